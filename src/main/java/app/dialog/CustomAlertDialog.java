/*
 * Builds a fixed-width alert from one layout holding a title, a message, an optional close icon
 * and two button sets: a lone acknowledge button or a cancel/confirm pair. Callers fill the
 * Builder with text and listeners and then call create(). create() chooses which parts are visible
 * from which listeners are set, and wires each view to a private handler that forwards to its
 * listener. None of the handlers dismisses the dialog, so each listener must close it itself.
 * show() then fixes the width.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.immotor.appops.R;

import app.config.util.DimenUtils;

public class CustomAlertDialog extends Dialog {

    public CustomAlertDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        // Width is set after super.show() to 267 dp, converted to pixels by DimenUtils. The other
        // window attributes are left as they are.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = DimenUtils.dp2px(getContext(), 267f);
        window.setAttributes(p);
    }

    public static class Builder {
        public String title;
        public String message;
        public Context context;
        public String negativeText;
        public String positiveText;
        public String neutralText;
        /**
         * Colour resource for the cancel button's text, not the message; 0 keeps the layout
         * colour. Like neutralText, it has no setter and is assigned through the public field.
         */
        public int messageColorRes = 0;
        public DialogInterface.OnClickListener negativeListener;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener neutralListener;
        public DialogInterface.OnClickListener cancelListener;

        /**
         * Only feeds setCanceledOnTouchOutside in create(). It is false by default, so outside
         * taps keep the dialog open unless setCancelable(true) was called.
         */
        public boolean cancelable;//背景是否可点击消失

        public Builder(Context context) {
            this.context = context;
        }


        // 关闭按钮
        private void onCancelIconClick(CustomAlertDialog dialog, View view) {
            // Reached only when cancelListener is set, because the close icon gets its click
            // handler only then. The listener receives BUTTON_NEUTRAL, the same code the single
            // acknowledge button sends.
            cancelListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);

        }

        // 只有一个按钮，适用于只有说明作用的弹窗
        private void onNeutralClick(CustomAlertDialog dialog, View view) {
            neutralListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
        }

        //有两个按钮（positive） 与（negative）
        // 确认
        private void onPositiveClick(CustomAlertDialog dialog, View view) {
            // Like the other handlers, this runs only when its listener was set, because create()
            // attaches the click handler under the same null check.
            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        }

        // 取消
        private void onNegativeClick(CustomAlertDialog dialog, View view) {
            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        }

        public CustomAlertDialog create() {
            CustomAlertDialog dialog = new CustomAlertDialog(context, R.style.CustomDialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 引用布局文件
            View layout = inflater.inflate(R.layout.dialog_custom_for_app, null);

            TextView titleTv = layout.findViewById(R.id.tvDialogTitle);
            ImageView cancelIcon = layout.findViewById(R.id.ivDialogCancel);

            TextView messageTv = layout.findViewById(R.id.tvDialogMessage);
            //两种样式的按钮
            TextView tvDialogIKnow = layout.findViewById(R.id.tvDialogIKnow);
            TextView tvDialogCancel = layout.findViewById(R.id.tvDialogCancel);
            TextView tvDialogConfirm = layout.findViewById(R.id.tvDialogConfirm);

            Group g_only_I_know = layout.findViewById(R.id.gGroupDialogForIKnowToHide);
            Group g_two_btn = layout.findViewById(R.id.gGroupDialogForTwoBtnToHide);

            //文字信息，点击监听，背景是否可点击消失

            //设置文本内容
            messageTv.setText(message);
            //文字居中展示：如果只有一行文字，使用居中显示
            messageTv.post(new Runnable() {
                @Override
                public void run() {
                    // Posted because getLineCount() returns 0 until the TextView has been laid
                    // out. Once it has, a message that fits on one line is centred, while two or
                    // more lines keep the layout's gravity.
                    if (messageTv != null && messageTv.getLineCount() == 1) {
                        messageTv.setGravity(Gravity.CENTER);
                    }
                }
            });

            //设置标题
            if (TextUtils.isEmpty(title)) {
                // A null or empty title hides the title view entirely instead of leaving a blank
                // row.
                titleTv.setVisibility(View.GONE);
            } else {
                titleTv.setText(title);
                titleTv.setVisibility(View.VISIBLE);
            }

            //关闭图标：设置了关闭监听才显示
            if (cancelListener == null) {
                cancelIcon.setVisibility(View.GONE);
            } else {
                cancelIcon.setVisibility(View.VISIBLE);
                cancelIcon.setOnClickListener(view -> {
                    onCancelIconClick(dialog, view);
                });
            }

            //具体按钮样式是哪种
            if (neutralListener == null) {//没有设置这个点击监听，表示此弹窗只有取消和确认，为两个按钮的 样式
                // With no neutral listener the two-button pair is shown even if the positive or
                // negative listener is also null. Such a button keeps its layout text and does
                // nothing when tapped.
                g_only_I_know.setVisibility(View.GONE);
                g_two_btn.setVisibility(View.VISIBLE);
            }else {//单独的说明弹窗
                // neutralText has no setter, so the layout's own text stays unless the field is
                // assigned directly.
                if (!TextUtils.isEmpty(neutralText)) {
                    tvDialogIKnow.setText(neutralText);
                }
                g_only_I_know.setVisibility(View.VISIBLE);
                g_two_btn.setVisibility(View.GONE);
                //点击的按钮及其监听
                tvDialogIKnow.setOnClickListener(view -> {
                    onNeutralClick(dialog,view);
                });
            }

            //点击的按钮及其监听
            if (positiveListener != null) {
                // setPositiveListener leaves positiveText null, so the layout's default confirm
                // text is kept; only setPositiveButton replaces it.
                if (!TextUtils.isEmpty(positiveText)) {
                    tvDialogConfirm.setText(positiveText);
                }
                tvDialogConfirm.setOnClickListener(view -> {
                    onPositiveClick(dialog, view);
                });
            }

            //设置取消按钮文字的颜色
            if (messageColorRes != 0) {
                // Applied to the cancel button whether or not a negative listener is set.
                tvDialogCancel.setTextColor(context.getResources().getColor(messageColorRes));
            }

            //点击的按钮及其监听
            if (negativeListener != null) {
                if (!TextUtils.isEmpty(negativeText)) {
                    tvDialogCancel.setText(negativeText);
                }
                tvDialogCancel.setOnClickListener((view -> {
                    onNegativeClick(dialog, view);
                }));
            }

            // Only the outside-touch flag is set here; the dialog's own cancelable flag, and with
            // it back-key cancelling, is left alone.
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setContentView(layout);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setNeutralListener(DialogInterface.OnClickListener listener) {
            this.neutralListener = listener;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }


        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            // The string is resolved immediately, so textId must be a valid string resource or
            // getString throws Resources.NotFoundException.
            this.negativeText = context.getResources().getString(textId);
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeListener(DialogInterface.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            this.positiveText = context.getResources().getString(textId);
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveListener(DialogInterface.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }


    }
}
