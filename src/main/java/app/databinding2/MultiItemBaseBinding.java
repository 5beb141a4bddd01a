/*
 * Abstract data binding for a summary card. The card has a title, a unit subtitle, a divider, four
 * summary item bindings and a footer item binding. The nested items are held as bindings rather
 * than views, so their own views are reached through those bindings.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MultiItemBaseBinding extends ViewDataBinding {

    public final ItemSummaryBindingBase firstItem;

    public final ItemSummaryBindingBase secondItem;

    public final ItemSummaryBindingBase thirdItem;

    public final ItemSummaryBindingBase fourthItem;

    public final ConstraintLayout rootLayout;

    public final TextView subtitleText;

    public final View divider;

    public final TextView titleText;

    public final ItemLinearBaseBinding footerItem;

    /**
     * The item arguments do not follow field order. The third argument is itemThree and fills
     * thirdItem, while the fourth, itemTwo, fills secondItem. Positional callers must pass the
     * second and third items swapped relative to their field names.
     */
    public MultiItemBaseBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final ItemSummaryBindingBase itemOne,
            final ConstraintLayout rootLayout,
            final ItemSummaryBindingBase itemThree,
            final ItemSummaryBindingBase itemTwo,
            final ItemSummaryBindingBase itemFour,
            final ItemLinearBaseBinding linearLayout,
            final View viewLine,
            final TextView tvTitle,
            final TextView tvUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = itemOne;
        this.rootLayout = rootLayout;
        this.secondItem = itemTwo;
        this.thirdItem = itemThree;
        this.fourthItem = itemFour;
        this.footerItem = linearLayout;
        this.divider = viewLine;
        this.titleText = tvTitle;
        // subtitleText receives tvUnit, so the subtitle slot shows the unit label.
        this.subtitleText = tvUnit;
    }

}
