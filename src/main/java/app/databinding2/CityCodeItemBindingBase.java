/*
 * Base binding for a city code list item: it keeps the item's LinearLayout and name text view, and
 * exposes a mutable CityCode field that starts null.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.CityCode;

public abstract class CityCodeItemBindingBase extends ViewDataBinding {
    public CityCode cityCode;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameText;

    /**
     * llItem, not root, becomes rootLayout; root goes only to the super constructor.
     */
    public CityCodeItemBindingBase(@Nullable Object obj, @NonNull View root, int localFieldCount, ImageView ivImage, LinearLayout llItem, TextView tvName) {
        super(obj, root, localFieldCount);
        this.rootLayout = llItem;
        this.nameText = tvName;
    }
}
