/*
 * Maps a layout of ten views into slots, passes nine of them to the base class and keeps the root
 * ConstraintLayout in its own field. The variables accepted by setVariable bind to nothing, so
 * executeBindings writes no view and only clears the dirty flags, which still decide what
 * hasPendingBindings returns.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtatra.appops.beans.WorkDetailBean;
import com.immotor.appops.R;

public class WorkDetailBindingImpl extends ChartDetailBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 are found by these ids; slot 0, the root layout, is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDealerHead, 1);
        sViewsWithIds.put(R.id.ll_visitorUpTime, 2);
        sViewsWithIds.put(R.id.tvDealerStatus, 3);
        sViewsWithIds.put(R.id.tvDealerTime, 4);
        sViewsWithIds.put(R.id.tvDealer, 5);
        sViewsWithIds.put(R.id.tvRemark, 6);
        sViewsWithIds.put(R.id.rvDealWithPhotos, 7);
        sViewsWithIds.put(R.id.foot, 8);
        sViewsWithIds.put(R.id.space_line, 9);
    }

    // bit flags marking which bindings have to be re-evaluated
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public WorkDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, one more than the highest index 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public WorkDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes slots in the order 8, 2, 7, 9, 5, 1, 3, 4, 6; e.g. slot 7
        // (R.id.rvDealWithPhotos) goes in as the RecyclerView and slot 1 (R.id.tvDealerHead) as
        // the ImageView.
        super(bindingComponent, root, 1
            , (View) bindings[8]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 149 and 80 are accepted and others return false; the value is cast before the setter
        // runs, so a wrong type still throws ClassCastException.
        if (149 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (80 == variableId) {
            setDealLog((WorkDetailBean.WorkOrderDealLogDetailVosDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the deal log is accepted but not bound to any view
    public void setDealLog(@Nullable WorkDetailBean.WorkOrderDealLogDetailVosDTO DealLog) {
    }

    // the position is accepted but not bound to any view
    public void setPosition(@Nullable java.lang.Integer position) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDealLog((WorkDetailBean.WorkOrderDealLogDetailVosDTO) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDealLog(WorkDetailBean.WorkOrderDealLogDetailVosDTO DealLog, int fieldId) {
        // 0 stands for a change of any property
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
        // Clearing the flags is all that is left to do here, and it is what turns
        // hasPendingBindings back to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
