/*
 * Abstract data binding for a card layout that keeps four ItemSummaryBindingBase children, an
 * ItemLinearBaseBinding header, a ConstraintLayout content area and a divider view, all assigned
 * once from constructor arguments after ViewDataBinding is initialised.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
    /**
     * cardA to cardD are nested bindings rather than Views.
     */
    @NonNull
    public final ItemSummaryBindingBase cardA;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ItemSummaryBindingBase cardB;

    @NonNull
    public final ItemSummaryBindingBase cardC;

    @NonNull
    public final ItemSummaryBindingBase cardD;

    @NonNull
    public final ItemLinearBaseBinding headerBar;

    /**
     * Typed as plain View, so any view class can fill this slot.
     */
    @NonNull
    public final View divider;

    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ItemSummaryBindingBase cardA, ConstraintLayout contentLayout, ItemSummaryBindingBase cardB, ItemSummaryBindingBase cardC
            , ItemSummaryBindingBase cardD, ItemLinearBaseBinding headerBar, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardA = cardA;
        this.contentLayout = contentLayout;
        this.cardB = cardB;
        this.cardC = cardC;
        this.cardD = cardD;
        this.headerBar = headerBar;
        this.divider = divider;
    }
}
