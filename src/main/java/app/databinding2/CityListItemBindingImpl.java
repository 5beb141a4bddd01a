/*
 * Keeps nameText showing the name of the bound city bean. setBean registers the bean in observer
 * slot 0 and sets a dirty bit, and a property event from the bean comes in through onFieldChange
 * and sets another bit. executeBindings takes and clears all bits under the lock and rewrites the
 * text when any of them was set. hasPendingBindings reports true while any bit is still waiting.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.BdCityListBean;

/**
 * Binds the name of one BdCityListBean to nameText; rootLayout is the outer view of the row.
 */
public class CityListItemBindingImpl extends CityListItemBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit flags marking which bindings have to be re-evaluated
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public CityListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is rootLayout and index 1 is nameText. No ids are listed, so
        // both views are found by their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CityListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Both views were found by their layout tags; those tags are cleared once the views are
        // held in fields.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills nameText even before a bean is
        // set; with no bean the text is set to null.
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
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 80 is accepted; any other id returns false and leaves the binding unchanged, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (80 == variableId) {
            setBean((BdCityListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable BdCityListBean Bean) {
        // Registering first ties the bean's later change callbacks to local field 0; passing null
        // removes the earlier registration.
        updateRegistration(0, Bean);
        this.cityBean = Bean;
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
                return onChangeBean((BdCityListBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBean(BdCityListBean Bean, int fieldId) {
        // 0 stands for a change of any property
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BdCityListBean Bean = cityBean;
        String beanName = null;

        // 0x7 covers bits 0x1, 0x2 and 0x4, so a new bean, a field 195 event or invalidateAll each
        // cause a reread; e.g. flags 0x2 & 0x7 = 0x2, which is not zero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Bean != null) {
                    // read bean.name
                    beanName = Bean.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, beanName);
        }
    }

}
