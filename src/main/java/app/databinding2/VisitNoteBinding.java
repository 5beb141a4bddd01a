/*
 * Fills a visit-note row from one ContentDTO with the address, the company name, the name and a
 * remark prefixed by the tips text. setContent() registers the DTO in slot 0, sets its bit and
 * requests a rebind. Property changes on the DTO come back through onFieldChange() to
 * onContentFieldChanged(), which sets one bit per field. executeBindings() takes and clears the
 * bits under the lock, computes only the texts whose masks are hit, and writes only those views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.VisitNotesBean;
import com.immotor.appops.R;

/**
 * Binds one visit-note ContentDTO. Bits: 0x1 is the mContent, then 0x4 for field 195, 0x8 for 7,
 * 0x10 for 58, 0x20 for 256, and 0x40 for a full rebind.
 */
public class VisitNoteBinding extends ItemVisitNotesBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views carry no expressions. They are mapped to slots 5 to 7 only so the
        // constructor can cast them.
        sViewsWithIds.put(R.id.tvVisitorHead, 5);
        sViewsWithIds.put(R.id.tvTips, 6);
        sViewsWithIds.put(R.id.tvVisitTime, 7);
    }

    // views
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;


    public VisitNoteBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, 0 to 7, hold the root and the seven text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public VisitNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the ContentDTO registered in slot 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLabel.setTag(null);
        this.tvCreatePerson.setTag(null);
        this.tvTime.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Sets 0x40, so the first pass fills all four bound texts.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 149 is reported as set although setIntValue() keeps nothing. Id 80 binds the
        // mContent, and other ids return false.
        switch(variableId) {
            case 149 :
                setIntValue((Integer) variable);
                break;
            case 80 :
                setContent((VisitNotesBean.ContentDTO) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and zeroed in one locked step, so a change made during this pass stays pending for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        VisitNotesBean.ContentDTO mContent = this.mContent;
        String format = null;
        String tipsText = null;
        String bindingNameTYPESTRINGContentDTOName = null;
        String contentTYPESTRINGContentDTOAddress = null;

        // 0x7d is the union of the four masks below, so any bit they read enters this block.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                if (mContent != null) {
                    // read mContent.companyName
                    format = mContent.getCompanyName();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // Unlike the other fields, this text is built even with a null mContent, because
                // the tips string is always put in front of the remark.
                String remark = mContent != null ? mContent.getRemark() : null;
                // With a null remark the result is just the tips string. With the remark "late" it
                // is the tips string immediately followed by "late".
                tipsText = this.tvContent.getResources().getString(R.string.tips) + (remark != null ? remark : "");
            }
            // Mask 0x45 pairs the name with field 195, 0x49 below pairs the address with field 7,
            // and 0x51 above pairs the company name with field 58.
            if ((dirtyFlags & 0x45L) != 0) {
                if (mContent != null) {
                    // read mContent.name
                    bindingNameTYPESTRINGContentDTOName = mContent.getName();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (mContent != null) {
                    // read mContent.address
                    contentTYPESTRINGContentDTOAddress = mContent.getAddress();
                }
            }
        }

        // The views show fields that differ from their names: tvLabel gets the address,
        // tvCreatePerson the company name, and tvTime the name.
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel, contentTYPESTRINGContentDTOAddress);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.tvCreatePerson, format);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, bindingNameTYPESTRINGContentDTOName);
        }
        // As with the other views, tvContent is written only when its mask 0x61 is hit, so the
        // other texts keep their old values.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, tipsText);
        }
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
        synchronized (this) {
                // This replaces any pending field bits. They are still covered, because 0x40 lies
                // in every mask and so all four texts refresh.
                mDirtyFlags = 0x40L;
        }
                requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldID) {
        // Only slot 0, the mContent set in setContent(), is observed. Other slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onContentFieldChanged((VisitNotesBean.ContentDTO) variable, fieldID);

            default :
                return false;
        }
    }

    /**
     * Keeps nothing. It exists only so that setVariable() can accept id 149.
     */
    public void setIntValue(Integer intValue) {
    }

    public void setContent(VisitNotesBean.ContentDTO mContent) {
            // J gets slot 0, matching the onFieldChange() dispatch. The 0x1 bit then refreshes all four texts.
            updateRegistration(0, mContent);
            this.mContent = mContent;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers hear that variable 80 changed. The rebind runs later, through
            // requestRebind().
            notifyPropertyChanged(80);
            super.requestRebind();
    }

    // marks the bindings that depend on the changed mContent field as dirty
    public final boolean onContentFieldChanged(VisitNotesBean.ContentDTO mContent, int fieldId) {
        // Example: field 256 sets 0x20, which only mask 0x61 holds, so only tvContent is rebuilt.
        // Unlisted ids return false.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 195 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 7 : {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 58 : {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 256 : {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

}
