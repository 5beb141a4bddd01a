package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.EquipmentSearchMultiBean;

/**
 * Base binding for one equipment search result. mSearchBean is null until assigned.
 */
public abstract class EquipmentSearchBinding extends ViewDataBinding {

    public EquipmentSearchMultiBean mSearchBean;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;

    /**
     * Arguments are positional. The two TextView arguments map to fields by order.
     */
    public EquipmentSearchBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ImageView imageView1, TextView textView1, TextView textView2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
}
