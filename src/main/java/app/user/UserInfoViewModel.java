/*
 * Fetches the full user record through queryUserAllInfo and publishes it through userInfo, the
 * object that getUserInfo returns. It follows the same flow as UserDetailViewModel.
 * LoadingTransHelper tracks the request on stateLiveData, a failure posts a finished error UiState
 * carrying the ErrorMsgBean, and a success posts completion state 4 and then sets the bean.
 */
package app.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.UserDetailBean;
import com.valtatra.appops.http.HttpMethods;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.Map;

public final class UserInfoViewModel extends BaseViewModel {

    public MutableLiveData<UserDetailBean> userInfo = new MutableLiveData<>();

    public final MutableLiveData<UserDetailBean> getUserInfo() {
        return userInfo;
    }

    /**
     * The map is narrowed by an unchecked cast and forwarded unchanged. The returned LiveData is
     * the shared userInfo field, so repeated calls hand back the same object.
     */
    public final LiveData<UserDetailBean> loadUserInfo(Map<String, ?> map) {
        addDisposable(
                HttpMethods.getInstance()
                        .queryUserAllInfo((Map<String, Object>) map)
                                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<UserDetailBean>() {
                    public void onFail(ErrorMsgBean e) {
                        MutableLiveData<UiState> loadState = stateLiveData;
                        // state 3 marks an error
                        UiState errorState = UiState.create(3);
                        errorState.setError(e);
                        errorState.setFinished(true);
                        loadState.postValue(errorState);
                    }

                    public void onSuccess(UserDetailBean bean) {
                        // state 4 marks completion
                        stateLiveData.postValue(UiState.create(4));
                        // setValue notifies observers of userInfo at once, while the posted
                        // completion state is applied later on the main thread, so the bean is
                        // visible before the state change.
                        getUserInfo().setValue(bean);
                    }
                })
                );
        return userInfo;
    }
}
