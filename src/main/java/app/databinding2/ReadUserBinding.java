/*
 * Pairs a ReadUserBean slot, mReadUser, with the name and value text views of one read-user entry.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.ReadUserBean;

/**
 * Base binding for a read-user entry. Only nameText and valueText are kept as fields.
 */
public abstract class ReadUserBinding extends ViewDataBinding {
    /**
     * Public and not final; null until assigned.
     */
    public ReadUserBean mReadUser;

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;

    /**
     * nameText and valueText are the last two arguments; the earlier TextViews share their type,
     * so only position decides which view lands in each field.
     */
    public ReadUserBinding(Object bindingComponent, View root, int localFieldCount, TextView textView1, TextView textView2, LinearLayout linearLayout, TextView nameText, TextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.valueText = valueText;
    }
}
