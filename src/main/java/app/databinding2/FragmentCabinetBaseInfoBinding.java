/*
 * Declares the views of a fragment showing a cabinet's base information: a name EditText, three
 * RecyclerViews, a ConstraintLayout Group, a clickable ConstraintLayout and ImageView, many label,
 * value and action TextViews, and plain View references. Two binding variables, a
 * CabinetBaseInfoFragment and a CabinetDetailBaseInfoBean, sit in public fields and are meant to
 * change through abstract setters the concrete binding implements. The view fields are final and
 * fixed when the constructor runs.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtatra.appops.beans.CabinetDetailBaseInfoBean;
import com.valtatra.appops.views.device.cabinetdetail.baseinfo.CabinetBaseInfoFragment;

public abstract class FragmentCabinetBaseInfoBinding extends ViewDataBinding {

    /**
     * Held as a ConstraintLayout, so click listeners or layout changes are applied to it directly
     * by the owner of the binding.
     */
    public final ConstraintLayout clickableLayout;
    public final EditText nameInput;
    /**
     * A ConstraintLayout Group passes its visibility to every view it references, so toggling this
     * single field shows or hides all of them at once.
     */
    public final Group groupBusinessHoursAdd;
    public final ImageView clickableImage;
    /**
     * Nothing here attaches adapters or layout managers to the three RecyclerViews; the owner must
     * set both before items show.
     */
    public final RecyclerView rvFlexBox;
    public final RecyclerView rvPhotos;
    public final RecyclerView rvTimeQuantum;
    public final TextView lonLatText;
    public final TextView locationActionText;
    public final TextView photoActionText;
    public final TextView tvBaseInfoPhotoNum;
    public final TextView photoNumActionText;
    public final TextView businessHoursAddText;
    public final TextView businessHoursDateText;
    public final TextView tvBusinessHoursDateValue;
    public final TextView businessInfoActionText;
    public final TextView textFirst;
    public final TextView tvMaxANum;
    public final TextView maxCurrentActionText;
    public final TextView pidActionText;
    public final TextView pidText;
    public final TextView productActionText;
    public final TextView labelText;
    public final TextView snActionText;
    public final TextView snText;
    /**
     * Typed only as View, so widget-specific calls need a cast by the caller.
     */
    public final View vBusinessHours;
    public final View vLine0;
    public final View vLine1;
    public final View vLine2;
    public final View vLine22;
    public final View vLine3;
    public final View vLine4;
    public final View vLine5;
    public final View vLine6;
    public final View vLine7;
    public final View vLine8;
    public final View vLine9;

    // variables
    public CabinetBaseInfoFragment mFragment;
    /**
     * Public and non-final, like the fragment field above it; setBaseInfo is the setter declared
     * for replacing it.
     */
    public CabinetDetailBaseInfoBean mBaseInfo;

    /**
     * Views are passed in a fixed order and the stored ones are copied into same-named final
     * fields; as most parameters are TextViews or Views, swapping two of them compiles but wires
     * the wrong view.
     */
    public FragmentCabinetBaseInfoBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clickableLayout
        , EditText nameInput
        , TextView etBaseInfoAddressDesc
        , Group groupBusinessHoursAdd
        , ImageView clickableImage
        , RecyclerView rvFlexBox
        , RecyclerView rvPhotos
        , RecyclerView rvTimeQuantum
        , TextView lonLatText
        , TextView tvBaseInfoLonAndLatDesc
        , TextView locationActionText
        , TextView tvBaseInfoPhotoDesc
        , TextView photoActionText
        , TextView tvBaseInfoPhotoNum
        , TextView photoNumActionText
        , TextView tvBusinessHours
        , TextView businessHoursAddText
        , TextView businessHoursDateText
        , TextView tvBusinessHoursDateValue
        , TextView businessInfoActionText
        , TextView textFirst
        , TextView tvMaxA
        , TextView tvMaxANum
        , TextView maxCurrentActionText
        , TextView tvPid
        , TextView pidActionText
        , TextView pidText
        , TextView productActionText
        , TextView labelText
        , TextView tvSn
        , TextView snActionText
        , TextView snText
        , View vBusinessHours
        , View vLine0
        , View vLine1
        , View vLine2
        , View vLine22
        , View vLine3
        , View vLine4
        , View vLine5
        , View vLine6
        , View vLine7
        , View vLine8
        , View vLine9
        ) {
        // ViewDataBinding receives the binding component, the root view and localFieldCount, the
        // number of observable slots the concrete binding registers.
        super(bindingComponent, root, localFieldCount);
        this.clickableLayout = clickableLayout;
        this.nameInput = nameInput;
        this.groupBusinessHoursAdd = groupBusinessHoursAdd;
        this.clickableImage = clickableImage;
        this.rvFlexBox = rvFlexBox;
        this.rvPhotos = rvPhotos;
        this.rvTimeQuantum = rvTimeQuantum;
        this.lonLatText = lonLatText;
        this.locationActionText = locationActionText;
        this.photoActionText = photoActionText;
        this.tvBaseInfoPhotoNum = tvBaseInfoPhotoNum;
        this.photoNumActionText = photoNumActionText;
        this.businessHoursAddText = businessHoursAddText;
        this.businessHoursDateText = businessHoursDateText;
        this.tvBusinessHoursDateValue = tvBusinessHoursDateValue;
        this.businessInfoActionText = businessInfoActionText;
        this.textFirst = textFirst;
        this.tvMaxANum = tvMaxANum;
        this.maxCurrentActionText = maxCurrentActionText;
        this.pidActionText = pidActionText;
        this.pidText = pidText;
        this.productActionText = productActionText;
        this.labelText = labelText;
        this.snActionText = snActionText;
        this.snText = snText;
        this.vBusinessHours = vBusinessHours;
        this.vLine0 = vLine0;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine22 = vLine22;
        this.vLine3 = vLine3;
        this.vLine4 = vLine4;
        this.vLine5 = vLine5;
        this.vLine6 = vLine6;
        this.vLine7 = vLine7;
        this.vLine8 = vLine8;
        this.vLine9 = vLine9;
    }

    /**
     * Abstract, as is setBaseInfo below; the concrete binding decides how each value reaches the
     * views.
     */
    public abstract void setFragment(CabinetBaseInfoFragment Fragment);
    public abstract void setBaseInfo(CabinetDetailBaseInfoBean BaseInfo);

}
