/*
 * Binding base for a row with an icon and two texts, where startText is kept as titleText and
 * endText as valueText; ScanBinding uses it as the type of its included header.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView titleText;
    public final TextView valueText;
    public SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextView startText, TextView endText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = startText;
        this.valueText = endText;
    }
}
