/*
 * Binds one time-slot item to a row: a formatted count text, the item's time text, and a delete
 * icon shown only when the item allows deletion. setBean registers the item for change events in
 * slot 0, while setCount only stores a plain Integer; both set a dirty bit and request a rebind.
 * executeBindings takes mDirtyFlags and clears it under the lock, then writes only the views whose
 * masks contain a pending bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.TimeQuantumBean;
import com.immotor.appops.R;

public class TimeQuantumBinding2 extends TimeQuantumBinding  {

    /**
     * There are no includes and no reference-only views, so mapBindings finds the root and the
     * three bound views by tag in a 4-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0 the item, 1 the count, 2 and 3 item fields 321 and 44, 4 full invalidation. Bits 5
     * and 6 exist only in the local copy during executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public TimeQuantumBinding2(DataBindingComponent c, View v) {
        this(c, v, mapBindings(c, v, 4, sIncludes, sViewsWithIds));
    }

    public TimeQuantumBinding2(DataBindingComponent c,
             View r,
             Object[] bindings) {
        // One local observable slot, used by the item.
        super(c, r, 1
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.deleteIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.timeQuantumText.setTag(null);
        setRootTag(r);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int v, Object o) {
        switch (v) {
            case 149:
                setCount((Integer) o);
                return true;
            case 80:
                setBean((TimeQuantumBean) o);
                return true;
        }
        return false;
    }

    /**
     * Id 0 sets bit 0, which is in every mask. Id 321 sets bit 2, found only in the time text mask
     * 0x15. Id 44 sets bit 3, found only in the delete icon mask 0x19. Other ids return false.
     */
    public final boolean onChangeBean(TimeQuantumBean bean, int fieldId) {
        switch (fieldId) {
         case 0 :
             {
                 synchronized (this) {
                         mDirtyFlags |= 1 << 0;
                 }
                 return true;
             }        case 321 :
             {
                 synchronized (this) {
                         mDirtyFlags |= 1 << 2;
                 }
                 return true;
             }        case 44 :
             {
                 synchronized (this) {
                         mDirtyFlags |= 1 << 3;
                 }
                 return true;
             }

        }
        return false;
    }

    public void setBean(TimeQuantumBean bean) {
        updateRegistration(0, bean);
        this.mTimeQuantum = bean;
        synchronized (this) {
            mDirtyFlags |= 1 << 0;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * The count is not observable, so nothing is registered. Bit 1 lies only in the count text
     * mask 0x12.
     */
    public void setCount(Integer count) {

        this.mPosition = count;
        synchronized (this) {
            mDirtyFlags |= 1 << 1;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer count = mPosition;
        TimeQuantumBean bean = mTimeQuantum;
        String timeQuantum = null;
        int deleteIconVisibility = 0;
        // Formats the string resource with count whenever bit 1 or bit 4 is pending. The item is
        // not read for this text.
        String countTextValue = (dirtyFlags & 0x12L) != 0L
                ? String.format(countText.getResources().getString(R.string.putaway_time_quantum), count) : null;
        if ((0x1dL & dirtyFlags) != 0L) {
            long canDeleteMask = dirtyFlags & 0x19L;
            if (canDeleteMask != 0L) {
                boolean canDelete;
                if (bean != null) {
                    canDelete = bean.isCanDelete();
                } else {
                    canDelete = false;
                }
                if (canDeleteMask != 0L) {
                    // Bit 6 records canDelete true and bit 5 false, in the local flags only.
                    dirtyFlags |= canDelete ? 64L : 32L;
                }
                // deleteIconVisibility starts at 0, which is View.VISIBLE, and a null item counts
                // as not deletable. Example: after invalidateAll (0x10) with isCanDelete false,
                // the mask is 0x10 and the icon is set to GONE.
                if (!canDelete) {
                    deleteIconVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x15L) != 0L && bean != null) {
                timeQuantum = bean.getTimeQuantum();
            }
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.deleteIcon.setVisibility(deleteIconVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, countTextValue);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(this.timeQuantumText, timeQuantum);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 4 is in all three masks (0x12, 0x19, 0x15), so the next pass writes every
                // view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeBean((TimeQuantumBean) object, fieldId);
        }
        return false;
    }

}
