/*
 * Abstract binding base for a city row holding one text view, textOne, and a public GoodsCityBean
 * field mBean, passing the rest to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.GoodsCityBean;

public abstract class GoodsCityBinding extends ViewDataBinding {

    public final TextView textOne;

    public GoodsCityBean mBean;

    public GoodsCityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textOne
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
    }

}
