/*
 * Base binding for a search result entry: mSearchBean holds the entry's bean, and titleText and
 * valueText are the two text views kept from the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.EquipmentSearchMultiBean;

public abstract class EquipmentSearchBinding extends ViewDataBinding {

    /**
     * Public and not final; null until assigned.
     */
    public EquipmentSearchMultiBean mSearchBean;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    public EquipmentSearchBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ImageView imageView1, TextView titleText, TextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
