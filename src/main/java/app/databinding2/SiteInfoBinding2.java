/*
 * Concrete binding that fills three text views of a site row from a SiteInfoBean. The site name is
 * shown as is, while the site type name and the address are each formatted into a string resource.
 * setSite registers the bean in observable slot 0, stores it as mSiteInfo and marks bit 0x1, and
 * change callbacks for that slot arrive through onFieldChange and onChangeSite. executeBindings
 * uses the bits to limit work: a field-286 change refreshes only the name, while a new bean or
 * invalidateAll refreshes all three.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.SiteInfoBean;
import com.immotor.appops.R;

public class SiteInfoBinding2 extends SiteInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 are located by id; the remaining slots, 0 to 3, are filled by mapBindings
        // from the layout's binding tags.
        sViewsWithIds.put(R.id.ivImg, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
        sViewsWithIds.put(R.id.tvSiteBusinessTime, 6);
        sViewsWithIds.put(R.id.tvEdit, 7);
    }

    public SiteInfoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SiteInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass out of order (4, 7, 2, 6, 1, 3, 5), so the superclass
        // parameter list, not the slot number, decides which field gets which view.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 80 is the variable id handled by setSite
        if (80 == variableId) {
            setSite((com.valtatra.appops.beans.SiteInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeSite(SiteInfoBean site, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 286) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setSite(SiteInfoBean site) {
        // Registering first moves the slot 0 listener to the new bean, so its later changes reach
        // onChangeSite.
        updateRegistration(0, site);
        this.mSiteInfo = site;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String stringFormatCodeTextAndroidStringPutawaySiteTypeValueSiteInfoBeanGetSiteTypeName = null;
        java.lang.String beanName = null;
        java.lang.String stringFormatAddressTextAndroidStringBatteryStationSearchAddressSiteInfoBeanGetAddress = null;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change arriving during the
            // rebind sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtatra.appops.beans.SiteInfoBean site = this.mSiteInfo;

        if ((dirtyFlags & 0x7L) != 0) {



            // 0x5 is a new bean (0x1) or invalidateAll (0x4). Example: flags of 0x2 fail this
            // test, so both formatted strings stay null and are not applied. Each format string is
            // read from the resources of the view it will be shown in.
            if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String siteSiteTypeName = null;
                java.lang.String siteAddress = null;

                // With a null site, both values stay null, and null is what String.format receives
                // as its argument.
                if (site != null) {
                    // read site.siteTypeName
                    siteSiteTypeName = site.getSiteTypeName();
                    // read site.address
                    siteAddress = site.getAddress();
                }

                // read String.format(codeText.getResources().getString(R.string.putaway_site_type_value), site.siteTypeName)
                stringFormatCodeTextAndroidStringPutawaySiteTypeValueSiteInfoBeanGetSiteTypeName = java.lang.String.format(codeText.getResources().getString(R.string.putaway_site_type_value), siteSiteTypeName);
                // read String.format(addressText.getResources().getString(R.string.battery_station_search_address), site.address)
                stringFormatAddressTextAndroidStringBatteryStationSearchAddressSiteInfoBeanGetAddress = java.lang.String.format(addressText.getResources().getString(R.string.battery_station_search_address), siteAddress);
            }

            // The name is read for any set bit, 0x1, 0x2 or 0x4, since all three fall inside 0x7.
            if (site != null) {
                // read site.siteName
                beanName = site.getSiteName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, stringFormatAddressTextAndroidStringBatteryStationSearchAddressSiteInfoBeanGetAddress);
            TextViewBindingAdapter.setText(this.codeText, stringFormatCodeTextAndroidStringPutawaySiteTypeValueSiteInfoBeanGetSiteTypeName);
        }
        // Example: after invalidateAll the flags are 0x4, which passes both the 0x5 and the 0x7
        // test, so all three texts are written.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, beanName);
        }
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
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSite((SiteInfoBean) object, fieldId);
            default:
                return false;
        }
    }
}
