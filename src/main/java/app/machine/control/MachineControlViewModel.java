/*
 * Requests a temporary password and sends lock, shutdown and restart commands for a cabinet,
 * reporting each through its own LiveData that the filling method returns. Three of the requests
 * pass through LoadingTransHelper.loadingState(stateLiveData) before subscribing, while
 * openElectronicLock2 does not. On failure the command methods store the server message in the
 * same field that carries the success string, while the password request stores null. Every
 * failure also shows a toast.
 */
package app.machine.control;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.TemporyPSWbean;
import com.valtatra.appops.http.HttpMethods;

import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;

public class MachineControlViewModel extends BaseViewModel {

    /**
     * Holds either the success body or, after a failure, the error message, and the two look the
     * same to an observer.
     */
    public MutableLiveData<String> lockResult=new MutableLiveData<>();

    public MutableLiveData<String> shutdownResult=new MutableLiveData<>();
    public MutableLiveData<String> restartResult =new MutableLiveData<>();

    /**
     * Set to null after a failed request, so observers must null-check before reading the
     * password.
     */
    public MutableLiveData<TemporyPSWbean> temporaryPassword=new MutableLiveData<>();

    /**
     * 获取临时密码
     */
    public LiveData<TemporyPSWbean> loadTemporaryPassword(String cabinNo){
        addDisposable(
                HttpMethods.getInstance()
                        .getTemporyPSW(cabinNo)
                        .compose(LoadingTransHelper.loadingState(stateLiveData))
                        .subscribeWith(new NullAbleObserver<TemporyPSWbean>() {

                            @Override
                            public void onSuccess(TemporyPSWbean temporyPSWbean) {
                                temporaryPassword.setValue(temporyPSWbean);
                            }

                            @Override
                            public void onFail(ErrorMsgBean bean) {
                                temporaryPassword.setValue(null);
                                ToastUtils.showToast(bean.getMsg());
                            }
                        })
        );
        return temporaryPassword;
    }

    /**
     * 开电子锁
     */
    public LiveData<String> openElectronicLock2(String cabinNo,int layoutType){
        // There is no loading transformer here, so this request does not pass stateLiveData
        // anywhere. A failure stores the message in lockResult, so a value there does not by
        // itself mean the lock opened.
        addDisposable(
                HttpMethods.getInstance()
                        .openElectronicLock(cabinNo,layoutType)
                        .subscribeWith(new NullAbleObserver<String>() {

                            @Override
                            public void onSuccess(String data) {
                                lockResult.setValue(data);
                            }

                            @Override
                            public void onFail(ErrorMsgBean bean) {
                                lockResult.setValue(bean.getMsg());
                                ToastUtils.showToast(bean.getMsg());
                            }
                        })

        );
        return lockResult;
    }

    /**
     * 关机
     */
    public LiveData<String>  shutdownMachine(String cabinNo,int layoutType){
       addDisposable(
               HttpMethods.getInstance()
                       .shutDaownMachine(cabinNo, layoutType)
                       .compose(LoadingTransHelper.loadingState(stateLiveData))
                       .subscribeWith(new NullAbleObserver<String>() {
                           @Override
                           public void onSuccess(String data) {
                               shutdownResult.setValue(data);
                           }

                           @Override
                           public void onFail(ErrorMsgBean bean) {
                               // The error text goes into shutdownResult, so an observer cannot
                               // tell a failure from a success reply by the value alone. The toast
                               // shows the same text.
                               shutdownResult.setValue(bean.getMsg());
                               ToastUtils.showToast( bean.getMsg());
                           }
                       })
       );
       return shutdownResult;
    }
    /**
     * 重启整机
     *
     * @param positonNo 货柜编号
     * @param layoutType 布局类型
     */
    public LiveData<String> restartMachine(String positonNo, int layoutType, int portNo){
        // portNo is forwarded along with the cabinet number and layout type. restartResult follows
        // the same success-or-error-message rule as shutdownResult.
        addDisposable(
                HttpMethods.getInstance()
                        .restartCompleteMachine(positonNo, layoutType, portNo)
                        .compose(LoadingTransHelper.loadingState(stateLiveData))
                        .subscribeWith(new NullAbleObserver<String>() {

                            @Override
                            public void onSuccess(String s) {
                                restartResult.setValue(s);
                            }

                            @Override
                            public void onFail(ErrorMsgBean bean) {
                                restartResult.setValue(bean.getMsg());
                                ToastUtils.showToast( bean.getMsg());
                            }
                        })
        );
        return restartResult;
    }

}
