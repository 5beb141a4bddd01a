/*
 * Shows one cabinet entry as a label in nameText. Two inputs feed it: the DeputyCabinetBean, which
 * is observed in slot 0 and set with setDeputyCabinet, and a plain Integer set with setNodeId. The
 * Integer is not observed, so it changes only through its setter. executeBindings turns the test
 * of that Integer against 0 into one of two local bits, 0x20 or 0x10, and formats only the string
 * that bit selects. Property changes on the bean raise bits through onDeputyCabinetChanged, and
 * the flags are copied and cleared under the binding's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.DeputyCabinetBean;
import com.immotor.appops.R;

/**
 * Shows a main- or deputy-mCabinet label, chosen by nodeId and formatted with
 * deputyCabinet.getNodeId().
 */
public class DeputyCabinetItemBinding extends DeputyCabinetBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only ivHook is found by id (index 2); the root container (0) and nameText (1) come from
     * their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivHook, 2);
    }

    public DeputyCabinetItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DeputyCabinetItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the first pass starts from 0x8, which falls in 0xf
        // and sets the label.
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
        // Id 149 takes the Integer for setNodeId and 80 takes the bean; a wrong type for either
        // throws ClassCastException, and other ids return false.
        if (149 == variableId) {
            setNodeId((Integer) variable);
        }
        else if (80 == variableId) {
            setDeputyCabinet((DeputyCabinetBean) variable);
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
                return onDeputyCabinetChanged((DeputyCabinetBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 raises 0x1 and 200 raises 0x4; both fall in the 0xf mask, so either one recomputes
     * the label. Any other id returns false.
     */
    public final boolean onDeputyCabinetChanged(DeputyCabinetBean DeputyCabinet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }



    public void setDeputyCabinet(DeputyCabinetBean DeputyCabinet) {
        updateRegistration(0, DeputyCabinet); 
        this.mCabinet = DeputyCabinet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * No updateRegistration here: an Integer is not observable, so a later change needs another
     * call to this setter.
     */
    public void setNodeId(Integer nodeId) {
        this.index = nodeId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer nodeId = this.index;
        int ANDROIDXDATABINDINGVIEWDATABINDINGSAFEUNBOXNODEID = 0;
        int deputyCabinetNodeId = 0;
        boolean ANDROIDXDATABINDINGVIEWDATABINDINGINT_ZERO = false;
        java.lang.String mainCabinetName = null;
        java.lang.String deputyCabinetName = null;
        DeputyCabinetBean deputyCabinet = this.mCabinet;

        if ((dirtyFlags & 0xfL) != 0) {
            // read safeUnbox(nodeId)
            ANDROIDXDATABINDINGVIEWDATABINDINGSAFEUNBOXNODEID = ViewDataBinding.safeUnbox(nodeId);
            // read safeUnbox(nodeId) == 0
            ANDROIDXDATABINDINGVIEWDATABINDINGINT_ZERO = (ANDROIDXDATABINDINGVIEWDATABINDINGSAFEUNBOXNODEID) == (0);
            // Repeats the outer test, so exactly one of 0x10 or 0x20 is set for the rest of this
            // pass. These bits live only in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0xfL) != 0) {
                if(ANDROIDXDATABINDINGVIEWDATABINDINGINT_ZERO) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // True whenever the 0xf test above was true, because one derived bit is added there in
        // that case.
        if ((dirtyFlags & 0x30L) != 0) {
                // A null deputyCabinet formats with 0. For example, nodeId 0 with a mCabinet nodeId
                // of 3 gives the main-mCabinet string with 3, and nodeId 2 gives the deputy string,
                // also with 3.
                if (deputyCabinet != null) {
                    // read deputyCabinet.nodeId
                    deputyCabinetNodeId = deputyCabinet.getNodeId();
                }

                if((dirtyFlags & 0x20L) != 0) {
                    mainCabinetName = String.format(nameText.getResources().getString(R.string.cabinet_detail_main_cabinet), deputyCabinetNodeId);
                }
                if((dirtyFlags & 0x10L) != 0) {
                    deputyCabinetName = String.format(nameText.getResources().getString(R.string.cabinet_detail_deputy_cabinet), deputyCabinetNodeId);
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The zero test picks between the two strings; the string not chosen was never
            // formatted and stays null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ANDROIDXDATABINDINGVIEWDATABINDINGINT_ZERO ? mainCabinetName : deputyCabinetName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deputyCabinet
        flag 1 (0x2L): nodeId
        flag 2 (0x4L): deputyCabinet property change
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): safeUnbox(nodeId) != 0, deputy mCabinet text
        flag 5 (0x20L): safeUnbox(nodeId) == 0, main mCabinet text
    flag mapping end*/
}
