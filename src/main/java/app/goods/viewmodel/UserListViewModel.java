/*
 * Fetches a user list for the parameters given and publishes it on users. Progress and errors go
 * through the inherited stateLiveData, and the subscription is registered with addDisposable.
 */
package app.goods.viewmodel;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.BdUserListBean;
import com.valtatra.appops.http.HttpBdMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.List;
import java.util.Map;

/**
 * 用户列表 VM
 */
public class UserListViewModel extends BaseViewModel {
    /**
     * Latest user list; each call's reply replaces it, so paging or filtering callers see only the
     * newest page here.
     */
    public MutableLiveData<List<BdUserListBean>> users = new MutableLiveData<>();

    /**
     * param goes to getUserList unchanged; users is returned before the reply arrives.
     */
    public LiveData<List<BdUserListBean>> getUsers(Map<String,Object> param) {
        addDisposable(HttpBdMethods.getInstance().getUserList(param)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<List<BdUserListBean>>() {
                    @Override
                    public void onSuccess(List<BdUserListBean> item) {
                        users.setValue(item);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsg) {
                        // On failure users is not cleared, so the last list stays on screen while
                        // stateLiveData carries the error.
                        UiState state = UiState.create(3);
                        state.setError(errorMsg);
                        state.setLoading(true);
                        stateLiveData.postValue(state);

                    }
                }));
        return users;
    }



}
