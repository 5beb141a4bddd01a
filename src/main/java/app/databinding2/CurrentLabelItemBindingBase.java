/*
 * Base binding for a label list item: it keeps the item's LinearLayout as rootLayout and the name
 * text view. It exposes a mutable LabelsBean field that starts null and has no setter here.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.CurrentAndPointBean;

public abstract class CurrentLabelItemBindingBase extends ViewDataBinding {
    public CurrentAndPointBean.LabelsBean label;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameText;

    public CurrentLabelItemBindingBase(@Nullable Object obj, @NonNull View root, int localFieldCount, ImageView ivImage, LinearLayout llItem, TextView tvName) {
        super(obj, root, localFieldCount);
        this.rootLayout = llItem;
        this.nameText = tvName;
    }
}
