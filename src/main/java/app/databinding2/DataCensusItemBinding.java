/*
 * Binds a list-item layout made of a root ConstraintLayout, an arrow ImageView and three
 * TextViews, which are found through the id table below. The constructor maps the views, clears
 * the root tag and calls invalidateAll, which marks the binding dirty and asks for a rebind. A
 * whole-object change on the observed bean sets a flag. The next executeBindings pass clears every
 * flag without writing to any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.BdCenterDataCensus;
import com.immotor.appops.R;

public class DataCensusItemBinding extends ItemSummaryBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cell_count, 1);
        sViewsWithIds.put(R.id.imgArrow, 2);
        sViewsWithIds.put(R.id.tv_type_name, 3);
        sViewsWithIds.put(R.id.tv_cell_percent, 4);
    }

    public DataCensusItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array: slot 0 is the root and slots 1 to 4 come from the
        // id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DataCensusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local field slots, which matches localFieldId 0 in
        // onFieldChange. The casts follow the base constructor's parameter order, so slot 2
        // (imgArrow) comes before slot 1.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value, because the field initializer runs
                // before the constructor body calls this method.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any other id returns false, which tells the caller that this layout has no such
            // variable.
            if (80 == variableId) {
                setDataBean((BdCenterDataCensus.DataBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDataBean(BdCenterDataCensus.DataBean dataBean) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataBean((BdCenterDataCensus.DataBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDataBean(BdCenterDataCensus.DataBean DataBean, int fieldId) {
        // Field id 0 is the whole-object notification; any other field id leaves the flags
        // unchanged and returns false.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit set of bindings that still have to be evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
