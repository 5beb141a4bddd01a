/*
 * Loads the details of one battery, chosen by a type and the batteryOrLicensePlate value, into
 * batteryInfo. The request is tied to the view model through addDisposable and wrapped by the
 * loading-state transformer on stateLiveData. A failure posts an error UiState carrying the
 * ErrorMsgBean and leaves batteryInfo unchanged.
 */
package app.battery.vm;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.BatteryInfoResp;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

/**
 * <p>Description  : 电池详情ViewModel.</p>
 */
public class BatteryInfoViewModel extends BaseViewModel {
    public MutableLiveData<BatteryInfoResp> batteryInfo = new MutableLiveData<>();

    /**
     * 查询电池信息
     */
    public void loadBatteryInfo(String type, String batteryOrLicensePlate) {
        this.addDisposable(HttpMethods.getInstance().getBatteryInfo(type, batteryOrLicensePlate)
            .compose(LoadingTransHelper.loadingState(stateLiveData))
            .subscribeWith(new NullAbleObserver<BatteryInfoResp>() {

                @Override
                public void onSuccess(BatteryInfoResp result) {
                    // Success also posts a state built with code 4, which the other battery
                    // queries do not do. Screens that watch stateLiveData for this call therefore
                    // get a state update on success as well.
                    stateLiveData.postValue(UiState.create(4));
                    if (batteryInfo != null) batteryInfo.setValue(result);
                }
                @Override
                public void onFail(ErrorMsgBean e) {
                    MutableLiveData<UiState> stateLiveData = BatteryInfoViewModel.this.stateLiveData;
                    UiState errUI = UiState.create(3);
                    errUI.setError(e);
                    errUI.setFinished(true);
                    stateLiveData.postValue(errUI);
                }
            }));
    }
}
