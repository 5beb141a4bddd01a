/*
 * Abstract data-binding base for a row bound to a CabinFaultBean.ListBean. The constructor stores
 * four text views and a divider once, in final fields, and the bound item is held in the mutable
 * mItem.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.CabinFaultBean;

public abstract class CabinFaultItemBaseBinding extends ViewDataBinding {
  public final TextView tvCode;

  public final TextView tvName;

  public final TextView tvStatus;

  public final TextView tvTime;

  public final View vDivider;

  public CabinFaultBean.ListBean mItem;

  public CabinFaultItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvId, TextView tvStatus, TextView tvTime, View vDividerX) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    // The argument named tvId is stored in tvCode, so callers pass the name view before the code
    // view.
    this.tvCode = tvId;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vDivider = vDividerX;
  }
}
