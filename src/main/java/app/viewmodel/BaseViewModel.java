package app.viewmodel;

import com.orhanobut.logger.Logger;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class BaseViewModel extends ViewModel {
    public MutableLiveData<UiState> stateLiveData = new MutableLiveData<>(new UiState());
    public CompositeDisposable disposables;

    @Override
    protected void onCleared() {
        // The superclass method runs first, then the disposables are cleared.
        super.onCleared();
        clearDisposables();
    }

    public Disposable addDisposable(Disposable disposable) {
        // Created on first add, so disposables stays null until something is added.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // A null argument is not stored and is handed back unchanged.
        if (disposable != null) {
            disposables.add(disposable);
        }
        return disposable;
    }

    public void clearDisposables() {
        Logger.i("BaseViewModel onCleared removeAllDisposable");
        // Null when nothing was ever added, and then there is nothing to clear.
        if (disposables != null) {
            disposables.clear();
        }
    }
}
