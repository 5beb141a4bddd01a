/*
 * Presenter contract tied to a view type V that must implement PresenterBase.
 */
package app.callback.mvp;

public interface MvpPresenter<V extends PresenterBase> {
    void attachView(V view);

    void load();

    void reset();

    void release();

    String getTitle();

    void onBack();
}
