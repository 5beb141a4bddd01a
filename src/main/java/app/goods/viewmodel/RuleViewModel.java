/*
 * Fetches rules for a parameter map and publishes the single RuleBean reply through rules.
 * loadRules returns that field, so it can be observed right away. Errors go to the inherited
 * stateLiveData instead.
 */
package app.goods.viewmodel;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.RuleBean;
import com.valtatra.appops.http.HttpBdMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.Map;

public class RuleViewModel extends BaseViewModel {
    public MutableLiveData<RuleBean> rules = new MutableLiveData<>();
    public LiveData<RuleBean> loadRules(Map<String, Object> params) {
        addDisposable(
                HttpBdMethods.getInstance().getRuleList(params)
                        .compose(LoadingTransHelper.loadingState(stateLiveData))
                        .subscribeWith(new NullAbleObserver<RuleBean>() {
                            @Override
                            public void onSuccess(RuleBean RuleBeans) {
                                rules.setValue(RuleBeans);
                            }

                            @Override
                            public void onFail(ErrorMsgBean errorMsg) {
                                // Unlike the other view models in this package, a failure here is
                                // marked with setFinished(true) instead of setLoading(true).
                                // Observers of stateLiveData therefore see a different flag for
                                // this screen.
                                stateLiveData.postValue(UiState.create(3).setError(errorMsg).setFinished(true));
                            }
                        })
        );
        return rules;
    }
}
