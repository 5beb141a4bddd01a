package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;

/**
 * Base for an edit form with a title bar, one input and three included text-row bindings.
 */
public abstract class EditFormBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ConstraintTextBinding firstBinding;
    public final EditText inputText;
    public final ConstraintTextBinding secondBinding;
    public final TopBarBinding titleBarBinding;
    public final ConstraintTextBinding thirdBinding;
    public final TextView textOne;
    public final TextView textTwo;

    /**
     * Typed as Object. Subclasses store it through setViewModel.
     */
    public Object viewModel;

    public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout container
            , ConstraintTextBinding firstBinding
            , EditText inputText
            , ConstraintTextBinding secondBinding
            , ImageView imageView
            , TopBarBinding titleBarBinding
            , ConstraintTextBinding thirdBinding
            , TextView textOne
            , TextView textThree
            , TextView textTwo
    ) {
        // The local field count sizes the observer slots that a subclass can register with
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstBinding = firstBinding;
        this.inputText = inputText;
        this.secondBinding = secondBinding;
        this.titleBarBinding = titleBarBinding;
        this.thirdBinding = thirdBinding;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    public abstract void setViewModel(Object viewModel);

}
