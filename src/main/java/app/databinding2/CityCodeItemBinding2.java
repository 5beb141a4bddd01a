/*
 * Abstract row binding for one CityCode entry. It holds an icon ImageView and a name TextView,
 * both fixed at construction, and a bindable cityCode field for the row's data.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.CityCode;

public abstract class CityCodeItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final TextView tvName;
  @Bindable
  public CityCode cityCode;

  public CityCodeItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }
}
