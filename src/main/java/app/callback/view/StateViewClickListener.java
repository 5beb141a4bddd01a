/*
 * Callback that receives the View clicked in a page's state view.
 */
package app.callback.view;

import android.view.View;

public interface StateViewClickListener {
    void onStateViewClick(View view);
}
