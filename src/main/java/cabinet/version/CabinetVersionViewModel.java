/*
 * Fetches a cabinet's version information by uuid, publishes it to cabinetVersion and toasts the
 * error message on failure; stateLiveData is not used.
 */
package cabinet.version;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.CabinetVersionBean;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;

public class CabinetVersionViewModel extends BaseViewModel {

    public MutableLiveData<CabinetVersionBean> cabinetVersion = new MutableLiveData<>();

    public LiveData<CabinetVersionBean> loadCabinetVersion(String uuid) {
        NullAbleObserver<CabinetVersionBean> disposable = HttpMethods.getInstance().getCabinetVersion(uuid)
                .subscribeWith(new NullAbleObserver<CabinetVersionBean>() {
                    @Override
                    public void onSuccess(CabinetVersionBean cabinetVersionBean) {
                        // Success passes the bean through unchecked, so a null body reaches
                        // observers as null.
                        cabinetVersion.setValue(cabinetVersionBean);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        // Failure publishes an empty CabinetVersionBean, so a failed request still
                        // gives observers a non-null value, and only the toast shows that it
                        // failed.
                        cabinetVersion.setValue(new CabinetVersionBean());
                        ToastUtils.showToast(errorMsgBean.getMsg());
                    }
                });

        addDisposable(disposable);
        return cabinetVersion;
    }
}
