/*
 * Binding base for a login screen. It exposes the account and password inputs, the logo, the list,
 * the login button and two dividers, and leaves setActivity to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtatra.appops.views.login.LoginActivity;

public abstract class LoginBinding extends ViewDataBinding {
    public final EditText accountInput;
    public final EditText passwordInput;
    public final ImageView logo;
    public final RecyclerView list;
    public final TextView loginButton;
    public final View topDivider;
    public final View bottomDivider;
    public LoginActivity mActivity;

    /**
     * The two list titles, the enterprise title and the forgot-password text are accepted but not
     * stored as fields.
     */
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText accountInput, EditText passwordInput, ImageView logo, RecyclerView list,
        TextView tvListTitle1, TextView tvListTitle2, TextView tvEnterpriseTitle,
        TextView loginButton, TextView forgotPasswordText, View topDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.logo = logo;
        this.list = list;
        this.loginButton = loginButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Abstract here; how the activity reaches mActivity is up to each subclass.
     */
    public abstract void setActivity(LoginActivity LoginActivity);
}
