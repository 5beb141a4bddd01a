/*
 * Declares a report-row binding that keeps three text views for a name, a time and a value, plus
 * the bound content entry.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.ReportVisitLogBean;

public abstract class ReportVisitItemBinding extends ViewDataBinding {

  public final TextView tvName;

  public final TextView tvTime;

  public final TextView tvValue;

  /**
   * Bound content entry as a public field; assigning it does not mark the row dirty.
   */
  public ReportVisitLogBean.ContentDTO mContent;

  /**
   * Of the six TextView arguments, only tvName, tvTime and tvValue are stored.
   */
  public ReportVisitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView  tvName, TextView  tvTime, TextView  tvValue,
      TextView  tvLow, TextView  tvHeightCurrent, TextView  tvEleven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }
}
