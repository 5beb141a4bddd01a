/*
 * Queries the site list with caller-supplied parameters, routes the request through the loading
 * transformer tied to the inherited stateLiveData, and publishes results in siteList.
 */
package app.cabinet.site;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.SiteListBean;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class SiteListViewModel extends BaseViewModel {

    public MutableLiveData<SiteListBean> siteList = new MutableLiveData<>();

    public LiveData<SiteListBean> loadSiteList(Map<String,Object> params) {
        Observable<SiteListBean> listObservable = HttpMethods.getInstance().querySiteListForMobile(params);
        addDisposable(listObservable.compose(LoadingTransHelper.loadingState(stateLiveData)).subscribeWith(new NullAbleObserver<SiteListBean>() {

            @Override
            public void onSuccess(SiteListBean list) {
                // A null response is published as is.
                siteList.setValue(list);
            }

            @Override
            public void onFail(ErrorMsgBean e) {
                // On failure siteList is left untouched. Instead, an error UiState marked finished
                // is posted to stateLiveData, and postValue lets this run from any thread.
                UiState state = UiState.create(3);
                state.setError(e);
                state.setFinished(true);
                stateLiveData.postValue(state);
            }
        }));
        return siteList;
    }
}
