/*
 * Loads one page of abnormal cabinets filtered by type, maintainer, an advanced parameter and
 * status, while the inherited stateLiveData drives the loading state. Both success and failure
 * write to abnormalCabinets through its getter, so observers receive either the list bean or null.
 * A failure also shows the error message as a toast.
 */
package cabinet.abnormal;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.AbnormalCabinetBean;
import com.valtatra.appops.beans.BaseListBean;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;

/**
 * 异常柜ViewModel
 */
public final class AbnormalCabinetViewModel extends BaseViewModel {

    public MutableLiveData<BaseListBean<AbnormalCabinetBean>> abnormalCabinets = new MutableLiveData<>();

    public final LiveData<BaseListBean<AbnormalCabinetBean>> loadAbnormalCabinets(int page, int pageSize, int type,
                                                                                  String maintainer, String advancedParam,
                                                                                  int status) {
        NullAbleObserver<BaseListBean<AbnormalCabinetBean>> disposable = HttpMethods.getInstance().getAbnormalCabinetList(page, pageSize, type,
                        maintainer, advancedParam, status)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<BaseListBean<AbnormalCabinetBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<AbnormalCabinetBean> t) {
                        // The bean is stored as received with no null check, so a null body
                        // reaches observers as null, just like a failure.
                        getAbnormalCabinets().setValue(t);
                    }

                    @Override
                    public void onFail(ErrorMsgBean e) {
                        // A null ErrorMsgBean yields a null message, which goes to
                        // showNullableToast instead of being dereferenced.
                        ToastUtils.showNullableToast(e != null ? e.getMsg() : null);
                        // Null is the failure signal for observers, so any observer of
                        // abnormalCabinets must handle a null value.
                        getAbnormalCabinets().setValue(null);
                    }
                });
        addDisposable(disposable);
        return abnormalCabinets;
    }

    public final MutableLiveData<BaseListBean<AbnormalCabinetBean>> getAbnormalCabinets() {
        return abnormalCabinets;
    }
}
