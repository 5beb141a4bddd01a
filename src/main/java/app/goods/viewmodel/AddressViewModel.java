/*
 * Sends add-address and update-address requests built from caller-supplied parameter maps, and
 * republishes each server reply on a LiveData that the screen observes. Both methods register
 * their subscription through addDisposable and pass the request through the loading-state
 * transformer tied to the inherited stateLiveData. On failure they post an error UiState to that
 * same stateLiveData, not to the result field. The result fields outlive single calls, so every
 * call returns the same object and each new reply replaces the last.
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
 * 地址新增/修改 VM
 */
public class AddressViewModel extends BaseViewModel {
    /**
     * Receives the raw reply of every successful add; a field rather than a local, so repeated
     * calls share one stream.
     */
    public MutableLiveData<Object> addResult = new MutableLiveData<>();
    public MutableLiveData<Object> updateResult = new MutableLiveData<>();

    /**
     * Returns addResult at once, before the request finishes; observers get the reply later when
     * onSuccess runs.
     */
    public LiveData<Object> addAddress2(Map<String,Object> param) {
        addDisposable(HttpBdMethods.getInstance().addAddress(param)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    public void onSuccess(Object item) {
                        // setValue delivers synchronously and is only allowed on the main thread,
                        // unlike the postValue used in onFail.
                        addResult.setValue(item);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsg) {
                        // Errors are posted to stateLiveData, so a screen watching only addResult
                        // sees no change on failure.
                        UiState state = UiState.create(3);
                        state.setError(errorMsg);
                        state.setLoading(true);
                        stateLiveData.postValue(state);

                    }
                }));
        return addResult;
    }

    /**
     * Same flow as addAddress2, but against the update endpoint, and the reply lands in
     * updateResult.
     */
    public LiveData<Object> updateAddress2(Map<String,Object> param) {
        addDisposable(HttpBdMethods.getInstance().updateAddress(param)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    public void onSuccess(Object item) {
                        updateResult.setValue(item);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsg) {
                        UiState state = UiState.create(3);
                        state.setError(errorMsg);
                        state.setLoading(true);
                        stateLiveData.postValue(state);

                    }
                }));
        return updateResult;
    }


}
