/*
 * Sends an edit to a customer's remark and publishes the server's raw reply on remarkResult. The
 * request goes through the loading-state transformer on stateLiveData, and failures post an error
 * UiState there rather than to remarkResult.
 */
package app.goods.viewmodel;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.http.HttpBdMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.Map;

/**
 * 客户备注 VM
 */
public class CustomerRemarkViewModel extends BaseViewModel {
    /**
     * Untyped reply of the last successful remark edit, shared across calls.
     */
    public MutableLiveData<Object> remarkResult = new MutableLiveData<>();

    /**
     * param goes to editCustomerRemark unchanged; remarkResult is returned at once and set when
     * the reply arrives.
     */
    public LiveData<Object> editRemark(Map<String,Object> param) {
        addDisposable(HttpBdMethods.getInstance().editCustomerRemark(param)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    public void onSuccess(Object item) {
                        remarkResult.setValue(item);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsg) {
                        // A failed edit leaves remarkResult untouched, so a screen must watch
                        // stateLiveData to learn of the error.
                        UiState state = UiState.create(3);
                        state.setError(errorMsg);
                        state.setLoading(true);
                        stateLiveData.postValue(state);

                    }
                }));
        return remarkResult;
    }



}
