/*
 * Bottom sheet holding a calendar with previous/next arrows, a month header and cancel and confirm
 * buttons. Every tap, the arrows included, is first passed to the OnOptionClickListener as a view
 * id. The dialog then closes only for cancel or confirm; otherwise it moves the calendar one page
 * and rewrites the header. Unlike the other sheets in this package, it leaves the host window's
 * alpha alone.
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
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.immotor.appops.R;

import app.util.TimeUtils;
import app.map.util.ClickGuard;

public class SelectDayRecordDialog extends Dialog implements View.OnClickListener {
    public OnOptionClickListener listener;
    public CalendarView calendarView;
    public TextView selectedDayText;
    public SelectDayRecordDialog(Context context) {
        super(context, R.style.ShareBottomDialogs);
        Activity activity = (Activity) context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(createContentView());
    }


    public View createContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.select_day_record_bottom_dialog_layout, null);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        contentView.findViewById(R.id.tv_sure).setOnClickListener(this);
        contentView.findViewById(R.id.img_pre).setOnClickListener(this);
        contentView.findViewById(R.id.img_next).setOnClickListener(this);
        // Kept in fields because onClick scrolls the calendar and rewrites the header long after
        // inflation.
        calendarView = contentView.findViewById(R.id.calendarView);
        selectedDayText = contentView.findViewById(R.id.tv_select_day);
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
    }


    @Override
    public void onClick(View v) {
        // A rapid repeat tap is dropped before the listener or any calendar action sees it.
        if (ClickGuard.isRapidClick()) {
            return;
        }
        final int id = v.getId();
        if (listener != null) {
            // The listener runs before the dialog acts, so on tv_sure it can read the calendar's
            // selection while the sheet is still showing.
            listener.onOptionClick(id);
        }
        if (id == R.id.tv_cancel || id == R.id.tv_sure) {
            dismiss();
        } else if (id == R.id.img_pre) {
            calendarView.scrollToPre();
            // The header is rebuilt with the pattern yyyy-MM from getSelectedCalendar(), read
            // right after the scroll call.
            selectedDayText.setText(TimeUtils.formatTime("yyyy-MM", calendarView.getSelectedCalendar().getTimeInMillis()));
        } else if (id == R.id.img_next) {
            calendarView.scrollToNext();
            selectedDayText.setText(TimeUtils.formatTime("yyyy-MM", calendarView.getSelectedCalendar().getTimeInMillis()));
        }

    }

    @Override
    public void show() {
        super.show();
        // Only the window layout is applied here. No dimming call is made, which matches
        // dismiss(), since that adds nothing to super.dismiss().
        configureWindow();
    }


    public interface OnOptionClickListener {
        void onOptionClick(int  id);
    }
}
