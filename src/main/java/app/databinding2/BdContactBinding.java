package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.BdContactBean;

public abstract class BdContactBinding extends ViewDataBinding {

    public final TextView tvTrajectoryTitle;
    public final TextView tvBdAdd;

    public BdContactBean bean;

    /**
     * Arguments are positional. tvTrajectoryTitle and tvBdAdd are the fourth and fifth, after the
     * LinearLayout llContainer.
     */
    public BdContactBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView catalog
            , TextView ivBdContactHead
            , LinearLayout llContainer
            , TextView tvTrajectoryTitle
            , TextView tvBdAdd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTrajectoryTitle = tvTrajectoryTitle;
        this.tvBdAdd = tvBdAdd;
    }

}
