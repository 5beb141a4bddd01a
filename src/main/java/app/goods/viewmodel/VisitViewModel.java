/*
 * Backs the visit log screen: it loads BD contacts by a string and visit notes by a parameter map,
 * and sends a read-visit-log request. The two loads report progress through the loading-state
 * transformer on stateLiveData. readVisitLog2 skips that transformer, yet its onFail still posts
 * an error UiState to stateLiveData. Each method writes its reply to its own field and returns
 * that field before the request finishes.
 */
package app.goods.viewmodel;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.BdContactBean;
import com.valtatra.appops.beans.VisitNotesBean;
import com.valtatra.appops.http.HttpBdMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.List;
import java.util.Map;

/**
 * 拜访表 VM
 */
public class VisitViewModel extends BaseViewModel {
    /**
     * Visit notes from the last successful getVisitNotes call.
     */
    public MutableLiveData<VisitNotesBean> visitNotes = new MutableLiveData<>();
    /**
     * Raw reply of the last readVisitLog2 call.
     */
    public MutableLiveData<Object> visitLog = new MutableLiveData<>();
    public MutableLiveData<List<BdContactBean>> contacts = new MutableLiveData<>();

    /**
     * Calls the same getBdList endpoint as CustomerViewModel.getContacts, with str passed
     * unchanged.
     */
    public LiveData<List<BdContactBean>> getBdContacts(String str) {
        addDisposable(HttpBdMethods.getInstance().getBdList(str)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<List<BdContactBean>>() {
                    @Override
                    public void onSuccess(List<BdContactBean> item) {
                        contacts.setValue(item);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsg) {
                        UiState state = UiState.create(3);
                        state.setError(errorMsg);
                        state.setLoading(true);
                        stateLiveData.postValue(state);

                    }
                }));
        return contacts;
    }

    /**
     * param goes to getVisitNotesList unchanged; a new call replaces visitNotes for all observers.
     */
    public LiveData<VisitNotesBean> getVisitNotes(Map<String,Object> param) {
        addDisposable(HttpBdMethods.getInstance().getVisitNotesList(param)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<VisitNotesBean>() {
                    @Override
                    public void onSuccess(VisitNotesBean item) {
                        visitNotes.setValue(item);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsg) {
                        UiState state = UiState.create(3);
                        state.setError(errorMsg);
                        state.setLoading(true);
                        stateLiveData.postValue(state);

                    }
                }));
        return visitNotes;
    }

    /**
     * With no loading transformer, stateLiveData gets no progress update for this request, only an
     * error state if it fails.
     */
    public LiveData<Object> readVisitLog2(Map<String,Object> param) {
        addDisposable(HttpBdMethods.getInstance().readVisitLog(param)
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    public void onSuccess(Object item) {
                        visitLog.setValue(item);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsg) {
                        // The error state is posted even though this request never posted a
                        // loading state, so error observers still react to it.
                        UiState state = UiState.create(3);
                        state.setError(errorMsg);
                        state.setLoading(true);
                        stateLiveData.postValue(state);

                    }
                }));
        return visitLog;
    }


}
