/*
 * Concrete binding for a battery circulation record screen that maps a six-slot view array, tracks
 * dirty bits and rebinds its included title bar and two view stubs. The public constructor
 * collects the views through mapBindings, then the array constructor hands them to the superclass,
 * links the stubs and title bar back to this binding and schedules a first rebind through
 * invalidateAll. setVariable routes numeric ids to three setters, of which only setHandler stores
 * anything. executeBindings has no expressions of its own: it clears the flags and forwards to the
 * nested bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.views.device.battery.BatteryCirculationRecordActivity;
import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BatteryCirculationRecordBinding extends BatteryCirculationRecordBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray SPARSE_VIEWS;

    @NonNull
    public final ConstraintLayout mRootLayout;
    public long mDirtyFlags = -1;

    static {
        // Slot 0, the root, includes the base title layout whose binding lands in slot 1; the
        // capacity of 6 matches the slot count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0,
                new String[]{"base_title_mvvm_layout"},
                new int[]{1},
                new int[]{R.layout.base_title_mvvm_layout});
        // These views have ids but no binding tag, so they get slots 2 to 5 by id and the array
        // constructor can cast them by index.
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.swipRefresh, 2);
        SPARSE_VIEWS.put(R.id.rvList, 3);
        SPARSE_VIEWS.put(R.id.netErrorViewSub, 4);
        SPARSE_VIEWS.put(R.id.dataErrorViewSub, 5);
    }

    public BatteryCirculationRecordBinding(@NonNull DataBindingComponent bindingComponent,
                                           @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES, SPARSE_VIEWS));
    }

    public BatteryCirculationRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches onFieldChange, which handles only local field 0, the
        // title bar.
        super(bindingComponent, root, 1
                , new ViewStubProxy((ViewStub) bindings[5])
                , (TopBarBinding) bindings[1]
                , new ViewStubProxy((ViewStub) bindings[4])
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
        );
        // Linking each stub to this binding lets it bind its layout with this binding's component
        // once it inflates, so it has to happen before any inflation.
        this.viewStub.setContainingBinding(this);
        setContainedBinding(this.titleBar);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.emptyViewStub.setContainingBinding(this);
        // setRootTag stores this binding on the root so it can be found from the view;
        // invalidateAll then sets the initial dirty bit and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 marks a full rebind; the included title bar is invalidated as well because
            // it keeps its own flags.
            mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the title bar has unflushed bindings.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 358, 359 and 80 go to the activity, handler and keyword setters; any other id
        // returns false so the caller knows it was not accepted. A value of the wrong type throws
        // ClassCastException at the cast.
        if (358 == variableId) {
            setActivity((BatteryCirculationRecordActivity) variable);
        } else if (359 == variableId) {
            setHandler(variable);
        } else if (80 == variableId) {
            setKeyword((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // The layout binds no expression to this variable.
    @Override
    public void setActivity(@Nullable BatteryCirculationRecordActivity activity) {
    }

    // The layout binds no expression to this variable.
    public void setKeyword(@Nullable String keyword) {
    }

    public void setHandler(@Nullable Object handler) {
        // Stored in the inherited viewModel field without setting a dirty bit or requesting a
        // rebind.
        viewModel = handler;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included title bar shares this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitleBar(TopBarBinding titleBar, int fieldId) {
        // Field id 0 marks a change to the whole title bar object and sets bit 0x1; any other
        // field id is reported as not handled and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then each nested binding is flushed; a stub that has not
        // been inflated yet has no binding and is skipped.
        executeBindingsOn(titleBar);
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
        if (emptyViewStub.getBinding() != null) {
            executeBindingsOn(emptyViewStub.getBinding());
        }
    }
}
