/*
 * Concrete binding for a weekday item that formats the bean's day of week into a string resource
 * and shows it in tvWeek. setWeek, or setVariable with id 80, stores and observes the bean and
 * sets bit 0x1, and a later change to property 82 sets 0x4. executeBindings takes and clears the
 * flags under the lock and reformats the text when any bit in 0xd is set. Id 149 is accepted, but
 * setPosition keeps nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.WeekBean;
import com.immotor.appops.R;

public class WeekItemBindingImpl2 extends WeekItemBaseBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the hook image is found by id; the root at slot 0 and tvWeek at slot 1 come from
        // binding tags.
        sViewsWithIds.put(R.id.ivHook, 2);
    }

    public WeekItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WeekItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed WeekBean registered in setWeek.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llWeek.setTag(null);
        this.tvWeek.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of the 0xd mask, so the constructor's
                // call forces one format and write of tvWeek.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (149 == variableId) {
            setPosition((Integer) variable);
        }
        else if (80 == variableId) {
            setWeek((WeekBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(Integer Position) {
        // intentionally ignored
    }
    public void setWeek(WeekBean Week) {
        // The registration at slot 0 is what routes the bean's property changes to onFieldChange
        // and onChangeWeek.
        updateRegistration(0, Week);
        this.mWeek = Week;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWeek((WeekBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWeek(WeekBean Week, int fieldId) {
        // Id 0 means the whole bean changed; any id other than 0 or 82 is reported as unhandled by
        // returning false.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvWeekAndroidStringPutawayWeekTvWeekStringTvWeekAndroidStringPutawayWeekWeekDayOfWeek = null;
        java.lang.String tvWeekAndroidStringPutawayWeekTvWeekString = null;
        java.lang.String tvWeekAndroidStringPutawayWeekWeekDayOfWeek = null;
        WeekBean week = mWeek;

        // 0xd combines 0x1, 0x4 and 0x8. The format string is read from tvWeek's resources on
        // every such pass, and a null bean passes a null argument to String.format.
        if ((dirtyFlags & 0xdL) != 0) {
                // read week.dayOfWeek
                tvWeekAndroidStringPutawayWeekWeekDayOfWeek = (week != null) ? week.getDayOfWeek() : null;

                // tv_week.getResources().getString(R.string.putaway_week)
                tvWeekAndroidStringPutawayWeekTvWeekString = tvWeek.getResources().getString(R.string.putaway_week);
            // read String.format(tv_week.getResources().getString(R.string.putaway_week), week.dayOfWeek)
            tvWeekAndroidStringPutawayWeekTvWeekStringTvWeekAndroidStringPutawayWeekWeekDayOfWeek = java.lang.String.format(tvWeekAndroidStringPutawayWeekTvWeekString, tvWeekAndroidStringPutawayWeekWeekDayOfWeek);
        }
        // Example: setWeek marks 0x1, and 0x1 & 0xd is nonzero, so the formatted text is written;
        // a pass whose flags are all zero leaves tvWeek unchanged.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeek, tvWeekAndroidStringPutawayWeekTvWeekStringTvWeekAndroidStringPutawayWeekWeekDayOfWeek);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
