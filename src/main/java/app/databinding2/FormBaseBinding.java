/*
 * Abstract data binding for a form layout built from a constraint layout, two edit texts, two
 * guidelines, a spinner and six text views. These arrive in a fixed positional order that a
 * concrete subclass must follow.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding extends ViewDataBinding {

    public FormBaseBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final ConstraintLayout clFormLayout,
            final EditText etFirst,
            final EditText etSecond,
            final Guideline guideLineEnd,
            final Guideline guideLineStart,
            final Spinner spinner,
            final TextView tvFirst,
            final TextView tvFourth,
            final TextView tvSecond,
            final TextView tvSixth,
            final TextView tvThird,
            final TextView tvFifth
    ) {
        // Only the component, the root and the observed-field count go on to ViewDataBinding. The
        // view arguments must still be supplied in the declared order, because they are matched by
        // position, not by name.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
