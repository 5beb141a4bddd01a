/*
 * Loads one page of messages and marks messages as read, each publishing into its own LiveData
 * field that the method also returns. Both requests report failure the same way, by posting an
 * error UiState to the base class's stateLiveData. Only loadMessages goes through
 * LoadingTransHelper, so markRead drives no loading state. Repeated calls reuse the same fields,
 * so an observer sees whichever response was delivered last.
 */
package app.message;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.MessageBean;
import com.valtatra.appops.http.HttpMessageCenterMethods;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.Map;

public class MessageViewModel extends BaseViewModel {

    public MutableLiveData<MessageBean> messages = new MutableLiveData<>();
    public MutableLiveData<Object> readResult = new MutableLiveData<>();

    /**
     * page and read are forwarded unchanged to getMessageList, with no range checks here.
     */
    public LiveData<MessageBean> loadMessages(int page, int read) {
        addDisposable(
                HttpMessageCenterMethods.getInstance().getMessageList(page, read)
                        .compose(LoadingTransHelper.loadingState(stateLiveData))
                        .subscribeWith(new NullAbleObserver<MessageBean>() {

                            @Override
                            public void onFail(ErrorMsgBean e) {
                                MutableLiveData<UiState> loadState = stateLiveData;
                                // state 3 marks an error
                                UiState errorState = UiState.create(3);
                                errorState.setError(e);
                                errorState.setLoading(true);
                                // postValue hands the error state to the main thread to apply
                                // later, whereas the success path below applies its value at once
                                // with setValue.
                                loadState.postValue(errorState);
                            }

                            @Override
                            public void onSuccess(MessageBean messageBean) {
                                messages.setValue(messageBean);
                            }
                        })
        );
        return messages;
    }

    /**
     * map is forwarded unchanged to readMessage. The returned LiveData is the shared readResult
     * field, so earlier callers observing it also receive this response.
     */
    public LiveData<Object> markRead(Map<String, Object> map){
        addDisposable(
                HttpMessageCenterMethods.getInstance().readMessage(map)
                        .subscribeWith(new NullAbleObserver<Object>() {
                            @Override
                            public void onFail(ErrorMsgBean e) {
                                MutableLiveData<UiState> loadState = MessageViewModel.this.stateLiveData;
                                UiState errorState = UiState.create(3);
                                errorState.setError(e);
                                errorState.setLoading(true);
                                loadState.postValue(errorState);
                            }

                            @Override
                            public void onSuccess(Object o) {

                                // readResult holds an untyped Object, so observers can rely on its
                                // arrival but not on any particular shape.
                                readResult.setValue(o);
                            }
                        })
        );
        return readResult;
    }
}
