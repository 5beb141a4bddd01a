/*
 * Base binding holding three texts. The constructor forwards the binding component, root and
 * observed-slot count to ViewDataBinding and stores addressText, locationText and phoneText as
 * firstText, secondText and thirdText, in that order.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
  public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, android.widget.TextView locationText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = addressText;
    this.secondText = locationText;
    this.thirdText = phoneText;
  }

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;
}
