/*
 * Abstract row binding for an EquipmentSearchMultiBean. The constructor takes five views and keeps
 * two TextViews as final fields, beside a bindable mBean.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.EquipmentSearchMultiBean;

public abstract class EquipmentSearchMultiBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvCount;
  @Bindable
  public EquipmentSearchMultiBean mBean;

  public EquipmentSearchMultiBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEdge, ImageView ivFrameAdd,
      TextView ivName, TextView tvEdge, TextView tvFrameAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields follow argument position, not name: tvName comes from ivName, the third view, and
    // tvCount comes from tvFrameAdd, the last.
    this.tvName = ivName;
    this.tvCount = tvFrameAdd;
  }
}
