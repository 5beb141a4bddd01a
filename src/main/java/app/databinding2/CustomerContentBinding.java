/*
 * Abstract binding for one customer entry row with four TextViews, a divider view and the bound
 * content object, all fixed at construction by a concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.CustomerBean;

public abstract class CustomerContentBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvHomeName;

    @NonNull
    public final TextView tvNamePhone;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvPosition;

    /**
     * Nullable and mutable; nothing in this class assigns it.
     */
    @Nullable
    public CustomerBean.ContentDTO mContent;

    /**
     * Arguments are positional: line first, then the TextViews tvCompanyName, tvHomeName, tvNamePhone and
     * tvPosition. A swap compiles silently.
     */
    public CustomerContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View line
            , TextView tvCompanyName
            , TextView tvHomeName
            , TextView tvNamePhone
            , TextView tvPosition
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.tvCompanyName = tvCompanyName;
        this.tvHomeName = tvHomeName;
        this.tvNamePhone = tvNamePhone;
        this.tvPosition = tvPosition;
    }

}
