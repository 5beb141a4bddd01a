/*
 * Base binding that keeps the container layout and one text view of a constraint layout holding
 * text; a subclass supplies all the mapped views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final TextView textView;

  /**
   * Four views arrive, but only container and textView are stored. secondaryText and textView2 are
   * not kept.
   */
  public ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView secondaryText, TextView textView,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textView = textView;
  }
}
