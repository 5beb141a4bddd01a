/*
 * Queries user circulation records with a caller-supplied map and exposes the result through
 * userCirculateRecords. The request is registered with addDisposable and wrapped by the
 * loading-state transformer on stateLiveData. On success the list bean is set on the LiveData. On
 * failure an error UiState carrying the ErrorMsgBean is posted and the records stay as they were.
 */
package app.battery.vm;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.UserCirculateRecordListBean;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.Map;

/**
 * <p>Description  : 用户流转记录.</p>
 */
public final class UserCirculateViewModel extends BaseViewModel {

    public MutableLiveData<UserCirculateRecordListBean> userCirculateRecords = new MutableLiveData<>();

    public final MutableLiveData<UserCirculateRecordListBean> getUserCirculateRecords() {
        return this.userCirculateRecords;
    }

    /**
     * The map is cast to the type HttpMethods expects; the same instance is passed on. The method
     * returns before the request completes, handing back the shared userCirculateRecords, so
     * callers observe it for the result.
     */
    public final LiveData<UserCirculateRecordListBean> queryUserCirculateRecord2(Map<String, ? extends Object> map) {
        this.addDisposable(HttpMethods.getInstance().queryUserCirculateRecord((Map<String, Object>) map)
            .compose(LoadingTransHelper.loadingState(this.stateLiveData))
            .subscribeWith(new NullAbleObserver<UserCirculateRecordListBean>() {
                @Override
                public void onSuccess(UserCirculateRecordListBean result) {
                    // Going through the getter keeps the write on the same LiveData instance that
                    // the query returned.
                    getUserCirculateRecords().setValue(result);
                }
                @Override
                public void onFail(ErrorMsgBean e) {
                    MutableLiveData<UiState> stateLiveData = UserCirculateViewModel.this.stateLiveData;
                    UiState errUI = UiState.create(3);
                    errUI.setError(e);
                    errUI.setFinished(true);
                    stateLiveData.postValue(errUI);
                }
            }));

        return this.userCirculateRecords;
    }
}
