/*
 * Abstract binding for a screen with two RecyclerViews, each paired with a ViewStubProxy
 * placeholder, plus a handler variable that every concrete subclass must accept through
 * setHandler.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DualListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView leftList;

    @NonNull
    public final ViewStubProxy leftStub;

    @NonNull
    public final RecyclerView rightList;

    @NonNull
    public final ViewStubProxy rightStub;

    @Nullable
    public Object mHandler;

    /**
     * Stubs come before lists, and the left and right pairs share types, so crossing left and
     * right in a subclass call compiles without error.
     */
    public DualListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ViewStubProxy leftStub
            , ViewStubProxy rightStub
            , RecyclerView leftList
            , RecyclerView rightList
            , SmartRefreshLayout swipRefresh2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftStub = leftStub;
        this.rightStub = rightStub;
        this.leftList = leftList;
        this.rightList = rightList;
    }

    public abstract void setHandler(@Nullable Object handler);

}
