/*
 * Abstract data-binding base that keeps the two password inputs, the included top bar binding, the
 * submit text and three divider views in final fields set by its constructor, and leaves fragment
 * binding to a subclass through setFragment.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;

import com.valtatra.appops.views.mine.changepsw.ChangePSWFragment;

public abstract class ChangePasswordBaseBinding extends ViewDataBinding {
  public final EditText etNewPassword;

  public final EditText etOldPassword;

  public final TopBarBinding includedTitle;

  public final TextView tvSubmit;

  public final View vSplit1;

  public final View vSplit2;

  public final View vSplit3;

  public ChangePSWFragment mFragment;

  public Object viewModel;

  public ChangePasswordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNewPassword, EditText etOldPassword, TopBarBinding includedTitle, TextView textView34,
      TextView textView35, TextView tvSubmit, TextView tvSubmitForgetPsw, TextView tvTitle1, View vSplit,
      View vSplit1, View vSplit2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.includedTitle = includedTitle;
    this.tvSubmit = tvSubmit;
    // The divider fields are shifted by one: vSplit1 takes vSplit, vSplit2 takes vSplit1 and
    // vSplit3 takes vSplit2.
    this.vSplit1 = vSplit;
    this.vSplit2 = vSplit1;
    this.vSplit3 = vSplit2;
  }

  /**
   * Abstract, so each concrete subclass decides how the fragment reaches the layout.
   */
  public abstract void setFragment(ChangePSWFragment fragment);
}
