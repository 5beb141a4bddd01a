/*
 * Abstract data binding for a user profile layout that keeps the nickname, phone and company text
 * views and a public content field of type UserBean.ContentDTO, with the views stored after
 * ViewDataBinding is initialised.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.UserBean;
import com.valtatra.appops.custom.CircleImageView;

public abstract class UserProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView nickNameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView companyText;

    /**
     * Not final and not set here, so it stays null until assigned.
     */
    public UserBean.ContentDTO content;

    public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvUserNameTitle, TextView tvUserNameLabel, TextView nickNameText, TextView bdGenderText
            , CircleImageView avatarImage, TextView phoneText, TextView companyText, TextView tvCodeInputTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nickNameText = nickNameText;
        this.phoneText = phoneText;
        this.companyText = companyText;
    }
}
