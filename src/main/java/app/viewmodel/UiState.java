/*
 * Mutable state holder that BaseViewModel publishes through LiveData, with a code, error details,
 * and loading, finished, failed and empty flags. Its setters return this for chaining, but only
 * code, finished, error and loading have setters, so throwable, message, failed and empty are
 * written through their public fields.
 */
package app.viewmodel;

import com.base.library.net.exception.ErrorMsgBean;

public class UiState {
    public ErrorMsgBean error;
    public int code;
    public Throwable throwable;
    public String message;
    public boolean loading;
    public boolean finished;
    public boolean failed;
    public boolean empty;

    /**
     * Every other field keeps its default value: null, false or zero.
     */
    public static UiState create(int code) {
        UiState uiState = new UiState();
        uiState.setCode(code);
        return uiState;
    }

    public int getCode() {
        return code;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public String getMessage() {
        return message;
    }

    public ErrorMsgBean getError() {
        return error;
    }

    public boolean isEmpty() {
        return empty;
    }

    public boolean isFailed() {
        return failed;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isLoading() {
        return loading;
    }

    public UiState setCode(int code) {
        this.code = code;
        return this;
    }

    public UiState setFinished(boolean finished) {
        this.finished = finished;
        return this;
    }

    public UiState setError(ErrorMsgBean error) {
        this.error = error;
        return this;
    }

    public UiState setLoading(boolean loading) {
        this.loading = loading;
        return this;
    }
}
