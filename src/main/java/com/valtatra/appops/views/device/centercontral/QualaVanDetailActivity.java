package com.valtatra.appops.views.device.centercontral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.valtatra.appops.beans.QualaVanInfoResp;
import com.valtatra.appops.views.user.UserDetailActivity;
import com.immotor.appops.R;

import androidx.lifecycle.ViewModelProvider;

import app.common.base.util.ClipboardUtils;
import app.databinding2.QualaVanBinding;
import qualavan.QualaVanInfoViewModel;

/**
 * Central-control detail screen for one device sn; the data comes from the ViewModel's
 * qualaVanInfo.
 */
public class QualaVanDetailActivity extends BaseNormalVActivity<QualaVanInfoViewModel, QualaVanBinding> implements View.OnClickListener {

    public String sn;

    public static Intent createIntent(Context context, String sn) {
        Intent intent = new Intent(context, QualaVanDetailActivity.class);
        intent.putExtra("sn", sn);
        return intent;
    }

    @Override
    public QualaVanInfoViewModel createViewModel() {
        return new ViewModelProvider(this).get(QualaVanInfoViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_central_control_detail;
    }

    @Override
    public int getTitleResId() {
        return com.immotor.appops.R.string.details_of_central_control;
    }

    @Override
    public void retry() {
        // Always reloads by sn, so sn must be set before the first retry.
        super.retry();
        getViewModel().loadQualaVanInfo(sn);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.setPresenter(viewModel);
        bindClickListeners();
        // The empty state is turned off here, so this screen never shows the empty page.
        getStatusView().setEmptyEnabled(false);
        // Read before retry() below, which passes sn to the load.
        sn = getIntent().getStringExtra("sn");
        // Each new info value is bound straight to the layout.
        getViewModel().qualaVanInfo.observe(this, resp -> bindInfo(resp));
        retry();
    }

    private void bindInfo(QualaVanInfoResp resp) {
        binding.setQualaVanInfo(resp);
    }

    public final void bindClickListeners() {
        binding.addressText.setOnClickListener(this);
        binding.phoneText.setOnClickListener(this);
        binding.valueTextFour.setOnClickListener(this);
        binding.statusText.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.copyTv:
                // Copies only when the field has text; the copy-success string is passed along
                // with it.
                if (binding.valueTextThree.getText() != null) {
                    ClipboardUtils.copy(this, binding.valueTextThree.getText().toString(), getString(com.immotor.appops.R.string.textCopySuccess));
                }
                break;
            case R.id.copySidTv:
                if (binding.valueTextTwo.getText() != null) {
                    ClipboardUtils.copy(this, binding.valueTextTwo.getText().toString(), getString(com.immotor.appops.R.string.textCopySuccess));
                }
                break;
            case R.id.currentBoundUserValue:
                // "—" marks that no user is bound, and then nothing opens; otherwise the shown
                // text is passed to the user detail screen.
                if (binding.statusText.getText() != null && !TextUtils.equals(binding.statusText.getText(), "—")) {
                    UserDetailActivity.launcher.start(this, binding.statusText.getText().toString());
                }
                break;
            default:
                break;
        }
    }
}
