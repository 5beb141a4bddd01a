/*
 * Abstract row binding for one OpsAndMaintenaceBean.ListBean. It holds an icon ImageView and a
 * title TextView, both set once in the constructor, and a bindable item field for the entry the
 * row shows.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.OpsAndMaintenaceBean;

public abstract class OpsMaintenanceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final TextView tvTitle;
  @Bindable
  public OpsAndMaintenaceBean.ListBean item;

  public OpsMaintenanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }
}
