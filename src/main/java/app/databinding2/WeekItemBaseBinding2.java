/*
 * Abstract data-binding base for a row bound to a WeekBean. It stores the week's layout and text
 * view in final fields and holds the bound bean in mWeek.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.WeekBean;

public abstract class WeekItemBaseBinding2 extends ViewDataBinding {
  public final LinearLayout llWeek;

  public final TextView tvWeek;

  public WeekBean mWeek;

  public WeekItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUnSelect, LinearLayout llWeek, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWeek = llWeek;
    this.tvWeek = tvWeek;
  }
}
