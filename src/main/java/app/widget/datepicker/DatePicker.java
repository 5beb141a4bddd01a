/*
 * Builds its dialog in code the first time it is shown and reuses it afterwards. Each showing
 * clamps the given time to the min–max range, takes that time's hour and minute for the wheels and
 * its midnight as baseDay, and rebuilds the day list. Wheel scrolls reach onSelect, which updates
 * selectedDay, selectedHour or selectedMinute and reports the text through onDateChanged. Confirm
 * turns those three fields plus baseDay into text and epoch milliseconds for onDateSelected.
 * Setter changes take effect at the next show.
 */
package app.widget.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtatra.appops.custom.timepicker.PickerView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Bottom dialog that picks a time of day, optionally on the next day: columns 当日/次日, hour and
 * minute. The text handed out reads like DateUtils.formatDayTime, e.g. "当日19:00" or "次日07:00".
 * onDateChanged follows the wheels; onDateSelected comes on confirm with the picked moment, counted
 * from the day of the time passed to show.
 */
public class DatePicker implements PickerView.OnSelectListener {

    /**
     * onDateChanged gets only the text after each wheel move and once right after showing.
     * onDateSelected fires only on confirm.
     */
    public interface OnDateSelectListener {
        void onDateSelected(String time, long timeInMillis);

        void onDateChanged(String time);
    }

    public static final String DATE_PATTERN = "yyyy/MM/dd HH:mm:ss";
    public static final String TODAY = "当日";
    public static final String NEXT_DAY = "次日";

    public Context context;
    public OnDateSelectListener listener;
    /**
     * The bounds come from the constructor strings and clamp only the time passed to show. The
     * wheels themselves are never limited, so 次日 can pick a moment past maxCalendar.
     */
    public Calendar minCalendar = Calendar.getInstance();
    public Calendar maxCalendar = Calendar.getInstance();
    /**
     * Midnight of the day the picked time counts from.
     */
    public Calendar baseDay = Calendar.getInstance();
    /**
     * Applies to the hour and minute wheels only. The day wheel never loops.
     */
    public boolean loopScroll = true;
    /**
     * Hiding the hour and minute wheels keeps their values, which still go into the text and the
     * milliseconds.
     */
    public boolean showTime = true;
    /**
     * This is the default for show() only. showWithFlags takes its own flag.
     */
    public boolean showNextDay = false;
    public boolean cancelable = true;

    public Dialog dialog;
    public TextView titleView;
    public PickerView dayPicker;
    public PickerView hourPicker;
    public PickerView minutePicker;
    /**
     * Hours and minutes hold "00".."23" and "00".."59", so a row's index equals its value. That
     * lets setSelected use the number directly and lets onSelect parse the text back.
     */
    public List<String> days = new ArrayList<>();
    public List<String> hours = new ArrayList<>();
    public List<String> minutes = new ArrayList<>();
    public String selectedDay = TODAY;
    public int selectedHour;
    public int selectedMinute;
    public final DecimalFormat twoDigits = new DecimalFormat("00");

    /**
     * minDate and maxDate must match DATE_PATTERN. Text that fails to parse, and null (which makes
     * parse throw NullPointerException), leaves that bound open: the minimum becomes epoch 0 and
     * the maximum Long.MAX_VALUE.
     */
    public DatePicker(Context context, OnDateSelectListener listener, String minDate, String maxDate) {
        this.context = context;
        this.listener = listener;
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
        try {
            minCalendar.setTime(format.parse(minDate));
        } catch (ParseException | NullPointerException e) {
            minCalendar.setTimeInMillis(0);
        }
        try {
            maxCalendar.setTime(format.parse(maxDate));
        } catch (ParseException | NullPointerException e) {
            maxCalendar.setTimeInMillis(Long.MAX_VALUE);
        }
        // These lists are filled once here and never change, unlike days, which is rebuilt on
        // every show.
        for (int i = 0; i < 24; i++) {
            hours.add(twoDigits.format(i));
        }
        for (int i = 0; i < 60; i++) {
            minutes.add(twoDigits.format(i));
        }
    }

