/*
 * Phone-number search screen. Text typed in the search field is copied into phone, and the
 * keyboard's search action runs searchUser. searchUser rejects empty or wrong-length input with an
 * error dialog; otherwise it records the number in searchedPhone and observes the view model's
 * lookup. A non-null result opens the detail page for searchedPhone. A null result, or a
 * view-model state with code 3, shows an error dialog through showErrorDialog. initListeners has
 * to run before any search, because searchUser asserts that the result observer exists.
 */
package com.valtatra.appops.views.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.UserDetailBean;
import com.immotor.appops.R;

import app.viewmodel.UiState;
import app.databinding2.InputBaseBinding;
import app.dialog.CustomAlertDialog;
import app.user.UserInfoViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

//用户搜索页面
public final class UserSearchActivity extends BaseNormalVActivity<UserInfoViewModel, InputBaseBinding> {
    /**
     * Created in initListeners and reused by each search; searchUser throws if it is still null.
     */
    public Observer<UserDetailBean> searchObserver;
    public static final SearchLauncher launcher = new SearchLauncher(null);
    /**
     * Current text of the search field, updated after each edit.
     */
    public String phone = "";
    /**
     * Number from the last search that passed validation; the result observer uses it, so edits
     * made after pressing search do not change which user is opened.
     */
    private String searchedPhone = "";

    public final void initListeners() {
        // A non-null result opens the detail page with the number that was searched. A null result
        // shows the generic error dialog.
        this.searchObserver = new Observer<UserDetailBean>() {
            @Override
            public final void onChanged(UserDetailBean t) {
                if (t != null) {
                    UserDetailActivity.DetailLauncher detailLauncher = UserDetailActivity.launcher;
                    UserSearchActivity activity = UserSearchActivity.this;
                    detailLauncher.start(activity, searchedPhone);
                } else {
                    UserSearchActivity activity = UserSearchActivity.this;
                    String title = activity.getString(R.string.user_search_error_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.user_search_error_title)");
                    String tips = UserSearchActivity.this.getString(R.string.user_search_error_tips);
                    Intrinsics.checkNotNullExpressionValue(tips, "getString(R.string.user_search_error_tips)");
                    activity.showErrorDialog(title, tips);
                }
            }
        };
        InputBaseBinding mBinding = (InputBaseBinding) this.binding;
        // Of the three watcher methods, only afterTextChanged does any work; the other two exist
        // to satisfy the interface.
        mBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                // Keeping phone in step with the field lets searchUser read the input without
                // touching the view.
                UserSearchActivity.this.phone = s.toString();
            }
        });
        mBinding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH, the keyboard's search key; other editor
                // actions do nothing here.
                if (actionId == 3) {
                    UserSearchActivity.this.hideKeyboard();
                    UserSearchActivity.this.searchUser();
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // for it still runs.
                return false;
            }
        });

        UserInfoViewModel viewModel = (UserInfoViewModel) this.getViewModel();
        // Separate from the result observer, this watches the view model's state stream and reacts
        // only to code 3. It shows the error object's message when one is present and the generic
        // tips otherwise.
        viewModel.stateLiveData.observe(this, new Observer<UiState>() {
            @Override
            public final void onChanged(UiState state) {
                Intrinsics.checkNotNullParameter(state, "state");
                if (state.getCode() == 3) {
                    String msg;
                    if (state.getError() != null) {
                        UserSearchActivity activity = UserSearchActivity.this;
                        String title = activity.getString(R.string.user_search_error_title);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.user_search_error_title)");
                        ErrorMsgBean errorMsgBean = state.getError();
                        Intrinsics.checkNotNullExpressionValue(errorMsgBean, "state.errorMsgBean");
                        msg = errorMsgBean.getMsg();
                        Intrinsics.checkNotNullExpressionValue(msg, "state.errorMsgBean.msg");
                        activity.showErrorDialog(title, msg);
                    } else {
                        UserSearchActivity activity = UserSearchActivity.this;
                        msg = activity.getString(R.string.user_search_error_title);
                        Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.user_search_error_title)");
                        String tips = UserSearchActivity.this.getString(R.string.user_search_error_tips);
                        Intrinsics.checkNotNullExpressionValue(tips, "getString(R.string.user_search_error_tips)");
                        activity.showErrorDialog(msg, tips);
                    }
                }
            }
        });
    }

    @Override
    public UserInfoViewModel createViewModel() {
        // Scoped to this activity, so repeated calls return the same view model.
        ViewModel viewModel = (new ViewModelProvider(this)).get(UserInfoViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026rchViewModel::class.java)");
        return (UserInfoViewModel) viewModel;
    }

    //弹出错误的提示框
    public final void showErrorDialog(String title, String msg) {
        // Hides the loading indicator first, so it is not left showing behind the dialog.
        hideLoading();
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(msg);
        // The neutral button uses the shared listener, which only dismisses the dialog.
        builder.setNeutralListener(DismissListener.INSTANCE);
        builder.create().show();
    }

    public final void searchUser() {
        String errorMsg;
        // Checks run in order: empty input first, then any length other than 11. For example, a
        // 10-character entry gets the "correct number" message, and only an entry of exactly 11
        // characters reaches the request.
        if (this.phone.length() == 0) {
            String title = this.getString(R.string.user_search_error_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.user_search_error_title)");
            errorMsg = this.getString(R.string.user_search_error_input_user_mobile_number);
            Intrinsics.checkNotNullExpressionValue(errorMsg, "getString(R.string.user_\u2026input_user_mobile_number)");
            this.showErrorDialog(title, errorMsg);
        } else if (this.phone.length() != 11) {
            String title = this.getString(R.string.user_search_error_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.user_search_error_title)");
            errorMsg = this.getString(R.string.user_search_error_input_correct_mobile_number);
            Intrinsics.checkNotNullExpressionValue(errorMsg, "getString(R.string.user_\u2026ut_correct_mobile_number)");
            this.showErrorDialog(title, errorMsg);
        } else {
            Map params = new HashMap();
            params.put("phone", this.phone);
            // Saved before the request so the result observer opens the number that was actually
            // sent.
            this.searchedPhone = this.phone;
            LiveData<UserDetailBean> userInfo = ((UserInfoViewModel) this.getViewModel()).loadUserInfo(params);
            Intrinsics.checkNotNull(userInfo);
            Observer<UserDetailBean> observer = this.searchObserver;
            Intrinsics.checkNotNull(observer);
            // Each search attaches this observer to the LiveData returned for that request, tied
            // to this activity's lifecycle.
            userInfo.observe(this, observer);
        }
    }

    @Override
    public void readIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.readIntent(intent);
    }

    @Override
    public int getTitleResId() {
        return R.string.workbench_user_search;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // All listeners and observers are installed here, before the user can start a search.
        this.initListeners();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public static final class SearchLauncher {
        public SearchLauncher() {
        }

        public SearchLauncher(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Opens the search page with no extras; readIntent on that page reads none.
         */
        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent();
            intent.setClass(context, UserSearchActivity.class);
            context.startActivity(intent);
        }
    }

}
