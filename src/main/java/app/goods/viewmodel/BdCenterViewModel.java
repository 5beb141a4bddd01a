/*
 * Fetches the data for the BD centre screen: the BD city list, a statistics census filtered by
 * time, time type, delivery type and city, the goods city list, and a goods board built from a
 * parameter map. Each method follows one pattern. It starts the request, pipes it through the
 * loading-state transformer on stateLiveData, and registers the subscription with addDisposable.
 * It then writes the reply to its own field and returns that field straight away. Failures never
 * touch the data fields; they post an error UiState to stateLiveData, so one error observer covers
 * all four calls.
 */
package app.goods.viewmodel;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.BdCenterDataCensus;
import com.valtatra.appops.beans.BdCenterGoodsData;
import com.valtatra.appops.beans.BdCityListBean;
import com.valtatra.appops.beans.GoodsCityBean;
import com.valtatra.appops.http.HttpBdMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.List;
import java.util.Map;

/**
 * bd中心 VM
 */
public class BdCenterViewModel extends BaseViewModel {
    /**
     * City list from getBdCityList, the same endpoint CustomerViewModel.getCities uses.
     */
    public MutableLiveData<List<BdCityListBean>> cityList = new MutableLiveData<>();
    /**
     * Census for the most recent getCenterData reply; a later call with different filters
     * overwrites it.
     */
    public MutableLiveData<BdCenterDataCensus> census = new MutableLiveData<>();
    /**
     * Goods cities from getGoodsCityList, the same endpoint CabinetViewModel.getCabinetGoods uses.
     */
    public MutableLiveData<List<GoodsCityBean>> goodsCities = new MutableLiveData<>();
    public MutableLiveData<BdCenterGoodsData> goodsBoard = new MutableLiveData<>();

    /**
     * Takes no arguments, so repeated calls refetch the same list and push it to cityList again.
     */
    public LiveData<List<BdCityListBean>> getCityList() {
        addDisposable(HttpBdMethods.getInstance().getBdCityList()
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<List<BdCityListBean>>() {
                    @Override
                    public void onSuccess(List<BdCityListBean> item) {
                        cityList.setValue(item);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsg) {
                        UiState state = UiState.create(3);
                        state.setError(errorMsg);
                        state.setLoading(true);
                        stateLiveData.postValue(state);

                    }
                }));
        return cityList;
    }

    /**
     * Arguments go to getBdCenterData in the order time, timeType, deliverType, city; they are
     * positional strings, so swapping two of them silently changes the query instead of failing.
     */
    public LiveData<BdCenterDataCensus> getCenterData(String time, String timeType, String deliverType, String city) {
        addDisposable(HttpBdMethods.getInstance().getBdCenterData(time, timeType, deliverType, city)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(
                        new NullAbleObserver<BdCenterDataCensus>() {
                            @Override
                            public void onSuccess(BdCenterDataCensus item) {
                                census.setValue(item);
                            }

                            @Override
                            public void onFail(ErrorMsgBean errorMsg) {
                                // Failure of any of the four requests ends here in the same way,
                                // so the error UiState does not say which request failed.
                                UiState state = UiState.create(3);
                                state.setError(errorMsg);
                                state.setLoading(true);
                                stateLiveData.postValue(state);

                            }
                        }));
        return census;
    }

    /**
     * Returns goodsCities before the request completes; read the value only from an observer.
     */
    public LiveData<List<GoodsCityBean>> getGoodsCity() {
        addDisposable(HttpBdMethods.getInstance().getGoodsCityList()
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(
                        new NullAbleObserver<List<GoodsCityBean>>() {
                            @Override
                            public void onSuccess(List<GoodsCityBean> item) {
                                goodsCities.setValue(item);
                            }

                            @Override
                            public void onFail(ErrorMsgBean errorMsg) {
                                UiState state = UiState.create(3);
                                state.setError(errorMsg);
                                state.setLoading(true);
                                stateLiveData.postValue(state);

                            }
                        }));
        return goodsCities;
    }

    /**
     * param is passed to getGoodsBoardData unchanged; each call's reply replaces goodsBoard for
     * all observers.
     */
    public LiveData<BdCenterGoodsData> getGoodsBoard(Map<String,Object> param) {
        addDisposable(HttpBdMethods.getInstance().getGoodsBoardData(param)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(
                        new NullAbleObserver<BdCenterGoodsData>() {
                            @Override
                            public void onSuccess(BdCenterGoodsData item) {
                                goodsBoard.setValue(item);
                            }

                            @Override
                            public void onFail(ErrorMsgBean errorMsg) {
                                UiState state = UiState.create(3);
                                state.setError(errorMsg);
                                state.setLoading(true);
                                stateLiveData.postValue(state);

                            }
                        }));
        return goodsBoard;
    }


}
