/*
 * Binds one GoodsDetailBean.EamAgentDetailRespsDTO into a row with two texts: its countNum, turned
 * into a string, goes to nameText and its subMaterialType goes to phoneText. The object is set
 * through setVariable or setAgentDetail and observed in slot 0. onDetailChanged turns property ids
 * into separate dirty bits, so executeBindings can refresh only the text whose source changed.
 * Flags are read and cleared under the binding's lock before any view is touched.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.GoodsDetailBean;

public class AgentDetailItemBinding extends GoodsDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; all three views come from their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mboundView0;

    public AgentDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the LinearLayout root at 0, nameText at 1 and phoneText at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AgentDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the first pass has only the full-rebind bit 0x8.
        // That bit lies in both the 0xb and 0xd masks, so the first pass fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only id 80 is handled; any other id returns false and leaves the binding unchanged, and
        // a value of another type throws ClassCastException.
        if (80 == variableId) {
            setAgentDetail((GoodsDetailBean.EamAgentDetailRespsDTO) variable);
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
                return onDetailChanged((GoodsDetailBean.EamAgentDetailRespsDTO) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 (the whole object) raises 0x1, 67 raises 0x2 and 313 raises 0x4; any other id
     * returns false without raising anything. For example, a change with id 67 gives 0x2, which
     * passes the 0xb test but not 0xd, so only nameText is rewritten.
     */
    public final boolean onDetailChanged(GoodsDetailBean.EamAgentDetailRespsDTO Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 313) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }



    public void setAgentDetail(GoodsDetailBean.EamAgentDetailRespsDTO AgentDetail) {
        // The 0 here is the same slot that onFieldChange() routes to onDetailChanged.
        updateRegistration(0, AgentDetail); 
        this.mAgentDetail = AgentDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself, which is separate from the dirty bits that
        // drive the views.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAgentDetailCountNum = null;
        java.lang.String AgentDetailSubMaterialType = null;
        int agentDetailCountNum = 0;
        GoodsDetailBean.EamAgentDetailRespsDTO mAgentDetail = this.mAgentDetail;

        // 0xf is the union of all four bits; each inner block then tests its own narrower mask.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb = 0x1|0x2|0x8, meaning a new object, a countNum change or a full rebind. With a
            // null mAgentDetail the count stays 0, so nameText shows "0".
            if ((dirtyFlags & 0xbL) != 0) {
                if (mAgentDetail != null) {
                    // read mAgentDetail.countNum
                    agentDetailCountNum = mAgentDetail.getCountNum();
                }
                // read String.valueOf(mAgentDetail.countNum)
                androidxDatabindingViewDataBindingSafeUnboxAgentDetailCountNum = String.valueOf(agentDetailCountNum);
            }
            // 0xd = 0x1|0x4|0x8. A null mAgentDetail leaves the text null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (mAgentDetail != null) {
                    // read mAgentDetail.subMaterialType
                    AgentDetailSubMaterialType = mAgentDetail.getSubMaterialType();
                }
            }
        }
        // Uses the same mask as the read above, so the text is only set in passes that computed
        // it.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, androidxDatabindingViewDataBindingSafeUnboxAgentDetailCountNum);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, AgentDetailSubMaterialType);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mAgentDetail
        flag 1 (0x2L): mAgentDetail.countNum
        flag 2 (0x4L): mAgentDetail.subMaterialType
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
