/*
 * Builds one Dialog holding only a ProgressBar on the first onStart and keeps it in the dialog
 * field, so later starts reuse the same instance. onFinish and onError only dismiss it and never
 * clear the field. setOnCancelListener stores a listener that the dialog's cancel handler reads
 * when the user cancels, so it can be set before or after the dialog exists.
 */
package com.base.common.net.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import app.callback.CancelListener;
import app.callback.RequestCallback;

/**
 * A request's progress as a modal spinner: shown on onStart, closed on onFinish or onError.
 */
public class DialogLoading implements RequestCallback {

    public final Context context;
    public final boolean cancelable;
    public Dialog dialog;
    public CancelListener cancelListener;

    public DialogLoading(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    @Override
    public void onStart() {
        // A finishing activity cannot host a new window, so nothing is built or shown. A context
        // that is not an Activity skips this check.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(new ProgressBar(context));
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(false);
            // The handler reads the field at cancel time, so a listener set after the dialog was
            // built still gets the call. Only a back press can cancel, and only when cancelable is
            // true, because touching outside is turned off.
            dialog.setOnCancelListener(d -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            });
        }
        // Calling onStart again while the dialog is shown does nothing, so overlapping requests
        // share one visible dialog. The first onFinish closes it for all of them.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        onFinish();
    }

    @Override
    public void setOnCancelListener(CancelListener onCancelListener) {
        this.cancelListener = onCancelListener;
    }
}
