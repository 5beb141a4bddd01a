/*
 * Binds one WeekBean into a day row. setWeek stores the bean, observes it in slot 0, raises a
 * dirty bit and requests a rebind, and executeBindings then writes its dayOfWeek into dayText.
 * Property changes from the bean arrive through onFieldChange and onWeekChanged, which only raise
 * bits. mDirtyFlags is read and cleared under the binding's lock before dayText changes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.WeekBean;
import com.immotor.appops.R;

/**
 * Binds mWeek.dayOfWeek into dayText. container is the root at bindings[0] and ivHook is at 2.
 */
public class WeekItemBinding extends WeekBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivHook, 2);
    }

    public WeekItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: container at 0, dayText at 1 and ivHook, mapped by id, at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WeekItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.dayText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the first pass starts from 0x8, which is inside the
        // 0xd mask and fills dayText.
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
        // Id 149 takes an Integer and 80 takes a WeekBean; a value of the wrong type throws
        // ClassCastException, and other ids return false.
        if (149 == variableId) {
            setSelectedIndex((Integer) variable);
        }
        else if (80 == variableId) {
            setWeek((WeekBean) variable);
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
                return onWeekChanged((WeekBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 raises 0x1 and 82 raises 0x4; any other id returns false and leaves the flags
     * alone. For example, a change with id 82 sets 0x4, which passes the 0xd test, so dayText is
     * reread and rewritten on the next pass.
     */
    public final boolean onWeekChanged(WeekBean Week, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }



    public void setWeek(WeekBean Week) {
        // Slot 0 matches the case 0 in onFieldChange().
        updateRegistration(0, Week); 
        this.mWeek = Week;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself, which is separate from the dirty bits that
        // drive dayText.
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setSelectedIndex(Integer SelectedIndex) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String weekDayOfWeek = null;
        WeekBean mWeek = this.mWeek;

        // 0xd = 0x1|0x4|0x8, which is every bit this class raises. A null mWeek binds null text.
        if ((dirtyFlags & 0xdL) != 0) {
                if (mWeek != null) {
                    // read mWeek.dayOfWeek
                    weekDayOfWeek = mWeek.getDayOfWeek();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, weekDayOfWeek);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mWeek
        flag 2 (0x4L): mWeek.dayOfWeek
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
