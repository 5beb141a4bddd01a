/*
 * Renders one cabin-fault row from a CabinFaultBean.ListBean: port and type through format
 * strings, the creation time as a date string, and the fault description as plain text. setBean
 * stores the item in mItem and registers it as observable slot 0. onFieldChange maps each changed
 * property id to a bit, and executeBindings uses those bits to recompute and rewrite only the
 * affected text views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.TimeUtils;
import com.valtatra.appops.beans.CabinFaultBean;
import com.immotor.appops.R;

public class FaultItemBinding extends CabinFaultItemBaseBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only vDot is located by id, in slot 5; the four text views in slots 1 to 4 are found
        // through layout tags and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vDot, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public FaultItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FaultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvCode.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 80 is the only accepted variable; every other id returns false.
        if (80 == variableId) {
            setBean((CabinFaultBean.ListBean) variable);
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
                return onChangeBean((CabinFaultBean.ListBean) object, fieldId);
        }
        return false;
    }
    /**
     * Recognised ids return true so a rebind is scheduled; any other id returns false.
     */
    public final boolean onChangeBean(CabinFaultBean.ListBean Bean, int fieldId) {
        // the whole bean changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // createTime
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // port
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // type
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // faultDesc
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public void setBean(@Nullable CabinFaultBean.ListBean Bean) {
        // Registers the new bean for change notifications and unregisters the previous one before
        // the reference is stored.
        updateRegistration(0, Bean);
        this.mItem = Bean;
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
        final CabinFaultBean.ListBean Bean = mItem;
        // These defaults remain when the bean is null: port and type 0, createTime 0 and a null
        // description.
        int BeanPort = 0;
        int BeanType = 0;
        String BeanFaultDesc = null;
        long BeanCreateTime = 0;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 = 0x20 | 0x4 | 0x1: the port is reread for tvName only on full invalidation, a
            // new bean or a port change.
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (Bean != null) {
                        // read Bean.port
                        BeanPort = Bean.getPort();
                    }
            }
            // 0x29 swaps in bit 0x8; the type feeds tvTime.
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (Bean != null) {
                        // read Bean.type
                        BeanType = Bean.getType();
                    }
            }
            // 0x31 swaps in bit 0x10; the description feeds tvStatus.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (Bean != null) {
                        // read Bean.faultDesc
                        BeanFaultDesc = Bean.getFaultDesc();
                    }
            }
            // 0x23 swaps in bit 0x2; the creation time feeds tvCode.
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (Bean != null) {
                        // read Bean.createTime
                        BeanCreateTime = Bean.getCreateTime();
                    }
            }
        }

        String TvTimeAndroidStringFaultListFaultTypeInteger = null;
        if ((dirtyFlags & 0x29L) != 0) {

            // The pattern is fetched from the view's resources on each pass; for example, type 3
            // is substituted into the fault_list_fault_type string.
            TvTimeAndroidStringFaultListFaultTypeInteger = String.format(tvTime.getResources().getString(com.immotor.appops.R.string.fault_list_fault_type), BeanType);
        }
        String TvCodeStringUtilTimestamp2date = null;
        if ((dirtyFlags & 0x23L) != 0) {

            // The long timestamp is formatted with a year-month-day hour:minute:second pattern; a
            // null bean passes 0.
            TvCodeStringUtilTimestamp2date = TimeUtils.formatTime(BeanCreateTime,"yyyy-MM-dd HH:mm:ss");
        }
        String TvNameAndroidStringFaultListFaultPortInteger = null;
        if ((dirtyFlags & 0x25L) != 0) {

            TvNameAndroidStringFaultListFaultPortInteger = String.format(tvName.getResources().getString(com.immotor.appops.R.string.fault_list_fault_port), BeanPort);
        }
        // Each view is written only when its own mask matches, so a port change leaves the other
        // three texts untouched.
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, TvNameAndroidStringFaultListFaultPortInteger);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.tvCode, TvCodeStringUtilTimestamp2date);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvStatus, BeanFaultDesc);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, TvTimeAndroidStringFaultListFaultTypeInteger);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x20 alone satisfies every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

}
