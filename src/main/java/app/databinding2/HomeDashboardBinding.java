/*
 * Abstract data binding for a dashboard layout that holds eight included ImageTextItemBinding
 * children, three ConstraintLayout sections and three title TextViews as final fields. A concrete
 * subclass supplies every view by position in one constructor call. That call passes the
 * component, root and local field count to ViewDataBinding before any field is assigned, and the
 * fields stay fixed for the binding's life.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HomeDashboardBinding extends ViewDataBinding {
    /**
     * statusCardA through statusCardH are nested bindings typed ImageTextItemBinding, not Views.
     */
    @NonNull
    public final ImageTextItemBinding statusCardA;

    @NonNull
    public final ImageTextItemBinding statusCardB;

    @NonNull
    public final ImageTextItemBinding statusCardC;

    @NonNull
    public final ImageTextItemBinding statusCardD;

    @NonNull
    public final ImageTextItemBinding statusCardE;

    @NonNull
    public final ImageTextItemBinding statusCardF;

    @NonNull
    public final ImageTextItemBinding statusCardG;

    @NonNull
    public final ImageTextItemBinding statusCardH;

    @NonNull
    public final ConstraintLayout layoutA;

    @NonNull
    public final ConstraintLayout layoutB;

    @NonNull
    public final ConstraintLayout layoutC;

    @NonNull
    public final TextView tvTitleA;

    @NonNull
    public final TextView tvTitleB;

    @NonNull
    public final TextView tvTitleC;

    /**
     * Twenty-nine views arrive in this fixed order and many share the TextView type, so reordering
     * parameters still compiles but stores other views; the subclass call must change in step.
     */
    public HomeDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageTextItemBinding statusCardA, ImageTextItemBinding statusCardB, ImageTextItemBinding statusCardC, ImageTextItemBinding statusCardD
            , ImageTextItemBinding statusCardE, ImageTextItemBinding statusCardF, ImageTextItemBinding statusCardG, ImageTextItemBinding statusCardH
            , ConstraintLayout dashboardLayout, ConstraintLayout layoutA, ConstraintLayout layoutB, ConstraintLayout layoutC
            , ImageView ivTitleA, ImageView ivTitleB, TextView tvTitleA, TextView tvContentA1
            , TextView tvContentA2, TextView tvContentA3, TextView tvContentA4, TextView tvStatusA1
            , TextView tvTitleB, TextView tvContentB1, TextView tvContentB2, TextView tvContentB3
            , TextView tvContentB4, TextView tvContentB5, TextView tvContentB6, TextView tvTitleC
            , TextView tvContentC1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusCardA = statusCardA;
        this.statusCardB = statusCardB;
        this.statusCardC = statusCardC;
        this.statusCardD = statusCardD;
        this.statusCardE = statusCardE;
        this.statusCardF = statusCardF;
        this.statusCardG = statusCardG;
        this.statusCardH = statusCardH;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.tvTitleA = tvTitleA;
        this.tvTitleB = tvTitleB;
        this.tvTitleC = tvTitleC;
    }
}
