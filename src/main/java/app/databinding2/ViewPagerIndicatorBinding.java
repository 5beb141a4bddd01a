/*
 * Base binding for a header with an icon, an indicator, a divider, two texts and a ViewPager2. The
 * constructor forwards the binding component, root and observed-slot count to ViewDataBinding and
 * stores the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ViewPagerIndicatorBinding extends ViewDataBinding {
  public ViewPagerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, MagicIndicator indicator, View divider, TextView homeText, TextView dueText,
      TextView thirdText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.indicator = indicator;
    this.divider = divider;
    // homeText is kept as titleText and dueText as subtitleText.
    this.titleText = homeText;
    this.subtitleText = dueText;
    this.viewPager = viewPager;
  }

  public final ImageView icon;

  public final MagicIndicator indicator;

  public final View divider;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ViewPager2 viewPager;
}
