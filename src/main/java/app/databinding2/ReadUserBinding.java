package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.ReadUserBean;

/**
 * Base binding for a read-user entry. Only textView3 and textView4 are kept as fields.
 */
public abstract class ReadUserBinding extends ViewDataBinding {
    public ReadUserBean mReadUser;

    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;

    /**
     * Arguments are positional. The TextView arguments map to fields by order alone.
     */
    public ReadUserBinding(Object bindingComponent, View root, int localFieldCount, TextView textView1, TextView textView2, LinearLayout linearLayout, TextView textView3, TextView textView4
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView3 = textView3;
        this.textView4 = textView4;
    }
}
