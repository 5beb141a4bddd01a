/*
 * Abstract binding base for a search bar of one EditText and four text views; the constructor
 * keeps none of them and hands only the component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBinding2 extends ViewDataBinding {


    public SearchInputBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , EditText inputText
            , TextView textOne
            , TextView textTwo
            , TextView searchText
            , TextView textThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
