/*
 * Shows a centered consent popup that cannot be closed by tapping outside or pressing back, so the
 * user must press the disagree button (listener1) or the agree button (listener2). Once the popup
 * is shown, its text view is filled with styled text built from five string resources: an intro, a
 * clickable agreement link, a joining phrase, a clickable privacy-policy link and a closing part.
 * Each link opens PromoteWebActivity with its own page and the shared title resource. The most
 * recent popup is kept in the static dialog field.
 */
package app.filter.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valtatra.appops.views.web.PromoteWebActivity;
import com.immotor.appops.R;

import razerdp.basepopup.QuickPopupConfig;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.widget.QuickPopup;

public class PrivacyDialog {

    public static QuickPopup dialog;

    /**
     * Returns the popup built by the last show call, or null before the first call.
     */
    public static QuickPopup getDialog() {
        return dialog != null ? dialog : null;
    }

    public static void show(Context context, View.OnClickListener listener1, View.OnClickListener listener2) {
        QuickPopupBuilder builder = QuickPopupBuilder.with(context);
        builder.contentView(R.layout.dialog_user_protocol_and_privacy_policy);

        QuickPopupConfig config = new QuickPopupConfig();
        config.gravity(Gravity.CENTER);
        config.outSideDismiss(false);
        config.backpressEnable(false);
        config.alignBackground(false);
        config.withClick(R.id.tvDisagree, listener1);
        config.withClick(R.id.tvAgree, listener2);

        builder.config(config);

        dialog = builder.build();
        dialog.showPopupWindow();
        TextView tvContent = dialog.getContentView().findViewById(R.id.tvContent);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String string1 = context.getString(R.string.dialog_user_protocol_and_privacy_policy_content_1);
        ssb.append(string1);
        ForegroundColorSpan csColor1 = new ForegroundColorSpan(Color.parseColor("#7B7E90"));
        // This span's end is inclusive, so it grows over every segment appended after it and ends
        // up covering the whole text. The link segments also set their own orange, underline-free
        // paint in updateDrawState.
        ssb.setSpan(csColor1, 0, ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableString spannableString2 = new SpannableString(context.getString(R.string.dialog_user_protocol_and_privacy_policy_content_protocol));
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                context.startActivity(PromoteWebActivity.createIntent(context, "https://agreements.example/agreement/assistant-use.html", context.getString(R.string.dialog_user_protocol_and_privacy_policy_protocol_title), "", false));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FF6B01"));
                ds.setUnderlineText(false);
            }
        };
        // Exclusive bounds keep the link from spreading onto text appended right after it.
        spannableString2.setSpan(clickableSpan2, 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(spannableString2);

        SpannableString spannableString3 = new SpannableString(context.getString(R.string.dialog_user_protocol_and_privacy_policy_content_conjunction));
        ssb.append(spannableString3);

        SpannableString spannableString4 = new SpannableString(context.getString(R.string.dialog_user_protocol_and_privacy_policy_content_policy));
        ClickableSpan clickableSpan4 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                context.startActivity(PromoteWebActivity.createIntent(context, "https://agreements.example/agreement/assistant-privacy.html", context.getString(R.string.dialog_user_protocol_and_privacy_policy_protocol_title), "", false));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FF6B01"));
                ds.setUnderlineText(false);
            }
        };
        spannableString4.setSpan(clickableSpan4, 0, spannableString4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(spannableString4);

        SpannableString spannableString6 = new SpannableString(context.getString(R.string.dialog_user_protocol_and_privacy_policy_content_2));
        ssb.append(spannableString6);

        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it, the links
        // would not respond to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(ssb);
    }
}
