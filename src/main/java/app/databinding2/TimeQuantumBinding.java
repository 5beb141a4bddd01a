package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.TimeQuantumBean;

/**
 * Row binding for a time quantum with its count and a delete icon. mPosition is a boxed Integer and may be null.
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
      ImageView deleteIcon, TextView countText, TextView timeQuantumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.countText = countText;
    this.timeQuantumText = timeQuantumText;
  }

  @NonNull
  public final ImageView deleteIcon;
  @NonNull
  public final TextView countText;
  @NonNull
  public final TextView timeQuantumText;
}
