/*
 * Binds an AbnormalCabinetBean to a row layout. The bean's name is passed through a format string
 * into textView1, its sn goes into valueText, and its type decides whether the group is shown.
 * setBean and invalidateAll each set a dirty bit and request a rebind. executeBindings later takes
 * and clears those bits under the lock and writes to the views only when bit 0x1 or 0x2 is set.
 * setBean never registers the bean as an observable and onFieldChange always returns false, so a
 * change inside the bean reaches the views only through another setBean call.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

public class AbnormalCabinetBinding2 extends AbnormalCabinetBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have an id but no binding expression go into slots 4 to 9 of the bindings array;
     * slots 0 to 3 are the root and the expression-bound views.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivBattery, 4);
        viewsWithIds.put(R.id.tvBatteryLossTime, 5);
        viewsWithIds.put(R.id.ivNext, 6);
        viewsWithIds.put(R.id.vLine1, 7);
        viewsWithIds.put(R.id.vDeviceFault, 8);
        viewsWithIds.put(R.id.tvDeviceFault, 9);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2. Bit
     * 0x1 means a new bean, and 0x2 means everything must be rebound. Bits 0x4 to 0x80 are only
     * ever set on executeBindings' local copy.
     */
    public long mDirtyFlags = -1L;

    public AbnormalCabinetBinding2(DataBindingComponent bindingComponent, View root) {
        // The count of 10 sizes the array so that the indexes used by viewsWithIds and by the
        // constructor below fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public AbnormalCabinetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            );
        // The bound views lose the tags that mapBindings used to find them; the views listed in
        // viewsWithIds were found by id and keep their tags.
        this.group.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Runs a first full bind, so the views show the null-bean state before any setBean call.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 80 is handled; any other id returns false so the caller knows the value was
            // not consumed.
            if (80 == variableId) {
                setBean((com.valtatra.appops.beans.AbnormalCabinetBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setBean(com.valtatra.appops.beans.AbnormalCabinetBean bean) {
        this.mAbnormalCabinet = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        com.valtatra.appops.beans.AbnormalCabinetBean bean = mAbnormalCabinet;
        int typeBean = 0;
        java.lang.String address = null;
        java.lang.String groupId = null;
        boolean isTypeThree = false;
        boolean visibleLine;
        boolean visibleGroup = true;
        int groupVisibility = View.VISIBLE;

        // Example trace: type 3 shows the group through isTypeThree; type 4 takes the 0x40 branch
        // and shows it through visibleLine; type 5 fails both tests, gets 0x4 and shows it through
        // visibleBatterLoss; type 7, or a null bean (typeBean stays 0), hides the group with GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    groupId = bean.getSn();
                    address = bean.getName();
                    typeBean = bean.getType();
                }
                // This runs even when the bean is null, so the format string is filled with a null
                // name.
                address = java.lang.String.format(textView1.getResources().getString(R.string.battery_station_search_address), address);
            isTypeThree = typeBean == 3;
            if (isTypeThree) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        visibleLine = (dirtyFlags & 0x40L) != 0 && typeBean == 4;
        if ((dirtyFlags & 0x3L) != 0) {
            if (isTypeThree) {
                visibleLine = true;
            }
            if (visibleLine) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        } else {
            // With neither 0x1 nor 0x2 set, no view is written, so the value computed here is
            // never used.
            visibleLine = false;
        }
        boolean visibleBatterLoss = (dirtyFlags & 0x4L) != 0 && typeBean == 5;
        // the group is shown for types 3, 4 and 5
        if ((dirtyFlags & 0x3L) != 0) {
            if (!visibleLine) {
                visibleGroup = visibleBatterLoss;
            }
            dirtyFlags |= visibleGroup ? 0x20L : 0x10L;
            if (!visibleGroup) {
                groupVisibility = View.GONE;
            }
        }
        // The group visibility and both texts are written together under the same 0x3 mask; a new
        // bean or an invalidate rewrites all three.
        if ((dirtyFlags & 0x3L) != 0) {
            this.group.setVisibility(groupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, groupId);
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
            // This assigns rather than ORs, but a pending 0x1 loses nothing, because 0x2 alone
            // already triggers the full write.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
