/*
 * Lists the privacy policy and the user service agreement, and opens the chosen one in
 * PromoteWebActivity. initView binds the ViewModel, sets the bold title and registers this
 * activity as click listener. onClick then picks the page by view id.
 */
package com.valtatra.appops.views.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import app.viewmodel.BaseViewModel;
import app.databinding2.ItemBaseTwoTextBinding;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.valtatra.appops.views.web.PromoteWebActivity;
import com.immotor.appops.R;

public class UserAgreementActivity extends BaseNormalVActivity<BaseViewModel, ItemBaseTwoTextBinding> implements View.OnClickListener {
    public static Intent newIntent(Context context) {
        return new Intent(context, UserAgreementActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.setData(viewModel);
        binding.includedTitle.tvTitle.setText("协议列表");
        binding.includedTitle.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        initListeners();
    }

    @Override
    public BaseViewModel createViewModel() {
        // Built directly rather than through ViewModelProvider, so this instance is not kept
        // across configuration changes.
        return new BaseViewModel();
    }

    public final void initListeners() {
        binding.value.setOnClickListener(this);
        binding.label.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Only the tvPrivacy and tvUserAgreement ids open a page. Any other id returns early, so
        // intent is never null when it reaches startActivity.
        switch (v.getId()) {
            case R.id.tvPrivacy: // 隐私政策
                intent = PromoteWebActivity.createIntent(context, "https://pages.example/agreement/assistant-privacy.html", "", "", false);
                break;
            case R.id.tvUserAgreement: // 用户服务协议
                intent = PromoteWebActivity.createIntent(context, "https://pages.example/agreement/assistant-use.html", "", "", false);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
