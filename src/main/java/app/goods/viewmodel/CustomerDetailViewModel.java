/*
 * Fetches one customer's details by an encoded order number and exposes them on customerDetail.
 * Loading progress and errors go through the inherited stateLiveData, and the subscription is
 * registered with addDisposable.
 */
package app.goods.viewmodel;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.CustomerDetailsBean;
import com.valtatra.appops.http.HttpBdMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

/**
 * 客户详情 VM
 */
public class CustomerDetailViewModel extends BaseViewModel {
    /**
     * Latest details reply; a later call for another order replaces it for every observer.
     */
    public MutableLiveData<CustomerDetailsBean> customerDetail = new MutableLiveData<>();

    /**
     * orderNoEncode is passed to getCustomerDetail as given; no encoding is applied here.
     */
    public LiveData<CustomerDetailsBean> getCustomerDetail(String orderNoEncode) {
        addDisposable(HttpBdMethods.getInstance().getCustomerDetail(orderNoEncode)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<CustomerDetailsBean>() {
                    @Override
                    public void onSuccess(CustomerDetailsBean item) {
                        customerDetail.setValue(item);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsg) {
                        // On failure customerDetail keeps its previous value and only
                        // stateLiveData receives the error UiState.
                        UiState state = UiState.create(3);
                        state.setError(errorMsg);
                        state.setLoading(true);
                        stateLiveData.postValue(state);

                    }
                }));
        return customerDetail;
    }


}
