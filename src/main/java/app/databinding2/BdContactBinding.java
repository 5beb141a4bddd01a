package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.BdContactBean;

public abstract class BdContactBinding extends ViewDataBinding {

    public final TextView textOne;
    public final TextView textTwo;

    public BdContactBean bean;

    /**
     * Arguments are positional. textOne and textTwo are the fourth and fifth, after the
     * LinearLayout container.
     */
    public BdContactBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textView1
            , TextView textView2
            , LinearLayout container
            , TextView textOne
            , TextView textTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

}
