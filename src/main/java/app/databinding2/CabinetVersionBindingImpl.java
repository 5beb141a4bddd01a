/*
 * Binds a CabinetVersionBean to five version text views and forwards lifecycle, invalidation and
 * binding passes to the included top bar binding. setCabinetVersion registers the bean in observed
 * slot 1 and marks it dirty. Property changes on the bean then reach onFieldChange, which sets one
 * bit per field. executeBindings reads and clears dirtyFlags under the lock, rewrites only the
 * text views whose bits are set, and finishes with the top bar's own bindings.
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
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.TopBarBinding;

import com.valtatra.appops.beans.CabinetVersionBean;
import com.immotor.appops.R;

public class CabinetVersionBindingImpl extends CabinetVersionBindingBase {
    /**
     * Slot 0, the root, includes the title layout, and that layout's binding lands at index 6 of
     * the mapped array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    /**
     * These ids map to indices 7 to 12. Indices 0 to 5 hold the root and the five bound text
     * views, and index 6 holds the include, which together fill all thirteen slots.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits: 1 means the title bar changed, 2 means the whole bean changed or was replaced, and 128
     * means full invalidation. Bits 4, 8, 16, 32 and 64 stand for bean field ids 21, 18, 74, 236
     * and 49. All access to this field happens under synchronized(this).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        includedLayouts.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{6}, new int[]{R.layout.base_title_mvvm_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.vLine1, 7);
        viewsWithIds.put(R.id.tvAPKVersionNameDesc, 8);
        viewsWithIds.put(R.id.tvVersionCodeDesc, 9);
        viewsWithIds.put(R.id.tvSmartVersionNameDesc, 10);
        viewsWithIds.put(R.id.tvPMSVersionNameDesc, 11);
        viewsWithIds.put(R.id.tvChargerVersionNameDesc, 12);
    }

    public CabinetVersionBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, includedLayouts, viewsWithIds));
    }

    public CabinetVersionBindingImpl(@Nullable DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 2 reserves slot 0 for the title bar and slot 1 for the bean.
        // Array index 1 is the APK version view, 2 the version code, 3 the smart version, 4 PMS
        // and 5 the charger.
        super(component, root, 2, (TopBarBinding) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[9], (View) bindings[7]);
        // Every bit is set here until invalidateAll below replaces the flags with 128.
        this.dirtyFlags = -1L;
        // This makes the current binding the container of the title bar, so rebind requests from
        // the title bar go through this binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.versionCodeText.setTag(null);
        this.apkVersionName.setTag(null);
        this.chargerVersionName.setTag(null);
        this.pmsVersionName.setTag(null);
        this.smartVersionName.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Passes the same owner to the title bar so that its observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 80, the id that setCabinetVersion reports, is accepted; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (80 != variableId) {
            return false;
        }
        setCabinetVersion((CabinetVersionBean) variable);
        return true;
    }

    /**
     * For example, fieldId 18 sets bit 8. executeBindings then rewrites only versionCodeText,
     * because 8 lies in mask 138 but not in 134, 146, 162 or 194. Field id 0 sets bit 2, which
     * every mask contains, so all five views refresh.
     */
    public final boolean onChangeCabinetVersion(CabinetVersionBean cabinetVersionBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 236) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 49) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
    }

    /**
     * Bit 1 is in no text mask, so a change here leads only to the title bar's own binding pass.
     */
    public final boolean onChangeTitleBar(TopBarBinding topBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Masks combine bit 2, bit 128 and one field bit: 134 for the APK version, 138 for the version
     * code, 146 for the smart version, 162 for PMS and 194 for the charger. 254 is their union.
     */
    @Override
    public void executeBindings() {
        String pmsVer;
        String chargeVer;
        String apkVer;
        String ctrlVer;
        String smsVer;
        long dirtyFlags2;
        // The flags are snapshotted and cleared in one locked step, so a change arriving mid-pass
        // sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CabinetVersionBean cabinetVersionBean = this.cabinetVersion;
        String apkVerCode = null;
        if ((254 & dirtyFlags2) != 0) {
            if ((dirtyFlags2 & 146) == 0 || cabinetVersionBean == null) {
                ctrlVer = null;
            } else {
                ctrlVer = cabinetVersionBean.getCtrl();
            }
            if ((dirtyFlags2 & 134) == 0 || cabinetVersionBean == null) {
                apkVer = null;
            } else {
                apkVer = cabinetVersionBean.getApkVer();
            }
            if ((dirtyFlags2 & 194) == 0 || cabinetVersionBean == null) {
                chargeVer = null;
            } else {
                chargeVer = cabinetVersionBean.getCharge();
            }
            String retChar = null;
            if ((dirtyFlags2 & 138) != 0) {
                // With a null bean the version code shows "0" rather than null text.
                retChar = "" + (cabinetVersionBean != null ? cabinetVersionBean.getApkCode() : 0);
            }
            if ((dirtyFlags2 & 162) == 0 || cabinetVersionBean == null) {
                pmsVer = null;
            } else {
                pmsVer = cabinetVersionBean.getPms();
            }
            apkVerCode = retChar;
            smsVer = pmsVer;
        } else {
            smsVer = null;
            ctrlVer = null;
            chargeVer = null;
            apkVer = null;
        }
        if ((dirtyFlags2 & 138) != 0) {
            TextViewBindingAdapter.setText(this.versionCodeText, apkVerCode);
        }
        if ((dirtyFlags2 & 134) != 0) {
            TextViewBindingAdapter.setText(this.apkVersionName, apkVer);
        }
        if ((dirtyFlags2 & 194) != 0) {
            TextViewBindingAdapter.setText(this.chargerVersionName, chargeVer);
        }
        if ((162 & dirtyFlags2) != 0) {
            TextViewBindingAdapter.setText(this.pmsVersionName, smsVer);
        }
        if ((dirtyFlags2 & 146) != 0) {
            TextViewBindingAdapter.setText(this.smartVersionName, ctrlVer);
        }
        // This runs on every pass, whatever this binding's flags are.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    /**
     * Bindings are pending if any local bit is set or if the title bar has pending work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigning 128 rather than ORing discards the finer bits, which is harmless because 128 lies
     * in every mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0 is the title bar and local field 1 is the bean, which matches
     * updateRegistration(1, ...) below.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeCabinetVersion((CabinetVersionBean) object, fieldId);
        }
        return onChangeTitleBar((TopBarBinding) object, fieldId);
    }

    /**
     * A null bean clears the four string texts, while the version code shows "0".
     */
    @Override
    public void setCabinetVersion(@Nullable CabinetVersionBean cabinetVersion) {
        updateRegistration(1, cabinetVersion);
        this.cabinetVersion = cabinetVersion;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
}
