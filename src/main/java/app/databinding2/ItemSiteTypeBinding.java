/*
 * Binds a SiteTypeBean's name into nameText for a list item. setSiteType and changes on the
 * observed bean only set dirty bits and request a rebind. executeBindings then takes and clears
 * the bits under the lock and, when a relevant bit is set, rereads getSiteTypeName and writes it,
 * with a null bean giving null text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.SiteTypeBean;
import com.immotor.appops.R;

/**
 * Binds a site type name into nameText. Bits: 0x1 is a new or wholly changed bean, 0x4 its
 * field 289, 0x8 a full invalidate; 0xd is their union.
 */
public class ItemSiteTypeBinding extends SiteTypeBinding    {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ivHook has no binding tag, so it is found by id and placed in slot 2 of the three-slot
        // array; slots 0 and 1 are the container and nameText, whose tags the constructor clears.
        sViewsWithIds.put(R.id.ivHook, 2);
    }

    public ItemSiteTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSiteTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observation slot, slot 0, used for the site type bean.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.nameText.setTag(null);
        // Clears the tags mapBindings used, then links root to this binding before the first
        // rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing every bit with the invalidate bit alone is enough, as it falls inside
                // the mask executeBindings checks; the all-ones field initializer is overwritten
                // here during construction.
                this.mDirtyFlags = 0x8L;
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
        // Id 149 goes to setPosition and 80 to setSiteType; any other id returns false, telling
        // the caller this binding has no such variable.
        if (149 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (80 == variableId) {
            setSiteType((com.valtatra.appops.beans.SiteTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSiteType(com.valtatra.appops.beans.SiteTypeBean SiteType) {
        // Registers slot 0 on the new bean, replacing any earlier one, so only the current bean's
        // changes reach onChangeSiteType.
        updateRegistration(0, SiteType);
        this.mSiteType = SiteType;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own property 80, then schedules executeBindings.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setPosition(java.lang.Integer Position) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSiteType((com.valtatra.appops.beans.SiteTypeBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSiteType(com.valtatra.appops.beans.SiteTypeBean Bean, int fieldId) {
        // fieldId 0 marks the whole bean as changed, 289 a single field; any other id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 289) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change arriving during
            // this pass sets fresh bits for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String siteTypeBeanSiteTypeName = null;
        SiteTypeBean siteTypeBean = mSiteType;

        // Example: a change to field 289 leaves 0x4, and 0x4 & 0xd is 0x4, so the name is reread;
        // with no relevant bit set, both the read and the write are skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                // read siteTypeBean.siteTypeName
                siteTypeBeanSiteTypeName = (siteTypeBean != null) ? siteTypeBean.getSiteTypeName() : null;
        }
        // Checks the same mask as the read, so nameText is written only when the value above was
        // freshly computed.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, siteTypeBeanSiteTypeName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
