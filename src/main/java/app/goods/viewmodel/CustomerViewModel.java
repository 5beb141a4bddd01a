/*
 * Supplies the customer list screen with three data sets: the BD city list, BD contacts matched by
 * a string, and a page of customers chosen by a parameter map. Each method starts its request
 * through the loading-state transformer on stateLiveData and registers it with addDisposable. It
 * returns its own field at once and sets that field on success. Every failure posts the same kind
 * of error UiState to stateLiveData, so errors from the three requests are not told apart there.
 */
package app.goods.viewmodel;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.BdCityListBean;
import com.valtatra.appops.beans.BdContactBean;
import com.valtatra.appops.beans.CustomerBean;
import com.valtatra.appops.http.HttpBdMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.List;
import java.util.Map;

/**
 * 客户列表 VM
 */
public class CustomerViewModel extends BaseViewModel {
    /**
     * Customer reply for the last successful getCustomer call; a new filter map replaces it.
     */
    public MutableLiveData<CustomerBean> customer = new MutableLiveData<>();
    /**
     * Same city endpoint as BdCenterViewModel.getCityList, but kept in a separate field of this
     * model.
     */
    public MutableLiveData<List<BdCityListBean>> cities = new MutableLiveData<>();
    public MutableLiveData<List<BdContactBean>> contacts = new MutableLiveData<>();


    /**
     * Has no arguments; each call refetches and re-sets cities.
     */
    public LiveData<List<BdCityListBean>> getCities() {
        addDisposable(HttpBdMethods.getInstance().getBdCityList()
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<List<BdCityListBean>>() {
                    @Override
                    public void onSuccess(List<BdCityListBean> item) {
                        cities.setValue(item);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsg) {
                        UiState state = UiState.create(3);
                        state.setError(errorMsg);
                        state.setLoading(true);
                        stateLiveData.postValue(state);

                    }
                }));
        return cities;
    }


    /**
     * str goes to getBdList unchanged; VisitViewModel.getBdContacts calls the same endpoint.
     */
    public LiveData<List<BdContactBean>> getContacts(String str) {
        addDisposable(HttpBdMethods.getInstance().getBdList(str)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<List<BdContactBean>>() {
                    @Override
                    public void onSuccess(List<BdContactBean> item) {
                        contacts.setValue(item);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsg) {
                        UiState state = UiState.create(3);
                        state.setError(errorMsg);
                        state.setLoading(true);
                        stateLiveData.postValue(state);

                    }
                }));
        return contacts;
    }

    /**
     * param goes to getCustomerList unchanged; the reply is one CustomerBean, not a list.
     */
    public LiveData<CustomerBean> getCustomer(Map<String, Object> param) {
        addDisposable(HttpBdMethods.getInstance().getCustomerList(param)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<CustomerBean>() {
                    @Override
                    public void onSuccess(CustomerBean item) {
                        customer.setValue(item);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsg) {
                        // Any of the three failures lands here, posted with postValue so it can be
                        // queued from any thread.
                        UiState state = UiState.create(3);
                        state.setError(errorMsg);
                        state.setLoading(true);
                        stateLiveData.postValue(state);

                    }
                }));
        return customer;
    }


}
