/*
 * Declares the view fields shared by a list-row binding that shows a name and a divider, plus a
 * public field for the bound contact entry.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.FilterContactListBean;

public abstract class FilterContactItemBinding extends ViewDataBinding {

  public final TextView nameView;

  public final View divider;

  /**
   * Bound list entry as a plain public field: this class has no setter and marks nothing dirty, so
   * assigning it alone does not refresh the row.
   */
  public FilterContactListBean mContact;

  public FilterContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout  rootLayout, ImageView  checkView, TextView nameView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.divider = divider;
  }
}
