/*
 * Loads agents by name and sends agent-binding requests, exposing each result through its own
 * LiveData field. Both calls share the inherited stateLiveData: the loading-state transformer
 * reports progress on it, and each onFail posts an error UiState there. Because the fields are
 * reused, calling getAgents again with another name replaces the previous list for every observer
 * of agents.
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

/**
 * 代理商管理 VM
 */
public class AgentViewModel2 extends BaseViewModel {
    /**
     * Latest agent list; onSuccess stores the item as received, with no null check here.
     */
    public MutableLiveData<List<AgentBean>> agents = new MutableLiveData<>();
    public MutableLiveData<Object> bindResult = new MutableLiveData<>();

    /**
     * The param map goes to bindAgent unchanged; bindResult is returned immediately and filled
     * when the reply arrives.
     */
    public LiveData<Object> bindAgent2(Map<String, Object> param) {
        addDisposable(HttpBdMethods.getInstance().bindAgent(param)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    public void onSuccess(Object item) {
                        bindResult.setValue(item);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsg) {
                        // The failure path writes only to stateLiveData and leaves bindResult
                        // holding its previous value, if any.
                        UiState state = UiState.create(3);
                        state.setError(errorMsg);
                        state.setLoading(true);
                        stateLiveData.postValue(state);

                    }
                }));
        return bindResult;
    }

    /**
     * name is forwarded as the only argument of getAgent; two quick calls both write agents, so
     * whichever reply arrives last is what observers keep.
     */
    public LiveData<List<AgentBean>> getAgents(String name) {
        addDisposable(HttpBdMethods.getInstance().getAgent(name)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<List<AgentBean>>() {
                    @Override
                    public void onSuccess(List<AgentBean> item) {
                        agents.setValue(item);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsg) {
                        UiState state = UiState.create(3);
                        state.setError(errorMsg);
                        state.setLoading(true);
                        stateLiveData.postValue(state);

                    }
                }));

        return agents;
    }


}
