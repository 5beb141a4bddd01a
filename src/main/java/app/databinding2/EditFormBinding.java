/*
 * Abstract binding base for an edit form with a scan area, a serial-number input, a top bar and
 * three included ConstraintTextBinding rows, plus two text views and a public viewModel whose
 * setter is left to a subclass. Of the ten view arguments, eight are kept as final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;

public abstract class EditFormBinding extends ViewDataBinding {

    public final ConstraintLayout clScan;
    /**
     * secondArrowBinding, arrowBinding and titleBinding share one type, so only their order in the
     * constructor call decides which row each field refers to.
     */
    public final ConstraintTextBinding secondArrowBinding;
    public final EditText etSn;
    public final ConstraintTextBinding arrowBinding;
    public final TopBarBinding topBarBinding;
    public final ConstraintTextBinding titleBinding;
    public final TextView tvAddAuthorize;
    public final TextView tvDeviceName;

    public Object viewModel;

    public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clScan
            , ConstraintTextBinding secondArrowBinding
            , EditText etSn
            , ConstraintTextBinding arrowBinding
            , ImageView imgBluetoothIcon
            , TopBarBinding topBarBinding
            , ConstraintTextBinding titleBinding
            , TextView tvAddAuthorize
            , TextView tvAuthorize
            , TextView tvDeviceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clScan = clScan;
        this.secondArrowBinding = secondArrowBinding;
        this.etSn = etSn;
        this.arrowBinding = arrowBinding;
        this.topBarBinding = topBarBinding;
        this.titleBinding = titleBinding;
        this.tvAddAuthorize = tvAddAuthorize;
        this.tvDeviceName = tvDeviceName;
    }

    public abstract void setViewModel(Object viewModel);

}
