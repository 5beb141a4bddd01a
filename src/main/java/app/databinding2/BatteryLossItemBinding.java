/*
 * Binds one list row to an EquipmentSearchMultiBean. The bean's mListBean supplies a name,
 * formatted into the battery_station_search_address string for tvName, and an sn shown in tvCount.
 * setBean and the change callbacks from the bean and its nested list bean only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes the flags and clears them under the
 * lock, then updates only the text views whose bits are set. The nested list bean is registered
 * again as observed field 1 on each pass, so its field changes reach onFieldChange while the bean
 * points to it.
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

import com.valtatra.appops.beans.BatteryCabinetSearchBean;
import com.valtatra.appops.beans.EquipmentSearchMultiBean;
import com.immotor.appops.R;

public class BatteryLossItemBinding extends EquipmentSearchMultiBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views with no binding expression to their slots in the bindings array. Slots
     * 1 and 2 and the root at 0 are not listed here; mapBindings finds them by their tags, which
     * is why it is asked for 6 slots.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivBattery, 3);
        viewsWithIds.put(R.id.ivNext, 4);
        viewsWithIds.put(R.id.tvBatteryLossTime, 5);
    }

    // 0x1: bean, 0x2: list bean, 0x4: sn, 0x8: name, 0x10: full rebind
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public BatteryLossItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, viewsWithIds));
    }
    public BatteryLossItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the bean and slot 1 for its nested
        // list bean, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags were only markers for mapBindings to find these views, and they are cleared
        // once the views are held in fields.
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Schedules the first full rebind, so both text views are written even before setBean is
        // called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 80 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (80 == variableId) {
            setBean((EquipmentSearchMultiBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable EquipmentSearchMultiBean Bean) {
        // Registering the new bean as local field 0 replaces the previous registration, so an old
        // bean no longer marks this binding dirty; a null bean just drops it.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((EquipmentSearchMultiBean) object, fieldId);
            case 1 :
                return onChangeListBean((BatteryCabinetSearchBean.ListBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBean(EquipmentSearchMultiBean Bean, int fieldId) {
        // Only field id 0, the whole-object change, sets 0x1; other field ids of the bean are
        // ignored, since only mListBean is read from it.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeListBean(BatteryCabinetSearchBean.ListBean ListBean, int fieldId) {
        // Each recognized field id maps to one bit: 0 to 0x2, 293 to 0x4 and 195 to 0x8.
        // executeBindings uses these bits to choose which of the two texts to refresh.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 293) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String beanListBeanName = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EquipmentSearchMultiBean bean = mBean;
        String stringValueOfJavaLangObject1 = null;
        BatteryCabinetSearchBean.ListBean beanListBean = null;
        String beanListBeanSn = null;
        String addressFormat = null;

        // 0x1f covers every bit, so any pending change reads the list bean and registers it again
        // before the narrower masks are checked.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (bean != null) {
                    // read bean.mListBean
                    beanListBean = bean.mListBean;
                }
                // Registering on each pass moves observation to whatever list bean the bean holds
                // now, or drops it when that is null.
                updateRegistration(1, beanListBean);

                // 0x17 is bean, list bean, sn or full rebind, but not name. For example, a change
                // flagged 0x4 passes this mask and fails 0x1b, so only tvCount is written.
                if ((dirtyFlags & 0x17L) != 0) {
                    // read bean.mListBean.sn
                    beanListBeanSn = ((beanListBean) != null) ? beanListBean.getSn() : null;
                }

                if ((dirtyFlags & 0x1bL) != 0) {
                    // read bean.mListBean.name
                    beanListBeanName = ((beanListBean) != null) ? beanListBean.getName() : null;

                    // Read from tvName's resources. The name goes to String.format even when it
                    // is null.
                    addressFormat = tvName.getResources().getString(R.string.battery_station_search_address);

                    stringValueOfJavaLangObject1 = String.format(addressFormat, beanListBeanName);
                }
        }
        // The writes use the same masks as the reads, so a view is only touched when its value was
        // computed in this pass.
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.tvName, stringValueOfJavaLangObject1);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, beanListBeanSn);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) { return true; }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces any partial bits with 0x10, and every mask in
            // executeBindings includes that bit.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
