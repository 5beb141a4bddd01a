/*
 * Loads contacts for a search key through the getBdList request and stores the reply in
 * bdContacts. The method returns that field, so a screen can observe it directly or through the
 * return value. The subscription goes to addDisposable, and the stream is composed with the
 * inherited stateLiveData.
 */
package app.goods.viewmodel;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.BdContactBean;
import com.valtatra.appops.http.HttpBdMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.List;

public class BdContactViewModel extends BaseViewModel {
    public MutableLiveData<List<BdContactBean>> bdContacts = new MutableLiveData<>();

    public LiveData<List<BdContactBean>> loadBdContacts(String key) {
        addDisposable(
                HttpBdMethods.getInstance().getBdList(key)
                        .compose(LoadingTransHelper.loadingState(stateLiveData))
                        .subscribeWith(new NullAbleObserver<List<BdContactBean>>() {
                            @Override
                            public void onSuccess(List<BdContactBean> bdContactBeans) {
                                bdContacts.setValue(bdContactBeans);
                            }

                            @Override
                            public void onFail(ErrorMsgBean errorMsg) {
                                // A failure keeps the previous bdContacts value and reports only
                                // through stateLiveData.
                                stateLiveData.postValue(UiState.create(3).setError(errorMsg).setLoading(true));
                            }
                        })
        );
        return bdContacts;
    }
}
