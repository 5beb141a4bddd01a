/*
 * Binding for a photo screen with a title bar, an address block and a text input, which binds no
 * values of its own and only manages the included title bar. mapBindings fills a 21-slot array,
 * with the title bar binding in slot 1 as top. Changes to top set a dirty bit and lead to a
 * rebind, and each pass clears the flags and runs top's bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner pass through to top as well.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.immotor.appops.R;

import app.ui.base.TopBarBinding;

public class RephotographBinding extends SearchInputBinding
{
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so work is pending until the constructor's invalidateAll replaces the value
     * with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static
    {
        sIncludes = new IncludedLayouts(21);
        // Root slot 0 includes base_title_mvvm_layout, whose binding lands in slot 1 and is cast
        // to TopBarBinding.
        sIncludes.setIncludes(0,
                new String[] {"base_title_mvvm_layout"},
                new int[] {1},
                new int[] {R.layout.base_title_mvvm_layout});
        // Slots 2 to 20 are views found by id; together with the root and the title bar they make
        // the 21 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRephotograph, 2);
        sViewsWithIds.put(R.id.cvPhoto, 3);
        sViewsWithIds.put(R.id.ivPhoto, 4);
        sViewsWithIds.put(R.id.vRephotograph, 5);
        sViewsWithIds.put(R.id.tvRephotograph, 6);
        sViewsWithIds.put(R.id.tvPhotographTip, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.tvTimeValue, 9);
        sViewsWithIds.put(R.id.clAddress, 10);
        sViewsWithIds.put(R.id.tvAddress, 11);
        sViewsWithIds.put(R.id.tvRefreshAddr, 12);
        sViewsWithIds.put(R.id.ivRefreshAddr, 13);
        sViewsWithIds.put(R.id.tvAddressValue, 14);
        sViewsWithIds.put(R.id.clDesc, 15);
        sViewsWithIds.put(R.id.tvCaption, 16);
        sViewsWithIds.put(R.id.tvCharCount, 17);
        sViewsWithIds.put(R.id.etInput, 18);
        sViewsWithIds.put(R.id.llBottom, 19);
        sViewsWithIds.put(R.id.tvConfirm, 20);
    }

    public RephotographBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public RephotographBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The local field count of 1 is the title bar slot that onFieldChange handles as field 0.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[2],
                (CardView) bindings[3], (EditText) bindings[18], (TopBarBinding) bindings[1],
                (ImageView) bindings[4], (ImageView) bindings[13], (LinearLayout) bindings[19],
                (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[16],
                (TextView) bindings[17], (TextView) bindings[20], (TextView) bindings[7],
                (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[8],
                (TextView) bindings[9], (View) bindings[5]);
        // Makes top a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.top);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own lifecycle owner, so the owner is passed to it as
        // well.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Returns true for any id without storing anything, since this layout has no variables to
        // fill.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                return onChangeTitleLayout((TopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitleLayout(TopBarBinding TitleLayout, int fieldId)
    {
        // fieldId 0 means the whole title bar binding changed; bit 0x1 only makes a pass happen,
        // because executeBindings checks no bits.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Flags are cleared before delegating, so a request that arrives while top runs its
            // bindings still leaves work pending.
            mDirtyFlags = 0;
        }
        // This layout binds nothing itself, so a pass consists only of refreshing the title bar.
        ViewDataBinding.executeBindingsOn(top);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work for the title bar alone, so waiting on this binding covers
        // both.
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks work pending; top is invalidated separately so that it
                // also rebinds everything.
                mDirtyFlags = 0x2L;
        }
        top.invalidateAll();
        requestRebind();
    }

}
