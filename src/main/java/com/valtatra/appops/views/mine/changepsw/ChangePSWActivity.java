/*
 * Runs the change-password flow in one activity that hosts a navigation graph. A caller builds the
 * launch intent with newIntent, which stores the personal id as an extra. When the view is set up,
 * initView copies that id into a bundle and installs the graph on the nav host fragment with it,
 * so the first fragment can read it from its arguments.
 */
package com.valtatra.appops.views.mine.changepsw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.immotor.appops.R;
import app.databinding2.FragmentContainerBinding;
import app.message.empty.EmptyMessageViewModel;

/**
 * 修改密码
 */

public class ChangePSWActivity extends BaseNormalVActivity<EmptyMessageViewModel, FragmentContainerBinding> {

    public static Intent newIntent(Context context, String personalId) {
        Intent intent = new Intent(context, ChangePSWActivity.class);
        // The key "mPersonalId" must match the key read back in initView.
        intent.putExtra("mPersonalId", personalId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_psw;
    }

    @Override
    public EmptyMessageViewModel createViewModel() {
        return new ViewModelProvider(this).get(EmptyMessageViewModel.class);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle args = new Bundle();
        // If the extra was never set, getStringExtra returns null and the fragment receives a null
        // id.
        args.putString("mPersonalId", getIntent().getStringExtra("mPersonalId"));
        ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController().setGraph(R.navigation.nav_graph, args);
    }

    @Override
    public int getTitleResId() {
        return R.string.change_psw_title;
    }
}
