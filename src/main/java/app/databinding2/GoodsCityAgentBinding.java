package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.GoodsCityAgentBean;

/**
 * Binds one city agent row. Of seven views, only the fourth and seventh text views are stored, as
 * textOne and textTwo.
 */
public abstract class GoodsCityAgentBinding extends ViewDataBinding {

    public final TextView textOne;
    public final TextView textTwo;

    public GoodsCityAgentBean bean;

    public GoodsCityAgentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            , TextView textView1
            , TextView textView2
            , TextView textOne
            , TextView textView3
            , TextView textView4
            , TextView textTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

}
