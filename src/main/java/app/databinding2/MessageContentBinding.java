package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.TimeUtils;

import com.valtatra.appops.beans.MessageBean;
import com.immotor.appops.R;

/**
 * Binds one message ContentDTO. Bits: 0x1 is the mContent, then 0x4 for field 305, 0x8 for 322,
 * 0x10 for 60, 0x20 for 336, and 0x40 for a full rebind. 0x80 and 0x100 exist only in the local
 * copy in executeBindings().
 */
public class MessageContentBinding extends ItemMessageBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 and 6 are reached through this table. Slots 0 to 4 are the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.ll_select_filter, 5);
        sViewsWithIds.put(R.id.imReset, 6);
    }

    // views
    public final LinearLayout rootLayout;
    public final TextView tvStatus;
    public final TextView tvContent;

    public long mDirtyFlags = -1L;


    public MessageContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MessageContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[1];
        this.tvStatus.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[3];
        this.tvContent.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Id 149 is accepted, but setIntValue stores nothing. Id 80 sets the mContent.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 149 :
                setIntValue((Integer) variable);
                break;
            case 80 :
                setContent((MessageBean.ContentDTO) variable);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // visibility tvStatus
        int tvStatusVISIBLEViewINVISIBLE = 0;
        MessageBean.ContentDTO mContent = this.mContent;
        String contentTYPESTRINGContentDTOContent = null;
        String contentTYPESTRINGContentDTOTitle = null;
        String timeText = null;

        if ((dirtyFlags & 0x7dL) != 0) {
            // Status follows mask 0x45: the mContent, field 305, or a full rebind. A null mContent
            // counts as status 0, so tvStatus becomes INVISIBLE and still keeps its space in the
            // layout.
            if ((dirtyFlags & 0x45L) != 0) {
                // mContent.status == 2
                boolean statusEquals = ((mContent == null) ? (0) : (mContent.getStatus())) == (2);
                if (statusEquals) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
                tvStatusVISIBLEViewINVISIBLE = ((statusEquals) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (mContent != null) {
                    contentTYPESTRINGContentDTOContent = mContent.getContent();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (mContent != null) {
                    contentTYPESTRINGContentDTOTitle = mContent.getTitle();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // A null mContent still sets timeText, formatted from a time of 0.
                timeText = TimeUtils.timeToString(mContent != null ? mContent.getUpdateTime() : 0L, "yyyy-MM-dd HH:mm:ss");
            }
        }

        if ((dirtyFlags & 0x45L) != 0) {
            this.tvStatus.setVisibility(tvStatusVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, contentTYPESTRINGContentDTOContent);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, contentTYPESTRINGContentDTOTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeText);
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
                mDirtyFlags = 0x40L;
        }
                requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldID) {
        switch (localFieldId) {
            case 0 :
                return onContentFieldChanged((MessageBean.ContentDTO) variable, fieldID);

            default :
                return false;
        }
    }

    /**
     * Accepted for id 149 but ignored; no dirty bit is set.
     */
    public void setIntValue(Integer intValue) {
    }

    public void setContent(MessageBean.ContentDTO mContent) {
            // J is given slot 0, the slot onFieldChange() sends to onContentFieldChanged.
            updateRegistration(0, mContent);
            this.mContent = mContent;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(80);
            super.requestRebind();
    }

    // marks the bindings that depend on the changed mContent field as dirty
    public final boolean onContentFieldChanged(MessageBean.ContentDTO mContent, int fieldId) {
        // Example: field 322 sets 0x8, which only mask 0x49 holds, so only titleText is rewritten.
        // Id 0 sets 0x1 and refreshes all four views.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 305 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 322 : {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 60 : {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 336 : {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

}
