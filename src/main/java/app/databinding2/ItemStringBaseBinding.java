/*
 * Abstract binding base for a single-string row. It keeps the container and the title text, offers
 * mString as the slot for the row's string, and drops the arrow image passed in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStringBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView title;
    public String mString;

    /**
     * imArrow comes before llContent and title in the call; only the last two are stored.
     */
    public  ItemStringBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imArrow, LinearLayout llContent, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.title = title;
    }
}
