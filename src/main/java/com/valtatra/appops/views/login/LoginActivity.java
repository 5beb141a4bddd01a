/*
 * Handles sign-in. It shows the agreement links and a privacy consent dialog, and lets users with
 * a saved token skip straight to the home screen. On the no-token path initView creates
 * loginCallback. The login button then checks account, password and the agreement checkbox (the
 * selected state of binding.logo), clears the stored token, and sends the account with the
 * encrypted password. Its result goes through loginCallback into saveUserAndEnter, which stores
 * the user in AppPreferences. It then opens either the role picker or the home screen and closes
 * this one.
 */
package com.valtatra.appops.views.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.User;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.views.web.PromoteWebActivity;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.immotor.appops.R;

import app.common.util.json.JsonUtils;
import app.config.AppPreferences;
import app.config.utils.EncryptUtils;
import app.util.ToastUtils;
import app.databinding2.LoginBinding;
import app.filter.popup.PrivacyDialog;
import app.login.LoginViewModel;
import app.map.util.ListUtils;
import app.sdk.init.SdkInitializer;
import app.thirdparty.privacy.PrivacyStorage;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseNormalVActivity<LoginViewModel, LoginBinding> {
    /**
     * Built only on the no-token path of initView; every login response it observes is handed to
     * saveUserAndEnter.
     */
    public Observer<User> loginCallback;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /**
     * A null user does nothing, leaving the login screen open with the entered values.
     */
    private void saveUserAndEnter(User user) {
        if (user != null) {
            AppPreferences.getDefaultInstance().setName(user.getName());
            AppPreferences.getDefaultInstance().setPhone(user.getPhone());
            // The account and password saved are the ones currently typed, not values taken from
            // the response.
            AppPreferences.getDefaultInstance().setAccount(this.binding.accountInput.getText().toString());
            AppPreferences.getDefaultInstance().setPassword(this.binding.passwordInput.getText().toString());
            AppPreferences.getDefaultInstance().setLogout(0);
            AppPreferences.getDefaultInstance().setToken(user.getToken());
            // The whole user is stored as JSON through setLoginType.
            AppPreferences.getDefaultInstance().setLoginType(JsonUtils.toJson(user));
            // More than one login type sends the user to the role picker, for example two types;
            // the role is then chosen there.
            if (!ListUtils.isEmpty(user.getLoginType()) && user.getLoginType().size() > 1) {
                SelectRoleActivity.launcher.start(this.context);
            } else {
                // With exactly one type it becomes the current role; with none, home opens without
                // setting a role.
                if (!ListUtils.isEmpty(user.getLoginType())) {
                    AppPreferences.getDefaultInstance().setCurrentRole(user.getLoginType().get(0));
                }
                this.startActivity(new Intent(this, HomeActivity.class));
            }
            // The login screen closes in both branches, so back does not return to it.
            this.finish();
        }
    }

    public final void initLoginCallback() {
        this.loginCallback = user -> this.saveUserAndEnter(user);
    }

    @Override
    public LoginViewModel createViewModel() {
        return new ViewModelProvider(this).get(LoginViewModel.class);
    }

    public final void initAgreements() {
        // Four pieces of one sentence: a lead-in, the agreement link, a joining word and the
        // privacy-policy link.
        ArrayList arrayList = new ArrayList();
        arrayList.add(this.getString(R.string.login_agreement_pre));
        arrayList.add(this.getString(R.string.login_agreement));
        arrayList.add(this.getString(R.string.login_agreement_and));
        arrayList.add(this.getString(R.string.login_privacy_policy));
        // Flexbox lays the pieces out inline and wraps them like running text.
        this.binding.list.setLayoutManager(new FlexboxLayoutManager(this));
        SingleDataBindingNoPUseAdapter<String> singleDataBindingNoPUseAdapter = new SingleDataBindingNoPUseAdapter<String>(R.layout.item_agreement){

            @Override
            public void convertBinding(BaseViewHolder baseViewHolder, String item, ViewDataBinding viewDataBinding) {
                super.convertBinding(baseViewHolder, item, viewDataBinding);
                // Positions 1 and 3 are tinted, the same positions the click listener treats as
                // links; positions are found with indexOf, so the first matching string decides.
                if (this.getData().indexOf(item) == 1 || this.getData().indexOf(item) == 3) {
                    ((TextView)baseViewHolder.getView(R.id.tvValue)).setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_61729d));
                }
            }
        };
        singleDataBindingNoPUseAdapter.setOnItemClickListener(new OnItemClickListener(){

            public void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                String url;
                // Taps on positions 0 and 2 do nothing; 1 opens the usage agreement page and 3 the
                // privacy page.
                if (position != 1) {
                    if (position != 3) {
                        return;
                    }
                    url = "https://h5-native.agreements.example/agreement/assistant-privacy.html";
                } else {
                    url = "https://h5-native.agreements.example/agreement/assistant-use.html";
                }
                startActivity(PromoteWebActivity.createIntent(LoginActivity.this, url, "", "", false));
            }
        });
        this.binding.list.setAdapter(singleDataBindingNoPUseAdapter);
        singleDataBindingNoPUseAdapter.setNewData((List)arrayList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        this.binding.setLifecycleOwner(this);
        this.initAgreements();
        // The logo's selected state serves as the agreement checkbox and is restored from its
        // saved value.
        this.binding.logo.setSelected(AppPreferences.getDefaultInstance().isSelected());
        this.binding.accountInput.setText(AppPreferences.getDefaultInstance().getAccount());
        // A saved token means an earlier login, so the form is skipped and home opens directly.
        if (!TextUtils.isEmpty(AppPreferences.getDefaultInstance().getToken())) {
            AppPreferences.getDefaultInstance().setLogout(0);
            this.startActivity(new Intent(this, HomeActivity.class));
            this.finish();
        } else {
            // The consent dialog appears only until the user accepts once.
            if (!AppPreferences.getDefaultInstance().isUserProtocol()) {
                PrivacyDialog.show(this.context, new View.OnClickListener(){

                    // Declining closes the login screen.
                    public void onClick(View view) {
                        PrivacyDialog.getDialog().dismiss();
                        LoginActivity.this.finish();
                    }
                }, new View.OnClickListener(){

                    // Accepting saves the consent flag, starts the SDK setup and records the
                    // agreement before dismissing.
                    public void onClick(View view) {
                        AppPreferences.getDefaultInstance().setUserProtocol(true);
                        SdkInitializer.init(LoginActivity.this.getApplication());
                        PrivacyStorage.setAgreed(LoginActivity.this, true);
                        PrivacyDialog.getDialog().dismiss();
                    }
                });
            }
            // Only reached when no token is saved; the direct-to-home branch has already finished
            // the activity.
            this.initLoginCallback();
        }
    }

    public void onClickView(View view) {
        // resId holds the clicked view's id at first and is then reused for the message string id.
        int resId = view.getId();
        if (resId != R.id.ivSelect) {
            if (resId == R.id.tvLoginIn) {
                if (TextUtils.isEmpty(this.binding.accountInput.getText())) {
                    // Checks run in order account, then password, then agreement; the first
                    // failure picks the message shown.
                    resId = R.string.login_account_not_null;
                } else {
                    if (!TextUtils.isEmpty(this.binding.passwordInput.getText())) {
                        if (this.binding.logo.isSelected()) {
                            this.showLoading();
                            // The stored token is emptied before the request; saveUserAndEnter
                            // writes the new one on success.
                            AppPreferences.getDefaultInstance().setToken("");
                            ((LoginViewModel)this.getViewModel()).login(this.binding.accountInput.getText().toString(), EncryptUtils.encrypt(this.binding.passwordInput.getText().toString()), 2).observe(this, this.loginCallback);
                            return;
                        }
                        resId = R.string.login_agree_agreement;
                    } else {
                        resId = R.string.login_psw_not_null;
                    }
                }
                // Reached only when a check fails; a successful start returns before this.
                ToastUtils.show(this.getString(resId));
            }
        } else {
            // Flips the checkbox state and saves it, so the next visit restores it in initView.
            this.binding.logo.setSelected(this.binding.logo.isSelected() ^ true);
            AppPreferences.getDefaultInstance().setSelected(this.binding.logo.isSelected());
        }
    }
}
