/*
 * Binds a city code's name into the name TextView of a LinearLayout item that also holds a hook
 * image with no binding. setCityCode observes the object in slot 0, and onChangeCityCode sets bit
 * 0x4 when property 195 changes. executeBindings clears the bits under the lock and sets the name
 * whenever 0x1, 0x4, or the full-rebind bit 0x8 is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.CityCode;
import com.immotor.appops.R;

public class CityCodeItemBinding extends CityCodeItemBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The hook ImageView has no binding expression, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.ivHook, 2);
    }

    public CityCodeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CityCodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the base constructor in this order: 2 is the hook image, 0 the root
        // LinearLayout, and 1 the name text.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it is part of the only write mask.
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
        if (149 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (80 == variableId) {
            setCityCode((CityCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This lets id 149 be accepted, but the index is discarded.
     */
    public void setIndex(Integer Index) {
    }
    public void setCityCode(CityCode CityCode) {
        updateRegistration(0, CityCode);
        this.cityCode = CityCode;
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
                return onChangeCityCode((CityCode) object, fieldId);
        }
        return false;
    }
    // maps a changed property id of the city code to its dirty bit
    public final boolean onChangeCityCode(CityCode CityCode, int fieldId) {
        // Id 0 (all properties) counts as a new object. 195 is the only property id that affects
        // the view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 195) {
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
        java.lang.String cityCodeName = null;
        CityCode cityCode = this.cityCode;
        // 0xd is 0x8 | 0x4 | 0x1. With a null city code the name stays null, and it is still
        // written to the view.
        if ((dirtyFlags & 0xdL) != 0) {


            if (cityCode != null) {
                // read cityCode.name
                cityCodeName = cityCode.getName();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.nameText,cityCodeName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
