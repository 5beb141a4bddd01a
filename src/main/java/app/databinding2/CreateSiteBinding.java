/*
 * Abstract binding base for a site-creation form made up of a title bar, site name and address
 * inputs, a city choice, a site type, business hours, and two RecyclerViews for photos and time
 * ranges. The constructor takes thirty-two view arguments by position and keeps twenty-two of them
 * as final fields. The activity and viewModel fields are public, and their setters are abstract,
 * so a concrete subclass supplies how they are set.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.views.device.cabinet.site.CreateSiteActivity;

public abstract class CreateSiteBinding extends ViewDataBinding {

    public final EditText etSiteAddress;
    public final EditText etSiteName;
    /**
     * This is the included title layout's own binding, not a view, and it arrives already created.
     */
    public final TopBarBinding titleBarBinding;
    public final LinearLayout actionLayout;
    public final RecyclerView rvPhotos;
    public final RecyclerView rvTimeQuantum;
    public final TextView businessHoursText;
    public final TextView businessHoursDateText;
    public final TextView tvBusinessHoursDateValue;
    public final TextView tvChooseCity;
    public final TextView chooseCityText;
    public final TextView locateText;
    public final TextView photoDescText;
    public final TextView siteTypeText;
    public final TextView tvSiteTypeValue;
    public final View vBusinessHours;
    public final View vLine1;
    public final View vLine10;
    public final View vLine11;
    public final View vLine12;
    public final View vLocateInfo;
    public final View vSiteInformation;

    /**
     * Null until assigned, either directly or through a subclass's setActivity.
     */
    public CreateSiteActivity activity;
    public Object viewModel;

    /**
     * Arguments are positional, so a caller must pass the views in exactly this order; many
     * neighbours share a type, so a swap would still compile and silently bind the wrong view.
     */
    public CreateSiteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clBusinessHours
            , ConstraintLayout clLocateInfo
            , ConstraintLayout clSiteInformation
            , EditText etSiteAddress
            , EditText etSiteName
            , TopBarBinding titleBarBinding
            , LinearLayout actionLayout
            , NestedScrollView nsc
            , RecyclerView rvPhotos
            , RecyclerView rvTimeQuantum
            , TextView tvBusinessHours
            , TextView businessHoursText
            , TextView businessHoursDateText
            , TextView tvBusinessHoursDateValue
            , TextView tvChooseCity
            , TextView chooseCityText
            , TextView tvConfirm
            , TextView tvLocateInfo
            , TextView locateText
            , TextView tvSiteInformation
            , TextView photoDescText
            , TextView tvSitePhotoDesc
            , TextView tvSitePhotoNum
            , TextView siteTypeText
            , TextView tvSiteTypeValue
            , View vBusinessHours
            , View vLine1
            , View vLine10
            , View vLine11
            , View vLine12
            , View vLocateInfo
            , View vSiteInformation
    ) {
        // The local field count tells ViewDataBinding how many observable slots to reserve.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSiteAddress = etSiteAddress;
        this.etSiteName = etSiteName;
        this.titleBarBinding = titleBarBinding;
        this.actionLayout = actionLayout;
        this.rvPhotos = rvPhotos;
        this.rvTimeQuantum = rvTimeQuantum;
        this.businessHoursText = businessHoursText;
        this.businessHoursDateText = businessHoursDateText;
        this.tvBusinessHoursDateValue = tvBusinessHoursDateValue;
        this.tvChooseCity = tvChooseCity;
        this.chooseCityText = chooseCityText;
        this.locateText = locateText;
        this.photoDescText = photoDescText;
        this.siteTypeText = siteTypeText;
        this.tvSiteTypeValue = tvSiteTypeValue;
        this.vBusinessHours = vBusinessHours;
        this.vLine1 = vLine1;
        this.vLine10 = vLine10;
        this.vLine11 = vLine11;
        this.vLine12 = vLine12;
        this.vLocateInfo = vLocateInfo;
        this.vSiteInformation = vSiteInformation;
    }

    public abstract void setActivity(CreateSiteActivity activity);

    public abstract void setViewModel(Object viewModel);

}
