/*
 * Base binding for a four-cell text layout; it stores no fields and only passes the component,
 * root and observed-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextGridBindingBase extends ViewDataBinding {
    public TextGridBindingBase(@Nullable Object obj, @NonNull View root, int localFieldCount, TextView tvCell1, TextView tvCell2, TextView tvCell3, TextView tvCell4) {
        super(obj, root, localFieldCount);
    }
}
