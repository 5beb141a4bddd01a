/*
 * Abstract binding for a details layout with an included title bar, an input field, top and bottom
 * bars, a RecyclerView, seven numbered TextViews and five numbered Views. The constructor stores
 * those views by parameter position. Subclasses implement setActivity and setViewModel, and the
 * class declares bindable mActivity and viewModel fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtatra.appops.views.bd.center.VisitDetailsActivity;

import app.ui.base.TopBarBinding;

public abstract class VisitDetailsBindingBase extends ViewDataBinding{
  @NonNull
  public final EditText etInput;
  @NonNull
  public final TopBarBinding includedTitle;
  @NonNull
  public final LinearLayout llTop;
  @NonNull
  public final LinearLayout llBottom;
  @NonNull
  public final RecyclerView rvDetails;
  @NonNull
  public final TextView tv1;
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
  public final View view1;
  @NonNull
  public final View view2;
  @NonNull
  public final View view3;
  @NonNull
  public final View view4;
  @NonNull
  public final View view5;
  /**
   * Typed to VisitDetailsActivity, whereas viewModel below is Object and accepts any value.
   */
  @Bindable
  public VisitDetailsActivity mActivity;
  @Bindable
  public Object viewModel;

  /**
   * Fields are taken by position among many similar parameters. tv4 is the fifteenth argument
   * after _localFieldCount, right after tvExtra2, and tv5 comes after tvExtra9. Swapping two
   * TextView arguments compiles but binds the wrong views, so a subclass must follow this exact
   * order.
   */
  public VisitDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ConstraintLayout clHeader, ConstraintLayout clFooter,
      TextView tvExtra1, EditText etInput, TopBarBinding includedTitle, LinearLayout llTop,
      LinearLayout llBottom, NestedScrollView nestedScrollView, RecyclerView rvDetails,
      TextView tv1, TextView tv2, TextView tv3, TextView tvExtra2, TextView tv4,
      TextView tvExtra3, TextView tvExtra4, TextView tvExtra5,
      TextView tvExtra6, TextView tvExtra7,
      TextView tvExtra8, TextView tvExtra9, TextView tv5, TextView tv6, TextView tv7,
      TextView tvExtra10, TextView tvExtra11,
      View view1, View view2, View view3, View view4, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.includedTitle = includedTitle;
    this.llTop = llTop;
    this.llBottom = llBottom;
    this.rvDetails = rvDetails;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  public abstract void setActivity(@Nullable VisitDetailsActivity activity);

  public abstract void setViewModel(@Nullable Object viewModel);
}
