/*
 * Binds a TimeQuantumBean and an Integer index to one row: the index text goes into startText, the
 * bean's time quantum into endText, and its canDelete flag decides whether the icon shows. Both
 * setters store their value, set one dirty bit and request a rebind, and onChangeTimeQuantumBean
 * sets a bit per observed bean property. Bits 1 (bean), 2 (index), 4 and 8 (bean properties) and
 * 16 (full rebind) drive executeBindings, while 32 and 64 only record which side of the canDelete
 * check was taken.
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

public class PutawayTimeBinding extends TimeQuantumBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * -1L until the constructor's invalidateAll sets it to 16.
     */
    public long mDirtyFlags = -1L;

    public PutawayTimeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PutawayTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[4]);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setTimeQuantumBean(TimeQuantumBean bean) {
        // Only the bean is registered for observation; the index set in setQuantum is not.
        super.updateRegistration(0, bean);
        super.timeQuantum = bean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setQuantum(Integer quantum) {
        // Plain field assignment; the new index shows only after the rebind requested below.
        super.index = quantum;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Integer index = super.index;
        TimeQuantumBean timeQuantum = super.timeQuantum;
        String timeQuantumText = null;
        int iconVisibility = 0;
        // 18 is 2|16, so the index text depends only on the index and full rebinds; a null index
        // is passed to String.format as is.
        String indexText = (dirtyFlags & 18L) != 0L
                ? String.format(this.startText.getResources().getString(R.string.putaway_time_quantum), index) : null;
        // 29 is 1|4|8|16, the union of the two bean masks below.
        if ((dirtyFlags & 29L) != 0L) {
            // 25 is 1|8|16.
            long deleteDirty = dirtyFlags & 25L;
            if (deleteDirty != 0L) {
                boolean canDelete;
                if (timeQuantum != null) {
                    canDelete = timeQuantum.isCanDelete();
                } else {
                    canDelete = false;
                }

                if (deleteDirty != 0L) {
                    // remember which branch of canDelete was taken
                    dirtyFlags |= canDelete ? 64L : 32L;
                }

                // 8 is View.GONE: with no bean canDelete is false and the icon is hidden,
                // otherwise it keeps 0, View.VISIBLE.
                if (!canDelete) {
                    iconVisibility = 8;
                }
            }

            // 21 is 1|4|16; endText gets null when the bean is missing.
            if ((dirtyFlags & 21L) != 0L && timeQuantum != null) {
                timeQuantumText = timeQuantum.getTimeQuantum();
            }
        }

        // Each view is written only when its own mask intersects the snapshot, so unchanged views
        // are not touched.
        if ((dirtyFlags & 25L) != 0L) {
            this.icon.setVisibility(iconVisibility);
        }

        if ((dirtyFlags & 18L) != 0L) {
            TextViewBindingAdapter.setText(this.startText, indexText);
        }

        if ((dirtyFlags & 21L) != 0L) {
            TextViewBindingAdapter.setText(this.endText, timeQuantumText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 lies in every mask, so a full pass refreshes all three views.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTimeQuantumBean((TimeQuantumBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Property ids 321 and 44 set bits 4 and 8, id 0 marks the whole bean, and any other id
     * returns false.
     */
    public final boolean onChangeTimeQuantumBean(TimeQuantumBean bean, int fieldId) {
        synchronized (this) {
            if (fieldId == 0) {
                this.mDirtyFlags |= 1L;
                return true;
            } else if (fieldId == 321) {
                this.mDirtyFlags |= 4L;
                return true;
            } else if (fieldId == 44) {
                this.mDirtyFlags |= 8L;
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Variable ids 80 and 149 route to the two setters; the casts throw ClassCastException on
        // a value of the wrong type.
        switch (variableId) {
            case 80:
                this.setTimeQuantumBean((TimeQuantumBean) variable);
                return true;
            case 149:
                this.setQuantum((Integer) variable);
                return true;
            default:
                handled = false;
                return handled;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // vLine1 is found by id into slot 4; the bound views fill slots 1 to 3.
        sViewsWithIds.put(R.id.vLine1, 4);
    }
}
