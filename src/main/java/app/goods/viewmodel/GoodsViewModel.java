/*
 * Loads goods data for screens: the city list, a goods detail, and the goods available at an agent
 * point. Each method starts its request, hands the subscription to addDisposable and returns its
 * LiveData field at once. On success the value arrives later through setValue. Failures go to the
 * shared stateLiveData as a UiState carrying the error, not to the returned LiveData, and repeated
 * calls update the same field.
 */
package app.goods.viewmodel;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.GoodsCityAgentBean;
import com.valtatra.appops.beans.GoodsCityBean;
import com.valtatra.appops.beans.GoodsDetailBean;
import com.valtatra.appops.http.HttpBdMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.List;
import java.util.Map;

/**
 * 商品模块viewModel
 */
public class GoodsViewModel extends BaseViewModel {

    // 代理点可用商品请求结果
    public MutableLiveData<List<GoodsCityAgentBean>> agentGoodsData = new MutableLiveData<>();
    // 城市列表请求结果
    public MutableLiveData<List<GoodsCityBean>> cityData = new MutableLiveData<>();
    // 商品详情请求结果
    public MutableLiveData<GoodsDetailBean> detailData = new MutableLiveData<>();

    /**
     * 获取城市列表
     */
    public LiveData<List<GoodsCityBean>> getCityList() {

        addDisposable(HttpBdMethods
                .getInstance()
                .getGoodsCityList()
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<List<GoodsCityBean>>() {
                    @Override
                    public void onSuccess(List<GoodsCityBean> data) {
                        cityData.setValue(data);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        // The error travels in a UiState posted to stateLiveData, and postValue
                        // may be called from any thread.
                        UiState uiState = UiState.create(3);
                        uiState.setError(errorMsgBean);
                        uiState.setLoading(true);
                        stateLiveData.postValue(uiState);
                    }
                }));

        // Returned before the request finishes, so callers must observe it rather than read its
        // value right away.
        return cityData;
    }

    /**
     * 获取商品详情
     */
    public LiveData<GoodsDetailBean> getGoodsDetail(Map<String, Object> requestBody) {
        addDisposable(HttpBdMethods
                .getInstance()
                .getGoodsDetail(requestBody)
                .subscribeWith(new NullAbleObserver<GoodsDetailBean>() {
                    @Override
                    public void onSuccess(GoodsDetailBean data) {
                        detailData.setValue(data);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        UiState uiState = UiState.create(3);
                        uiState.setError(errorMsgBean);
                        uiState.setLoading(true);
                        stateLiveData.postValue(uiState);
                    }
                }));

        // Each call returns the same field; a later successful request replaces the earlier detail
        // for all observers.
        return detailData;
    }

    /**
     * 获取代理点可用商品
     */
    public LiveData<List<GoodsCityAgentBean>> getAgentGoods(Map<String, Object> requestBody) {

        addDisposable(HttpBdMethods.getInstance()
                .getGoodsList(requestBody)
                .subscribeWith(new NullAbleObserver<List<GoodsCityAgentBean>>() {
                    @Override
                    public void onSuccess(List<GoodsCityAgentBean> data) {
                        agentGoodsData.setValue(data);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        UiState uiState = UiState.create(3);
                        uiState.setError(errorMsgBean);
                        uiState.setLoading(true);
                        stateLiveData.postValue(uiState);
                    }
                }));

        // Same shared field on every call; a failure leaves its previous value in place.
        return agentGoodsData;
    }

}
