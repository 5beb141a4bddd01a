/*
 * Abstract data-binding base that passes the binding component, root and local field count to
 * ViewDataBinding, and keeps only the root ConstraintLayout of the views it is given, in clRoot.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {
  public final ConstraintLayout clRoot;

  public ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView tvTitle, TextView tvMenu, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
  }
}
