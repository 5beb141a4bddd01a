/*
 * Base binding for a city list entry, keeping the entry's bean in mBean and the single text view
 * passed to the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.BdCityListBean;

public abstract class BaseCityListBinding extends ViewDataBinding {
  public BdCityListBean mBean;

  public final TextView textView;

  public BaseCityListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

}
