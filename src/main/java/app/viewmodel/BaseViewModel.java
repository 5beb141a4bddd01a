/*
 * Base ViewModel that publishes a UiState through LiveData and collects RxJava disposables, which
 * it disposes when cleared. It also offers a blocking helper that fetches a file through Glide.
 */
package app.viewmodel;

import com.base.library.base.BaseApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.concurrent.ExecutionException;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class BaseViewModel extends ViewModel {
    /**
     * Starts out holding a fresh UiState, so observers get a non-null value (code zero, all flags
     * false) before any update.
     */
    public MutableLiveData<UiState> stateLiveData = new MutableLiveData<>(new UiState());
    public CompositeDisposable disposables;

    @Override
    protected void onCleared() {
        super.onCleared();
        clearDisposables();
    }

    public Disposable addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        if (disposable != null) {
            disposables.add(disposable);
        }
        // Returns the argument unchanged, null included, so a call can wrap a subscribe expression
        // inline.
        return disposable;
    }

    public void clearDisposables() {
        Logger.i("BaseViewModel onCleared removeAllDisposable");
        if (disposables != null) {
            // clear() disposes every held disposable but, unlike dispose(), leaves the composite
            // usable for later adds.
            disposables.clear();
        }
    }

    /** Waits for a Glide file request's file, then releases the request; the file stays cached. */
    protected static File downloadedFile(FutureTarget<File> target) throws ExecutionException, InterruptedException {
        try {
            return target.get();
        } finally {
            // Runs in finally, so the request is released whether get() returns, fails or is
            // interrupted.
            Glide.with(BaseApplication.getContext()).clear(target);
        }
    }
}
