/*
 * Base binding for a summary item with an icon, a title, a value and a unit text inside a
 * ConstraintLayout. All five references are final and set in the constructor, and no data field or
 * setter is declared.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView valueText;

    /**
     * clRoot becomes rootLayout, while root goes only to the super constructor.
     */
    public ItemSummaryBindingBase(@Nullable Object obj, @NonNull View root, int localFieldCount, ConstraintLayout clRoot, ImageView ivIcon, TextView tvTitle, TextView tvUnit, TextView tvValue) {
        super(obj, root, localFieldCount);
        this.rootLayout = clRoot;
        this.iconImage = ivIcon;
        this.titleText = tvTitle;
        this.unitText = tvUnit;
        this.valueText = tvValue;
    }
}
