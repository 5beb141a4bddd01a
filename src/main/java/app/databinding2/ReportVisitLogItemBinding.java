/*
 * Fills one visit-log row from a content bean: the remark goes into tvName, the address into
 * tvTime, and readStatus sets the visibility of tvValue. setContent stores the bean under local id
 * 0, and onChangeContent maps each property change to its own bit. executeBindings uses a separate
 * mask for each view, so a change to one property rewrites only the view that shows it. Replacing
 * the bean or a full refresh rewrites all three views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

import androidx.databinding.DataBindingComponent;

public class ReportVisitLogItemBinding extends ReportVisitItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 6 are found by id. Slots 1 to 3 are the three bound text views, found by their
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvVisitorName, 4);
        sViewsWithIds.put(R.id.tvVisitorTime, 5);
        sViewsWithIds.put(R.id.tvVisitorNotes, 6);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ReportVisitLogItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ReportVisitLogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the content bean at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 (flag 5) is the full-refresh bit and appears in all three view masks, so
                // the first pass writes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 149 goes to setUnreadCount and id 80 goes to setContent. Any other id returns false.
        if (149 == variableId) {
            setUnreadCount((java.lang.Integer) variable);
        }
        else if (80 == variableId) {
            setContent((com.valtatra.appops.beans.ReportVisitLogBean.ContentDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(com.valtatra.appops.beans.ReportVisitLogBean.ContentDTO Content) {
        // Moves the local id 0 listener to the new bean, so changes to the old bean stop arriving.
        updateRegistration(0, Content);
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setUnreadCount(java.lang.Integer UnreadCount) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.valtatra.appops.beans.ReportVisitLogBean.ContentDTO) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeContent(com.valtatra.appops.beans.ReportVisitLogBean.ContentDTO Content, int fieldId) {
        // A whole-bean change sets 0x1. Field id 255 sets 0x4 (readStatus), 7 sets 0x8 (address)
        // and 256 sets 0x10 (remark). Each of these returns true so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentRemark = null;
        java.lang.String contentAddress = null;
        int ivNewVISIBLEIVNEWRead = 0;
        boolean contentReadStatus2 = false;
        int contentReadStatus = 0;
        com.valtatra.appops.beans.ReportVisitLogBean.ContentDTO mContent = this.mContent;

        // 0x3d is the union of the three view masks below, so this block is skipped when nothing
        // relevant is dirty.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Mask 0x25 covers the bean, readStatus and full refresh. A null bean gives a
            // readStatus of 0.
            if (((dirtyFlags & 0x25L) != 0)) {
                    // read mContent.readStatus
                    contentReadStatus = (mContent != null) ? mContent.getReadStatus() : 0;

                // Example: readStatus 2 makes tvValue VISIBLE. A readStatus of 1, or of 0 from a
                // null bean, makes it GONE.
                if ((dirtyFlags & 0x25L) != 0) {
                    // read mContent.readStatus == 2
                    contentReadStatus2 = (contentReadStatus) == (0x2);
                    if((dirtyFlags & 0x25L) != 0) {
                        if(contentReadStatus2) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read mContent.readStatus == 2 ? VISIBLE : GONE
                        ivNewVISIBLEIVNEWRead = ((contentReadStatus2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // Mask 0x31 covers mContent, remark and full refresh. A readStatus change alone leaves
            // tvName untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read mContent.remark
                    contentRemark = ((mContent != null) ? mContent.getRemark() : null);
            }

            // Mask 0x29 covers mContent, address and full refresh.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read mContent.address
                    contentAddress = ((mContent != null) ? mContent.getAddress() : null);
            }
        }
        // Each view is written under the same mask as its read, so a view is only written when its
        // value was just computed and never from a local left at its default.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, contentRemark);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, contentAddress);
        }
        // Example: if only readStatus changes, the flags are 0x4. Both 0x4 & 0x31 and 0x4 & 0x29
        // are zero, so only this visibility write runs.
        if ((dirtyFlags & 0x25L) != 0) {
            this.tvValue.setVisibility(ivNewVISIBLEIVNEWRead);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mContent
        flag 2 (0x4L): mContent.readStatus
        flag 3 (0x8L): mContent.address
        flag 4 (0x10L): mContent.remark
        flag 5 (0x20L): null
        flag 6 (0x40L): mContent.readStatus == 2 ? VISIBLE : GONE
        flag 7 (0x80L): mContent.readStatus == 2 ? VISIBLE : GONE
    flag mapping end*/
}
