/*
 * Binding base for a summary card that keeps two images, an included TopBarBinding and four texts
 * under different names, and drops the guideline.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    public final ImageView icon;
    public final ImageView badge;
    public final TopBarBinding indicator;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView statusText;
    /**
     * Renames follow argument position: person becomes badge, barrier becomes indicator, and
     * subject, type, number and desc become the title, subtitle, value and status texts; phone and
     * time are not kept.
     */
    public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guide, ImageView icon, ImageView person, TopBarBinding barrier,
        TextView subject, TextView type, TextView number, TextView desc,
        TextView phone, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.badge = person;
        this.indicator = barrier;
        this.titleText = subject;
        this.subtitleText = type;
        this.valueText = number;
        this.statusText = desc;
    }
}
