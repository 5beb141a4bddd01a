/*
 * Declares the views of a profile screen binding: an avatar, a container and text fields for
 * personal and work details, a version label and two dividers. The fragment arrives through the
 * abstract setFragment and is kept in mFragment.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.custom.CircleImageView;
import com.valtatra.appops.views.mine.MineFragment;

public abstract class MineFragmentBinding extends ViewDataBinding {

  public final CircleImageView avatarView;

  public final TextView addressView;

  public final TextView companyView;

  public final LinearLayout container;

  public final TextView emailView;

  public final TextView jobView;

  public final TextView nameView;

  public final TextView phoneView;

  public final TextView roleView;

  public final TextView statusView;

  public final View topDivider;

  public final View bottomDivider;

  public final TextView versionView;

  /**
   * Fragment bound as a layout variable, so the layout can use it for its views and event
   * handlers.
   */
  public MineFragment mFragment;

  /**
   * Each field is final and is set once here from the argument of the same name, so a binding's
   * views can't be swapped after construction.
   */
  public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, LinearLayout container, TextView nameView, TextView phoneView,
      TextView emailView, TextView fleetView, TextView addressView, TextView areaView,
      TextView companyView, TextView jobView, TextView roleView, TextView statusView,
      TextView versionView, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.container = container;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.emailView = emailView;
    this.addressView = addressView;
    this.companyView = companyView;
    this.jobView = jobView;
    this.roleView = roleView;
    this.statusView = statusView;
    this.versionView = versionView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Subclasses decide how the fragment is stored and when the views are rebound.
   */
  public abstract void setFragment(MineFragment fragment);
}
