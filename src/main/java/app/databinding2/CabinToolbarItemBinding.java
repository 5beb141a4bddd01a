/*
 * Binds a toolbar bean to a single TextView, showing the bean's name and size as the text and its
 * selected state through StatusViews.setTextSelected. setBean registers the bean as observed slot
 * 0. onChangeBean turns property ids into dirty bits, and executeBindings reads and clears those
 * bits under the lock and refreshes only the text or the selection state they cover. An index
 * variable is accepted but has no effect.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.map.util.StatusViews;
import com.valtatra.appops.beans.CabinToolbarBean;

public class CabinToolbarItemBinding extends CabinToolbarBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public CabinToolbarItemBinding(DataBindingComponent bindingComponent, View root) {
        // There is one binding slot, because the root view is itself the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CabinToolbarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Both update masks include it, so the first bind
                // sets both the text and the selection state.
                mDirtyFlags = 0x20L;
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
            setBean((CabinToolbarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This lets setVariable return true for id 149, but the value is neither stored nor bound.
     */
    public void setIndex(Integer Index) {
    }

    public void setBean(CabinToolbarBean Bean) {
        // Observes the bean in slot 0, so that its property changes reach onChangeBean.
        updateRegistration(0, Bean);
        this.toolbar = Bean;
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
                return onChangeBean((CabinToolbarBean) object, fieldId);
        }
        return false;
    }
    // maps a changed property id of the bean to its dirty bit
    public final boolean onChangeBean(CabinToolbarBean Bean, int fieldId) {
        // Id 0 (all properties) sets the same bit as a new bean. Ids 195 and 290 set bits in the
        // text mask 0x2d, and id 277 sets the bit in the selection mask 0x31.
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
        else if (fieldId == 290) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        java.lang.String bean4BeanSize = null;
        java.lang.String bean4 = null;
        boolean beanSelect = false;
        java.lang.String javaLangStringBean4BeanName = null;
        int bean4BeanSize1 = 0;
        CabinToolbarBean bean4Bean = this.toolbar;
        // 0x3d is the union of the two update masks, 0x2d and 0x31.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x2d is 0x20 | 0x8 | 0x4 | 0x1, so a change to id 195 or 290 rebuilds the text. For
            // example, name "A" with size 3 gives "A 3". With a null bean, string concatenation
            // gives "null 0".
            if ((dirtyFlags & 0x2dL) != 0) {
                if (bean4Bean != null) {
                    // read bean.size
                    bean4BeanSize1 = bean4Bean.getSize();
                    // read bean.name
                    bean4BeanSize = bean4Bean.getName();
                }
                // read (bean.name) + (" ")
                bean4 = (bean4BeanSize) + (" ");
                // read ((bean.name) + (" ")) + (bean.size)
                javaLangStringBean4BeanName = (bean4) + (bean4BeanSize1);
            }
            // Apart from a new bean or a full rebind, only id 277 rereads the selection. A null
            // bean passes false.
            if ((dirtyFlags & 0x31L) != 0) {
                if (bean4Bean != null) {
                    // read bean.select
                    beanSelect = bean4Bean.isSelect();
                }
            }
        }
        if ((dirtyFlags & 0x2dL) != 0) {

                TextViewBindingAdapter.setText(this.titleText,javaLangStringBean4BeanName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                StatusViews.setTextSelected(this.titleText,beanSelect);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
