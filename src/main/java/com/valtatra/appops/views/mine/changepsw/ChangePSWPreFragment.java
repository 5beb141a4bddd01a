/*
 * First step of the password change. It shows the personal id received as navigation arguments in
 * the title. On the next click it checks the current password by comparing its encrypted form with
 * the stored password. Only on a match does it navigate with action_one_to_two. Back from here
 * closes the whole activity.
 */
package com.valtatra.appops.views.mine.changepsw;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.base.common.base.mvvm.BaseNormalVFragment;
import app.config.AppPreferences;
import app.config.utils.EncryptUtils;
import com.immotor.appops.R;
import app.databinding2.ChangePasswordBinding;
import app.message.empty.EmptyMessageViewModel;
import app.util.ToastUtils;

public class ChangePSWPreFragment extends BaseNormalVFragment<EmptyMessageViewModel, ChangePasswordBinding> {


    public final void initViews() {
        // The arguments are the start bundle that the host activity passes to setGraph. Without
        // them, getArguments returns null and this call throws.
        String personalId = getArguments().getString("mPersonalId");

        binding.titleText.setText(personalId);
        // This is the first destination, so back ends the activity instead of navigating up.
        binding.backIcon.backIcon.setOnClickListener(v -> getActivity().finish());
    }

    public final void initState() {

    }

    public void onNextClick(View view) {
        if (view.getId() == R.id.tvChangePSWNextStep) {
            // The stored password must be held in the same form that EncryptUtils.encrypt
            // produces. Otherwise even the correct input fails this comparison.
            if (!AppPreferences.getDefaultInstance().getPassword().equals(EncryptUtils.encrypt(binding.oldPasswordInput.getText().toString()))) {
                ToastUtils.show(getString(R.string.change_psw_old_psw_error));
                return;
            }
            // The controller is found through the next-step view, and the action moves to the
            // second step.
            Navigation.findNavController(getActivity(), R.id.tvChangePSWNextStep).navigate(R.id.action_one_to_two);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_psw_pre;
    }

    @Override
    public EmptyMessageViewModel createViewModel() {
        // Uses the activity scope so the view model is shared with the other step.
        return new ViewModelProvider(getActivity()).get(EmptyMessageViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(this);
        initViews();
        initState();
    }
}
