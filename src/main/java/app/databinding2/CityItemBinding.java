/*
 * Binds the name of a BdCityListBean into the only TextView of a list row. setBean registers the
 * bean in observable slot 0, so its later property notifications arrive through onFieldChange and
 * onBeanChanged, which set a dirty bit and return true to request a rebind. executeBindings then
 * reads getName and writes it to the view. Bit 0x1 marks a new bean or a change to all of its
 * fields, 0x2 marks field 195, and 0x4 marks invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CityItemBinding extends BaseCityListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * A null map means every view is found through its binding tag and none by id alone.
     */
    public static final SparseIntArray viewsWithIds = null;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public CityItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, 0 for the root and 1 for the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public CityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 reserves observable slot 0 for the bean.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (80 == variableId) {
                setBean((com.valtatra.appops.beans.BdCityListBean) variable);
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
                return onBeanChanged((com.valtatra.appops.beans.BdCityListBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 reports that every property changed and id 195 reports one field. Any other id
     * returns false, so that notification causes no rebind.
     */
    public final boolean onBeanChanged(com.valtatra.appops.beans.BdCityListBean Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setBean(com.valtatra.appops.beans.BdCityListBean mBean) {
        // Observing slot 0 routes property changes on the mBean into onBeanChanged.
        updateRegistration(0, mBean);
        this.mBean = mBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding about id 80, the same id that setVariable uses for
        // the bean.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtatra.appops.beans.BdCityListBean mBean = this.mBean;
        java.lang.String beanName = null;

        // 0x7 covers 0x1 (mBean), 0x2 (field 195) and 0x4 (invalidateAll). With a null mBean the
        // name passed on is null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (mBean != null) {
                    beanName = mBean.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, beanName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces bits that are still pending, but 0x4 falls within the 0x7
            // mask, so the text is rewritten anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
