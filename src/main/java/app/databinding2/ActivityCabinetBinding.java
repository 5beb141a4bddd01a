/*
 * Concrete binding for the cabinet screen. It maps the inflated layout into a 14-slot array, hands
 * the views to ActivityCabinetBaseBinding, and shows or hides the clear button and hint text
 * depending on whether the search keyword is empty. Setting the keyword or invalidating sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes those bits, clears them,
 * updates the two views, then runs pending bindings of the included title and of any inflated
 * error layouts. The included title is the only observed object, in local field slot 0.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.valtatra.appops.custom.SelectedToolbarView;
import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityCabinetBinding extends ActivityCabinetBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 14 slots: index 0 is the root; 1 and 2 are the clear button and hint text, found through
        // layout tags; 3 is the included title; 4 to 13 are the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits under root index 0 and fills slot 3 with the binding of
        // base_title_mvvm_layout.
        sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"},
                new int[]{3}, new int[]{R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLine1, 4);
        sViewsWithIds.put(R.id.etInput, 5);
        sViewsWithIds.put(R.id.llTabs, 6);
        sViewsWithIds.put(R.id.tvLossOfCommunication, 7);
        sViewsWithIds.put(R.id.tvFullCabin, 8);
        sViewsWithIds.put(R.id.tvRetention, 9);
        sViewsWithIds.put(R.id.swipRefresh, 10);
        sViewsWithIds.put(R.id.rvCabinet, 11);
        sViewsWithIds.put(R.id.netErrorViewSub, 12);
        sViewsWithIds.put(R.id.dataErrorViewSub, 13);
    }
    // views

    @NonNull
    public final ConstraintLayout rootLayout;

    // bit flags marking which bindings have to be executed again
    public long mDirtyFlags = -1L;
    /**
     * Resolves all views once with mapBindings and delegates to the array constructor.
     */
    public ActivityCabinetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivityCabinetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the included title, which onFieldChange
        // routes to onChangeBaseTitle. Array indices follow sViewsWithIds; for example, 13 is
        // dataErrorViewSub, wrapped in a ViewStubProxy.
        super(bindingComponent, root, 1
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
                , (EditText) bindings[5]
                , (TopBarBinding) bindings[3]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[6]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
                , (RecyclerView) bindings[11]
                , (SmartRefreshLayout) bindings[10]
                , (SelectedToolbarView) bindings[8]
                , (SelectedToolbarView) bindings[7]
                , (SelectedToolbarView) bindings[9]
                , (TextView) bindings[2]
                , (View) bindings[4]
        );
        // The stub proxies need their containing binding so the layout they inflate later can be
        // attached to this one.
        this.dataErrorView.setContainingBinding(this);
        setContainedBinding(this.baseTitle);
        // The layout tags that mapBindings used to find these views are cleared once the views are
        // found.
        this.clearButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netErrorView.setContainingBinding(this);
        this.hintText.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the invalidate-all bit, so the first pass sets
        // the visibilities even before any keyword arrives.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.baseTitle.setLifecycleOwner(lifecycleOwner);
    }


    // variable id 80 is the keyword
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setKeyword((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Marks the included title binding as dirty when it changes. */
    public final boolean onChangeBaseTitle(TopBarBinding BaseTitle, int fieldId) {
        // fieldId 0 means the included binding as a whole reported a change; any other field id
        // marks nothing and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setKeyword(@Nullable String keyword) {
        this.mKeyword = keyword;
        // The bit is set under the lock before requestRebind, so a pass already under way either
        // sees it or leaves it for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are swapped out under the lock, so changes that arrive during this pass set
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String keyword = mKeyword;
        int textViewVISIBLEViewGONE = 0;
        boolean textUtilsIsEmptyKeyword = false;

        // Mask 0x6 covers the keyword bit 0x2 and the invalidate-all bit 0x4. A change to the
        // title alone (0x1) skips the visibility work.
        if ((dirtyFlags & 0x6L) != 0) {

            // TextUtils.isEmpty treats null and "" alike. Both give GONE, while a keyword such as
            // "A1" gives VISIBLE, applied to both the clear button and the hint text.
            textUtilsIsEmptyKeyword = TextUtils.isEmpty(keyword);


            if ((dirtyFlags & 0x6L) != 0) {
                if (textUtilsIsEmptyKeyword) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (textUtilsIsEmptyKeyword) {
                textViewVISIBLEViewGONE = View.GONE;
            } else {
                textViewVISIBLEViewGONE = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.clearButton.setVisibility(textViewVISIBLEViewGONE);
            this.hintText.setVisibility(textViewVISIBLEViewGONE);
        }
        // The included title always gets to apply its own pending bindings after this layout's
        // views are updated.
        executeBindingsOn(baseTitle);
        // The error layouts exist only after their stubs are inflated, so getBinding() can be null
        // and is checked first.
        if (dataErrorView.getBinding() != null) {
            executeBindingsOn(dataErrorView.getBinding());
        }
        if (netErrorView.getBinding() != null) {
            executeBindingsOn(netErrorView.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has any bit set or the included title has its own
        // pending work. The error stub bindings are not consulted.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Earlier bits are replaced by the single
            // invalidate-all bit, which the 0x6 mask in executeBindings still catches.
            mDirtyFlags = 0x4L;
        }
        baseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the included title, is registered; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeBaseTitle((TopBarBinding) object, fieldId);
        }
        return false;
    }

}
