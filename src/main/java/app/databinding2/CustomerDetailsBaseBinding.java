/*
 * Abstract data-binding base with no view fields; it forwards its three arguments to
 * ViewDataBinding and exposes mUser for the bound user entry.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.CustomerDetailsBean;

public abstract class CustomerDetailsBaseBinding extends ViewDataBinding {
  public CustomerDetailsBean.BdUserRespsDTO mUser;

  public CustomerDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
