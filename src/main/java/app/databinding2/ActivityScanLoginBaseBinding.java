/*
 * Abstract base binding for the scan-login screen. It keeps the included title, two text views and
 * a divider as fields, and declares setActivity for a subclass to supply the ScanLoginActivity
 * held in mActivity.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.views.device.cabinet.scanlogin.ScanLoginActivity;

public abstract class ActivityScanLoginBaseBinding extends ViewDataBinding {
    @NonNull
    public final TopBarBinding baseTitle;
    @NonNull
    public final TextView  tvManual;
    @NonNull
    public final TextView tvCabinetNoScan;
    @NonNull
    public final View  vLine;
    public ScanLoginActivity mActivity;

    /**
     * ivChargingGif is accepted without a field. tvManual and tvCabinetNoScan share a type, so
     * argument order decides which field each one gets.
     */
    public ActivityScanLoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TopBarBinding baseTitle, ImageView ivChargingGif,  TextView tvManual
            , TextView tvCabinetNoScan, View  vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseTitle = baseTitle;
        this.tvManual = tvManual;
        this.tvCabinetNoScan = tvCabinetNoScan;
        this.vLine = vLine;
    }
    public abstract void setActivity(@Nullable ScanLoginActivity activity);

}
