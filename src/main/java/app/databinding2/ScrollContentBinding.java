/*
 * Abstract binding base that holds final references to a scrolling page's views: an included title
 * bar binding, six LinearLayouts, a RecyclerView and seven TextViews. It declares no variables or
 * binding logic. Subclasses pass the views into the constructor and rely on the inherited
 * ViewDataBinding behaviour.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {
  /**
   * A child binding for the included title bar, not a plain view.
   */
  public final TopBarBinding titleBarBinding;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final LinearLayout layoutThree;

  public final LinearLayout layoutFour;

  public final LinearLayout layoutFive;

  public final LinearLayout layoutSix;

  public final RecyclerView recyclerView;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  public final TextView textSeven;

  /**
   * Parameters are positional, so a subclass must pass views in exactly this order. Many share a
   * type, so a swap would still compile but point fields at the wrong views.
   */
  public ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarBinding titleBarBinding, LinearLayout layoutOne, LinearLayout layoutTwo,
      LinearLayout layoutThree, LinearLayout layoutFour, LinearLayout layoutFive,
      LinearLayout layoutSix, NestedScrollView nestedScrollView, RecyclerView recyclerView,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive,
      TextView textSix, TextView textSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarBinding = titleBarBinding;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.recyclerView = recyclerView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
  }
}
