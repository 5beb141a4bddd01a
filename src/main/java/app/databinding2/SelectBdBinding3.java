/*
 * Binds a search-and-select list screen. The constructor casts the mapped views and an included
 * title-bar binding into base-class fields and registers the title as a child. No accepted
 * variable reaches a view here: executeBindings only clears the dirty bits and runs the title's
 * bindings, and hasPendingBindings and invalidateAll also pass through to the title.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.views.bd.center.BdUserListActivity;
import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectBdBinding3 extends SearchBaseBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(10);
        // The root's single include puts its binding in slot 1, which the constructor casts to
        // TopBarBinding.
        sIncludes.setIncludes(0
            , new String[] {"base_title_mvvm_layout"}
            , new int[] {1}
            , new int[] {R.layout.base_title_mvvm_layout});
        // The other views go by id into slots 2 to 9 of the ten-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsc, 2);
        sViewsWithIds.put(R.id.vLine1, 3);
        sViewsWithIds.put(R.id.etInput, 4);
        sViewsWithIds.put(R.id.swipRefresh, 5);
        sViewsWithIds.put(R.id.rvContact, 6);
        sViewsWithIds.put(R.id.llNewCustomer, 7);
        sViewsWithIds.put(R.id.tvNoCustomer, 8);
        sViewsWithIds.put(R.id.tvCreateCustomer, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Observable slot index for the included title; the 1 given to the super constructor declares
     * this as the only slot.
     */
    private static final int LOCAL_FIELD_ID_includedTitle = 0;

    // dirty flag
    public  long mDirtyFlags = -1L;

    public SelectBdBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SelectBdBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[4]
            , (TopBarBinding) bindings[1]
            , (LinearLayout) bindings[7]
            , (NestedScrollView) bindings[2]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (View) bindings[3]
            );
        // Makes the title a child binding of this one.
        this.setContainedBinding(this.includedTitle);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title is given the same lifecycle owner as this binding.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 358, 359 and 80 return true; any other id returns false.
        boolean variableSet = true;
        if (358 == variableId) {
            setActivity((BdUserListActivity) variable);
        }
        else if (359 == variableId) {
            setViewModel(variable);
        }
        else if (80 == variableId) {
            setKeyword((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable BdUserListActivity Activity) {
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LOCAL_FIELD_ID_includedTitle :
                return onChangeTitle((TopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true to schedule a rebind; other ids return false.
     */
    public final boolean onChangeTitle(TopBarBinding includedTitle, int fieldId) {
        // the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions read any bit here, so the flags are only reset; the lock pairs with the
        // writers in onChangeTitle and invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs on every pass, so the title is bound together with this binding.
        executeBindingsOn(includedTitle);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title also counts, so flushing this binding flushes the title too.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks this binding dirty, and the title is invalidated alongside it.
                mDirtyFlags = 0x10L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    public void setViewModel(@Nullable Object viewModel) {
        // Stores the reference only; nothing marks it dirty because executeBindings never reads
        // it.
        this.viewModel = viewModel;
    }

    @Override
    public void setKeyword(@Nullable String Keyword) {
    }
}