    public void setLoopScroll(boolean loopScroll) {
        this.loopScroll = loopScroll;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public void setShowNextDay(boolean showNextDay) {
        this.showNextDay = showNextDay;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * Uses the showNextDay setting to decide whether 次日 is offered, and always preselects 当日.
     */
    public void show(long timeInMillis, String title) {
        showWithFlags(timeInMillis, title, showNextDay, false);
    }

    /**
     * withNextDay offers the 次日 choice for this showing; nextDay preselects it. The hour and
     * minute come from timeInMillis, kept within the min and max dates.
     */
    public void showWithFlags(long timeInMillis, String title, boolean withNextDay, boolean nextDay) {
        // Clamps the time into the min–max range. A time before minCalendar, for example, shows
        // minCalendar's hour and minute and counts from its day.
        long time = Math.max(minCalendar.getTimeInMillis(), Math.min(maxCalendar.getTimeInMillis(), timeInMillis));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
        selectedMinute = calendar.get(Calendar.MINUTE);
        // baseDay is cut to midnight of the clamped time, so getTimeInMillis gets zero seconds and
        // milliseconds without setting them itself.
        baseDay.setTimeInMillis(time);
        baseDay.set(Calendar.HOUR_OF_DAY, 0);
        baseDay.set(Calendar.MINUTE, 0);
        baseDay.set(Calendar.SECOND, 0);
        baseDay.set(Calendar.MILLISECOND, 0);

        days.clear();
        days.add(TODAY);
        // 次日 is added when it is preselected even if it was not offered, so indexOf below never
        // returns -1.
        if (withNextDay || nextDay) {
            days.add(NEXT_DAY);
        }
        selectedDay = nextDay ? NEXT_DAY : TODAY;

        // The views are created once and survive later shows; only their data and selection are
        // reset below.
        if (dialog == null) {
            createDialog();
        }
        titleView.setText(title);
        // cancelable is reapplied on every show, covering both the back key and a touch outside
        // the dialog.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);

        dayPicker.setCanScrollLoop(false);
        // With only 当日 in the list, the day wheel is frozen.
        dayPicker.setCanScroll(days.size() > 1);
        dayPicker.setDataList(days);
        dayPicker.setSelected(days.indexOf(selectedDay));
        hourPicker.setCanScrollLoop(loopScroll);
        hourPicker.setDataList(hours);
        hourPicker.setSelected(selectedHour);
        minutePicker.setCanScrollLoop(loopScroll);
        minutePicker.setDataList(minutes);
        minutePicker.setSelected(selectedMinute);
        hourPicker.setVisibility(showTime ? View.VISIBLE : View.GONE);
        minutePicker.setVisibility(showTime ? View.VISIBLE : View.GONE);

        dialog.show();
        // Runs after show so the listener immediately gets the starting text, for example
        // "当日19:05" for a time of 19:05.
        notifyChanged();
    }

    public void dismiss() {
        // Safe to call before the first show or when already hidden; then it does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public String getTimeText() {
        // Joins the day label with a two-digit hour and minute, so 当日, 7 and 5 give "当日07:05".
        return selectedDay + twoDigits.format(selectedHour) + ":" + twoDigits.format(selectedMinute);
    }

    public long getTimeInMillis() {
        // Works on a clone so baseDay stays at midnight for later calls. 次日 adds one calendar day,
        // and Calendar carries month and year ends. A show time of 22:00 with 次日07:30 picked
        // therefore gives 07:30 on the following day.
        Calendar calendar = (Calendar) baseDay.clone();
        if (NEXT_DAY.equals(selectedDay)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        calendar.set(Calendar.HOUR_OF_DAY, selectedHour);
        calendar.set(Calendar.MINUTE, selectedMinute);
        return calendar.getTimeInMillis();
    }

    /**
     * Tells the wheels apart by view identity. A view that is none of the three changes no field
     * but still triggers a notification.
     */
    @Override
    public void onSelect(View view, String selected) {
        if (view == dayPicker) {
            selectedDay = selected;
        } else if (view == hourPicker) {
            // Wheel text is two-digit, so "07" parses to 7. Hour and minute text always comes from
            // the fixed lists, so it parses.
            selectedHour = Integer.parseInt(selected);
        } else if (view == minutePicker) {
            selectedMinute = Integer.parseInt(selected);
        }
        notifyChanged();
    }

    public void notifyChanged() {
        if (listener != null) {
            listener.onDateChanged(getTimeText());
        }
    }

    /**
     * Converts density-independent pixels to pixels for this context's screen, cutting the
     * fraction off.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Called only from showWithFlags, which then sets the title and the wheel data on the views
     * created here.
     */
    private void createDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(dp(16), dp(12), dp(16), dp(12));
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(Color.parseColor("#999999"));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.parseColor("#282c55"));
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(Color.parseColor("#fb6800"));
        header.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 lets the title take all space between cancel and confirm.
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(header);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        dayPicker = new PickerView(context);
        hourPicker = new PickerView(context);
        minutePicker = new PickerView(context);
        for (PickerView picker : new PickerView[]{dayPicker, hourPicker, minutePicker}) {
            picker.setOnSelectListener(this);
            // Each wheel gets an equal third of the width and a fixed 200dp height.
            wheels.addView(picker, new LinearLayout.LayoutParams(0, dp(200), 1f));
        }
        root.addView(wheels);

        cancel.setOnClickListener(v -> dialog.dismiss());
        // Confirm reports before dismissing; cancel only dismisses, so onDateSelected never fires
        // for it.
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDateSelected(getTimeText(), getTimeInMillis());
            }
            dialog.dismiss();
        });

        dialog.setContentView(root);
        // Docks the dialog at the bottom at full screen width. getWindow() can be null, hence the
        // check.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
