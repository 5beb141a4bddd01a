/*
 * Abstract data-binding base for a screen of device statistics. Its constructor stores three
 * constraint sections, an icon, the device RecyclerView, five text views and a divider in final
 * fields. The statistics bean and the fragment are kept in mutable fields, and subclasses define
 * how setStatistics and setFragment bind them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtatra.appops.beans.DeviceStatisticsBean;
import com.valtatra.appops.views.device.DevicesFragment;

public abstract class DevicesFragmentBaseBinding extends ViewDataBinding {
  public final ConstraintLayout clBody;

  public final ConstraintLayout clFooter;

  public final ConstraintLayout clHeader;

  public final ImageView ivIcon;

  public final RecyclerView rvDevices;

  public final TextView tvFault;

  public final TextView tvOffline;

  public final TextView tvOnline;

  public final TextView tvTitle;

  public final TextView tvTotal;

  public final View vDivider;

  public DeviceStatisticsBean mStatistics;

  public DevicesFragment mFragment;

  /**
   * Arguments arrive in header, body, footer order, which differs from the field declaration
   * order; the assignments below pair them by name.
   */
  public DevicesFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ConstraintLayout clBody, ConstraintLayout clFooter,
      Guideline guideline, ImageView ivIcon, RecyclerView rvDevices, TextView tvContainer,
      TextView tvFaultDesc, TextView tvOnline, TextView tvOnlineDesc, TextView tvOffline,
      TextView tvOfflineDesc, TextView tvFault, TextView tvTotalDesc, TextView tvTotal, TextView tvTitle,
      View vDividerX) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clBody = clBody;
    this.clFooter = clFooter;
    this.ivIcon = ivIcon;
    this.rvDevices = rvDevices;
    // tvTitle takes the tvContainer argument, not the argument named tvTitle.
    this.tvTitle = tvContainer;
    this.tvOnline = tvOnline;
    this.tvOffline = tvOffline;
    this.tvFault = tvFault;
    this.tvTotal = tvTotal;
    this.vDivider = vDividerX;
  }

  /**
   * Declared here so callers can set statistics through the base type; the binding work is done by
   * the subclass.
   */
  public abstract void setStatistics(DeviceStatisticsBean statistics);

  public abstract void setFragment(DevicesFragment fragment);
}
