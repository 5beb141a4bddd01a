/*
 * Abstract data binding for a language list item that keeps the name TextView and a mutable
 * Language field, which only outside code sets.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.Language;

public abstract class LanguageItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;

    /**
     * Null until assigned; not final.
     */
    public Language language;

    public LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView statusIcon, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
}
