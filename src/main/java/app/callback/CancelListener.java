package app.callback;

/**
 * Has a single abstract method, so it can be supplied as a lambda or method reference.
 */
public interface CancelListener {
    /**
     * Callback method to be invoked when an dataflow has been cancel.
     */
    void onCancel();
}
