/*
 * Bottom sheet with a cancel row and two order options that reports the tapped view's id to an
 * OnOptionClickListener and then closes. The constructor inflates and wires the views. show()
 * sizes the window and passes alpha 0.5f for the host activity to WindowAlphaUtil, and dismiss()
 * passes 1f back.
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

public class AddWorkOrderDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public OnOptionClickListener listener;

    public AddWorkOrderDialog(Context context) {
        super(context, R.style.ShareBottomDialogs);
        // The context must be an Activity, or this cast throws ClassCastException; the kept
        // Activity is what both alpha calls target.
        activity = (Activity) context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(createContentView());
    }


    public View createContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.add_work_order_bottom_dialog_layout, null);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        contentView.findViewById(R.id.ll_devices_error_work_order).setOnClickListener(this);
        contentView.findViewById(R.id.ll_other_work_order).setOnClickListener(this);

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
        super.dismiss();
        WindowAlphaUtil.setWindowAlpha(activity, 1f);

    }

    @Override
    public void onClick(View v) {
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
        // Runs after super.show(), so full width, content height and bottom gravity are reapplied
        // on every show.
        configureWindow();
        WindowAlphaUtil.setWindowAlpha(activity, 0.5f);
    }


    public interface OnOptionClickListener {
        void onOptionClick(int  id);
    }
}
