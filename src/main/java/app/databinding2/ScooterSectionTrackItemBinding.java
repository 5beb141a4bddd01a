/*
 * Binds a track bean to a row with four texts: a start address, an end address, a time range, and
 * a user id line built from a string resource. setBean and the bean's property callbacks set bits
 * in mDirtyFlags; executeBindings takes and clears them and refreshes only the texts whose masks
 * match. Bit 0x1 is the bean, bits 0x2 to 0x20 are its properties 308, 114, 342, 274 and 97, and
 * 0x40 is set by invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.TimeUtils;

import com.valtatra.appops.beans.ScooterSectionTrackBean;
import com.immotor.appops.R;

public class ScooterSectionTrackItemBinding extends ScooterSectionTrackBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSee, 5);
        sViewsWithIds.put(R.id.vLine1, 6);
        sViewsWithIds.put(R.id.vBlue, 7);
        sViewsWithIds.put(R.id.vOrange, 8);
        
    }
    // views
    public final ConstraintLayout rootLayout;

    public ScooterSectionTrackItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, the four bound text views at 1 to 4, found by tag, and the
        // id-mapped views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ScooterSectionTrackItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[7]
            , (View) bindings[6]
            , (View) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEndPoint.setTag(null);
        this.tvStartPoint.setTag(null);
        this.tvDayTime.setTag(null);
        this.tvUserDeviceNum.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask used in executeBindings, so all four texts are
                // written on the next pass.
                mDirtyFlags = 0x40L;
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
            if (80 == variableId) {
                setBean((ScooterSectionTrackBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setBean(ScooterSectionTrackBean Bean) {
        // Moves the listener in local field slot 0 onto the new bean, so its property changes
        // reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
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
                return onBeanChanged((ScooterSectionTrackBean) object, fieldId);
        }
        return false;
    }
    // fieldId values are the ids of the bean's bindable properties
    public final boolean onBeanChanged(ScooterSectionTrackBean beanObj, int fieldId) {
        // Property 0 is a change of the whole bean and sets the setBean bit; any property not
        // listed here returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 342) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        ScooterSectionTrackBean bean = mBean;
        String beanSaddr;
        String beanUserId;
        String beanDayTime;
        String beanEaddr;

        // 0x7f is the union of all the bits; if none is set, every text stays null and no view is
        // touched below.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x51 pairs property 274 with the bean and refresh bits.
            beanSaddr = (dirtyFlags & 0x51L) != 0 && bean != null ? bean.getSaddr() : null;
            if ((dirtyFlags & 0x49L) != 0) {
                // A null bean gives "0"; a user id of 5 becomes "5" and is inserted into the
                // resource's format string.
                String userIdText = "" + (bean != null ? bean.getUserId() : 0);
                beanUserId = String.format(this.tvUserDeviceNum.getResources().getString(R.string.trajectory_calendar_user_id), userIdText);
            } else {
                beanUserId = null;
            }
            // Properties 308 and 114 both feed this range, so a change to either one rebuilds the
            // whole text from both times.
            if ((dirtyFlags & 0x47L) != 0) {
                String beanStime;
                String beanEndTime;
                if (bean != null) {
                    beanStime = bean.getStime();
                    beanEndTime = bean.getEtime();
                } else {
                    beanStime = null;
                    beanEndTime = null;
                }
                String beanStartTime = TimeUtils.formatTime(beanStime);
                // For example, a change to property 114 alone sets 0x4, which matches only 0x47,
                // so only the time range text is rewritten.
                beanDayTime = ((beanStartTime) + (" - ")) + (TimeUtils.formatTime(beanEndTime));
            } else {
                beanDayTime = null;
            }
            // Mask 0x61 pairs property 97 with the bean and refresh bits.
            beanEaddr = (dirtyFlags & 0x61L) != 0 && bean != null ? bean.getEaddr() : null;
        } else {
            beanEaddr = null;
            beanSaddr = null;
            beanUserId = null;
            beanDayTime = null;
        }
        // Each view is written only when its own mask matches, so unrelated texts keep what they
        // already show.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndPoint, beanEaddr);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartPoint, beanSaddr);
        }
        if ((dirtyFlags & 0x47L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayTime, beanDayTime);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserDeviceNum, beanUserId);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
