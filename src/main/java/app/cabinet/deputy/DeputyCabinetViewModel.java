/*
 * Fetches the deputy cabinet list for a code and exposes it through one LiveData field that each
 * call refreshes.
 */
package app.cabinet.deputy;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.DeputyCabinetBean;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class DeputyCabinetViewModel extends BaseViewModel {


    public MutableLiveData<List<DeputyCabinetBean>> deputyCabinets = new MutableLiveData<>();


    /**
     * Returns the same deputyCabinets instance on every call, so observers attach once and see
     * each later result. A failed request publishes null, so observers must handle a null list.
     */
    public LiveData<List<DeputyCabinetBean>> loadDeputyCabinets(String code) {
        Observable<List<DeputyCabinetBean>> observable = HttpMethods.getInstance().getDeputyCabinet(code);
        addDisposable(observable.subscribeWith(new NullAbleObserver<List<DeputyCabinetBean>>() {
            @Override
            public void onSuccess(List<DeputyCabinetBean> list) {
                deputyCabinets.setValue(list);
            }

            @Override
            public void onFail(ErrorMsgBean e) {
                deputyCabinets.setValue(null);
            }
        }));
        return deputyCabinets;
    }
}
