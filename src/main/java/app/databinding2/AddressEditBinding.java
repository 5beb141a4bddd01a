/*
 * Abstract data binding for an address-editing layout. It keeps final references to four EditText
 * fields, the included title bar binding, one LinearLayout, two ViewStubProxy wrappers and an
 * address TextView, each handed in once by a concrete subclass's constructor. Which view lands in
 * which field depends only on argument position, so a subclass must follow this parameter order. A
 * subclass implements applyData to accept the screen's model object.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.ui.base.TopBarBinding;

public abstract class AddressEditBinding extends ViewDataBinding {
    /**
     * Wraps a ViewStub that stays uninflated until asked; until then its getBinding returns null.
     */
    @NonNull
    public final ViewStubProxy titleStub;

    @NonNull
    public final EditText contactPhoneEdit;

    @NonNull
    public final EditText contactNameEdit;

    @NonNull
    public final EditText contactPositionEdit;

    @NonNull
    public final EditText detailAddressEdit;

    @NonNull
    public final TopBarBinding titleBar;

    @NonNull
    public final LinearLayout visitAddressLayout;

    @NonNull
    public final ViewStubProxy bottomStub;

    @NonNull
    public final TextView addressText;

    /**
     * Untyped and not final; AddressEditBindingImpl2 writes it inside applyData.
     */
    public Object viewModel;

    public AddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ViewStubProxy titleStub, EditText contactPhoneEdit, EditText contactNameEdit, EditText contactPositionEdit
            , EditText detailAddressEdit, TopBarBinding titleBar, LinearLayout visitAddressLayout
            , LinearLayout detailsAddressLayout, LinearLayout bottomLayout, ViewStubProxy bottomStub
            , TextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleStub = titleStub;
        this.contactPhoneEdit = contactPhoneEdit;
        this.contactNameEdit = contactNameEdit;
        this.contactPositionEdit = contactPositionEdit;
        this.detailAddressEdit = detailAddressEdit;
        this.titleBar = titleBar;
        this.visitAddressLayout = visitAddressLayout;
        this.bottomStub = bottomStub;
        this.addressText = addressText;
    }

    public abstract void applyData(@Nullable Object viewModel);
}
