/*
 * Abstract data-binding base with no fields of its own; its constructor only forwards the binding
 * component, root view and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBaseBinding extends ViewDataBinding {
  public PlaceholderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView textView7, TextView textView10, TextView tvTitle, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
