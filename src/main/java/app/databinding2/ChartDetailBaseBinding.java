/*
 * Abstract data binding for a chart detail layout. Its constructor receives the divider, a linear
 * layout, a recycler view, an image and five text views in a fixed positional order, and it
 * exposes the divider as a public field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChartDetailBaseBinding extends ViewDataBinding {

    public final View divider;

    public ChartDetailBaseBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final View vDivider,
            final LinearLayout linearLayout,
            final RecyclerView recyclerView,
            final TextView subtitleText,
            final TextView titleText,
            final ImageView deviceImage,
            final TextView valueText,
            final TextView textView,
            final TextView footText
    ) {
        // The base class gets only the component, the root and the count of observed local fields
        // that a concrete subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = vDivider;
    }

}
