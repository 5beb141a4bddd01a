/*
 * Wires the feedback form layout to its base binding and keeps the included top bar in step with
 * it. The layout maps into fifteen slots and the views go to the base constructor. After that,
 * this binding tracks only two dirty bits: 1 for a title bar change and 2 for full invalidation.
 * executeBindings clears them and runs the title bar's bindings, since this layout binds no values
 * of its own.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

import com.valtatra.appops.custom.CustomLeftRightArrowView;
import com.immotor.appops.R;

public class FeedbackFormBindingImpl extends FeedbackFormBindingBase {
    /**
     * Root slot 0 includes the title layout at index 1, and the ids below fill indices 2 to 14.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        includedLayouts.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{1}, new int[]{R.layout.base_title_mvvm_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title_str, 2);
        viewsWithIds.put(R.id.tv_title_count, 3);
        viewsWithIds.put(R.id.et_title, 4);
        viewsWithIds.put(R.id.tv_desc_str, 5);
        viewsWithIds.put(R.id.tv_desc_count, 6);
        viewsWithIds.put(R.id.et_desc, 7);
        viewsWithIds.put(R.id.rvPhotos, 8);
        viewsWithIds.put(R.id.clr_other, 9);
        viewsWithIds.put(R.id.ll_devices_error, 10);
        viewsWithIds.put(R.id.clr_scan, 11);
        viewsWithIds.put(R.id.clr_error_type, 12);
        viewsWithIds.put(R.id.clr_deal, 13);
        viewsWithIds.put(R.id.tv_sure, 14);
    }

    public FeedbackFormBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, includedLayouts, viewsWithIds));
    }

    public FeedbackFormBindingImpl(@Nullable DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // One observed local field is used, slot 0, for the title bar. For example, R.id.clr_deal
        // maps to index 13 and becomes the first arrow argument, which the base stores as
        // arrowOne.
        super(component, root, 1, (CustomLeftRightArrowView) bindings[13], (CustomLeftRightArrowView) bindings[12], (CustomLeftRightArrowView) bindings[9], (CustomLeftRightArrowView) bindings[11], (EditText) bindings[7], (EditText) bindings[4], (LinearLayout) bindings[10], (RecyclerView) bindings[8], (TopBarBinding) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the -1 start value with 2 and invalidates the title bar, so the first pass
        // runs.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No variables are kept: every id returns true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only field id 0 marks bit 1; any other id returns false.
     */
    public final boolean onChangeTitleBar(TopBarBinding topBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * The flags are cleared without being read, because no view here depends on them, and the
     * title bar binding runs in every pass.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    /**
     * Bindings are pending when either bit is set or when the title bar has pending bindings
     * itself.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleBar((TopBarBinding) object, fieldId);
    }
}
