/*
 * Logs in to a cabinet with a scanned code, reports the outcome through loginResult, and shows a
 * toast for each response.
 */
package app.cabinet.login;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;

import io.reactivex.rxjava3.core.Observable;

public class CabinetLoginViewModel extends BaseViewModel {

    public MutableLiveData<String> loginResult = new MutableLiveData<>();

    public LiveData<String> scanCodeLogin(String code) {

        Observable<String> scanLoginCabinet = HttpMethods.getInstance().scanCodeLoginCabinet(code);
        addDisposable(scanLoginCabinet.subscribeWith(new NullAbleObserver<String>() {
            @Override
            public void onSuccess(String o) {
                // An empty success body is stored as an empty string, but the toast still receives
                // the raw value.
                loginResult.setValue(TextUtils.isEmpty(o) ? "" : o);
                ToastUtils.show(o);
            }

            @Override
            public void onFail(ErrorMsgBean e) {
                // Only error code 1000 writes to loginResult. Any other failure leaves it
                // unchanged, so observers are not notified and only the toast reports it.
                if (e.getCode() == 1000)
                    loginResult.setValue("");

                ToastUtils.show(e.getMsg());
            }
        }));

        return loginResult;
    }
}
