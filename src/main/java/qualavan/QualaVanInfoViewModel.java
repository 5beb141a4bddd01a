/*
 * Requests QualaVan info for one uuid, wrapping the call in the loading transformer over
 * stateLiveData. On success it posts its own UiState and sets the data; on failure it posts only a
 * UiState.
 */
package qualavan;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.QualaVanInfoResp;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

/**
 * Loads central-control info by uuid. Results reach only the public qualaVanInfo field;
 * nothing is returned.
 */
public class QualaVanInfoViewModel extends BaseViewModel {

    /**
     * Each successful load replaces this value, while a failed one keeps the last success, so
     * observers can stay subscribed across reloads.
     */
    public MutableLiveData<QualaVanInfoResp> qualaVanInfo = new MutableLiveData<>();

    public void loadQualaVanInfo(String uuid) {
        NullAbleObserver<QualaVanInfoResp> disposable = HttpMethods.getInstance()
                .getQualaVanInfo(uuid)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<QualaVanInfoResp>() {
                    @Override
                    public void onSuccess(QualaVanInfoResp qualaVanInfoResp) {
                        // A UiState created with 4 is posted before the data is set; because
                        // postValue is queued, observers may see qualaVanInfo change before this
                        // state arrives.
                        stateLiveData.postValue(UiState.create(4));
                        if (qualaVanInfo != null) {
                            qualaVanInfo.setValue(qualaVanInfoResp);
                        }
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        // Failure leaves qualaVanInfo untouched and reports only through
                        // stateLiveData, with a UiState created with 3 that holds the error and is
                        // marked finished.
                        UiState uiState = UiState.create(3);
                        uiState.setError(errorMsgBean);
                        uiState.setFinished(true);
                        stateLiveData.postValue(uiState);
                    }
                });

        addDisposable(disposable);
    }
}
