/*
 * Holds typed references to a screen's banner carousel, map view, included top bar and four
 * address and start text views, each assigned once in the constructor and exposed as a final
 * field. No bound variable or setter is declared, and the ivBg argument is taken but not kept as a
 * field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;
import com.amap.api.maps.TextureMapView;
import com.youth.banner.Banner;

public abstract class ActivityBannerMapBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextureMapView mapView;
    @NonNull
    public final TopBarBinding titleBar;
    @NonNull
    public final TextView tvCarAddress;
    @NonNull
    public final TextView tvCarAddressValue;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvStartValue;


    protected ActivityBannerMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner, ImageView ivBg, TextureMapView mapView, TopBarBinding titleBar,
            TextView tvCarAddress, TextView tvCarAddressValue, TextView tvStart,
            TextView tvStartValue) {
        // The base constructor has to run before any field is assigned; it stores the binding
        // component, the root view and the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.mapView = mapView;
        this.titleBar = titleBar;
        this.tvCarAddress = tvCarAddress;
        this.tvCarAddressValue = tvCarAddressValue;
        this.tvStart = tvStart;
        this.tvStartValue = tvStartValue;
    }
}
