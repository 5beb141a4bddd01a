package com.base.common.net.loading;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.base.common.net.NullAbleObserver;

import app.viewmodel.UiState;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Reports a request's progress to a view model's state: 1 when it starts, 2 when it ends, 3 with
 * the error when it fails. The screen's base turns these into its loading dialog.
 */
public final class LoadingTransHelper {

    public static final int STATE_START = 1;
    public static final int STATE_FINISH = 2;
    public static final int STATE_ERROR = 3;

    private LoadingTransHelper() {
    }

    public static <T> ObservableTransformer<T, T> loadingState(MutableLiveData<UiState> state) {
        return upstream -> upstream
                .doOnSubscribe(d -> publish(state, UiState.create(STATE_START).setLoading(true)))
                .doOnError(e -> publish(state, UiState.create(STATE_ERROR).setError(NullAbleObserver.toErrorMsg(e))))
                .doOnComplete(() -> publish(state, UiState.create(STATE_FINISH).setFinished(true)))
                .doOnDispose(() -> publish(state, UiState.create(STATE_FINISH).setFinished(true)));
    }

    private static void publish(MutableLiveData<UiState> state, UiState value) {
        if (state == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            state.setValue(value);
        } else {
            state.postValue(value);
        }
    }
}
