/*
 * Loads QualaVan bind records by passing a caller-built parameter map to HttpMethods.lifeStory,
 * with loading state driven through stateLiveData. The result, or null on failure, is written
 * through getBindRecords into bindRecords. A failure also posts a UiState created with 3 that
 * carries the error and is marked finished.
 */
package qualavan;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.QualaVanBindRecordListBean;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.Map;

public final class QualaVanBindViewModel extends BaseViewModel {

    public MutableLiveData<QualaVanBindRecordListBean> bindRecords = new MutableLiveData<>();

    public final MutableLiveData<QualaVanBindRecordListBean> getBindRecords() {
        return bindRecords;
    }


    /**
     * The map's entries go to lifeStory unchanged; the cast only widens the declared value type to
     * Object.
     */
    public final LiveData<QualaVanBindRecordListBean> loadBindRecords(Map<String, ? extends Object> param) {
        NullAbleObserver<QualaVanBindRecordListBean> disposable = HttpMethods.getInstance().lifeStory((Map<String, Object>) param)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<QualaVanBindRecordListBean>() {
                    @Override
                    public void onSuccess(QualaVanBindRecordListBean t) {
                        getBindRecords().setValue(t);
                    }

                    @Override
                    public void onFail(ErrorMsgBean e) {
                        // bindRecords is set to null first, so observers of the records see the
                        // failure even if they do not watch stateLiveData.
                        getBindRecords().setValue(null);
                        UiState uiState = UiState.create(3);
                        uiState.setError(e);
                        uiState.setFinished(true);
                        stateLiveData.postValue(uiState);
                    }
                });

        addDisposable(disposable);

        return bindRecords;
    }
}
