/*
 * Logs in with a username, password and user type and publishes the returned User through user,
 * the field the method also returns. LoadingTransHelper drives stateLiveData while the request
 * runs. A failure only shows the error message as a toast, and user keeps whatever value it had
 * before.
 */
package app.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.User;
import com.valtatra.appops.http.HttpMethods;

import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;

public class LoginViewModel extends BaseViewModel {

    public MutableLiveData<User> user = new MutableLiveData<>();

    public LiveData<User> login(String username, String password, int userType) {
        addDisposable(
                HttpMethods.getInstance().Login(username, password, userType)
                        .compose(LoadingTransHelper.loadingState(stateLiveData))
                        .subscribeWith(new NullAbleObserver<User>() {
                            @Override
                            public void onFail(ErrorMsgBean e) {
                                ToastUtils.show(e.getMsg());
                            }

                            @Override
                            public void onSuccess(User user1) {
                                // A null User on success is dropped, so this call only ever hands
                                // non-null users to observers.
                                if (user1 != null) {
                                    user.setValue(user1);
                                }
                            }
                        }));
        return user;
    }
}
