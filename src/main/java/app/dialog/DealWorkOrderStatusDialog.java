/*
 * Bottom sheet with a cancel row and three work-order options that forwards the tapped view's id
 * to an OnOptionClickListener and closes. The constructor inflates the layout and registers this
 * dialog for each row. show() sizes the window and pins it to the bottom, then passes alpha 0.5f
 * for the host activity to WindowAlphaUtil; dismiss() resets it with 1f.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.immotor.appops.R;

import app.map.util.ClickGuard;
import app.map.util.WindowAlphaUtil;

public class DealWorkOrderStatusDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public OnOptionClickListener listener;

    public DealWorkOrderStatusDialog(Context context) {
        super(context, R.style.ShareBottomDialogs);
        // Requires an Activity context, since the cast throws ClassCastException for anything
        // else.
        activity = (Activity) context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(createContentView());
    }


    public View createContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.deal_work_order_status_bottom_dialog_layout, null);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        contentView.findViewById(R.id.ll_todo_work_order).setOnClickListener(this);
        contentView.findViewById(R.id.ll_refuse_work_order).setOnClickListener(this);
        contentView.findViewById(R.id.ll_deal_work_order).setOnClickListener(this);
        return contentView;
    }


    public void configureWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    public void setOnOptionClickListener(OnOptionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        // Cancelling by back key or outside touch goes through Dialog.cancel() into this method,
        // so the 1f reset covers those paths as well.
        super.dismiss();
        WindowAlphaUtil.setWindowAlpha(activity, 1f);
    }


    @Override
    public void onClick(View v) {
        // A repeat tap flagged by ClickGuard is ignored and the sheet stays open. Otherwise the id
        // goes to the listener, when one is set, and the sheet closes after the callback.
        if (ClickGuard.isRapidClick()) {
            return;
        }
        final int id = v.getId();
        if (listener != null) {
            listener.onOptionClick(id);
        }
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        // Called after super.show(), so the full-width, content-height, bottom-gravity layout is
        // applied on each show.
        configureWindow();
        WindowAlphaUtil.setWindowAlpha(activity, 0.5f);
    }


    public interface OnOptionClickListener {
        void onOptionClick(int  id);
    }
}
