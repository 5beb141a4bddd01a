/*
 * Fetches battery circulation records for a caller-supplied query map and publishes them through
 * circulateRecords. The request is registered with addDisposable and wrapped by the loading-state
 * transformer bound to stateLiveData. On success the record list is written into circulateRecords.
 * On failure an error UiState carrying the ErrorMsgBean is posted instead, and the records keep
 * their previous value.
 */
package app.battery.vm;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.BatteryCirculateRecordListBean;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.Map;

/**
 * <p>Description  : 电池流转记录.</p>
 */
public final class BatteryCirculateViewModel extends BaseViewModel {

    public MutableLiveData<BatteryCirculateRecordListBean> circulateRecords = new MutableLiveData<>();

    public final MutableLiveData<BatteryCirculateRecordListBean> getBatteryCirculateRecords() {
        return this.circulateRecords;
    }

    /**
     * Returns circulateRecords at once, before the response arrives. Every call returns that same
     * instance, so repeated queries feed the same observers.
     */
    public final LiveData<BatteryCirculateRecordListBean> queryBatteryCirculateRecord2(Map<String, ? extends Object> map) {
        this.addDisposable(HttpMethods.getInstance().queryBatteryCirculateRecord((Map<String, Object>) map)
            .compose(LoadingTransHelper.loadingState(this.stateLiveData))
            .subscribeWith(new NullAbleObserver<BatteryCirculateRecordListBean>() {
                @Override
                public void onSuccess(BatteryCirculateRecordListBean result) {
                    getBatteryCirculateRecords().setValue(result);
                }
                @Override
                public void onFail(ErrorMsgBean e) {
                    MutableLiveData<UiState> stateLiveData = BatteryCirculateViewModel.this.stateLiveData;
                    UiState errUI = UiState.create(3);
                    errUI.setError(e);
                    errUI.setFinished(true);
                    // postValue hands the error state to the main thread, whatever thread this
                    // callback runs on.
                    stateLiveData.postValue(errUI);
                }
            }));
        return this.circulateRecords;
    }
}
