/*
 * Abstract data binding for a customer editing form. It holds final references to six EditText
 * fields, address and status text views, four LinearLayout sections, a Switch and the included
 * title bar binding. The constructor hands the component, root and local field count to
 * ViewDataBinding first and then stores each view, so every public field is set once control
 * returns to a subclass. It declares no variable fields and no abstract methods.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;

public abstract class CustomerEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText contactNameEdit;

    @NonNull
    public final EditText contactPositionEdit;

    @NonNull
    public final EditText companyNameEdit;

    @NonNull
    public final EditText detailAddressEdit;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final EditText searchPhoneEdit;

    @NonNull
    public final EditText contactPhoneEdit;

    /**
     * A child binding rather than a View; the subclass registers it with setContainedBinding and
     * forwards invalidation and execution to it.
     */
    @NonNull
    public final TopBarBinding titleBar;

    @NonNull
    public final LinearLayout agentLayout;

    @NonNull
    public final LinearLayout customerNameLayout;

    @NonNull
    public final LinearLayout selectAddressLayout;

    @NonNull
    public final LinearLayout visitAddressLayout;

    @NonNull
    public final Switch switchView;

    @NonNull
    public final TextView statusText;

    /**
     * Views arrive by position, and many share a type (EditText, TextView, LinearLayout), so
     * swapping two parameters still compiles but puts views into other fields; keep this order in
     * step with CustomerEditBindingImpl.
     */
    public CustomerEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText contactNameEdit, EditText contactPositionEdit, EditText companyNameEdit, EditText detailAddressEdit
            , TextView addressText, EditText searchPhoneEdit, EditText contactPhoneEdit, TopBarBinding titleBar
            , LinearLayout agentLayout, LinearLayout customerNameLayout, LinearLayout selectAddressLayout, LinearLayout bottomLayout
            , LinearLayout visitAddressLayout, NestedScrollView scrollView, Switch switchView
            , TextView statusText, TextView confirmText, TextView addressText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactNameEdit = contactNameEdit;
        this.contactPositionEdit = contactPositionEdit;
        this.companyNameEdit = companyNameEdit;
        this.detailAddressEdit = detailAddressEdit;
        this.addressText = addressText;
        this.searchPhoneEdit = searchPhoneEdit;
        this.contactPhoneEdit = contactPhoneEdit;
        this.titleBar = titleBar;
        this.agentLayout = agentLayout;
        this.customerNameLayout = customerNameLayout;
        this.selectAddressLayout = selectAddressLayout;
        this.visitAddressLayout = visitAddressLayout;
        this.switchView = switchView;
        this.statusText = statusText;
    }
}
