/*
 * Loads battery-cabinet lists, the detail of a single cabinet, and the goods city list for cabinet
 * screens. The list and detail calls skip the loading-state transformer and report failures with
 * ToastUtils, so they never update stateLiveData. getCabinetGoods follows the stateLiveData
 * pattern instead. The list and detail calls also replace a null reply with an empty object, so
 * their observers receive a non-null value from a successful call.
 */
package app.goods.viewmodel;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.BdBatteryCabinet;
import com.valtatra.appops.beans.BdCabinetDetail;
import com.valtatra.appops.beans.GoodsCityBean;
import com.valtatra.appops.http.HttpBdMethods;

import androidx.lifecycle.MutableLiveData;

import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 电池柜相关 VM
 */
public class CabinetViewModel extends BaseViewModel {
    /**
     * Goods cities from getGoodsCityList, the same endpoint BdCenterViewModel.getGoodsCity uses.
     */
    public MutableLiveData<List<GoodsCityBean>> goodsCities = new MutableLiveData<>();
    public MutableLiveData<List<BdBatteryCabinet>> cabinets = new MutableLiveData<>();
    public MutableLiveData<BdCabinetDetail> cabinetDetail = new MutableLiveData<>();

    /**
     * Uses no loading transformer, so a screen that shows progress from stateLiveData shows none
     * for this request.
     */
    public LiveData<List<BdBatteryCabinet>> getCabinets(HashMap<String, Object> param) {
        addDisposable(HttpBdMethods.getInstance().getBatteryCabinetList(param)
                .subscribeWith(
                        new NullAbleObserver<List<BdBatteryCabinet>>() {
                            @Override
                            public void onSuccess(List<BdBatteryCabinet> item) {
                                // A null reply becomes an empty ArrayList, so observers can
                                // iterate without a null check.
                                if (item != null) {
                                    cabinets.setValue(item);
                                } else {
                                    cabinets.setValue(new ArrayList<>());
                                }

                            }

                            @Override
                            public void onFail(ErrorMsgBean errorMsg) {
                                // The error is shown as a toast only; cabinets keeps its previous
                                // value.
                                ToastUtils.show(errorMsg.getMsg());
                            }
                        }));
        return cabinets;
    }

    /**
     * Same shape as getCabinets: no loading transformer, and failures are shown as a toast.
     */
    public LiveData<BdCabinetDetail> getCabinetDetail(HashMap<String, Object> param) {
        addDisposable(HttpBdMethods.getInstance().getCabinetDetail(param)
                .subscribeWith(
                        new NullAbleObserver<BdCabinetDetail>() {
                            @Override
                            public void onSuccess(BdCabinetDetail item) {
                                if (item != null) {
                                    cabinetDetail.setValue(item);
                                } else {
                                    // A null reply becomes a freshly constructed BdCabinetDetail,
                                    // so observers always get an object, though its fields hold
                                    // whatever the no-argument constructor sets.
                                    cabinetDetail.setValue(new BdCabinetDetail());
                                }

                            }

                            @Override
                            public void onFail(ErrorMsgBean errorMsg) {
                                ToastUtils.show(errorMsg.getMsg());

                            }
                        }));
        return cabinetDetail;
    }

    /**
     * Unlike the two calls above, this one reports progress and errors through stateLiveData
     * rather than toasts.
     */
    public LiveData<List<GoodsCityBean>> getCabinetGoods() {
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


}
