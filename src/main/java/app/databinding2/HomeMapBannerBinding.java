/*
 * Abstract binding for a home layout that combines a Banner, an AMap TextureMapView, a
 * RecyclerView, three ImageViews, a LinearLayout and thirteen numbered TextViews. It declares no
 * bindable variables. The constructor only copies the given views into final fields, so callers
 * reach them directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.youth.banner.Banner;

public abstract class HomeMapBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final ImageView imageView1;
  @NonNull
  public final ImageView imageView2;
  @NonNull
  public final ImageView imageView3;
  @NonNull
  public final Banner banner;
  @NonNull
  public final TextureMapView mapView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tv2;
  @NonNull
  public final TextView tv3;
  @NonNull
  public final TextView tv4;
  @NonNull
  public final TextView tv5;
  @NonNull
  public final TextView tv6;
  @NonNull
  public final TextView tv7;
  @NonNull
  public final TextView tv8;
  @NonNull
  public final TextView tv9;
  @NonNull
  public final TextView tv10;
  @NonNull
  public final TextView tv11;
  @NonNull
  public final TextView tv12;
  @NonNull
  public final TextView tv13;

  @NonNull
  public final View view1;

  /**
   * Arguments are matched by position, and kept TextViews are interleaved with extra ones. For
   * example, tv3 is the argument right after tvExtra1, and tv10 follows tvMyValue. Swapping two
   * TextView arguments still compiles but wires the wrong views.
   */
  public HomeMapBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, LinearLayout linearLayout, ConstraintLayout clMobile,
      ImageView imageView1,
      ImageView imageView2,
      ImageView imageView3,
      Banner rvBanner,
      TextureMapView mapView,
      RecyclerView swipeTargetHome,
      TextView tv2, TextView tvExtra1, TextView tv3, TextView tv4, TextView tv5, TextView tvExtra2,
      TextView tv6, TextView tvExtra3, TextView tv7, TextView tvCount, TextView tv8, TextView tv9,
      TextView tvExtra4, TextView tvExtra5, TextView tvExtra6, TextView tvMyValue,
      TextView tv10, TextView tv11, TextView tv12,
      TextView tv13, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.linearLayout = linearLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    // The banner and recyclerView fields take the rvBanner and swipeTargetHome arguments, so a
    // subclass must pass those views under those parameter positions.
    this.banner = rvBanner;
    this.mapView = mapView;
    this.recyclerView = swipeTargetHome;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.view1 = view1;
  }
}
