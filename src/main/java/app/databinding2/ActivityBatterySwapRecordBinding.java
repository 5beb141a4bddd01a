/*
 * Declares the views of a list screen: a RecyclerView inside a SmartRefreshLayout, header and
 * footer ViewStubProxy slots, a title TextView and an included TopBarBinding held as emptyView.
 * The binding variable is a BatterySwapRecordActivity, handed over through the abstract
 * setActivity.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.valtatra.appops.views.device.battery.BatterySwapRecordActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.base.TopBarBinding;

public abstract class ActivityBatterySwapRecordBinding extends ViewDataBinding {

    public final ViewStubProxy headerView;
    public final TopBarBinding emptyView;
    public final TextView textTitle;
    public final ViewStubProxy footerView;
    public final RecyclerView recyclerList;
    public final SmartRefreshLayout refreshLayout;

    // variables
    public Object model;

    /**
     * Views are assigned positionally to the same-named final fields, so the argument order must
     * match the parameter list exactly.
     */
    public ActivityBatterySwapRecordBinding(Object bindingComponent, View root, int localFieldCount
        , ViewStubProxy headerView
        , TopBarBinding emptyView
        , TextView textTitle
        , ViewStubProxy footerView
        , RecyclerView recyclerList
        , SmartRefreshLayout refreshLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.emptyView = emptyView;
        this.textTitle = textTitle;
        this.footerView = footerView;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Abstract: the concrete binding stores the activity and decides when the layout is rebound
     * with it.
     */
    public abstract void setActivity(BatterySwapRecordActivity Activity);

}
