package app.viewmodel;

import com.orhanobut.logger.Logger;

import f.s.q;
import f.s.v;

import i.a.a.c.a;
import i.a.a.c.c;

public class BaseViewModel extends v {
    public q<UiState> stateLiveData = new q<>(new UiState());
    public a disposables;

    @Override
    public void d() {
        // The superclass method runs first, then the disposables are cleared.
        super.d();
        clearDisposables();
    }

    public c addDisposable(c disposable) {
        // Created on first add, so disposables stays null until something is added.
        if (disposables == null) {
            disposables = new a();
        }
        // A null argument is not stored and is handed back unchanged.
        if (disposable != null) {
            disposables.b(disposable);
        }
        return disposable;
    }

    public void clearDisposables() {
        Logger.i("BaseViewModel onCleared removeAllDisposable");
        // Null when nothing was ever added, and then there is nothing to clear.
        if (disposables != null) {
            disposables.d();
        }
    }
}
