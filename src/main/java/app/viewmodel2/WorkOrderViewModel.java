package app.viewmodel2;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.FaultTypeChild;
import com.valtatra.appops.beans.WorkOrderStatisticsBean;
import com.valtatra.appops.http.HttpMethods;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import f.s.q;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public final class WorkOrderViewModel extends BaseViewModel {
    public q<WorkOrderStatisticsBean> statisticsResult = new q<>();
    public q<Object> dealResult = new q<>();
    public q<Object> addResult = new q<>();
    public q<List<FaultTypeChild>> faultTypes = new q<>();
    public q<List<String>> fileUrls = new q<>();

    public final void addWorkOrder2(HashMap<String, Object> data) {
        addDisposable(HttpMethods.getInstance()
                .addWorkOrder(data)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<Object>() {
                    public void onSuccess(Object addWorkOrder) {
                        getAddResult().n(addWorkOrder);
                    }

                    public void onFail(ErrorMsgBean errorMsgBean) {
                        if (errorMsgBean != null && errorMsgBean.getCode() == 1000) {
                            getAddResult().n("");
                        }

                        q<UiState> loadState = stateLiveData;
                        UiState uiState = UiState.create(3);
                        uiState.setError(errorMsgBean);
                        uiState.setLoading(true);
                        loadState.n(uiState);
                    }
                }));
    }

    public final void dealWorkOrder2(HashMap<String, Object> data) {
        addDisposable(HttpMethods.getInstance()
                .dealWorkOrder(data)
                .subscribeWith(new NullAbleObserver<Object>() {
                    public void onSuccess(Object dealWorkOrder) {
                        getDealResult().n(dealWorkOrder);
                    }

                    public void onFail(ErrorMsgBean errorMsgBean) {
                        q<UiState> loadState = stateLiveData;
                        UiState uiState = UiState.create(3);
                        uiState.setError(errorMsgBean);
                        uiState.setLoading(true);
                        loadState.n(uiState);
                    }
                }));
    }

    public final q<Object> getAddResult() {
        return addResult;
    }

    public final q<Object> getDealResult() {
        return dealResult;
    }

    public final q<List<FaultTypeChild>> getFaultTypes() {
        return faultTypes;
    }

    public final q<List<String>> getFileUrls() {
        return fileUrls;
    }

    public final q<WorkOrderStatisticsBean> getStatisticsResult() {
        return statisticsResult;
    }

    public final void loadWorkOrderStatistics() {
        addDisposable(HttpMethods.getInstance()
                .getWorkOrderStatistics()
                .subscribeWith(new NullAbleObserver<WorkOrderStatisticsBean>() {
                    public void onSuccess(WorkOrderStatisticsBean workOrderList) {
                        getStatisticsResult().n(workOrderList);
                    }

                    public void onFail(ErrorMsgBean errorMsgBean) {
                    }
                }));
    }

    public final void loadFaultTypes() {
        addDisposable(HttpMethods.getInstance()
                .queryFaultType()
                .subscribeWith(new NullAbleObserver<List<FaultTypeChild>>() {
                    @Override
                    public void onSuccess(List<FaultTypeChild> faultTypes) {
                        getFaultTypes().n(faultTypes);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        q<UiState> loadState = stateLiveData;
                        UiState uiState = UiState.create(3);
                        uiState.setError(errorMsgBean);
                        uiState.setLoading(true);
                        loadState.n(uiState);
                    }
                }));
    }

    public final void uploadFiles2(Map<String, ? extends RequestBody> params) {
        addDisposable(HttpMethods
                .getInstance()
                .uploadFiles((Map<String, RequestBody>) params)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> files) {
                        getFileUrls().n(files);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        q<UiState> loadState = stateLiveData;
                        UiState uiState = UiState.create(3);
                        uiState.setError(errorMsgBean);
                        uiState.setLoading(true);
                        loadState.n(uiState);
                    }
                }));
    }
}
