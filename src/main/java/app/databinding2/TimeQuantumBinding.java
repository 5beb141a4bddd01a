package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.TimeQuantumBean;

/**
 * Row binding for a start and end time with an icon. mPosition is a boxed Integer and may be null.
 */
public abstract class TimeQuantumBinding extends ViewDataBinding {

  @Bindable
  public Integer mPosition;

  @Bindable
  public TimeQuantumBean mTimeQuantum;

  /**
   * The final fields declared below are still assigned here, once.
   */
  public TimeQuantumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView startText, TextView endText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.startText = startText;
    this.endText = endText;
  }

  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView startText;
  @NonNull
  public final TextView endText;
}
