/*
 * Looks up visit addresses by name and publishes the list on visitAddresses. Progress and errors
 * go through the inherited stateLiveData, and the subscription is registered with addDisposable.
 */
package app.goods.viewmodel;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.CustomerAddressList;
import com.valtatra.appops.http.HttpBdMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.List;

/**
 * 拜访地址 VM
 */
public class VisitAddressViewModel extends BaseViewModel {
    /**
     * List from the latest successful lookup; a later lookup with another name overwrites it.
     */
    public MutableLiveData<List<CustomerAddressList>> visitAddresses = new MutableLiveData<>();

    /**
     * name goes to getVisitAddress unchanged; the field is returned at once and filled on success.
     */
    public LiveData<List<CustomerAddressList>> getVisitAddresses(String name) {
        addDisposable(HttpBdMethods.getInstance().getVisitAddress(name)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<List<CustomerAddressList>>() {
                    @Override
                    public void onSuccess(List<CustomerAddressList> item) {
                        visitAddresses.setValue(item);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsg) {
                        // A failed lookup keeps the previous list and only posts the error UiState
                        // to stateLiveData.
                        UiState state = UiState.create(3);
                        state.setError(errorMsg);
                        state.setLoading(true);
                        stateLiveData.postValue(state);

                    }
                }));
        return visitAddresses;
    }


}
