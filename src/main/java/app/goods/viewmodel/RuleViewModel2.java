/*
 * Creates, modifies, deletes and loads rules, exposing the outcomes through three LiveData fields.
 * Create and modify both write saveResult, so a single observer handles either save, but it cannot
 * tell which call produced a value. Every request reports progress through the loading-state
 * transformer on stateLiveData, and every failure posts an error UiState there. Subscriptions are
 * registered with addDisposable.
 */
package app.goods.viewmodel;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.RuleDetailBean;
import com.valtatra.appops.http.HttpBdMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.Map;

/**
 * 规则 VM
 */
public class RuleViewModel2 extends BaseViewModel {

    /**
     * Shared by createRule2 and modifyRule2; whichever save replies last sets the value.
     */
    public MutableLiveData<Object> saveResult = new MutableLiveData<>();
    /**
     * Detail of the rule from the most recent getRuleDetail2 reply.
     */
    public MutableLiveData<RuleDetailBean> ruleDetail = new MutableLiveData<>();
    /**
     * Raw reply of the last successful deleteRule2.
     */
    public MutableLiveData<Object> deleteResult = new MutableLiveData<>();

    /**
     * param goes to createRule unchanged; the returned LiveData is saveResult, the same object
     * modifyRule2 returns.
     */
    public LiveData<Object> createRule2(Map<String, Object> param) {
        addDisposable(HttpBdMethods.getInstance().createRule(param)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    public void onSuccess(Object item) {
                        saveResult.setValue(item);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsg) {
                        UiState state = UiState.create(3);
                        state.setError(errorMsg);
                        state.setLoading(true);
                        stateLiveData.postValue(state);

                    }
                }));
        return saveResult;
    }

    /**
     * id is passed to deleteRule as given; no check is made here that it refers to an existing
     * rule.
     */
    public LiveData<Object> deleteRule2(int id) {
        addDisposable(HttpBdMethods.getInstance().deleteRule(id)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    public void onSuccess(Object item) {
                        deleteResult.setValue(item);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsg) {
                        // A failed delete leaves deleteResult at its old value, so a previous
                        // success is still visible to new observers.
                        UiState state = UiState.create(3);
                        state.setError(errorMsg);
                        state.setLoading(true);
                        stateLiveData.postValue(state);

                    }
                }));
        return deleteResult;
    }

    /**
     * Calling getRuleDetail2(7) and then getRuleDetail2(9) in quick succession writes both replies
     * to ruleDetail, so whichever reply arrives last stays, whatever the order of the calls.
     */
    public LiveData<RuleDetailBean> getRuleDetail2(int id) {
        addDisposable(HttpBdMethods.getInstance().getRuleDetail(id)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<RuleDetailBean>() {
                    @Override
                    public void onSuccess(RuleDetailBean item) {
                        ruleDetail.setValue(item);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsg) {
                        UiState state = UiState.create(3);
                        state.setError(errorMsg);
                        state.setLoading(true);
                        stateLiveData.postValue(state);

                    }
                }));

        return ruleDetail;
    }

    /**
     * Same sink as createRule2: a successful modify overwrites saveResult, including a create
     * result no observer has read yet.
     */
    public LiveData<Object> modifyRule2(Map<String, Object> param) {
        addDisposable(HttpBdMethods.getInstance().modifyRule(param)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    public void onSuccess(Object item) {
                        saveResult.setValue(item);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsg) {
                        UiState state = UiState.create(3);
                        state.setError(errorMsg);
                        state.setLoading(true);
                        stateLiveData.postValue(state);

                    }
                }));
        return saveResult;
    }

}
