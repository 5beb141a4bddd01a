/*
 * Abstract data binding for a device visitor detail screen. The screen has an included title bar,
 * a header with the visitor's name and address, and four sections named battery, electric cabinet,
 * QualaVan and communication, each with a count text and a list. A concrete subclass maps the
 * inflated views into the constructor in a fixed order. That subclass also implements
 * setViewModel, which fills the untyped viewModel field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

public abstract class DeviceVisitorDetailBaseBinding extends ViewDataBinding {

    public final ConstraintLayout depositBatteryLayout;

    public final ImageView siltingImage;

    /**
     * This is the binding of an included layout, not a plain view. DeviceVisitorDetailBinding
     * registers it as a contained binding, so that invalidation, lifecycle owner and execution
     * reach it through the parent.
     */
    public final TopBarBinding titleBinding;

    public final View line1View;

    public final View line2View;

    public final View line3View;

    public final View line4View;

    /**
     * There are four lists, one per section, and each pairs with the matching NumText count view
     * declared below.
     */
    public final RecyclerView batteryList;

    public final RecyclerView qualaVanList;

    public final RecyclerView communicationList;

    public final RecyclerView electricCabinetList;

    public final TextView batteryNumText;

    public final TextView qualaVanNumText;

    public final TextView communicationNumText;

    public final TextView depositDayNumText;

    public final TextView depositPercentNumText;

    public final TextView electricCabinetNumText;

    public final TextView visitorAddressText;

    public final TextView visitorNameText;

    /**
     * It is typed as Object, so any value is accepted. DeviceVisitorDetailBinding writes it in
     * setViewModel and never reads it back.
     */
    public Object viewModel;

    /**
     * Every parameter is positional: DeviceVisitorDetailBinding passes casts of its mapped
     * bindings array in exactly this order. Adding, removing or reordering a parameter means
     * changing that super call to match.
     */
    public DeviceVisitorDetailBaseBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final ConstraintLayout batteryLayout,
            final ConstraintLayout qualaVanLayout,
            final ConstraintLayout communicationLayout,
            final ConstraintLayout depositBatteryLayout,
            final ConstraintLayout electricCabinetLayout,
            final ConstraintLayout nameDetailLayout,
            final ImageView siltingImage,
            final TopBarBinding baseTitle,
            final View line1,
            final View line2,
            final View line3,
            final View line4,
            final RecyclerView rvBattery,
            final RecyclerView rvQualaVan,
            final RecyclerView rvCommunication,
            final RecyclerView rvElectricCabinet,
            final TextView tvBattery,
            final TextView tvBatteryNum,
            final TextView tvQualaVan,
            final TextView tvQualaVanNum,
            final TextView tvCommunication,
            final TextView tvCommunicationNum,
            final TextView tvDepositDay,
            final TextView tvDepositDayNum,
            final TextView tvDepositPercent,
            final TextView tvDepositPercentNum,
            final TextView tvElectricCabinet,
            final TextView tvElectricCabinetNum,
            final TextView tvVisitorAddress,
            final TextView tvVisitorHead,
            final TextView tvVisitorName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.depositBatteryLayout = depositBatteryLayout;
        this.siltingImage = siltingImage;
        this.titleBinding = baseTitle;
        this.line1View = line1;
        this.line2View = line2;
        this.line3View = line3;
        this.line4View = line4;
        this.batteryList = rvBattery;
        this.qualaVanList = rvQualaVan;
        this.communicationList = rvCommunication;
        this.electricCabinetList = rvElectricCabinet;
        this.batteryNumText = tvBatteryNum;
        this.qualaVanNumText = tvQualaVanNum;
        this.communicationNumText = tvCommunicationNum;
        this.depositDayNumText = tvDepositDayNum;
        this.depositPercentNumText = tvDepositPercentNum;
        this.electricCabinetNumText = tvElectricCabinetNum;
        this.visitorAddressText = tvVisitorAddress;
        this.visitorNameText = tvVisitorName;
    }

    /**
     * DeviceVisitorDetailBinding reaches this both through direct calls and through setVariable
     * with variable id 359.
     */
    public abstract void setViewModel(Object vM);

}
