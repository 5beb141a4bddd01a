/*
 * Base binding for a parameter table layout: it keeps the table's ConstraintLayout as rootLayout,
 * taken from clTable. No data field or setter is declared.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ParameterTableBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ParameterTableBindingBase(@Nullable Object obj, @NonNull View root, int localFieldCount, ConstraintLayout clTable, TextView tvCell1, TextView tvCell2, TextView tvCell3, TextView tvCell4, TextView tvCell5, TextView tvCell6, TextView tvCell7, TextView tvCell8, TextView tvCell9, TextView tvCell10) {
        super(obj, root, localFieldCount);
        this.rootLayout = clTable;
    }
}
