package app.callback;

/**
 * The cancel listener is registered once through setOnCancelListener instead of being passed to
 * each notification method.
 */
public interface RequestCallback {
    /**
     * Callback method to be invoked to notify that an dataflow has been started.
     */
    void onStart();

    /**
     * Callback method to be invoked when an dataflow has been finished.
     */
    void onFinish();

    /**
     * Callback method to be invoked when an dataflow wasn't executed succesfully.
     *
     * @param throwable Error object that indicates the error that occurred.
     */
    void onError(final Throwable throwable);

    /**
     * Set a callback to be invoked on cancel.
     *
     * @param onCancelListener The callback that will run.
     */
    void setOnCancelListener(final CancelListener onCancelListener);
}
