/*
 * Keeps dayText in step with the bound WeekBean. setBean registers the bean in observer slot 0 and
 * sets a dirty bit, and property events from the bean arrive through onFieldChange and set bits of
 * their own. executeBindings swaps the bits for zero under the lock and rewrites dayText whenever
 * a relevant bit was set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.WeekBean;
import com.immotor.appops.R;

/**
 * Binds dayOfWeek of one WeekBean to dayText. ivHook is captured but no expression writes to
 * it.
 */
public class WeekItemBindingImpl extends WeekItemBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivHook is found by id at slot 2. Slots 0 (weekLayout) and 1 (dayText) are found by tag.
        sViewsWithIds.put(R.id.ivHook, 2);
    }

    // bit flags marking which bindings have to be re-evaluated
    public long mDirtyFlags = -1;

    public WeekItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WeekItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives the one observer slot setBean uses; the base constructor takes
        // slot 2 (R.id.ivHook) first, then weekLayout from slot 0 and dayText from slot 1.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
        );
        this.weekLayout.setTag(null);
        this.dayText.setTag(null);
        setRootTag(root);
        // Setting bit 0x8 here means the first executeBindings writes dayText even if no bean is
        // ever set; with no bean it writes null.
        invalidateAll();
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
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 149 and 80 are accepted and any other id returns false; a value of the wrong type
        // throws ClassCastException at the cast.
        if (149 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (80 == variableId) {
            setBean((WeekBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable WeekBean Bean) {
        // Registering before the field is assigned ties the bean's callbacks to local field 0;
        // passing null removes the earlier registration.
        updateRegistration(0, Bean);
        this.weekBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    // the position is accepted but not bound to any view
    public void setPosition(@Nullable java.lang.Integer position) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((WeekBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBean(WeekBean Bean, int fieldId) {
        // 0 stands for a change of any property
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
            // Taking and zeroing the flags under one lock means a change arriving during the
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeekBean Bean = weekBean;
        String beanDayOfWeek = null;

        // 0xd is 0x1 | 0x4 | 0x8: for example a bean event with fieldId 82 sets 0x4, and 0x4 & 0xd
        // = 0x4, so dayOfWeek is read again.
        if ((dirtyFlags & 0xdL) != 0) {

                if (Bean != null) {
                    // read bean.dayOfWeek
                    beanDayOfWeek = Bean.getDayOfWeek();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.dayText, beanDayOfWeek);
        }
    }

}
