/*
 * Concrete binding for a city list row that shows the city name and toggles a check icon from the
 * city's selected state. setCity registers the city as observable field 0 and sets a dirty bit;
 * onChangeCity turns later property notifications into further bits; executeBindings then reads
 * only the getters its bits call for and writes just the affected views. The dirty bits are 0x1
 * for the city object, 0x4 and 0x8 for field ids 195 and 277, and 0x10 for a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.CityCode;

public class CityItemBinding2 extends CityCodeItemBinding2 {

    /**
     * Both tables are null because every bound view carries a binding tag, so mapBindings finds
     * all three slots by tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray SPARSE_VIEWS = null;

    @NonNull
    public final ConstraintLayout mRootLayout;
    public long mDirtyFlags = -1;

    public CityItemBinding2(@NonNull DataBindingComponent bindingComponent,
                            @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, SPARSE_VIEWS));
    }

    public CityItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clearing the binding tags left by mapBindings frees each view's tag for other uses.
        this.ivIcon.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (149 == variableId) {
            setSelectIndex((Integer) variable);
        } else if (80 == variableId) {
            setCity((CityCode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCity(@Nullable CityCode city) {
        // updateRegistration with slot 0 moves the observer to the new city, so its property
        // changes reach onFieldChange as local field 0; a null city just removes the old observer.
        updateRegistration(0, city);
        this.cityCode = city;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    // The layout binds no expression to this variable.
    public void setSelectIndex(@Nullable Integer selectIndex) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCity((CityCode) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCity(CityCode city, int fieldId) {
        // Example: a notification with field id 277 sets 0x8, which later refreshes only the icon;
        // unknown field ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 195) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 277) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cityName = null;
        CityCode city = cityCode;
        // 0 is View.VISIBLE, so the icon stays visible unless the city is unselected or null.
        int iconVisibility = 0;

        // 0x1d is the union of the city, 195, 277 and full-rebind bits; within it 0x15 drives the
        // name and 0x19 the selection.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x15L) != 0 && city != null) {
                cityName = city.getName();
            }
            long selectFlags = dirtyFlags & 0x19L;
            if (selectFlags != 0) {
                boolean citySelect;
                if (city != null) {
                    citySelect = city.isSelect();
                } else {
                    citySelect = false;
                }
                if (selectFlags != 0) {
                    dirtyFlags |= citySelect ? 0x40L : 0x20L;
                }
                // The check icon is only shown for the selected city.
                if (!citySelect) {
                    iconVisibility = View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: with 0x1 set after setCity both masks match, so the name is written and the
            // icon shown for a selected city; a null city clears the name and hides the icon.
            this.ivIcon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, cityName);
        }
    }

}
