package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * The first parameter is the Guideline. The field comes from the second, the included
 * specification layout. None of the twelve TextViews is kept.
 */
public abstract class ActivityBaseGuidelineBinding extends ViewDataBinding {
    @NonNull
    public final ParameterTableBindingBase specification;
    public ActivityBaseGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline, ParameterTableBindingBase specification
        , TextView tv1In1Eform, TextView tv1In1Eform2, TextView tv1Out
        , TextView tv1Stp1p2, TextView tvOutReason2, TextView tvAppOut, TextView tvIn1Eform
        , TextView tvIn1Eform2, TextView tvOut1, TextView tvStp1p22
        , TextView tvSwV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.specification = specification;
    }
}
