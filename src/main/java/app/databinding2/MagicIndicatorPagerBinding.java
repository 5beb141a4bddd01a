/*
 * Base binding for a screen built from a root constraint layout and an included top bar binding.
 * It also holds a pager, an indicator, a list, a title text, five further texts and a divider,
 * plus one untyped data variable. Subclasses supply the views and implement setData. The
 * constructor forwards the binding component, root and observed-slot count to ViewDataBinding and
 * stores every view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

import com.valtatra.appops.custom.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MagicIndicatorPagerBinding extends ViewDataBinding {
  public MagicIndicatorPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TopBarBinding headerBinding, NoScrollViewPager viewPager,
      MagicIndicator indicator, RecyclerView recyclerView, TextView titleText, TextView firstText,
      TextView secondText, TextView secondDotImage, TextView thirdText, TextView thirdDotImage,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerBinding = headerBinding;
    this.viewPager = viewPager;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.secondDotImage = secondDotImage;
    this.thirdText = thirdText;
    this.thirdDotImage = thirdDotImage;
    this.dividerView = dividerView;
  }

  public final ConstraintLayout rootLayout;

  /**
   * This is the binding of an included layout rather than a view; that layout's views are reached
   * through it.
   */
  public final TopBarBinding headerBinding;

  public final NoScrollViewPager viewPager;

  public final MagicIndicator indicator;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView secondDotImage;

  public final TextView thirdText;

  public final TextView thirdDotImage;

  public final View dividerView;

  /**
   * The field is untyped, so readers must cast it. The subclass's setData is what assigns it.
   */
  public Object data;

  public abstract void setData(@Nullable Object data);
}
