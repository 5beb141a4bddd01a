/*
 * Binding base for a weekday item that exposes its LinearLayout as container and its day TextView
 * as dayText, holding the bound WeekBean in mWeek.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.WeekBean;

public abstract class WeekBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView dayText;
    public WeekBean mWeek;

    /**
     * The icon argument is not stored.
     */
    public WeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, LinearLayout root, TextView tvWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = root;
        this.dayText = tvWeek;
    }
}
