/*
 * Declares typed references to the views of an activity layout: four LinearLayout rows, four
 * TextViews, a submit Button, two ViewStubProxy placeholders and an included TopBarBinding. The
 * class is abstract because setModel has no body here, so the concrete binding decides how a model
 * is applied to these views.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.ui.base.TopBarBinding;

public abstract class ActivityActionBarBinding extends ViewDataBinding {

    public final Button submitButton;
    public final ViewStubProxy headerBar;
    public final TopBarBinding statusLayout;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final LinearLayout layoutFourth;
    public final ViewStubProxy refreshHeader;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;

    // variables
    public Object model;

    /**
     * Receives the views in a fixed positional order and copies each into the same-named final
     * field, so swapping two arguments of one type, such as two TextViews, still compiles but
     * binds the wrong view.
     */
    public ActivityActionBarBinding(Object bindingComponent, View root, int localFieldCount
        , Button submitButton
        , ViewStubProxy headerBar
        , TopBarBinding statusLayout
        , LinearLayout layoutFirst
        , LinearLayout layoutSecond
        , LinearLayout layoutThird
        , LinearLayout layoutFourth
        , ViewStubProxy refreshHeader
        , TextView textFirst
        , TextView textSecond
        , TextView textThird
        , TextView textFourth
        ) {
        // ViewDataBinding receives the binding component, the root view and localFieldCount, the
        // number of observable slots the concrete binding may register.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.headerBar = headerBar;
        this.statusLayout = statusLayout;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.refreshHeader = refreshHeader;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

    /**
     * Abstract: how the model reaches the views, and what a null model does, is up to the subclass
     * that implements it.
     */
    public abstract void setModel(Object Model);

}
