/*
 * Second step of the password change. The two password fields must hold the same text of at least
 * six characters. Their value is then sent encrypted, along with the stored phone and stored
 * password, as one request. The reply either closes the activity or keeps the user on this step. A
 * loading state is opened before the request and closed in both callbacks.
 */
package com.valtatra.appops.views.mine.changepsw;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.base.common.base.mvvm.BaseNormalVFragment;
import com.base.common.net.NullAbleObserver;
import app.config.AppPreferences;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.http.HttpMethods;
import com.immotor.appops.R;
import app.config.utils.EncryptUtils;
import app.databinding2.ChangePasswordBaseBinding;
import app.message.empty.EmptyMessageViewModel;
import app.util.ToastUtils;

/**
 * 修改密码
 */

public class ChangePSWFragment extends BaseNormalVFragment<EmptyMessageViewModel, ChangePasswordBaseBinding> {

    public final void initSubTitleListener() {
        // Back navigates up to the previous step. The nav controller is found through the view
        // with id tvChangePSWSubTitle in the host activity.
        binding.includedTitle.backIcon.setOnClickListener(v -> Navigation.findNavController(getActivity(), R.id.tvChangePSWSubTitle).navigateUp());
    }

    public final void initData() {
    }

    public void onDoneClick(View view) {
        // Only a click on the view with id tvDone starts validation; other ids do nothing.
        if (view.getId() == R.id.tvDone) {
            hideKeyboard();

            // Any mismatch stops here with a toast before the length check, so "abc" against "abd"
            // reports the mismatch rather than the length.
            if (!binding.etNewPassword.getText().toString().equals(binding.etOldPassword.getText().toString())) {
                ToastUtils.show(getString(R.string.change_psw_new_psw_error));
                return;
            }

            // The check counts characters, so "12345" (5) is rejected and "123456" (6) passes.
            if (binding.etOldPassword.getText().toString().length() < 6) {
                ToastUtils.show(getString(R.string.change_psw_new_psw_format_error));
                return;
            }

            getStatusListener().onStart();

            // The request is passed to addDisposable together with its subscription.
            addDisposable(HttpMethods.getInstance().changePSW(AppPreferences.getDefaultInstance().getPhone(),
                    AppPreferences.getDefaultInstance().getPassword(), EncryptUtils.encrypt(
                            binding.etOldPassword.getText().toString()))
                    .subscribeWith(new NullAbleObserver<String>() {
                        @Override
                        public void onSuccess(String o) {
                            // The entered plain text is written to preferences, and then the
                            // activity is finished before the loading state is closed.
                            AppPreferences.getDefaultInstance().setPassword(binding.etOldPassword.getText().toString());
                            ToastUtils.show(o);
                            getActivity().finish();
                            getStatusListener().onFinish();
                        }

                        @Override
                        public void onFail(ErrorMsgBean errorMsgBean) {
                            getStatusListener().onFinish();
                            // A failure with code 1000 is treated like success: the text is saved
                            // and the activity finished. The server message is still shown
                            // afterwards for every failure.
                            if (errorMsgBean.getCode() == 1000) {
                                AppPreferences.getDefaultInstance().setPassword(binding.etOldPassword.getText().toString());
                                getActivity().finish();
                            }
                            ToastUtils.show(errorMsgBean.getMsg());
                        }
                    }));
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_psw;
    }

    @Override
    public EmptyMessageViewModel createViewModel() {
        // Scoped to the activity, so this fragment, the first step and the host activity all get
        // the same view model instance.
        return new ViewModelProvider(getActivity()).get(EmptyMessageViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(this);
        initSubTitleListener();
        initData();
    }
}
