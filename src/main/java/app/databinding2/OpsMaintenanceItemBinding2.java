/*
 * Concrete binding for an operations and maintenance list row that shows a title built from the
 * bean and a selection icon. setBean registers the bean as observable field 0; onChangeBean turns
 * notifications for field ids 0, 195, 230 and 277 into bits 0x1, 0x2, 0x4 and 0x8, and
 * invalidateAll uses 0x10. executeBindings reads the no-dealer flag to choose between the name
 * alone and the name with the phone, then writes the title and passes the selected state to
 * StatusViews.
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

import app.map.util.StatusViews;
import com.valtatra.appops.beans.OpsAndMaintenaceBean;

public class OpsMaintenanceItemBinding2 extends OpsMaintenanceItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray SPARSE_VIEWS = null;

    @NonNull
    public final ConstraintLayout mRootLayout;
    public long mDirtyFlags = -1;

    public OpsMaintenanceItemBinding2(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View view) {
        // Null tables: the root, title and icon are all found by binding tag into slots 0 to 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, SPARSE_VIEWS));
    }

    public OpsMaintenanceItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.ivIcon.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvTitle.setTag(null);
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
        if (80 == variableId) {
            setBean((OpsAndMaintenaceBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable OpsAndMaintenaceBean.ListBean bean) {
        // Moves the observer to the new bean, so later notifications from the old bean no longer
        // dirty this row; the rebind is then requested.
        updateRegistration(0, bean);
        this.item = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((OpsAndMaintenaceBean.ListBean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeBean(OpsAndMaintenaceBean.ListBean bean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 195) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 230) {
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
        OpsAndMaintenaceBean.ListBean bean = item;
        boolean beanNoDealer = false;
        boolean beanSelect;

        // 0x1f is every input bit; 0x17 (bean, 195, 230, full) drives the title text and 0x19
        // (bean, 277, full) the icon.
        if ((dirtyFlags & 0x1fL) != 0) {
            long noDealerFlags = dirtyFlags & 0x17L;
            if (noDealerFlags != 0) {
                if (bean != null) {
                    beanNoDealer = bean.isNoDealer();
                } else {
                    beanNoDealer = false;
                }
                // 0x40: the name alone is shown, 0x20: the name with the phone
                if (noDealerFlags != 0) {
                    if (beanNoDealer) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                beanNoDealer = false;
            }
            // Example: a 277 notification sets only 0x8, so the select state is re-read here while
            // the title masks do not match and the text is left alone.
            if ((dirtyFlags & 0x19L) != 0 && bean != null) {
                beanSelect = bean.isSelect();
            } else {
                beanSelect = false;
            }
        } else {
            beanSelect = false;
        }
        String titleText = null;
        long phoneFlags = 0x20L & dirtyFlags;
        // The phone is fetched only when the 0x20 branch bit was set above, that is when the bean
        // is not a no-dealer entry.
        String beanPhone = phoneFlags != 0 && bean != null ? bean.getPhone() : null;
        String beanName;
        String beanNamePhone;
        // 0x60 means one of the two title branches was taken in this pass, so the name is needed
        // either way.
        if ((dirtyFlags & 0x60L) != 0) {
            if (bean != null) {
                beanName = bean.getName();
            } else {
                beanName = null;
            }
            if (phoneFlags != 0) {
                // Example: name A and phone 100 give the title A(100).
                beanNamePhone = beanName + "(" + beanPhone + ")";
            } else {
                beanNamePhone = null;
            }
        } else {
            beanName = null;
            beanNamePhone = null;
        }
        long textFlags = 0x17L & dirtyFlags;
        if (textFlags != 0) {
            // With no title bit set, titleText stays null but is not written either, so the
            // current text is kept.
            titleText = beanNoDealer ? beanName : beanNamePhone;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A missing bean passes false.
            StatusViews.setImageSelected(this.ivIcon, beanSelect);
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }

}
