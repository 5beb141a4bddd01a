package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.CustomerBean;

/**
 * Customer content row: title, content and date texts with a divider.
 */
public abstract class CustomerContentBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleText;

    @Nullable
    public CustomerBean.ContentDTO mContent;

    /**
     * Arguments are positional: dividerView first, then the TextViews title, content, date and
     * numberText. A swap compiles silently.
     */
    public CustomerContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View dividerView
            , TextView titleText
            , TextView contentText
            , TextView dateText
            , TextView numberText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.dateText = dateText;
    }

}
