package app.goods.viewmodel;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.BdContactBean;
import com.valtatra.appops.http.HttpBdMethods;

import f.s.q;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.List;

/**
 * Same request and handling as BdContactViewModel. bdContacts is returned on every call, so
 * repeated searches share one holder.
 */
public class BdContactListViewModel extends BaseViewModel {
    public q<List<BdContactBean>> bdContacts = new q<>();

    public LiveData<List<BdContactBean>> loadBdContacts(String key) {
        addDisposable(
                HttpBdMethods.getInstance().getBdList(key)
                        .compose(LoadingTransHelper.loadingState(stateLiveData))
                        .subscribeWith(new NullAbleObserver<List<BdContactBean>>() {
                            @Override
                            public void onSuccess(List<BdContactBean> bdContactBeans) {
                                bdContacts.n(bdContactBeans);
                            }

                            @Override
                            public void onFail(ErrorMsgBean errorMsg) {
                                // Failure sets only stateLiveData; bdContacts keeps its last list.
                                stateLiveData.l(UiState.create(3).setError(errorMsg).setLoading(true));
                            }
                        })
        );
        return bdContacts;
    }

}
