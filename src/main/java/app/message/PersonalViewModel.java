package app.message;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.PersonalBean;
import com.valtatra.appops.http.HttpMessageCenterMethods;
import com.valtatra.appops.http.HttpMethods;

import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;

/**
 * Holds the profile, the unread message count and the logout outcome.
 */
public class PersonalViewModel extends BaseViewModel {

    public MutableLiveData<PersonalBean> personalInfo = new MutableLiveData<>();
    public MutableLiveData<String> logoutResult = new MutableLiveData<>();
    public MutableLiveData<Integer> unreadCount = new MutableLiveData<Integer>();
    public PersonalViewModel() {
    }

    /**
     * No loading state is shown. A failure publishes null, so observers must handle a missing
     * profile.
     */
    public LiveData<PersonalBean> getPersonalInfo2() {
        addDisposable(
                HttpMethods.getInstance().getPersonalInfo()
                        .subscribeWith(new NullAbleObserver<PersonalBean>() {
                            @Override
                            public void onFail(ErrorMsgBean e) {
                                personalInfo.setValue(null);
                            }

                            @Override
                            public void onSuccess(PersonalBean infobean) {
                                personalInfo.setValue(infobean);
                            }
                        }));
        return personalInfo;
    }

    /**
     * The count comes from the message center service rather than HttpMethods. No loading state is
     * shown.
     */
    public LiveData<Integer> getUnreadCount() {
        addDisposable(
                HttpMessageCenterMethods.getInstance().unReadMessageNum()
                        .subscribeWith(new NullAbleObserver<Integer>() {
                            @Override
                            public void onFail(ErrorMsgBean e) {
                                personalInfo.setValue(null);
                            }

                            @Override
                            public void onSuccess(Integer infobean) {
                                // The count is published as received, with no default value.
                                unreadCount.setValue(infobean);
                            }
                        }));
        return unreadCount;
    }

    /**
     * Loading is shown through stateLiveData. Both success and failure publish a value, and a
     * failure gives "" just like an empty reply.
     */
    public LiveData<String> logout() {
        addDisposable(
                HttpMethods.getInstance().userLogout()
                        .compose(LoadingTransHelper.loadingState(stateLiveData))
                        .subscribeWith(new NullAbleObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                                logoutResult.setValue(TextUtils.isEmpty(s) ? "" : s);
                                // The raw reply is shown even when it is empty.
                                ToastUtils.show(s);
                            }

                            @Override
                            public void onFail(ErrorMsgBean e) {
                                logoutResult.setValue("");
                            }
                        }));
        return logoutResult;
    }
}
