/*
 * Binds a refresh-list screen that includes a top-bar layout and has two view stubs for error
 * states; it evaluates no data expressions of its own. The constructor registers the included
 * TopBarBinding as a contained binding and makes this binding the owner of both stub proxies, so
 * they can be bound once inflated. executeBindings clears the dirty flags and then runs the
 * pending bindings of the top bar and of any stub that has been inflated. setVariable accepts
 * three ids, but only the view model is stored.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.immotor.appops.R;

public class BatteryCirculationOnlineRecordBinding extends BatteryRecordBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Six slots in total; the include list puts base_title_mvvm_layout, bound by index 0 (the
        // root), at slot 1.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"base_title_mvvm_layout"},
            new int[] {1},
            new int[] {R.layout.base_title_mvvm_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipRefresh, 2);
        viewsWithIds.put(R.id.rvList, 3);
        viewsWithIds.put(R.id.netErrorViewSub, 4);
        viewsWithIds.put(R.id.dataErrorViewSub, 5);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public BatteryCirculationOnlineRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public BatteryCirculationOnlineRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives slot 0, which onFieldChange uses to route changes from
        // the included top bar.
        super(bindingComponent, root, 1, new ViewStubProxy((ViewStub) bindings[5])
            , (app.ui.base.TopBarBinding) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[4])
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // The stub proxy needs its containing binding so that the layout it inflates is bound with
        // this binding's component and lifecycle.
        this.dataErrorViewSub.setContainingBinding(this);
        setContainedBinding(this.topBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netErrorViewSub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included top bar gets the same lifecycle owner, so its observers follow this
        // screen's lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 358 is the activity, 359 the view model and 80 the title; setActivity and
            // setTitle drop their values, but the ids still report true.
            if (358 == variableId) {
                setActivity((com.valtatra.appops.views.device.battery.BatteryCirculationOnlineRecordActivity) variable);
            }
            else if (359 == variableId) {
                setViewModel(variable);
            }
            else if (80 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((app.ui.base.TopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change to the whole included binding. It marks bit 0x1 and returns
     * true so that a rebind follows; any other id is ignored.
     */
    public final boolean onIncludeChanged(app.ui.base.TopBarBinding Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(com.valtatra.appops.views.device.battery.BatteryCirculationOnlineRecordActivity activity) {
    }
    public void setTitle(java.lang.String title) {
    }
    public void setViewModel(Object mVm) {
        this.mVm = mVm;
    }

    @Override
    public void executeBindings() {
        // With no expressions of its own, the work is only clearing the flags and passing
        // execution on to the child bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
        // getBinding stays null until the stub has been inflated, so a stub that was never shown
        // is skipped.
        if (dataErrorViewSub.getBinding() != null) {
            executeBindingsOn(dataErrorViewSub.getBinding());
        }
        if (netErrorViewSub.getBinding() != null) {
            executeBindingsOn(netErrorViewSub.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The stubs' bindings are not checked here; only this binding's flags and the top bar can
        // report pending work.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The top bar is invalidated as well, so one full refresh covers both this binding and
            // the included layout.
            mDirtyFlags = 0x10L;
        }
        topBar.invalidateAll();
        requestRebind();
    }
}
