/*
 * Abstract binding for a refreshable list screen that holds an included title bar binding and two
 * ViewStubProxy error placeholders as public final fields. A concrete subclass inflates the
 * layout, builds these objects and passes them in, and this class keeps references to them for
 * callers to use directly.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshBinding extends ViewDataBinding {

    @NonNull
    public final ViewStubProxy dataErrorViewStub;

    @NonNull
    public final TopBarBinding titleBinding;

    @NonNull
    public final ViewStubProxy netErrorViewStub;

    /**
     * Unlike the view fields this is mutable and starts null; no code in this class assigns it, so
     * a subclass or caller has to set it.
     */
    @Nullable
    public Object mHandler;

    public BaseRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ViewStubProxy dataErrorViewStub
            , TopBarBinding titleBinding
            , ViewStubProxy netErrorViewStub
            , RecyclerView refreshRcv
            , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataErrorViewStub = dataErrorViewStub;
        this.titleBinding = titleBinding;
        this.netErrorViewStub = netErrorViewStub;
    }

}
