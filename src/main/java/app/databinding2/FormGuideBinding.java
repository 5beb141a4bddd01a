/*
 * Base binding for a form layout that exposes an included parameter-table binding. The constructor
 * takes the binding component, root, observed-slot count and a long list of views, forwards the
 * first three to ViewDataBinding and keeps includedBinding as a public final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FormGuideBinding extends ViewDataBinding {
  public FormGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commonRz, EditText commonBz, EditText commonGgh, EditText commonHgz,
      Guideline guideLine, ParameterTableBindingBase includedBinding, TextView mainBdText,
      TextView mainFullText, TextView mainAddressText, TextView nextTimeText, TextView nextHistoryText,
      TextView nextAddressText, TextView nextPartsText, TextView nameText, TextView snText, TextView typeText,
      TextView icText, TextView odText, TextView deviceStatusText, android.widget.TextView totalTimeText,
      TextView totalMileageText, TextView controlVersionText, TextView planNameText,
      TextView firewareVersionText, TextView planVersionText, TextView bmsVersionText,
      TextView mileageText, TextView xstAdddressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
  }

  /**
   * Final, so it is fixed at construction. Callers reach the included layout's own views through
   * this binding.
   */
  public final ParameterTableBindingBase includedBinding;
}
