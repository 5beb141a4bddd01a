package com.app.main.binding.callback;

import android.view.View;

/**
 * A click listener that tells its handler which of the binding's listeners was clicked.
 */
public final class ClickListenerImpl implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickListenerImpl(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg0) {
        mListener.handleClick(mSourceId, callbackArg0);
    }

    public interface ClickHandler {
        void handleClick(int sourceId, View callbackArg0);
    }
}
