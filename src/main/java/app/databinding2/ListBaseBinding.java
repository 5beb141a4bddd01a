/*
 * Abstract data-binding base that forwards its first three arguments to ViewDataBinding and keeps
 * only the root ConstraintLayout, in clRoot.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
  public final ConstraintLayout clRoot;

  public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, ConstraintLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
  }
}
