/*
 * Binds an agent bean to a row, showing its name, its count as text, and a status image that is
 * visible only when the silting count is positive. setBean and the bean's property callbacks set
 * bits in mDirtyFlags and ask for a rebind; executeBindings takes and clears the bits and touches
 * only the views whose mask matches. Bit 0x1 is the bean, bits 0x4, 0x8 and 0x10 are its
 * properties 195, 281 and 67, and 0x20 comes from invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.GoodsCityAgentBean;
import com.immotor.appops.R;

public class GoodsCityAgentItemBinding extends GoodsCityAgentBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvGoodsHead, 4);
        sViewsWithIds.put(R.id.tvChangeAgent, 5);
        sViewsWithIds.put(R.id.tvGoodsRole, 6);
        sViewsWithIds.put(R.id.tvGoodsSum, 7);
        sViewsWithIds.put(R.id.llData, 8);
        
    }
    // views
    public final ConstraintLayout rootLayout;
    public final ImageView statusImage;

    public GoodsCityAgentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, the status image and the two bound text views at 1 to 3,
        // found by tag, and the id-mapped views at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public GoodsCityAgentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusImage = (ImageView) bindings[2];
        this.statusImage.setTag(null);
        this.tvGoodsAgentName.setTag(null);
        this.tvGoodsSnNum.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested by executeBindings, so a full pass follows.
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
                setPosition((Integer) variable);
            }
            else if (80 == variableId) {
                setBean((GoodsCityAgentBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPosition(Integer Position) {
    }
    public void setBean(GoodsCityAgentBean Bean) {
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
                return onBeanChanged((GoodsCityAgentBean) object, fieldId);
        }
        return false;
    }
    // fieldId values are the ids of the bean's bindable properties
    public final boolean onBeanChanged(GoodsCityAgentBean beanObj, int fieldId) {
        // Property 0 means the whole bean changed and sets the same bit as setBean; any property
        // not listed returns false.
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
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 67) {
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
        // The bean is read once into a local, so the whole pass works on a single reference.
        GoodsCityAgentBean bean = mBean;
        String beanName = null;
        int beanSiltingCntViewGONEViewVISIBLE = View.VISIBLE;
        String beanCountNumJavaLangStringValueOf;

        // Example: property 281 alone sets 0x8, which matches only 0x29, so just the status image
        // is updated and both texts keep their values.
        if ((dirtyFlags & 0x3dL) != 0) {
            // A null bean gives "0" rather than null; for example, a count of 12 becomes "12".
            beanCountNumJavaLangStringValueOf = (dirtyFlags & 0x31L) != 0
                    ? String.valueOf(bean != null ? bean.getCountNum() : 0) : null;
            if ((dirtyFlags & 0x25L) != 0 && bean != null) {
                beanName = bean.getName();
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // A missing bean counts as 0, which hides the image; for example, a silting count
                // of 3 keeps it VISIBLE, while 0 or less sets it to GONE.
                boolean hasSiltingCnt = (bean != null ? bean.getSiltingCnt() : 0) > 0;
                dirtyFlags |= hasSiltingCnt ? 0x80L : 0x40L;
                if (!hasSiltingCnt) {
                    beanSiltingCntViewGONEViewVISIBLE = View.GONE;
                }
            }
        } else {
            beanCountNumJavaLangStringValueOf = null;
        }

        if ((dirtyFlags & 0x29L) != 0) {
            this.statusImage.setVisibility(beanSiltingCntViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsAgentName, beanName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsSnNum, beanCountNumJavaLangStringValueOf);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
