/*
 * Contract for a page that can be released or retried.
 */
package app.callback.view;

public interface PageLifecycle {
    void release();

    void retry();
}
