/*
 * Offers remote actions for one device, chosen by the pid argument: restarting parts of it,
 * shutting it down, opening its electronic lock, fetching a temporary password and opening its
 * settings. onViewClick sets dialogMessage for the tapped action and opens a confirmation dialog.
 * Only the positive button calls the matching MachineControlViewModel method and observes the
 * result with an observer built by initObservers. The view model is scoped to the host activity,
 * so that activity shares it.
 */
package com.valtatra.appops.views.device.cabinetdetail.operation;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.base.common.base.mvvm.BaseNormalVFragment;
import com.valtatra.appops.beans.TemporyPSWbean;
import com.valtatra.appops.views.device.cabinetdetail.operation.settings.SettingsActivity;
import com.immotor.appops.R;

import app.databinding2.OperationFragmentBindingBase;
import app.dialog.CustomAlertDialog;
import app.machine.control.MachineControlViewModel;

public class OperationFragment extends BaseNormalVFragment<MachineControlViewModel, OperationFragmentBindingBase> {
    public String pid;

    public Observer<String> unlockResultObserver;
    public Observer<String> restartResultObserver;
    public Observer<String> powerOffObserver;
    public Observer<TemporyPSWbean> temporaryPswObserver;


    public boolean settingsBlocked;
    public CustomAlertDialog.Builder dialog;
    public String dialogMessage;
    public TemporyPSWbean temporaryPsw;
    /**
     * Mode sent with the unlock request; it stays 1 unless setPidAndMode changes it.
     */
    public int mode = 1;

    public static OperationFragment newInstance(String pid) {
        OperationFragment maintainMainFragment = new OperationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        maintainMainFragment.setArguments(bundle);
        return maintainMainFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFragment(this);
        Bundle arguments = getArguments();
        // Reads the pid stored by newInstance and overwrites any pid given earlier to
        // setPidAndMode; getArguments must not be null, so the fragment has to be built through
        // newInstance.
        pid = arguments.getString("pid");
        initObservers();
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            // The three restart buttons differ only in message and modeType: 1 for
            // tvRestartAndroidMmachine, 2 for tvRestartChargerPowerSuply, 3 for
            // tvRestartCompleteMmachine, each with mode1 0.
            case R.id.tvRestartAndroidMmachine:
                dialogMessage = getString(R.string.operation_restart_android_machine_tip);
                showRestartDialog(0, 1);
                break;
            case R.id.tvRestartChargerPowerSuply:
                dialogMessage = getString(R.string.operation_restart_charger_power_supply_tip);
                showRestartDialog(0, 2);
                break;
            case R.id.tvRestartCompleteMmachine:
                dialogMessage = getString(R.string.operation_restart_complete_machine_tip);
                showRestartDialog(0, 3);
                break;
            case R.id.tvOpenElectronlicLock:
                dialogMessage = getString(R.string.operation_is_confirm_open_electronic_lock);
                showOpenLockDialog();
                break;
            case R.id.tvTemporyPSW:
                // No confirmation here: the request goes out at once and temporaryPswObserver
                // shows the result.
                getViewModel().loadTemporaryPassword(pid).observe(this, temporaryPswObserver);
                break;
            case R.id.tvShutdownCompleteMmachine:
                dialogMessage = getString(R.string.operation_shutdown_complete_machine_tip);
                showShutdownDialog(1);
                break;
            case R.id.tvSet:
                // While settingsBlocked is true the tap does nothing.
                if (settingsBlocked) {
                    return;
                }
                startActivity(SettingsActivity.createIntent(getContext(), pid));
                break;

        }
    }

    /**
     * A pid set here is replaced if onViewCreated runs afterwards, while mode is kept.
     */
    public void setPidAndMode(String pid, int mode) {
        this.pid = pid;
        this.mode = mode;
    }


    /**
     * 重启弹框
     */
    public final void showRestartDialog(int mode1, int modeType) {

        dialog = new CustomAlertDialog.Builder(getActivity());
        dialog.setMessage(dialogMessage);
        // Inside these lambdas dialog is the clicked DialogInterface, not the builder field, so
        // dismiss closes the shown dialog.
        dialog.setNegativeListener((dialog, which) -> {
                    dialog.dismiss();
                });
        dialog.setPositiveListener((dialog, which) -> {

                    // Each confirmation registers a new observation, with the fragment as
                    // lifecycle owner.
                    getViewModel().restartMachine(pid, mode1, modeType).observe(this, restartResultObserver);
                    dialog.dismiss();
                });
        dialog.create().show();
    }

    /**
     * 电子锁开锁弹框
     */
    public final void showOpenLockDialog() {
        dialog = new CustomAlertDialog.Builder(getActivity());
        dialog.setMessage(dialogMessage);
        dialog.setNegativeListener((dialog, which) -> {
                    dialog.dismiss();
                });
        dialog.setPositiveListener((dialog, which) -> {
                    getViewModel().openElectronicLock2(pid, mode).observe(this, unlockResultObserver);
                    dialog.dismiss();
                });
        dialog.create().show();

    }

    /**
     * 显示临时密码
     */
    public final void showTempPswDialog() {
        dialog = new CustomAlertDialog.Builder(getActivity());
        // Fills the name and new password of temporaryPsw into the format string; showTempPsw sets
        // that field first, so it is not null on that path.
        dialog.setMessage(String.format(getString(R.string.operation_tempory_user_name),temporaryPsw.getName(),temporaryPsw.getNewPassword()));
        dialog.setNeutralListener((dialog, which) -> {
                    dialog.dismiss();
                });
        dialog.create().show();
    }

    /**
     * 关机弹框
     */
    public final void showShutdownDialog(int shutdownMode) {
        dialog = new CustomAlertDialog.Builder(getActivity());
        dialog.setMessage(dialogMessage);
        dialog.setNegativeListener((dialog, which) -> {
                    dialog.dismiss();
                });
        dialog.setPositiveListener((dialog, which) -> {

                    getViewModel().shutdownMachine(pid, shutdownMode).observe(this, powerOffObserver);
                    dialog.dismiss();
                });
        dialog.create().show();
    }


    private void showTempPsw(TemporyPSWbean temporaryPsw) {
        // A null result opens no dialog and keeps the previous temporaryPsw.
        if (temporaryPsw!=null){
            this.temporaryPsw = temporaryPsw;
            showTempPswDialog();
        }
    }

    public final void initObservers() {
        //解锁结果
        unlockResultObserver = o -> {

        };
        //重启结果
        restartResultObserver = o -> {

        };
        //关机
        powerOffObserver = o -> {

        };
        //临时密码展示
        temporaryPswObserver = temporaryPSWbean -> showTempPsw(temporaryPSWbean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_operation;
    }

    @Override
    public MachineControlViewModel createViewModel() {
        return new ViewModelProvider(getActivity()).get(MachineControlViewModel.class);
    }

}
