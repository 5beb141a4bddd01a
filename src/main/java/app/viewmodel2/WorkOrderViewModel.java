/*
 * Runs the work-order network requests and exposes each result on its own LiveData field, which
 * observers reach through the getters. Each method passes its subscription to addDisposable, so
 * the base view model holds it. Most failures leave the result field unchanged and put a UiState
 * created with 3 and holding the error on the shared stateLiveData. Only some requests are also
 * composed with LoadingTransHelper.loadingState, so the loading state differs by call.
 */
package app.viewmodel2;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.BaseListBean;
import com.valtatra.appops.beans.FaultTypeChild;
import com.valtatra.appops.beans.PidOrBidBean;
import com.valtatra.appops.beans.WorkDetailBean;
import com.valtatra.appops.beans.WorkOrderListBean;
import com.valtatra.appops.beans.WorkOrderStatisticsBean;
import com.valtatra.appops.http.HttpMethods;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public final class WorkOrderViewModel extends BaseViewModel {
    /**
     * Each field is created once per view model, and each request overwrites its value rather than
     * replacing the field.
     */
    public MutableLiveData<WorkOrderStatisticsBean> statisticsResult = new MutableLiveData<>();
    public MutableLiveData<Object> dealResult = new MutableLiveData<>();
    public MutableLiveData<Object> addResult = new MutableLiveData<>();
    public MutableLiveData<List<FaultTypeChild>> faultTypes = new MutableLiveData<>();
    public MutableLiveData<List<String>> fileUrls = new MutableLiveData<>();
    public MutableLiveData<BaseListBean<WorkOrderListBean>> workOrderList = new MutableLiveData<>();
    public MutableLiveData<WorkDetailBean> workDetail = new MutableLiveData<>();
    public MutableLiveData<PidOrBidBean> pidOrBid = new MutableLiveData<>();

    /**
     * The getters return the field instances themselves, so an observer added before or after a
     * load sees the same stream.
     */
    public final MutableLiveData<BaseListBean<WorkOrderListBean>> getWorkOrderList() {
        return workOrderList;
    }

    /**
     * Uses the loading transformer. On failure the list keeps its last value, and the UiState is
     * posted without the loading flag being set.
     */
    public final void loadWorkOrderList(HashMap<String, Object> conditions) {
        addDisposable(HttpMethods.getInstance()
                .getWorkOrderList(conditions)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<BaseListBean<WorkOrderListBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<WorkOrderListBean> list) {
                        workOrderList.setValue(list);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        UiState uiState = UiState.create(3);
                        uiState.setError(errorMsgBean);
                        stateLiveData.postValue(uiState);
                    }
                }));
    }

    /**
     * Returns workDetail at once, and the value arrives later, so callers must observe it rather
     * than read it.
     */
    public final LiveData<WorkDetailBean> getWorkOrderDetail(String workId) {
        addDisposable(HttpMethods.getInstance()
                .getWorkOrderDetail(workId)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<WorkDetailBean>() {
                    @Override
                    public void onSuccess(WorkDetailBean detail) {
                        workDetail.setValue(detail);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        UiState uiState = UiState.create(3);
                        uiState.setError(errorMsgBean);
                        stateLiveData.postValue(uiState);
                    }
                }));
        return workDetail;
    }

    /**
     * Passes 1 as the lookup type. A failure posts null to pidOrBid instead of a UiState, so
     * observers must handle null.
     */
    public final LiveData<PidOrBidBean> getPidBySn(String sn) {
        addDisposable(HttpMethods.getInstance()
                .getPidOrBid(sn, 1)
                .subscribeWith(new NullAbleObserver<PidOrBidBean>() {
                    @Override
                    public void onSuccess(PidOrBidBean data) {
                        pidOrBid.setValue(data);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        pidOrBid.setValue(null);
                    }
                }));
        return pidOrBid;
    }

    public final void addWorkOrder2(HashMap<String, Object> data) {
        addDisposable(HttpMethods.getInstance()
                .addWorkOrder(data)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<Object>() {
                    public void onSuccess(Object addWorkOrder) {
                        // getAddResult returns addResult itself, so this sets that field directly.
                        getAddResult().setValue(addWorkOrder);
                    }

                    public void onFail(ErrorMsgBean errorMsgBean) {
                        // Error code 1000 also posts an empty string to addResult, so observers of
                        // that field get a value for this failure. The UiState is set in every
                        // failure case, including a null error.
                        if (errorMsgBean != null && errorMsgBean.getCode() == 1000) {
                            getAddResult().setValue("");
                        }

                        MutableLiveData<UiState> loadState = stateLiveData;
                        UiState uiState = UiState.create(3);
                        uiState.setError(errorMsgBean);
                        uiState.setLoading(true);
                        // The add, handle, fault-type and upload failures use setValue, which must
                        // run on the main thread. The list, detail and statistics failures use
                        // postValue.
                        loadState.setValue(uiState);
                    }
                }));
    }

    public final void dealWorkOrder2(HashMap<String, Object> data) {
        // Uses no loading transformer, unlike adding. Success posts the response to dealResult,
        // and failure only sets stateLiveData.
        addDisposable(HttpMethods.getInstance()
                .dealWorkOrder(data)
                .subscribeWith(new NullAbleObserver<Object>() {
                    public void onSuccess(Object dealWorkOrder) {
                        getDealResult().setValue(dealWorkOrder);
                    }

                    public void onFail(ErrorMsgBean errorMsgBean) {
                        MutableLiveData<UiState> loadState = stateLiveData;
                        UiState uiState = UiState.create(3);
                        uiState.setError(errorMsgBean);
                        uiState.setLoading(true);
                        loadState.setValue(uiState);
                    }
                }));
    }

    public final MutableLiveData<Object> getAddResult() {
        return addResult;
    }

    public final MutableLiveData<Object> getDealResult() {
        return dealResult;
    }

    public final MutableLiveData<List<FaultTypeChild>> getFaultTypes() {
        return faultTypes;
    }

    public final MutableLiveData<List<String>> getFileUrls() {
        return fileUrls;
    }

    public final MutableLiveData<WorkOrderStatisticsBean> getStatisticsResult() {
        return statisticsResult;
    }

    /**
     * Statistics also use no loading transformer. On failure the state is posted with loading set
     * to true.
     */
    public final void loadWorkOrderStatistics() {
        addDisposable(HttpMethods.getInstance()
                .getWorkOrderStatistics()
                .subscribeWith(new NullAbleObserver<WorkOrderStatisticsBean>() {
                    public void onSuccess(WorkOrderStatisticsBean workOrderList) {
                        getStatisticsResult().setValue(workOrderList);
                    }

                    public void onFail(ErrorMsgBean errorMsgBean) {
                        UiState uiState = UiState.create(3);
                        uiState.setError(errorMsgBean);
                        uiState.setLoading(true);
                        stateLiveData.postValue(uiState);
                    }
                }));
    }

    /**
     * Fault types load without the loading transformer. Success posts the list as returned.
     */
    public final void loadFaultTypes() {
        addDisposable(HttpMethods.getInstance()
                .queryFaultType()
                .subscribeWith(new NullAbleObserver<List<FaultTypeChild>>() {
                    @Override
                    public void onSuccess(List<FaultTypeChild> faultTypes) {
                        getFaultTypes().setValue(faultTypes);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        MutableLiveData<UiState> loadState = stateLiveData;
                        UiState uiState = UiState.create(3);
                        uiState.setError(errorMsgBean);
                        uiState.setLoading(true);
                        loadState.setValue(uiState);
                    }
                }));
    }

    /**
     * The cast only changes the generic type of the map; its entries are passed on unchanged, and
     * success posts the returned URL list.
     */
    public final void uploadFiles2(Map<String, ? extends RequestBody> params) {
        addDisposable(HttpMethods
                .getInstance()
                .uploadFiles((Map<String, RequestBody>) params)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> files) {
                        getFileUrls().setValue(files);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        MutableLiveData<UiState> loadState = stateLiveData;
                        UiState uiState = UiState.create(3);
                        uiState.setError(errorMsgBean);
                        uiState.setLoading(true);
                        loadState.setValue(uiState);
                    }
                }));
    }
}
