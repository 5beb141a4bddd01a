/*
 * Abstract binding base whose constructor takes one ImageView after the binding component, root
 * and local field count, and passes those last three to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding2 extends ViewDataBinding {

  public ImageOnlyBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
