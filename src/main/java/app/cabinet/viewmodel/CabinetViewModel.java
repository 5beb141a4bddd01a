/*
 * Loads cabinet data and publishes each response in its own LiveData: a cabinet list, one
 * cabinet's detail, device statistics, and two monitor analyses from separate endpoints. Each
 * loader starts a request registered with addDisposable and writes its field from the success
 * callback; loadBatteryCabinets and loadCabinetDetail also return that field for observing. The
 * first two replace a null body with an empty list or a default CabinetDetail, while the other
 * three skip null and keep the previous value.
 */
package app.cabinet.viewmodel;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.BatteryCabinet;
import com.valtatra.appops.beans.CabinetDetail;
import com.valtatra.appops.beans.DevicesStatistics;
import com.valtatra.appops.beans.MonitorAnalysis;
import com.valtatra.appops.beans.MonitorStatistics;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CabinetViewModel extends BaseViewModel {

    /**
     * Only ever set to a non-null list, empty when the server returns nothing.
     */
    public MutableLiveData<List<BatteryCabinet>> batteryCabinets = new MutableLiveData<>();

    public MutableLiveData<CabinetDetail> cabinetDetail;

    public MutableLiveData<DevicesStatistics> devicesStatistics;

    public MutableLiveData<MonitorStatistics> monitorStatistics;

    public MutableLiveData<MonitorAnalysis> monitorAnalysis;
    public MutableLiveData<MonitorAnalysis> monitorAnalysisSlow;

    /**
     * Gives each LiveData not initialised at its declaration a fresh instance, which holds no
     * value until a loader succeeds.
     */
    public CabinetViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        cabinetDetail = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        devicesStatistics = new MutableLiveData<>();
        monitorStatistics = new MutableLiveData<>();
        monitorAnalysis = new MutableLiveData<>();
        monitorAnalysisSlow = new MutableLiveData<>();
    }

    /**
     * params is passed through unchanged; a failure sets nothing and shows no toast, so observers
     * see no change at all.
     */
    public LiveData<List<BatteryCabinet>> loadBatteryCabinets(HashMap<String, Object> params) {
        addDisposable(HttpMethods.getInstance()
                .getBatteryCabinetList(params)
                .subscribeWith(new NullAbleObserver<List<BatteryCabinet>>() {
                    @Override
                    public void onSuccess(List<BatteryCabinet> cabinets) {
                        if (cabinets != null) {
                            batteryCabinets.setValue(cabinets);
                        } else {
                            batteryCabinets.setValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFail(ErrorMsgBean e) {
                    }
                }));
        return batteryCabinets;
    }

    /**
     * pid and sn both go to getCabinetDetail; on success observers get a non-null object, on
     * failure only a toast.
     */
    public LiveData<CabinetDetail> loadCabinetDetail(String pid, String sn) {
        addDisposable(HttpMethods.getInstance()
                .getCabinetDetail(pid, sn)
                .subscribeWith(new NullAbleObserver<CabinetDetail>() {
                    @Override
                    public void onSuccess(CabinetDetail detail) {
                        if (detail != null) {
                            cabinetDetail.setValue(detail);
                        } else {
                            cabinetDetail.setValue(new CabinetDetail());
                        }
                    }

                    @Override
                    public void onFail(ErrorMsgBean e) {
                         // Unlike loadBatteryCabinets, a failure here shows the server message.
                         ToastUtils.show(e.getMsg());
                    }
                }));
        return cabinetDetail;
    }

    /**
     * 获取状态信息
     */
    public void loadDevicesStatistics(String cabinetId) {
        // A null result or a failure leaves devicesStatistics at its previous value.
        addDisposable(HttpMethods.getInstance()
                .getDevicesStatistics(cabinetId)
                .subscribeWith(new NullAbleObserver<DevicesStatistics>() {
                    @Override
                    public void onSuccess(DevicesStatistics cabinets) {
                        if (cabinets != null) {
                            devicesStatistics.setValue(cabinets);
                        }
                    }

                    @Override
                    public void onFail(ErrorMsgBean e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    /**
     * type is passed through unchanged; results go to monitorAnalysis, separate from the slow
     * variant so the two requests never overwrite each other.
     */
    public void loadMonitorAnalysis(String pid, int type) {
        addDisposable(HttpMethods.getInstance()
                .getMonitorAnalysis(pid, type)
                .subscribeWith(new NullAbleObserver<MonitorAnalysis>() {
                    @Override
                    public void onSuccess(MonitorAnalysis cabinets) {
                        if (cabinets != null) {
                            monitorAnalysis.setValue(cabinets);
                        }
                    }

                    @Override
                    public void onFail(ErrorMsgBean e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    /**
     * Same flow as loadMonitorAnalysis against getMonitorAnalysisSlow, writing to
     * monitorAnalysisSlow.
     */
    public void loadMonitorAnalysisSlow(String pid, int type) {
        addDisposable(HttpMethods.getInstance()
                .getMonitorAnalysisSlow(pid, type)
                .subscribeWith(new NullAbleObserver<MonitorAnalysis>() {
                    @Override
                    public void onSuccess(MonitorAnalysis cabinets) {
                        if (cabinets != null) {
                            monitorAnalysisSlow.setValue(cabinets);
                        }
                    }

                    @Override
                    public void onFail(ErrorMsgBean e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }
}
