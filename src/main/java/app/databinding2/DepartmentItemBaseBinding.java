/*
 * Abstract data-binding base for a row bound to a DepartmentBean: it stores the name text view
 * once in a final field and holds the bound bean in mDepartment.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.DepartmentBean;

public abstract class DepartmentItemBaseBinding extends ViewDataBinding {
  public final TextView tvName;

  public DepartmentBean mDepartment;

  public DepartmentItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUnSelect, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
}
