/*
 * Binds a root layout holding an included title bar and a FrameLayout to
 * FrameContainerBindingBase. mapBindings fills a three-slot array, and the second constructor
 * casts slots 1 and 2 into the superclass. dirtyFlags holds bit 0x01 for a title bar change and
 * 0x02 set by invalidateAll. executeBindings clears these bits under the instance lock and then
 * rebinds the title bar, whose pending state and lifecycle owner are forwarded from this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.TopBarBinding;
import com.immotor.appops.R;

public class WebContainerBinding extends FrameContainerBindingBase  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // There are three slots: the root at 0, the base_title_mvvm_layout include placed at 1
        // inside the root, and the container at 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(
            0,
            new String[] {"base_title_mvvm_layout"},
            new int[] {1},
            new int[] {R.layout.base_title_mvvm_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.mWebViewContainer, 2);
    }
    // views
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;
    public WebContainerBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 must cover the highest slot index, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    public WebContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the case 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (TopBarBinding) bindings[1]
            , (FrameLayout) bindings[2]
            );
        // Makes the title bar a child binding so it is driven by this one.
        this.setContainedBinding(titleBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
            synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            // Pending work in the title bar also counts, even when this binding's flags are zero.
            if (titleBar.hasPendingBindings()) {
                return true;
            }
        return false;
    }
    @Override
    public void invalidateAll() {
            synchronized (this) {
                // Overwrites any earlier bits with 0x02. A later title bar change ORs in 0x01,
                // giving 3.
                dirtyFlags = 2;
            }
        // Invalidates the title bar too, so both rebind on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    // Only local field 0, the title bar, is tracked.
                    return onChangeViewModel((TopBarBinding) object, fieldId);
            }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            titleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
              boolean variableSet = true;
            return variableSet;
    }
    public final boolean onChangeViewModel(TopBarBinding ViewModel, int fieldId) {
        // Field id 0 sets bit 0x01 and returns true so a rebind follows. Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the title bar is rebound, so changes raised during the pass
            // set new bits.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
    }
}
