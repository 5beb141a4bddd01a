/*
 * Abstract row binding that keeps one name TextView, set once in the constructor, and a bindable
 * DeviceItemBean field holding the item the row is bound to.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.DeviceItemBean;

public abstract class DeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;
  @Bindable
  public DeviceItemBean item;

  public DeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
}
