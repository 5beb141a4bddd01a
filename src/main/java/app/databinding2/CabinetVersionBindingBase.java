/*
 * Base binding for the cabinet version screen: it keeps five version text views, a line view and
 * the included top bar binding. It declares setCabinetVersion so that subclasses store and bind
 * the version bean. CabinetVersionBindingImpl below maps the layout views into this constructor
 * and writes the bean's values into the five text views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;

import com.valtatra.appops.beans.CabinetVersionBean;

public abstract class CabinetVersionBindingBase extends ViewDataBinding {
    public CabinetVersionBean cabinetVersion;
    @NonNull
    public final TextView apkVersionName;
    @NonNull
    public final TextView versionCodeText;
    @NonNull
    public final TextView smartVersionName;
    @NonNull
    public final TextView pmsVersionName;
    @NonNull
    public final TextView chargerVersionName;
    @NonNull
    public final View vLine1;
    /**
     * This is the binding of the included title layout rather than a view. The implementation
     * registers it as a contained binding, so its pending state and rebinds feed into this one.
     */
    @NonNull
    public final TopBarBinding titleBar;

    public CabinetVersionBindingBase(@Nullable Object obj, @NonNull View root, int localFieldCount, TopBarBinding titleLayout, TextView tvVersionCode, TextView tvApkVersionName, TextView tvApkVersionNameDesc, TextView tvChargerVersionName, TextView tvChargerVersionNameDesc, TextView tvPmsVersionName, TextView tvPmsVersionNameDesc, TextView tvSmartVersionName, TextView tvSmartVersionNameDesc, TextView tvVersionCodeDesc, View vLine) {
        super(obj, root, localFieldCount);
        this.titleBar = titleLayout;
        this.versionCodeText = tvVersionCode;
        this.apkVersionName = tvApkVersionName;
        this.smartVersionName = tvSmartVersionName;
        this.pmsVersionName = tvPmsVersionName;
        this.chargerVersionName = tvChargerVersionName;
        this.vLine1 = vLine;
    }

    public abstract void setCabinetVersion(@Nullable CabinetVersionBean cabinetVersion);
}
