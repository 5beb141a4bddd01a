/*
 * Requests the read-user list, which takes no parameters, and publishes it through readUsers.
 * loadReadUsers returns that same LiveData instance on every call. Errors bypass readUsers and are
 * posted to the inherited stateLiveData, so observers of the list see only successful replies.
 */
package app.goods.viewmodel;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.ReadUserBean;
import com.valtatra.appops.http.HttpBdMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.List;

public class ReadUserViewModel extends BaseViewModel {
    public MutableLiveData<List<ReadUserBean>> readUsers = new MutableLiveData<>();

    public LiveData<List<ReadUserBean>> loadReadUsers() {
        addDisposable(
                HttpBdMethods.getInstance().getReadUserList()
                        .compose(LoadingTransHelper.loadingState(stateLiveData))
                        .subscribeWith(new NullAbleObserver<List<ReadUserBean>>() {
                            @Override
                            public void onSuccess(List<ReadUserBean> readUserBeans) {
                                readUsers.setValue(readUserBeans);
                            }

                            @Override
                            public void onFail(ErrorMsgBean errorMsg) {
                                stateLiveData.postValue(UiState.create(3).setError(errorMsg).setLoading(true));
                            }
                        })
        );
        // Returned at once, before the request finishes; the value arrives later through setValue
        // in onSuccess.
        return readUsers;
    }
}
