/*
 * Submits a manual battery replacement for a cabinet, sending the cabinet uuid, old and new
 * battery, vcName and description. The outcome is reported both as a toast and through
 * replaceResult. No loading transformer is applied, so stateLiveData is not updated by this
 * request.
 */
package cabinet.replace;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;

public class ManualReplaceViewModel extends BaseViewModel {

    public MutableLiveData<String> replaceResult = new MutableLiveData<>();

    public LiveData<String> submitManualReplace(String cabinetUuid, String oldBattery, String newBattery, String vcName, String desc) {
        NullAbleObserver<String> disposable = HttpMethods.getInstance()
                .manualReplace(cabinetUuid, oldBattery, newBattery, vcName, desc)
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // A non-empty server message is toasted, but replaceResult is set even
                        // when the message is null or empty, so observers still learn the call
                        // succeeded.
                        if (!TextUtils.isEmpty(s)) {
                            ToastUtils.showToast(s);
                        }
                        replaceResult.setValue(s);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        // code 1000: the message is also handed to the observers
                        if (errorMsgBean.getCode() == 1000) {
                            replaceResult.setValue(errorMsgBean.getMsg());
                        }
                        // The toast runs for every failure code, so a code-1000 failure both
                        // toasts and updates replaceResult.
                        ToastUtils.showToast(errorMsgBean.getMsg());
                    }
                });

        addDisposable(disposable);
        return replaceResult;
    }
}
