/*
 * Base binding for a time-range row with an icon, start and end texts and a divider, plus a bean
 * variable and an index. The constructor forwards the binding component, root and observed-slot
 * count to ViewDataBinding and stores the views, keeping content as startText and end as endText.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.TimeQuantumBean;

public abstract class TimeQuantumBinding3 extends ViewDataBinding {
  public TimeQuantumBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView content, TextView end, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.startText = content;
    this.endText = end;
    this.divider = divider;
  }

  public final ImageView icon;

  public final TextView startText;

  public final TextView endText;

  public final View divider;

  public TimeQuantumBean timeQuantum;

  public Integer index;
}
