/*
 * Wraps two network calls for the agent screens: one fetches agents that match a keyword, and one
 * creates a customer from a parameter map. Each call subscribes at once and hands the subscription
 * to addDisposable. It also composes the inherited stateLiveData into the stream. On success it
 * pushes the reply into a public LiveData field, which the method also returns. Failures reach
 * only stateLiveData.
 */
package app.goods.viewmodel;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.AgentBean;
import com.valtatra.appops.http.HttpBdMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.List;
import java.util.Map;

public class AgentViewModel extends BaseViewModel {
    /**
     * Every loadAgents call returns this same holder, so one observer sees each later result. A
     * failed request leaves the last list in place.
     */
    public MutableLiveData<List<AgentBean>> agents = new MutableLiveData<>();
    public MutableLiveData<Object> customerResult = new MutableLiveData<>();

    public LiveData<List<AgentBean>> loadAgents(String keyword) {
        addDisposable(
                HttpBdMethods.getInstance().getAgent(keyword)
                        .compose(LoadingTransHelper.loadingState(stateLiveData))
                        .subscribeWith(new NullAbleObserver<List<AgentBean>>() {
                            @Override
                            public void onSuccess(List<AgentBean> agentBeans) {
                                agents.setValue(agentBeans);
                            }

                            @Override
                            public void onFail(ErrorMsgBean errorMsg) {
                                // postValue may be called from any thread and queues delivery to
                                // the main thread. The error travels on the shared state, not on
                                // agents.
                                stateLiveData.postValue(UiState.create(3).setError(errorMsg).setLoading(true));
                            }
                        })
        );
        return agents;
    }

    /**
     * Same flow as loadAgents. The reply is untyped Object and is stored in customerResult as
     * received.
     */
    public LiveData<Object> createCustomer(Map<String, Object> params) {
        addDisposable(
                HttpBdMethods.getInstance().newCustomer(params)
                        .compose(LoadingTransHelper.loadingState(stateLiveData))
                        .subscribeWith(new NullAbleObserver<Object>() {
                            @Override
                            public void onSuccess(Object object) {
                                customerResult.setValue(object);
                            }

                            @Override
                            public void onFail(ErrorMsgBean errorMsg) {
                                stateLiveData.postValue(UiState.create(3).setError(errorMsg).setLoading(true));
                            }
                        })
        );
        return customerResult;
    }

}
