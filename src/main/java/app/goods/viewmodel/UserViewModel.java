/*
 * Groups three independent requests for a user screen: contacts that match a key, the goods city
 * list, and user changes filtered by a parameter map. Each method subscribes on call, hands the
 * subscription to addDisposable, and publishes its reply into its own public LiveData, which it
 * also returns. All three compose the same inherited stateLiveData and report their failures
 * there.
 */
package app.goods.viewmodel;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.BdContactBean;
import com.valtatra.appops.beans.GoodsCityBean;
import com.valtatra.appops.beans.UserBean;
import com.valtatra.appops.http.HttpBdMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.List;
import java.util.Map;

public class UserViewModel extends BaseViewModel {
    public MutableLiveData<UserBean> user = new MutableLiveData<>();
    public MutableLiveData<List<GoodsCityBean>> goodsCities = new MutableLiveData<>();
    /**
     * Filled by loadBdContacts the same way BdContactListViewModel fills its own list, but the two
     * holders are separate instances.
     */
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
                                stateLiveData.postValue(UiState.create(3).setError(errorMsg).setLoading(true));
                            }
                        })
        );
        return bdContacts;
    }

    /**
     * Takes no arguments; each call re-fetches the whole city list and replaces goodsCities.
     */
    public LiveData<List<GoodsCityBean>> loadGoodsCities() {
        addDisposable(
                HttpBdMethods.getInstance().getGoodsCityList()
                        .compose(LoadingTransHelper.loadingState(stateLiveData))
                        .subscribeWith(new NullAbleObserver<List<GoodsCityBean>>() {
                            @Override
                            public void onSuccess(List<GoodsCityBean> cities) {
                                goodsCities.setValue(cities);
                            }

                            @Override
                            public void onFail(ErrorMsgBean errorMsg) {
                                stateLiveData.postValue(UiState.create(3).setError(errorMsg).setLoading(true));
                            }
                        })
        );
        return goodsCities;
    }

    /**
     * Stores the reply in user, replacing any earlier value. Repeated calls with different params
     * overwrite one another in the order their replies arrive.
     */
    public LiveData<UserBean> loadUserChanges(Map<String, Object> params) {
        addDisposable(
                HttpBdMethods.getInstance().getUserChangeList(params)
                        .compose(LoadingTransHelper.loadingState(stateLiveData))
                        .subscribeWith(new NullAbleObserver<UserBean>() {
                            @Override
                            public void onSuccess(UserBean userBean) {
                                user.setValue(userBean);
                            }

                            @Override
                            public void onFail(ErrorMsgBean errorMsg) {
                                // Same failure path as the other two loaders: user keeps its
                                // previous value.
                                stateLiveData.postValue(UiState.create(3).setError(errorMsg).setLoading(true));
                            }
                        })
        );
        return user;
    }
}
