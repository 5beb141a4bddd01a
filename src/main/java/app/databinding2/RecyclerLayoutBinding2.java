/*
 * Declares a binding over a layout with an image, a RecyclerView and a ConstraintLayout root, and
 * keeps only the root as a field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding2 extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  /**
   * Only rootLayout is stored; the image and RecyclerView arguments are not reachable through this
   * type.
   */
  public RecyclerLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6, RecyclerView rvPiles, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
