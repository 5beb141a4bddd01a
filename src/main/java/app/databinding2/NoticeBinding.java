/*
 * Abstract data binding for a notice layout that exposes a title TextView and a public String
 * content field, which starts out null.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoticeBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    /**
     * Not final and not set here.
     */
    public String content;

    public NoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
