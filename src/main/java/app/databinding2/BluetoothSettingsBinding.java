/*
 * Concrete binding for a screen whose root ConstraintLayout includes the shared title layout and
 * holds a switch, three text views, two plain views, a refresh layout, a RecyclerView and two
 * error-view stubs, all handed to BaseSwitchBinding. mapBindings fills twelve slots: 0 the root, 1
 * the included title binding, and 2 to 11 the views listed in sViewsWithIds. The title binding is
 * treated as a child: it receives this binding's lifecycle owner and invalidation, and is executed
 * and checked for pending work along with it. A stub's binding is executed too once the stub has
 * been inflated. mDirtyFlags uses 0x1 for a title-binding change and 0x4 for invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.custom.SwitchButton;
import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BluetoothSettingsBinding extends BaseSwitchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        // Twelve matches the slot count passed to mapBindings; setIncludes(0, ...) says
        // base_title_mvvm_layout is included inside slot 0 and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"}
                , new int[]{1}, new int[]{R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLine1, 2);
        sViewsWithIds.put(R.id.tvBluetoothSwitchDesc, 3);
        sViewsWithIds.put(R.id.tvBluetoothSwitchTip, 4);
        sViewsWithIds.put(R.id.sb_bluetooth_state, 5);
        sViewsWithIds.put(R.id.vLine2, 6);
        sViewsWithIds.put(R.id.tvBluetoothConnectableDevices, 7);
        sViewsWithIds.put(R.id.swipRefresh, 8);
        sViewsWithIds.put(R.id.rvBluetooth, 9);
        sViewsWithIds.put(R.id.netErrorViewSub, 10);
        sViewsWithIds.put(R.id.dataErrorViewSub, 11);
    }

    public BluetoothSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public BluetoothSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, slot 0, which onFieldChange sends to
        // onChangeBaseTitle. Slots 11 and 10 hold ViewStubs, wrapped in ViewStubProxy so their
        // layouts can be inflated later.
        super(bindingComponent, root, 1
                , new ViewStubProxy((ViewStub) bindings[11])
                , (TopBarBinding) bindings[1]
                , new ViewStubProxy((ViewStub) bindings[10])
                , (RecyclerView) bindings[9]
                , (SwitchButton) bindings[5]
                , (SmartRefreshLayout) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[2]
                , (View) bindings[6]
        );
        // Each stub proxy is told its containing binding before any stub is inflated, so a binding
        // created from it is parented to this one.
        this.headerBinding.setContainingBinding(this);
        this.setContainedBinding(this.titleBarBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.footerBinding.setContainingBinding(this);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 359 is the variable id handled by setViewModel
        if (359 == variableId) {
            // Only stores the object: no dirty bit is set and no rebind is requested.
            setViewModel(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(Object mViewModel) {
        this.mViewModel = mViewModel;
    }

    public final boolean onChangeBaseTitle(TopBarBinding baseTitle, int fieldId) {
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
            this.mDirtyFlags = 0;
        }
        // The title binding is executed every time; a stub only has a binding after it has been
        // inflated, hence the null checks.
        executeBindingsOn(this.titleBarBinding);
        if (this.headerBinding.getBinding() != null) {
            executeBindingsOn(this.headerBinding.getBinding());
        }
        if (this.footerBinding.getBinding() != null) {
            executeBindingsOn(this.footerBinding.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        this.titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBaseTitle((TopBarBinding) object, fieldId);
            default:
                return false;
        }
    }
}
