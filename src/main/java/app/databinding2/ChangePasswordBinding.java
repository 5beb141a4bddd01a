/*
 * Binding base for a change-password step screen. It keeps the included top bar, two texts, one
 * input and three divider views as final fields, and leaves setFragment to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;

import com.valtatra.appops.views.mine.changepsw.ChangePSWPreFragment;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    public final TopBarBinding backIcon;
    public final TextView titleText;
    public final TextView submitText;
    public final EditText oldPasswordInput;
    public final View lineTop;
    public final View lineMiddle;
    public final View lineBottom;
    public ChangePSWPreFragment mFragment;

    /**
     * Many views arrive here but only seven are kept, some under names that differ from their
     * parameters: titleText holds forgotOldText, submitText holds nextStepText and
     * oldPasswordInput holds accountInput. The icon, title, verify-code and phone texts are
     * dropped.
     */
    public ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TopBarBinding backIcon, ImageView differentIcon, TextView title, TextView forgotOldText,
        TextView nextStepText, TextView verifyCodeText, EditText accountInput, TextView changePhoneText,
        TextView getVerifyCodeText, View topLine, View middleLine, View bottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.titleText = forgotOldText;
        this.submitText = nextStepText;
        this.oldPasswordInput = accountInput;
        this.lineTop = topLine;
        this.lineMiddle = middleLine;
        this.lineBottom = bottomLine;
    }

    /**
     * Declared without a body; each concrete subclass decides how the fragment is kept.
     */
    public abstract void setFragment(ChangePSWPreFragment ChangePSWPreFragment);
}
