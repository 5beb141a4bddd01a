/*
 * Runs the queryBatteryLineOn request with a caller-supplied filter map and publishes the
 * resulting list bean through lineOnList. The request is registered with addDisposable and passes
 * through the loading-state transformer bound to stateLiveData. A failure posts an error UiState
 * with the ErrorMsgBean and does not touch the list.
 */
package app.battery.vm;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.BatteryLineOnListBean;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.Map;

/**
 * <p>Description  : 线上电池list.</p>
 */
public final class BatteryLineOnViewModel extends BaseViewModel {

    public MutableLiveData<BatteryLineOnListBean> lineOnList = new MutableLiveData<>();

    public final MutableLiveData<BatteryLineOnListBean> getBatteryLineOnList() {
        return this.lineOnList;
    }

    /**
     * The wildcard map is cast, not copied, to the Map<String, Object> the HTTP method takes. The
     * list arrives later in lineOnList, which is returned immediately and is the same instance on
     * every call.
     */
    public final LiveData<BatteryLineOnListBean> queryBatteryLineOn2(Map<String, ? extends Object> map) {
        this.addDisposable(HttpMethods.getInstance().queryBatteryLineOn((Map<String, Object>) map)
            .compose(LoadingTransHelper.loadingState(this.stateLiveData))
            .subscribeWith(new NullAbleObserver<BatteryLineOnListBean>() {
                @Override
                public void onSuccess(BatteryLineOnListBean result) {
                    // Writing through the getter updates the same lineOnList that the method
                    // returned to the caller.
                    getBatteryLineOnList().setValue(result);
                }
                @Override
                public void onFail(ErrorMsgBean e) {
                    MutableLiveData<UiState> stateLiveData = BatteryLineOnViewModel.this.stateLiveData;
                    UiState errUI = UiState.create(3);
                    errUI.setError(e);
                    errUI.setFinished(true);
                    stateLiveData.postValue(errUI);
                }
            }));
        return this.lineOnList;
    }

}
