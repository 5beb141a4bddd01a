/*
 * Abstract data-binding base for a tabbed screen: its constructor keeps a MagicIndicator, the
 * included top bar binding and a ViewPager2 in final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.base.TopBarBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class WorkOrderBaseBinding extends ViewDataBinding {
  public final MagicIndicator magicIndicator;

  public final TopBarBinding includedTitle;

  public final ViewPager2 viewPager;

  public WorkOrderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TopBarBinding includedTitle, ViewPager2 vpWorkOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.includedTitle = includedTitle;
    // viewPager takes the argument named vpWorkOrder.
    this.viewPager = vpWorkOrder;
  }
}
