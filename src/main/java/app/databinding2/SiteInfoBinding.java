package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.SiteInfoBean;

public abstract class SiteInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSType;
    @NonNull
    public final TextView tvStationName;
    @NonNull
    public final TextView tvWorkingStatus;
    public SiteInfoBean mSiteInfo;

    /**
     * Keeps three of the seven views: type, station name and working status. The arrow, the
     * address and the two name labels can be reached only through the root view.
     */
    protected SiteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivArrow, TextView tvAddress, TextView tvSType, TextView tvSTypeName,
            TextView tvStationName, TextView tvWorkingStatus, TextView tvWorkingStatusName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSType = tvSType;
        this.tvStationName = tvStationName;
        this.tvWorkingStatus = tvWorkingStatus;
    }
}
