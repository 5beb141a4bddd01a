/*
 * Loads a full user detail record for a parameter map and publishes it through userDetail, which
 * is also what getUserDetail returns. LoadingTransHelper drives stateLiveData while the request
 * runs. The callbacks then post their own final state. A failure posts an error UiState marked
 * finished and carrying the ErrorMsgBean. A success posts a completion state and then sets the
 * bean.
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

public final class UserDetailViewModel extends BaseViewModel {

    public MutableLiveData<UserDetailBean> userDetail = new MutableLiveData<>();

    public final MutableLiveData<UserDetailBean> getUserDetail() {
        return userDetail;
    }

    public final LiveData<UserDetailBean> loadUserDetail(Map<String, ?> map) {
        addDisposable(
                HttpMethods.getInstance()
                        .queryUserAllInfo((Map<String, Object>) map)
                                .compose(LoadingTransHelper.loadingState(stateLiveData))
                        .subscribeWith(new NullAbleObserver<UserDetailBean>() {
                            @Override
                            public void onFail(ErrorMsgBean e) {
                                MutableLiveData<UiState> loadState = stateLiveData;
                                // state 3 marks an error
                                UiState errorState = UiState.create(3);
                                errorState.setError(e);
                                errorState.setFinished(true);
                                loadState.postValue(errorState);
                            }

                            @Override
                            public void onSuccess(UserDetailBean bean) {
                                // state 4 marks completion
                                stateLiveData.postValue(UiState.create(4));
                                // The completion state is posted while the bean is set directly,
                                // so observers of userDetail receive the bean before the
                                // completion state is applied on the main thread.
                                getUserDetail().setValue(bean);
                            }
                        })
        );
        return userDetail;
    }

}
