/*
 * Sends an unshelve request for one device with a reason and reports the outcome through the
 * result LiveData, which every call reuses and returns. A success always sets a non-null string. A
 * failure always shows the error message as a toast, but it sets result, to an empty string, only
 * when the error code is 1000; for any other code result keeps its previous value.
 */
package app.device;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.net.NullAbleObserver;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.http.HttpMethods;

import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;

public class UnshelveViewModel extends BaseViewModel {

    public MutableLiveData<String> result = new MutableLiveData<>();

    public LiveData<String> unshelve2(String deviceSn, String reason) {
        addDisposable(
                HttpMethods.getInstance().unshelve(deviceSn, reason)
                        .subscribeWith(new NullAbleObserver<String>() {
                            @Override
                            public void onFail(ErrorMsgBean e) {
                                ToastUtils.show(e.getMsg());
                                if (e.getCode() == 1000) {
                                    result.setValue("");
                                }
                            }

                            @Override
                            public void onSuccess(String s) {
                                if (!TextUtils.isEmpty(s)) {
                                    ToastUtils.show(s);
                                }
                                // A null or empty reply becomes "", so a success delivers a string
                                // to observers even when the server text was blank and no toast
                                // was shown.
                                result.setValue(TextUtils.isEmpty(s) ? "" : s);
                            }
                        })
        );
        return result;
    }
}
