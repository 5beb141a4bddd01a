/*
 * Runs three device requests through HttpMethods and publishes each result into its own
 * MutableLiveData for the UI to observe. Each subscription is handed to addDisposable from
 * BaseViewModel. On failure, the statistics call posts an empty bean, while the other two only
 * show the server message in a toast.
 */
package app.viewmodel3;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.ClaimDevice;
import com.valtatra.appops.beans.DeviceStatisticsBean;
import com.valtatra.appops.beans.PidOrBidBean;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.util.ToastUtils;

import app.viewmodel.BaseViewModel;

public class DeviceViewModel extends BaseViewModel {
    public MutableLiveData<DeviceStatisticsBean> statisticsData;
    public MutableLiveData<ClaimDevice> claimDeviceData;
    public MutableLiveData<PidOrBidBean> pidOrBidData;

    public DeviceViewModel() {
        statisticsData = new MutableLiveData<>();
        new MutableLiveData<>();
        claimDeviceData = new MutableLiveData<>();
        pidOrBidData = new MutableLiveData<>();
    }

    /**
     * Each call starts a new request but returns the same LiveData; a null or failed response
     * posts an empty DeviceStatisticsBean, so observers get a value either way.
     */
    public LiveData<DeviceStatisticsBean> getStatistics() {
        addDisposable(HttpMethods
                .getInstance()
                .getStatisticsData()
                .subscribeWith(new NullAbleObserver<DeviceStatisticsBean>() {
                    @Override
                    public void onSuccess(DeviceStatisticsBean deviceStatisticsBean) {
                        if (deviceStatisticsBean != null) {
                            // setValue is the main-thread LiveData setter, so these callbacks must
                            // be delivered on the main thread.
                            statisticsData.setValue(deviceStatisticsBean);
                        } else {
                            statisticsData.setValue(new DeviceStatisticsBean());
                        }
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        statisticsData.setValue(new DeviceStatisticsBean());
                    }
                }));
        return statisticsData;
    }

    /**
     * A null success is ignored and claimDeviceData keeps its last value; a failure only shows a
     * toast and posts nothing.
     */
    public void claimDevice(String qrCode) {
        addDisposable(HttpMethods
                .getInstance()
                .getDevicesClaimV2(qrCode)
                .subscribeWith(new NullAbleObserver<ClaimDevice>() {
                    @Override
                    public void onSuccess(ClaimDevice claimDevice) {
                        if (claimDevice != null) {
                            claimDeviceData.setValue(claimDevice);
                        }
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        ToastUtils.show(errorMsgBean.getMsg());
                    }
                }));
    }

    /**
     * Unlike claimDevice, a success posts the body even when it is null, so observers of
     * pidOrBidData must handle null.
     */
    public void queryPidOrBid(String qrCode){
        addDisposable(HttpMethods
                .getInstance()
                .getPidOrBid(qrCode,1)
                .subscribeWith(new NullAbleObserver<PidOrBidBean>() {
                    @Override
                    public void onSuccess(PidOrBidBean pidOrBidBean) {
                            pidOrBidData.setValue(pidOrBidBean);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        ToastUtils.show(errorMsgBean.getMsg());
                    }
                })
        );
    }
}
