/*
 * Base binding for a search bar: an input, an included top bar binding and an action text, plus an
 * untyped data variable that the subclass's setData assigns.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;

public abstract class SearchInputBinding3 extends ViewDataBinding {
  public SearchInputBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, TopBarBinding contentBinding, TextView recyclerSpace, TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.contentBinding = contentBinding;
    // The view passed as cancelButton is kept as actionText.
    this.actionText = cancelButton;
  }

  public final EditText input;

  public final TopBarBinding contentBinding;

  public final TextView actionText;

  public Object data;

  public abstract void setData(@Nullable Object data);
}
