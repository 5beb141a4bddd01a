/*
 * Abstract base binding that forwards the binding component, root view and local field count
 * straight to ViewDataBinding's constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
