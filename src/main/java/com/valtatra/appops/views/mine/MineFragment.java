/*
 * Builds the personal page: name, phone and avatar, the unread message count, and menu entries for
 * messages, password, logout, agreements, role choice and a help web page. initView hands the
 * fragment to the layout binding and shows the language suffix. It then calls initObservers, which
 * starts the personal-info request, and decides whether the role selector is visible. onResume
 * asks for the unread count each time the page comes back. Logout goes through the ViewModel, and
 * local flags are set and BUSLogout is posted only when its result arrives.
 */
package com.valtatra.appops.views.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.common.util.json.JsonUtils;
import app.config.AppPreferences;
import app.databinding2.MineFragmentBinding;
import app.message.PersonalViewModel;

import com.base.common.base.mvvm.BaseNormalVFragment;
import com.base.common.beans.BUSLogout;
import com.bumptech.glide.Glide;
import com.valtatra.appops.beans.PersonalBean;
import com.valtatra.appops.beans.User;
import com.valtatra.appops.views.login.SelectRoleActivity;
import com.valtatra.appops.views.mine.changepsw.ChangePSWActivity;
import com.valtatra.appops.views.web.PromoteWebActivity;
import com.immotor.appops.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的页面
 */
public class MineFragment extends BaseNormalVFragment<PersonalViewModel, MineFragmentBinding> {

    public Observer<String> logoutObserver;
    public Observer<PersonalBean> userObserver;
    public Observer<Integer> unreadObserver;
    /**
     * Placeholder until personal info arrives. The change-password screen receives whatever value
     * this holds at click time.
     */
    public String loginAccount = "0";

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    public final void initObservers() {
        logoutObserver = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Runs when the logout request emits. The logout flag is set before BUSLogout is
                // posted, and the stored contact filter is emptied last.
                AppPreferences.getDefaultInstance().setLogout(1);
                EventBus.getDefault().post(new BUSLogout());
                AppPreferences.getDefaultInstance().setFilterContactBean("");
            }
        };
        userObserver = this::updateUserInfo;
        unreadObserver = this::updateUnreadCount;
        // 获取个人信息，返回 PersonalBean
        ((PersonalViewModel) getViewModel()).getPersonalInfo2().observe(this, userObserver);
    }

    /**
     * 更新用户信息
     */
    private void updateUserInfo(PersonalBean personalBean) {
        // A null bean falls back to the name and phone kept in preferences, and leaves the avatar
        // as it was.
        if (personalBean != null) {
            binding.statusView.setText(personalBean.getName());
            binding.roleView.setText(String.format(getString(R.string.mine_id), personalBean.getPhone()));
            // The default avatar shows while the image loads and when the load fails. The URL is
            // also saved in preferences.
            Glide.with(getActivity()).load(personalBean.getAvatarUrl())
                    .error(R.mipmap.mine_default_avator)
                    .placeholder(R.mipmap.mine_default_avator)
                    .into(binding.avatarView);
            AppPreferences.getDefaultInstance().setAvatar(personalBean.getAvatarUrl());
            loginAccount = personalBean.getLoginAccount();
        } else {
            binding.statusView.setText(AppPreferences.getDefaultInstance().getName());
            binding.roleView.setText(String.format(getString(R.string.mine_id), AppPreferences.getDefaultInstance().getPhone()));
        }
    }

    /**
     * 更新未读消息数量
     */
    private void updateUnreadCount(Integer unreadCount) {
        // Only the count and 条 are colored. For 5 the text is 5条未读消息, index is 0 and endIndex is
        // 2, so 5条 gets the color. A null count leaves the line unchanged.
        if (unreadCount != null) {
            String addressInfo = unreadCount + "条未读消息";
            SpannableString spantext = new SpannableString(addressInfo);
            int index = addressInfo.indexOf(unreadCount + "条");
            int endIndex = addressInfo.indexOf("未");
            spantext.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fb6800)), index, endIndex, 0);
            // A count of zero or below clears the line instead of showing the text.
            if (unreadCount > 0) {
                binding.companyView.setText(spantext);
            } else {
                binding.companyView.setText("");
            }
        }
    }

    public final void logout() {
        ((PersonalViewModel) getViewModel()).logout().observe(this, logoutObserver);
    }

    /**
     * Picks the action by view id; an id that is not listed does nothing.
     */
    public void onMenuClick(View v) {
        Intent i = null;
        switch (v.getId()) {
            case R.id.llMessageCenter: // 消息中心
                i = MessageCenterActivity.newIntent(context);
                startActivity(i);
                break;
            case R.id.tvChangePSW: {
                // Passes loginAccount, which stays 0 until updateUserInfo has run with a non-null
                // bean.
                i = ChangePSWActivity.newIntent(getContext(), loginAccount);
                startActivity(i);
            }
            break;
            case R.id.tvLogOut: {
                logout();
            }
            break;
            case R.id.tvUserAgreement: // 使用协议
                i = UserAgreementActivity.newIntent(context);
                startActivity(i);
                break;
            case R.id.tvSelectRole: // 选择身份
                SelectRoleActivity.launcher.start(context);
                break;
            case R.id.tvWorkTips: {
                i = PromoteWebActivity.createIntent(context, "https://pages.example/agreement/assistant-privacy.html", "", "", false);
                startActivity(i);
            }
            break;
        }
    }

    @Override
    public PersonalViewModel createViewModel() {
        // ViewModelProvider keeps the same PersonalViewModel for this fragment across
        // configuration changes.
        ViewModelProvider provider = new ViewModelProvider(this);
        return provider.get(PersonalViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment;
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);
        binding.setFragment(this);

        // A language name such as xx-yy shows yy. A name without a dash leaves the view's text as
        // it is.
        String[] strArray = AppPreferences.getDefaultInstance().getLanguageName().split("-");
        if (strArray != null && strArray.length > 1) {
            binding.phoneView.setText(strArray[1]);
        }
        // Also starts the personal-info request, so userObserver fills in the header when it
        // returns.
        initObservers();



        // 读取当前用户的角色数组个数，有多项角色的，显示 选择身份 按钮
        if (!TextUtils.isEmpty(AppPreferences.getDefaultInstance().getLoginType())){
            // The stored login type is JSON for a User. More than one login type shows the role
            // selector, and one or none hides it. An empty preference leaves its visibility as the
            // layout set it.
            User user = JsonUtils.fromJson(AppPreferences.getDefaultInstance().getLoginType(), User.class);
            if (user.getLoginType() != null && user.getLoginType().size() > 1) {
                binding.addressView.setVisibility(View.VISIBLE);
            } else {
                binding.addressView.setVisibility(View.GONE);
            }
        }


        // 当前角色
        AppPreferences.getDefaultInstance().getCurrentRole();
        binding.jobView.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        // The unread count is requested again on every resume, so the line catches up after
        // messages are marked read in the inbox.
        super.onResume();
        // 获取未读消息数量
        ((PersonalViewModel) getViewModel()).getUnreadCount().observe(this, unreadObserver);

    }
}
