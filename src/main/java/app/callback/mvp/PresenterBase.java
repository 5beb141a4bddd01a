/*
 * View-side contract with load, reset, release, title and back handling.
 */
package app.callback.mvp;

public interface PresenterBase {

    void load();

    void reset();

    void release();

    CharSequence getTitle();

    void onBack();

}
