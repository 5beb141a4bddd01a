/*
 * Declares a binding for a single label that shows a voltage type, with public fields for the type
 * and the selected id.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.VoltageType;

public abstract class VoltageItemBinding extends ViewDataBinding {

  public final TextView labelView;

  public VoltageType mVoltageType;

  /**
   * Selected id, compared with the item to pick its look; a boxed Integer, so it can be null when
   * nothing is selected.
   */
  public Integer mSelectedId;

  public VoltageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
  }
}
