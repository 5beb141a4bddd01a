/*
 * Abstract binding for a search screen made of a keyword EditText, a search button, their
 * ConstraintLayout container and an included title bar binding, all fixed at construction by a
 * concrete subclass and read through public fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;

public abstract class BaseSearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText keywordInput;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final TopBarBinding baseTitle;

    @NonNull
    public final TextView searchButton;

    /**
     * Starts null and nothing in this class writes it.
     */
    @Nullable
    public Object mKeyword;

    /**
     * Arguments are positional and titleView sits between two other TextView-related parameters,
     * so swapping titleView and searchButton in a subclass call would still compile.
     */
    public BaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout searchLayout
            , EditText keywordInput
            , TopBarBinding baseTitle
            , TextView titleView
            , TextView searchButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchLayout = searchLayout;
        this.keywordInput = keywordInput;
        this.baseTitle = baseTitle;
        this.searchButton = searchButton;
    }

}
