/*
 * Fetches a cabinet's time by uuid as a Long and publishes it to cabinetTime; no loading state is
 * reported.
 */
package cabinet.time;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;

public class CabinetTimeViewModel extends BaseViewModel {

    public MutableLiveData<Long> cabinetTime = new MutableLiveData<>();

    public LiveData<Long> loadCabinetTime(String uuid) {
        NullAbleObserver<Long> disposable = HttpMethods.getInstance().getCabinetTime(uuid)
                .subscribeWith(new NullAbleObserver<Long>() {
                    @Override
                    public void onSuccess(Long time) {
                        // The Long is stored as delivered, so a null response reaches observers as
                        // null.
                        cabinetTime.setValue(time);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        // Failure only toasts. cabinetTime keeps its previous value, and a failure
                        // on the first call leaves it unset, so observers receive nothing.
                        ToastUtils.showToast(errorMsgBean.getMsg());
                    }
                });
        addDisposable(disposable);
        return cabinetTime;
    }
}
