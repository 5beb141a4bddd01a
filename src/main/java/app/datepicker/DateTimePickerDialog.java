/*
 * Bottom-anchored dialog with six wheels, year down to second, for choosing a start and then an
 * end time between the constructor's earliest and latest bounds. selectedCalendar holds the
 * current choice. Moving a wheel writes that field and starts a cascade through the finer wheels
 * (months, days, hours, minutes, seconds). Each step rebuilds the next list for the bounds, clamps
 * the choice into it and posts the following step after a delay. The confirm button works in two
 * steps, and the callback receives both times joined by a dash.
 */
package app.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valtatra.appops.custom.timepicker.PickerView;
import com.immotor.appops.R;

import app.util.TimeUtils;
import app.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateTimePickerDialog implements View.OnClickListener, PickerView.OnSelectListener {
    public Context context;
    public Dialog dialog;
    public OnDateSelectedListener callback;
    /**
     * Set only after a constructor accepts its arguments and builds the dialog; isAvailable gates
     * every public setter and show on it.
     */
    public boolean initialized;

    public PickerView yearPicker;
    public PickerView monthPicker;
    public PickerView dayPicker;
    public PickerView hourPicker;
    public PickerView minutePicker;
    public PickerView secondPicker;
    public TextView hourUnit;
    public TextView minuteUnit;
    public Calendar startCalendar;
    /**
     * The current choice, changed by the wheels, by setSelectedTime and by the clamping in each
     * update step; initRange starts it at the earliest bound.
     */
    public Calendar selectedCalendar;
    public Calendar endCalendar;
    /**
     * Calendar fields of the two bounds, cached by initRange with months made 1-based; the update
     * methods compare the selection against these to pick each list's range.
     */
    public int startYear;
    public int startMonth;
    public int startDay;
    public int startHour;
    public int startMinute;
    public int startSecond;
    public int endYear;
    public int endMonth;
    public int endDay;
    public int endHour;
    public int endMinute;
    public int endSecond;
    /**
     * Items shown by each wheel, rebuilt in place. A wheel's selected index is the field value
     * minus the list's first value, so list order must stay ascending and contiguous.
     */
    public List<String> years = new ArrayList<>();
    public List<String> months = new ArrayList<>();
    public List<String> days = new ArrayList<>();
    public List<String> hours = new ArrayList<>();
    public List<String> minutes = new ArrayList<>();
    public List<String> seconds = new ArrayList<>();
    /**
     * Zero-pads to two digits, e.g. 5 becomes "05", for every list except years.
     */
    public DecimalFormat dateFormat = new DecimalFormat("00");
    // bit 1: hour, bit 2: minute, bit 4: second
    public int displayFlags = 7;
    public TextView titleView;
    public TextView subTitleView;
    public TextView confirmView;
    /**
     * Holds "start-" after the first confirm and gets the end time appended by the second; show
     * empties it.
     */
    public StringBuilder resultBuilder = new StringBuilder();
    /**
     * Start time recorded by the first confirm; the second confirm must be strictly later than it.
     */
    public long lastSelectedMillis;
    private CharSequence initialSubTitle;
    private CharSequence initialConfirmText;

    /**
     * Both strings are parsed with the "yyyy/MM/dd HH:mm:ss" pattern. Unparseable text becomes 0,
     * which fails the 0 < earliest check in the other constructor and leaves the dialog
     * unavailable.
     */
    public DateTimePickerDialog(Context context, OnDateSelectedListener callback, String earliest, String latest) {
        this(context, callback, DateFormatUtils.parseMillisWithPattern(earliest, true), DateFormatUtils.parseMillisWithPattern(latest, true));
    }

    /**
     * Builds the dialog only when context and callback are non-null and 0 < earliest < latest;
     * otherwise initialized stays false and later calls do nothing. initDialog must run before
     * initRange because fillLists writes into the picker views it looks up.
     */
    public DateTimePickerDialog(Context context, OnDateSelectedListener callback, long earliest, long latest) {
        initialized = false;
        if (context != null && callback != null && 0L < earliest && earliest < latest) {
            this.context = context;
            this.callback = callback;
            this.startCalendar = Calendar.getInstance();
            this.startCalendar.setTimeInMillis(earliest);
            this.endCalendar = Calendar.getInstance();
            this.endCalendar.setTimeInMillis(latest);
            this.selectedCalendar = Calendar.getInstance();
            this.initDialog();
            this.initRange();
            this.initialized = true;
        }

    }

    public final boolean isAvailable() {
        return this.initialized && this.dialog != null;
    }

    /**
     * Limits value to [min, max]; e.g. clamp(31, 1, 29) returns 29 and clamp(0, 1, 29) returns 1.
     */
    public final int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        } else {
            return value > max ? max : value;
        }
    }

    /**
     * The Calendar field numbers 1, 2, 5, 11, 12 and 13 are YEAR, MONTH (0-based, hence the +1),
     * DAY_OF_MONTH, HOUR_OF_DAY, MINUTE and SECOND.
     */
    public final void initRange() {
        this.selectedCalendar.setTimeInMillis(this.startCalendar.getTimeInMillis());
        this.startYear = this.startCalendar.get(1);
        this.startMonth = this.startCalendar.get(2) + 1;
        this.startDay = this.startCalendar.get(5);
        this.startHour = this.startCalendar.get(11);
        this.startMinute = this.startCalendar.get(12);
        this.startSecond = this.startCalendar.get(13);
        this.endYear = this.endCalendar.get(1);
        this.endMonth = this.endCalendar.get(2) + 1;
        this.endDay = this.endCalendar.get(5);
        this.endHour = this.endCalendar.get(11);
        this.endMinute = this.endCalendar.get(12);
        this.endSecond = this.endCalendar.get(13);
        // The if-chain below tests these flags from coarsest to finest, so the first field where
        // the bounds differ sets the upper limits of the initial month, day and time lists.
        boolean startDiffEndYear = this.startYear != this.endYear;
        boolean startDiffEndMonth = !startDiffEndYear && this.startMonth != this.endMonth;
        boolean startDiffEndAndDay = !startDiffEndMonth && this.startDay != this.endDay;
        boolean startDiffEndHour = !startDiffEndAndDay && this.startHour != this.endHour;
        boolean startDiffEndMinute = !startDiffEndHour && this.startMinute != this.endMinute;
        boolean startDiffEndSecond = !startDiffEndHour && this.startSecond != this.endSecond;
        int endMonth;
        int endDay;
        int endHour;
        int endMinute;
        int endSecond;
        // Example: start 2023/11/20 08:30:00 and end 2024/02/10. The years differ, so months run
        // 11..12, days 20..30 (the last day of the start month), hours 08..23, and minutes and
        // seconds run up to 59. Each list begins at the start value because the selection starts
        // at the earliest bound.
        if (startDiffEndYear) {
            endMonth = 12;
            endDay = this.startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            endHour = 23;
            endMinute = 59;
            endSecond = 59;
        } else if (startDiffEndMonth) {
            endMonth = this.endMonth;
            endDay = this.startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            endHour = 23;
            endMinute = 59;
            endSecond = 59;
        } else if (startDiffEndAndDay) {
            endMonth = this.endMonth;
            endDay = this.endDay;
            endHour = 23;
            endMinute = 59;
            endSecond = 59;
        } else if (startDiffEndHour) {
            endMonth = this.endMonth;
            endDay = this.endDay;
            endHour = this.endHour;
            endMinute = 59;
            endSecond = 59;
        } else if (!startDiffEndMinute && !startDiffEndSecond) {
            return;
        } else {
            endMonth = this.endMonth;
            endDay = this.endDay;
            endHour = this.endHour;
            endMinute = this.endMinute;
            endSecond = this.endSecond;
        }
        this.fillLists(endMonth, endDay, endHour, endMinute, endSecond);
    }

    /**
     * Years always span startYear..endYear, and months and days run from the start values up to
     * the given limits. A time field gets a full range only while its displayFlags bit is set;
     * otherwise it holds just the start value. Every wheel then selects index 0, matching
     * selectedCalendar at the earliest bound.
     */
    public final void fillLists(int endMonth, int endDay, int endHour, int endMinute, int endSecond) {
        int i;
        for (i = this.startYear; i <= this.endYear; ++i) {
            this.years.add(String.valueOf(i));
        }
        i = this.startMonth;

        int day;
        // day is reused here as the month upper bound before being reused again for days.
        for (day = endMonth; i <= day; ++i) {
            this.months.add(this.dateFormat.format((long) i));
        }
        i = this.startDay;
        day = endDay;
        while (i <= day) {
            this.days.add(this.dateFormat.format((long) i));
            ++i;
        }
        //时分秒格式化
        int hour;
        int minute;
        int second;
        if ((this.displayFlags & 1) == 1) {
            for (hour = this.startHour; hour <= endHour; ++hour) {
                this.hours.add(this.dateFormat.format((long) hour));
            }
        } else {
            this.hours.add(this.dateFormat.format((long) this.startHour));
        }

        if ((this.displayFlags & 2) == 2) {
            for (minute = this.startMinute; minute <= endMinute; ++minute) {
                this.minutes.add(this.dateFormat.format((long) minute));
            }
        } else {
            this.minutes.add(this.dateFormat.format((long) this.startMinute));
        }

        if ((this.displayFlags & 4) == 4) {
            for (second = this.startSecond; second <= endSecond; ++second) {
                this.seconds.add(this.dateFormat.format((long) second));
            }
        } else {
            this.seconds.add(this.dateFormat.format((long) this.startSecond));
        }


        this.yearPicker.setDataList(this.years);
        this.yearPicker.setSelected(0);
        this.monthPicker.setDataList(this.months);
        this.monthPicker.setSelected(0);

        this.dayPicker.setDataList(this.days);
        this.dayPicker.setSelected(0);

        this.hourPicker.setDataList(this.hours);
        this.hourPicker.setSelected(0);

        this.minutePicker.setDataList(this.minutes);
        this.minutePicker.setSelected(0);

        this.secondPicker.setDataList(this.seconds);
        this.secondPicker.setSelected(0);

        // Locks every wheel that ended up with a single item.
        this.updateScrollStates();
    }

    /**
     * XOR toggles each given bit, so starting from 7, setDisplayFlags(1, 2, 4) gives 0, and
     * passing the same bit twice restores it. A call with no arguments resets to 7.
     */
    public final void setDisplayFlags(Integer... flags) {
        if (flags != null && flags.length != 0) {
            Integer[] flagArray = flags;
            int length = flags.length;
            for (int index = 0; index < length; ++index) {
                int flag = flagArray[index];
                this.displayFlags ^= flag;
            }
        } else {
            this.displayFlags = 7;
        }

    }

    /**
     * Builds the dialog from its style and layout. Feature 1 is Window.FEATURE_NO_TITLE, which
     * must be requested before setContentView. The window is pinned to the bottom at full width.
     */
    public final void initDialog() {
        this.dialog = new Dialog(this.context, R.style.date_picker_dialog);
        this.dialog.requestWindowFeature(1);
        this.dialog.setContentView(R.layout.dialog_date_picker);
        Window window = this.dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        // All four buttons route to onClick, which tells them apart by view id.
        this.dialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        this.dialog.findViewById(R.id.tv_next_step).setOnClickListener(this);
        this.dialog.findViewById(R.id.tv_last_step).setOnClickListener(this);
        this.dialog.findViewById(R.id.tv_confirm).setOnClickListener(this);
        this.titleView = (TextView) this.dialog.findViewById(R.id.tvTitle);
        this.subTitleView = (TextView) this.dialog.findViewById(R.id.tvSubTitle);
        this.confirmView = (TextView) this.dialog.findViewById(R.id.tv_confirm);
        // The initial subtitle and confirm text are saved so show can undo the switch onConfirm
        // makes for the end-time step.
        this.initialSubTitle = this.subTitleView.getText();
        this.initialConfirmText = this.confirmView.getText();
        TextView yearUnit = (TextView) this.dialog.findViewById(R.id.tvYearUnit);
        TextView monthUnit = (TextView) this.dialog.findViewById(R.id.tvMonthUnit);
        this.hourUnit = (TextView) this.dialog.findViewById(R.id.tv_hour_unit);
        this.minuteUnit = (TextView) this.dialog.findViewById(R.id.tv_minute_unit);
        this.yearPicker = (PickerView) this.dialog.findViewById(R.id.dpv_year);
        this.yearPicker.setOnSelectListener(this);
        this.monthPicker = (PickerView) this.dialog.findViewById(R.id.dpv_month);
        this.monthPicker.setOnSelectListener(this);
        this.dayPicker = (PickerView) this.dialog.findViewById(R.id.dpv_day);
        this.dayPicker.setOnSelectListener(this);
        this.hourPicker = (PickerView) this.dialog.findViewById(R.id.dpv_hour);
        this.hourPicker.setOnSelectListener(this);
        this.minutePicker = (PickerView) this.dialog.findViewById(R.id.dpv_minute);
        this.minutePicker.setOnSelectListener(this);
        this.secondPicker = (PickerView) this.dialog.findViewById(R.id.dpv_second);
        this.secondPicker.setOnSelectListener(this);
    }

    /**
     * Wheel text is parsed as an int, and non-numeric or empty text is ignored. Each wheel writes
     * its own field and then rebuilds the next finer wheel, which carries the cascade on down to
     * seconds.
     */
    @Override
    public void onSelect(View view, String selected) {
        if (view != null && !TextUtils.isEmpty(selected)) {
            int value;
            try {
                value = Integer.parseInt(selected);
            } catch (Throwable e) {
                return;
            }

            int id = view.getId();
            if (id == R.id.dpv_year) {
                this.selectedCalendar.set(1, value);
                // 100 ms passes between each cascading step.
                this.updateMonths(true, 100L);
            } else if (id == R.id.dpv_month) {
                int month = this.selectedCalendar.get(2) + 1;
                // Uses add by the difference rather than set, because adding months clamps the day
                // to the new month's length (Jan 31 plus one month gives the last day of February)
                // instead of rolling over into the following month.
                this.selectedCalendar.add(2, value - month);
                this.updateDays(true, 100L);
            } else if (id == R.id.dpv_day) {
                this.selectedCalendar.set(5, value);
                this.updateHours(true, 100L);
            } else if (id == R.id.dpv_hour) {
                this.selectedCalendar.set(11, value);
                this.updateMinutes(true, 100L);
            } else if (id == R.id.dpv_minute) {
                this.selectedCalendar.set(12, value);
                this.updateSeconds(true, 100L);
            } else if (id == R.id.dpv_second) {
                this.selectedCalendar.set(13, value);
            }

        }
    }


    /**
     * Chooses the day range: bounds in the same month give startDay..endDay; a selection in the
     * start month gives startDay..month end; in the end month, 1..endDay; otherwise 1..month end.
     * Example: selecting Feb 2024 with day 31 gives 1..29, so the day clamps to 29 and index 28 is
     * selected.
     */
    public final void updateDays(final boolean animate, final long delay) {
        int year = this.selectedCalendar.get(Calendar.YEAR);
        int month = this.selectedCalendar.get(Calendar.MONTH) + 1;
        int minDay;
        int theDay;
        if (this.startYear == this.endYear && this.startMonth == this.endMonth) {
            minDay = this.startDay;
            theDay = this.endDay;
        } else if (year == this.startYear && month == this.startMonth) {
            minDay = this.startDay;
            theDay = this.selectedCalendar.getActualMaximum(5);
        } else if (year == this.endYear && month == this.endMonth) {
            minDay = 1;
            theDay = this.endDay;
        } else {
            minDay = 1;
            theDay = this.selectedCalendar.getActualMaximum(5);
        }

        this.days.clear();

        for (int day = minDay; day <= theDay; ++day) {
            this.days.add(this.dateFormat.format((long) day));
        }

        this.dayPicker.setDataList(this.days);
        int day = this.selectedCalendar.get(Calendar.DAY_OF_MONTH);
        day = this.clamp(day, minDay, theDay);
        this.selectedCalendar.set(5, day);
        // The index is offset by minDay because the list starts at minDay, not at 1.
        this.dayPicker.setSelected(day - minDay);
        if (animate) {
            this.dayPicker.startAnim();
        }

        // Posting through the view's handler runs the hour step on the UI thread delay ms later,
        // spacing each wheel's refresh after the previous one.
        this.dayPicker.postDelayed(new Runnable() {
            @Override
            public void run() {
                DateTimePickerDialog.delayUpdateHours(DateTimePickerDialog.this, animate, delay);
            }
        }, delay);
    }

    /**
     * Static forwarder called from the posted Runnable.
     */
    public static void delayUpdateHours(DateTimePickerDialog dateTimePick, boolean animate, long delay) {
        dateTimePick.updateHours(animate, delay);
    }

    /**
     * Picks the hour range the same way at day granularity, with 23 as the full-day limit. While
     * the hour bit is cleared, the list and the selected hour are left as they are, but the
     * cascade still goes on to minutes.
     */
    public final void updateHours(final boolean animate, final long delay) {
        if ((this.displayFlags & 1) == 1) {
            int year = this.selectedCalendar.get(Calendar.YEAR);
            int month = this.selectedCalendar.get(Calendar.MONTH) + 1;
            int day = this.selectedCalendar.get(Calendar.DAY_OF_MONTH);
            int minHour;
            int theHour;
            if (this.startYear == this.endYear && this.startMonth == this.endMonth && this.startDay == this.endDay) {
                minHour = this.startHour;
                theHour = this.endHour;
            } else if (year == this.startYear && month == this.startMonth && day == this.startDay) {
                minHour = this.startHour;
                theHour = 23;
            } else if (year == this.endYear && month == this.endMonth && day == this.endDay) {
                minHour = 0;
                theHour = this.endHour;
            } else {
                minHour = 0;
                theHour = 23;
            }

            this.hours.clear();

            for (int hour = minHour; hour <= theHour; ++hour) {
                this.hours.add(this.dateFormat.format((long) hour));
            }

            this.hourPicker.setDataList(this.hours);
            int hour = this.selectedCalendar.get(Calendar.HOUR_OF_DAY);
            hour = this.clamp(hour, minHour, theHour);
            this.selectedCalendar.set(11, hour);
            this.hourPicker.setSelected(hour - minHour);
            if (animate) {
                this.hourPicker.startAnim();
            }
        }

        this.hourPicker.postDelayed(new Runnable() {
            @Override
            public void run() {
                DateTimePickerDialog.delayUpdateMinutes(DateTimePickerDialog.this, animate, delay);
            }
        }, delay);
    }

    public static void delayUpdateMinutes(DateTimePickerDialog dateTimePick, boolean animate, long delay) {
        dateTimePick.updateMinutes(animate, delay);
    }

    /**
     * Picks the minute range at hour granularity, with 59 as the limit. While the minute bit is
     * cleared, nothing changes here, but the seconds step is still posted.
     */
    public final void updateMinutes(final boolean animate, final long delay) {
        if ((this.displayFlags & 2) == 2) {
            int year = this.selectedCalendar.get(Calendar.YEAR);
            int month = this.selectedCalendar.get(Calendar.MONTH) + 1;
            int day = this.selectedCalendar.get(Calendar.DAY_OF_MONTH);
            int hour = this.selectedCalendar.get(Calendar.HOUR_OF_DAY);
            int minMinute;
            int theMinute;
            if (this.startYear == this.endYear && this.startMonth == this.endMonth && this.startDay == this.endDay && this.startHour == this.endHour) {
                minMinute = this.startMinute;
                theMinute = this.endMinute;
            } else if (year == this.startYear && month == this.startMonth && day == this.startDay && hour == this.startHour) {
                minMinute = this.startMinute;
                theMinute = 59;
            } else if (year == this.endYear && month == this.endMonth && day == this.endDay && hour == this.endHour) {
                minMinute = 0;
                theMinute = this.endMinute;
            } else {
                minMinute = 0;
                theMinute = 59;
            }

            this.minutes.clear();

            for (int minute = minMinute; minute <= theMinute; ++minute) {
                this.minutes.add(this.dateFormat.format((long) minute));
            }

            this.minutePicker.setDataList(this.minutes);
            int minute = this.selectedCalendar.get(Calendar.MINUTE);
            minute = this.clamp(minute, minMinute, theMinute);
            this.selectedCalendar.set(12, minute);
            this.minutePicker.setSelected(minute - minMinute);
            if (animate) {
                this.minutePicker.startAnim();
            }
        }
        this.hourPicker.postDelayed(new Runnable() {
            @Override
            public void run() {
                DateTimePickerDialog.delayUpdateSeconds(DateTimePickerDialog.this, animate, delay);
            }
        }, delay);
    }

    public static void delayUpdateSeconds(DateTimePickerDialog dateTimePick, boolean animate, long delay) {
        dateTimePick.updateSeconds(animate, delay);
    }

    /**
     * This is the last cascade step, with second granularity and nothing posted after it. It ends
     * by refreshing the scroll locks, since any list's size may have changed along the way.
     */
    public final void updateSeconds(final boolean animate, final long delay) {
        if ((this.displayFlags & 4) == 4) {
            int year = this.selectedCalendar.get(Calendar.YEAR);
            int month = this.selectedCalendar.get(Calendar.MONTH) + 1;
            int day = this.selectedCalendar.get(Calendar.DAY_OF_MONTH);
            int hour = this.selectedCalendar.get(Calendar.HOUR_OF_DAY);
            int minute = this.selectedCalendar.get(Calendar.MINUTE);
            int minSecond;
            int theSecond;
            if (this.startYear == this.endYear && this.startMonth == this.endMonth && this.startDay == this.endDay && this.startHour == this.endHour && this.startMinute == this.endMinute) {
                minSecond = this.startSecond;
                theSecond = this.endSecond;
            } else if (year == this.startYear && month == this.startMonth && day == this.startDay && hour == this.startHour && minute == this.startMinute) {
                minSecond = this.startSecond;
                theSecond = 59;
            } else if (year == this.endYear && month == this.endMonth && day == this.endDay && hour == this.endHour && minute == this.endMinute) {
                minSecond = 0;
                theSecond = this.endSecond;
            } else {
                minSecond = 0;
                theSecond = 59;
            }

            this.seconds.clear();

            for (int second = minSecond; second <= theSecond; ++second) {
                this.seconds.add(this.dateFormat.format((long) second));
            }

            this.secondPicker.setDataList(this.seconds);
            int second = this.selectedCalendar.get(Calendar.SECOND);
            second = this.clamp(second, minSecond, theSecond);
            this.selectedCalendar.set(13, second);
            this.secondPicker.setSelected(second - minSecond);
            if (animate) {
                this.secondPicker.startAnim();
            }
        }

        this.updateScrollStates();
    }

    /**
     * A wheel scrolls only when it has more than one item, and a time wheel also needs its
     * displayFlags bit set.
     */
    public final void updateScrollStates() {
        this.yearPicker.setCanScroll(this.years.size() > 1);
        this.monthPicker.setCanScroll(this.months.size() > 1);
        this.dayPicker.setCanScroll(this.days.size() > 1);
        this.hourPicker.setCanScroll(this.hours.size() > 1 && (this.displayFlags & 1) == 1);
        this.minutePicker.setCanScroll(this.minutes.size() > 1 && (this.displayFlags & 2) == 2);
        this.secondPicker.setCanScroll(this.seconds.size() > 1 && (this.displayFlags & 4) == 4);
    }

    public static void delayUpdateDays(DateTimePickerDialog dateTimePick, boolean animate, long delay) {
        dateTimePick.updateDays(animate, delay);
    }

    /**
     * Month range: bounds in the same year give startMonth..endMonth; the start year gives
     * startMonth..12; the end year gives 1..endMonth; any other year gives 1..12.
     */
    public final void updateMonths(final boolean animate, final long delay) {
        int year = this.selectedCalendar.get(Calendar.YEAR);
        int minMonth = 1;
        int theMonth = 12;
        if (this.startYear == this.endYear) {
            minMonth = this.startMonth;
            theMonth = this.endMonth;
        } else if (year == this.startYear) {
            minMonth = this.startMonth;
        } else if (year == this.endYear) {
            theMonth = this.endMonth;
        }

        this.months.clear();

        for (int month = minMonth; month <= theMonth; ++month) {
            this.months.add(this.dateFormat.format((long) month));
        }

        this.monthPicker.setDataList(this.months);
        int month = this.selectedCalendar.get(Calendar.MONTH) + 1;
        month = this.clamp(month, minMonth, theMonth);
        // Moves by the difference so the day clamps to the new month. Example: bounds
        // 2023/05..2024/02 and a selection of 2023/11/30 moved to year 2024. Month 11 clamps to 2,
        // and add(MONTH, 2 - 1 - 10 = -9) gives 2024/02/29.
        this.selectedCalendar.add(2, month - 1 - this.selectedCalendar.get(2));
        this.monthPicker.setSelected(month - minMonth);
        if (animate) {
            this.monthPicker.startAnim();
        }

        this.monthPicker.postDelayed(new Runnable() {
            @Override
            public void run() {
                DateTimePickerDialog.delayUpdateDays(DateTimePickerDialog.this, animate, delay);
            }
        }, delay);
    }

    /**
     * Cancel and last-step both close the dialog, and confirm runs onConfirm; the next-step id
     * triggers nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel || id == R.id.tv_last_step) {
            this.dialog.dismiss();
        } else if (id != R.id.tv_next_step && id != R.id.tv_last_step) {
            if (id == R.id.tv_confirm) {
                this.onConfirm();
            }
        }

    }

    /**
     * The step is read from the confirm button's text. If it already shows the save string, this
     * is the end-time step; otherwise it is the start-time step.
     */
    public final void onConfirm() {
        if (this.context.getString(com.immotor.appops.R.string.cabinet_detail_photo_save).equals(this.confirmView.getText().toString())) {
            // selectedCalendar still holds the start time after the first confirm, so an end equal
            // to or earlier than the start shows a toast and keeps the dialog open until the user
            // moves a wheel forward.
            if (this.selectedCalendar.getTimeInMillis() <= this.lastSelectedMillis) {
                ToastUtils.showToast(this.context.getString(com.immotor.appops.R.string.cabinet_detail_time_quantum_set_tip));
                return;
            }
            this.resultBuilder.append(TimeUtils.formatTime("", this.selectedCalendar.getTimeInMillis()));
            if (this.callback != null) {
                this.callback.onDateSelected(this.resultBuilder.toString());
            }

            this.dialog.dismiss();
        } else {
            // First step: the start time is recorded, "start-" is appended, and the subtitle and
            // button text switch to the end-time step.
            this.lastSelectedMillis = this.selectedCalendar.getTimeInMillis();
            this.resultBuilder.append(TimeUtils.formatTime("", this.selectedCalendar.getTimeInMillis()));
            resultBuilder.append("-");
            this.subTitleView.setText(this.context.getString(com.immotor.appops.R.string.end_time));
            this.confirmView.setText(this.context.getString(com.immotor.appops.R.string.cabinet_detail_photo_save));

        }
    }

    public void setAnimEnabled(boolean enable) {
        if (this.isAvailable()) {
            this.yearPicker.setCanShowAnim(enable);
            this.monthPicker.setCanShowAnim(enable);
            this.dayPicker.setCanShowAnim(enable);
            this.hourPicker.setCanShowAnim(enable);
            this.minutePicker.setCanShowAnim(enable);
            this.secondPicker.setCanShowAnim(enable);
        }
    }

    /**
     * visible resets the flags to 7 and shows the hour and minute wheels. Hiding XORs bits 1, 2
     * and 4, which turns 7 into 0, and hides them. The minute unit and the seconds wheel are
     * hidden in both cases. New flags reach the lists only on the next cascade, such as the one
     * show starts.
     */
    public void setTimeFieldsVisible(boolean visible) {
        if (this.isAvailable()) {
            if (visible) {
                this.setDisplayFlags();
                this.hourPicker.setVisibility(View.VISIBLE);
                this.hourUnit.setVisibility(View.VISIBLE);
                this.minutePicker.setVisibility(View.VISIBLE);

            } else {
                this.setDisplayFlags(1, 2, 4);
                this.hourPicker.setVisibility(View.GONE);
                this.hourUnit.setVisibility(View.GONE);
                this.minutePicker.setVisibility(View.GONE);
            }
            this.minuteUnit.setVisibility(View.GONE);
            this.secondPicker.setVisibility(View.GONE);
        }
    }

    public void setCancelable(boolean cancelable) {
        if (this.isAvailable()) {
            this.dialog.setCancelable(cancelable);
        }
    }

    /**
     * 循环滚动控制
     */
    public void setScrollLoop(boolean canLoop) {
        if (this.isAvailable()) {
            this.yearPicker.setCanScrollLoop(canLoop);
            this.monthPicker.setCanScrollLoop(canLoop);
            this.dayPicker.setCanScrollLoop(canLoop);
            this.hourPicker.setCanScrollLoop(canLoop);
            this.minutePicker.setCanScrollLoop(canLoop);
            this.secondPicker.setCanScrollLoop(canLoop);
        }
    }

    /**
     * Clamps millis into the bounds, e.g. a time before earliest becomes earliest. It then
     * rebuilds the year list, selects that year and starts the cascade at months, with 100 ms
     * steps when animated and 0 otherwise. It returns false only when the dialog is unavailable.
     */
    public boolean setSelectedTime(long millis, boolean canShowAnim) {
        if (!this.isAvailable()) {
            return false;
        } else {
            if (millis < this.startCalendar.getTimeInMillis()) {
                millis = this.startCalendar.getTimeInMillis();
            } else if (millis > this.endCalendar.getTimeInMillis()) {
                millis = this.endCalendar.getTimeInMillis();
            }

            this.selectedCalendar.setTimeInMillis(millis);
            this.years.clear();

            int year;
            for (year = this.startYear; year <= this.endYear; ++year) {
                this.years.add(String.valueOf(year));
            }

            this.yearPicker.setDataList(this.years);
            this.yearPicker.setSelected(this.selectedCalendar.get(1) - this.startYear);
            this.updateMonths(canShowAnim, canShowAnim ? 100L : 0L);
            return true;
        }
    }

    /**
     * Resets the two-step state (result text, recorded start, subtitle and button text) so every
     * showing begins at the start-time step. The dialog is shown only if the selection was
     * applied, and the posted cascade steps finish after the call returns.
     */
    public void show(long millis, String title) {
        if (this.isAvailable()) {
            this.titleView.setText(title);
            this.resultBuilder.setLength(0);
            this.lastSelectedMillis = 0L;
            this.subTitleView.setText(this.initialSubTitle);
            this.confirmView.setText(this.initialConfirmText);
            if (this.setSelectedTime(millis, false)) {
                this.dialog.show();
            }
        }
    }

    /**
     * Receives the joined start and end times once the second confirm passes.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(String result);
    }
}
