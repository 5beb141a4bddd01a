package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.QualaVanBindRecordListBean;

/**
 * Row binding for one QualaVanBindRecordBean. bean is the bindable item, and tvSn, tvTime
 * and tvStatus are the row's text views.
 */
public abstract class QualaVanBindRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSn;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvStatus;
  @Bindable
  public QualaVanBindRecordListBean.QualaVanBindRecordBean mBean;

  public QualaVanBindRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSn, TextView tvTime, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSn = tvSn;
    this.tvTime = tvTime;
    this.tvStatus = tvStatus;
  }
}
