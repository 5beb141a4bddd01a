/*
 * Abstract data-binding base for a row bound to a RuleBean.ContentDTO. It keeps two text views in
 * final fields and holds the bound content in mContent.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.RuleBean;

public abstract class RuleBaseBinding extends ViewDataBinding {
  public final TextView tvRuleName;

  public final TextView tvRuleValue;

  public RuleBean.ContentDTO mContent;

  public RuleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRuleValue, TextView tvRuleKey, TextView tvRuleName, TextView tvRuleValue, TextView textView88) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields take shifted arguments: tvRuleName gets tvRuleKey, and tvRuleValue gets the
    // argument named tvRuleName.
    this.tvRuleName = tvRuleKey;
    this.tvRuleValue = tvRuleName;
  }
}
