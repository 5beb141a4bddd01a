/*
 * Abstract binding base that holds typed references to the views of a photo screen, including an
 * included TopBarBinding and two RecyclerViews; concrete subclasses supply setActivity and
 * setData. The constructor takes more views than it keeps. The four ConstraintLayout sections, the
 * scroll view and the tvDeviceNo, tvLabel, tvName and tvNote texts are parameters only and get no
 * field.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

import com.valtatra.appops.ui.home.punchcard.PunchCardMorePhotoActivity;

public abstract class PunchCardMorePhotoBinding extends ViewDataBinding {
  /**
   * Holds the view model as a plain Object; nothing in this class assigns it.
   */
  public Object mViewModel;

  public final ImageView imageView;

  public final TextView tvCity;

  public final TextView tvDetail;

  public final TextView tvHint;

  public final RecyclerView rvSecond;

  public final TextView tvPrice;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  /**
   * The binding of the included top-bar layout, not a view; its own views are reached through it.
   */
  public final TopBarBinding titleBar;

  public final TextView tvUnit;

  public final TextView tvValue;

  public final TextView tvStatus;

  public final EditText editText;

  public final LinearLayout linearLayout;

  public final RecyclerView rvPhotos;

  public final TextView tvSummary;

  /**
   * Subclasses must pass the views in exactly this order. Many neighbouring parameters share a
   * type, so swapping two of them still compiles but wires the wrong view to the field.
   */
  public PunchCardMorePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout classOneType, ConstraintLayout classFourType, ConstraintLayout classThreeType,
      ConstraintLayout classTwoType, EditText editText, TopBarBinding titleBar,
      ImageView imageView, LinearLayout linearLayout, NestedScrollView scrollView,
      RecyclerView rvPhotos, RecyclerView rvSecond, TextView tvCity, TextView tvDetail,
      TextView tvDeviceNo, TextView tvHint, TextView tvLabel, TextView tvName, TextView tvNote,
      TextView tvPrice, TextView tvStatus, TextView tvSubtitle, TextView tvSummary, TextView tvTitle,
      TextView tvUnit, TextView tvValue) {
    // The field count passed here sets how many observable slots the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvCity = tvCity;
    this.tvDetail = tvDetail;
    this.tvHint = tvHint;
    this.rvSecond = rvSecond;
    this.tvPrice = tvPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.titleBar = titleBar;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
    this.tvStatus = tvStatus;
    this.editText = editText;
    this.linearLayout = linearLayout;
    this.rvPhotos = rvPhotos;
    this.tvSummary = tvSummary;
  }

  /**
   * Implemented by the concrete binding; which expressions read the activity is decided there.
   */
  public abstract void setActivity(PunchCardMorePhotoActivity activity);

  /**
   * Takes an untyped data object; the concrete binding decides what it casts it to and how it is
   * shown.
   */
  public abstract void setData(Object data);
}
