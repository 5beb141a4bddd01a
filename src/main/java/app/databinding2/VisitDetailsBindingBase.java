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

/**
 * Holds the visit-details views plus two bindable variables, activity and viewModel. Each variable
 * is set only through the abstract setters below.
 */
public abstract class VisitDetailsBindingBase extends ViewDataBinding{
  @NonNull
  public final EditText etInput;
  @NonNull
  public final TopBarBinding titleBar;
  @NonNull
  public final LinearLayout llTop;
  @NonNull
  public final LinearLayout clickableLayout;
  @NonNull
  public final RecyclerView rvDetails;
  @NonNull
  public final TextView selectAddress;
  @NonNull
  public final TextView tv2;
  @NonNull
  public final TextView tvBatteryCabinetPhotoNum;
  @NonNull
  public final TextView tvClockInCurrentTime;
  @NonNull
  public final TextView secondClickableText;
  @NonNull
  public final TextView firstClickableText;
  @NonNull
  public final TextView tvSnNum;
  @NonNull
  public final View vLine1;
  @NonNull
  public final View vLine2;
  @NonNull
  public final View vLine4;
  @NonNull
  public final View vLine5;
  @NonNull
  public final View vLocateInfo;
  @Bindable
  public VisitDetailsActivity activity;
  @Bindable
  public Object viewModel;

  /**
   * Only the views assigned below become fields. Many consecutive parameters share the TextView
   * type, so shifting one argument still compiles but binds the wrong view to a field.
   */
  public VisitDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCustomerMessage, ConstraintLayout clDeviceInfo, ConstraintLayout clLocateInfo,
      TextView clockInPerson, EditText etInput, TopBarBinding titleBar, LinearLayout llTop,
      LinearLayout clickableLayout, NestedScrollView nsc, RecyclerView rvDetails,
      TextView selectAddress, TextView tv2, TextView tvBatteryCabinetPhotoNum, TextView tvBatteryName, TextView tvClockInCurrentTime,
      TextView tvClockInTime, TextView tvClockInTimeTitle, TextView tvConfirm,
      TextView tvCustomerMessage, TextView tvDeviceInfo,
      TextView tvLocateInfo, TextView tvNotes, TextView secondClickableText, TextView firstClickableText, TextView tvSnNum,
      TextView tvStar, TextView tvStarTime,
      View vLine1, View vLine2, View vLine4, View vLine5, View vLocateInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.titleBar = titleBar;
    this.llTop = llTop;
    this.clickableLayout = clickableLayout;
    this.rvDetails = rvDetails;
    this.selectAddress = selectAddress;
    this.tv2 = tv2;
    this.tvBatteryCabinetPhotoNum = tvBatteryCabinetPhotoNum;
    this.tvClockInCurrentTime = tvClockInCurrentTime;
    this.secondClickableText = secondClickableText;
    this.firstClickableText = firstClickableText;
    this.tvSnNum = tvSnNum;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLocateInfo = vLocateInfo;
  }

  /**
   * Nullable, so a caller may pass null to detach the activity from the layout.
   */
  public abstract void setActivity(@Nullable VisitDetailsActivity activity);

  public abstract void setViewModel(@Nullable Object viewModel);
}
