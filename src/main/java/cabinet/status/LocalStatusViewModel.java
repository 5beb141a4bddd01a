/*
 * Fetches a cabinet's local status string by uuid and publishes it to localStatus, without
 * touching stateLiveData.
 */
package cabinet.status;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;

public class LocalStatusViewModel extends BaseViewModel {

    public MutableLiveData<String> localStatus = new MutableLiveData<>();

    public LiveData<String> loadLocalStatus(String uuid) {
        NullAbleObserver<String> disposable = HttpMethods.getInstance().getLocalStatus(uuid)
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Null and empty replies both become an empty string, so a successful call
                        // never publishes null.
                        localStatus.setValue(TextUtils.isEmpty(s) ? "" : s);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        // Failure also publishes an empty string, so observers cannot tell it
                        // apart from an empty reply; only the toast differs.
                        localStatus.setValue("");
                        ToastUtils.showToast(errorMsgBean.getMsg());
                    }
                });

        addDisposable(disposable);
        return localStatus;
    }
}
