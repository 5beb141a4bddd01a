/*
 * Declares the view references for a list row describing a cabin (name, code, status, counts,
 * percent, level, time, address, remark and a divider), plus the list item bean that subclasses
 * bind into them. The constructor passes the framework arguments to ViewDataBinding and stores the
 * views it keeps in the final fields below.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.CabinBean;

public abstract class CabinListItemBinding extends ViewDataBinding {
    public final TextView cabinAddressText;

    public final TextView cabinCodeText;

    public final TextView cabinCountText;

    public final View cabinDividerView;

    public final TextView cabinLevelText;

    public final TextView cabinNameText;

    public final TextView cabinPercentText;

    public final TextView cabinRemarkText;

    public final TextView cabinStatusText;

    public final TextView cabinTimeText;

    /**
     * Item bean for this row; it is public and not final, so it can be replaced at any time, and
     * this class never reads it itself.
     */
    public CabinBean.ListBean cabinListItem;

    /**
     * The view parameters are positional, so a subclass must pass them in exactly this order or
     * the wrong view ends up in a field.
     */
    public CabinListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView cabinIconView, TextView cabinLabelText, TextView cabinNameText
            , TextView cabinCodeText, TextView cabinSubText, TextView cabinStatusText, TextView cabinExtraText
            , TextView cabinCountText, TextView cabinPercentText, TextView cabinLevelText, TextView cabinTimeText
            , TextView cabinAddressText, TextView cabinRemarkText, View cabinDividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cabinNameText = cabinNameText;
        this.cabinCodeText = cabinCodeText;
        this.cabinStatusText = cabinStatusText;
        this.cabinCountText = cabinCountText;
        this.cabinPercentText = cabinPercentText;
        this.cabinLevelText = cabinLevelText;
        this.cabinTimeText = cabinTimeText;
        this.cabinAddressText = cabinAddressText;
        this.cabinRemarkText = cabinRemarkText;
        this.cabinDividerView = cabinDividerView;
    }
}
