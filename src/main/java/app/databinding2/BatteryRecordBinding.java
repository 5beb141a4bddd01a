/*
 * Base binding for a refreshable record list: a top bar, a recycler view inside a pull-to-refresh
 * layout, and two view stubs. setActivity is abstract, so the activity reaches the layout only
 * through a subclass's implementation.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.views.device.battery.BatteryCirculationOnlineRecordActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BatteryRecordBinding extends ViewDataBinding {

    /**
     * Typed as Object, so any view model can be stored here and readers must cast it; null until
     * assigned.
     */
    public Object mVm;

    @NonNull
    public final ViewStubProxy dataErrorViewSub;
    @NonNull
    public final TopBarBinding topBar;
    @NonNull
    public final ViewStubProxy netErrorViewSub;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SmartRefreshLayout swipRefresh;

    public BatteryRecordBinding(Object bindingComponent, View root, int localFieldCount, ViewStubProxy dataErrorViewSub, TopBarBinding topBar, ViewStubProxy netErrorViewSub, RecyclerView rvList, SmartRefreshLayout swipRefresh
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dataErrorViewSub = dataErrorViewSub;
        this.topBar = topBar;
        this.netErrorViewSub = netErrorViewSub;
        this.rvList = rvList;
        this.swipRefresh = swipRefresh;
    }

    public abstract void setActivity(@Nullable BatteryCirculationOnlineRecordActivity activity);
}
