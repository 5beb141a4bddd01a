/*
 * Shows one customer entry: the city in mboundView1 and a combined name-and-phone string in
 * mboundView2, both read from a CustomerDetailsBean.BdUserRespsDTO. setUser registers the object
 * as observable slot 0, so its property changes come back through onFieldChange, which turns each
 * field id into a dirty bit. executeBindings consumes those bits and rewrites only the text views
 * whose masks match.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.CustomerDetailsBean;

public class CustomerItemBinding extends CustomerDetailsBaseBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public CustomerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CustomerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable slot, used for the user; every bound view is cast below
        // from slots 0 to 2.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 80 is accepted. A value of another type under that id makes the cast throw
        // ClassCastException.
        if (80 == variableId) {
            setUser((CustomerDetailsBean.BdUserRespsDTO) variable);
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
                return onChangeUser((CustomerDetailsBean.BdUserRespsDTO) object, fieldId);
        }
        return false;
    }
    /**
     * Recognised ids return true so a rebind is scheduled; unknown ids return false and change
     * nothing.
     */
    public final boolean onChangeUser(CustomerDetailsBean.BdUserRespsDTO User, int fieldId) {
        // the whole user changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // cityName
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // name
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // phone
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setUser(@Nullable CustomerDetailsBean.BdUserRespsDTO User) {
        // Registration comes first, so a replaced user stops reporting into onFieldChange and the
        // new one starts.
        updateRegistration(0, User);
        this.mUser = User;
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
        final CustomerDetailsBean.BdUserRespsDTO User = mUser;
        String BeanCityName = null;
        String UserNameUserPhone = null;
        String _UserNameAllUserPhoneAll = null;
        String UserName = null;
        String UserPhone = null;

        // 0x1f is the union of all five bits; if none is set, every value stays null and the view
        // updates below are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 = 0x10 | 0x2 | 0x1: the city is reread only on full invalidation, a new user,
            // or a city change.
            if (((dirtyFlags & 0x13L) != 0)) {

                    if (User != null) {
                        // read User.cityName
                        BeanCityName = User.getCityName();
                    }
            }
            // 0x1d = 0x10 | 0x8 | 0x4 | 0x1. A phone change (0x8) alone rebuilds this text but not
            // the city; for example, name Ann and phone 123 give Ann（123).
            if (((dirtyFlags & 0x1dL) != 0)) {

                    if (User != null) {
                        // read User.name
                        UserName = User.getName();
                    }

                        // With a null user, name and phone stay null, and string concatenation
                        // writes them as the word null.
                        UserNameUserPhone = UserName + "（";

                    if (User != null) {
                        // read User.phone
                        UserPhone = User.getPhone();
                    }

                        // name（phone)
                        _UserNameAllUserPhoneAll = UserNameUserPhone + UserPhone;

                        _UserNameAllUserPhoneAll = _UserNameAllUserPhoneAll + ")";
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, BeanCityName);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, _UserNameAllUserPhoneAll);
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
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
