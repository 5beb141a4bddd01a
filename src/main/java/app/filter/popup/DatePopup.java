/*
 * Shows a date-range picker popup sized to 60% of the screen height and reports each completed
 * start and end pair to a DateRangeListener. showAt configures the popup and registers this
 * object, so onLayoutInflated binds the close button and the calendar callback once the layout is
 * inflated. The calendar callback then writes the chosen dates into the two text views and
 * forwards them.
 */
package app.filter.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valtatra.appops.views.bd.view.calendar.CalendarView;
import com.immotor.appops.R;

import java.util.Date;

import app.ui.contact.popup.date.DateUtils;

/**
 * 打开选择日期的pop
 */
public class DatePopup implements PopupHelper.ViewInflatedListener {


    public Context context;
    // 用户是否选择了一个有效的日期范围
    public boolean dateRangeSelected = false;

    public DateRangeListener listener;

    public DatePopup(Context context, DateRangeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onLayoutInflated(PopupWindow popupWindow, View popupView, int layoutResid) {
        // Only the date layout is bound; other layout ids get no listeners.
        if (layoutResid == R.layout.pop_select_date) {
            TextView tvStarTime = popupView.findViewById(R.id.tvStarTime);
            TextView tvEndTime = popupView.findViewById(R.id.tvEndTime);
            //  关闭弹框
            ImageView imgClose = popupView.findViewById(R.id.img_close);
            CalendarView calendarView = popupView.findViewById(R.id.calendarView);

            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            calendarView.setCalendaSelListener(new CalendarView.CalendaSelListener() {
                @Override
                public void onSelected(boolean select, Date dateStart, Date dateEnd) {
                    // The flag follows every callback, including one reporting no selection. The
                    // text views and the listener change only when the range is complete with both
                    // dates present, so a partial pick leaves the previous dates on screen.
                    dateRangeSelected = select;
                    if (dateRangeSelected && dateStart != null && dateEnd != null) {
                        tvStarTime.setText(DateUtils.formatDate(dateStart, "yyyy-MM-dd"));
                        tvEndTime.setText(DateUtils.formatDate(dateEnd, "yyyy-MM-dd"));
                        if (listener != null) {
                            listener.onDateRangeSelected(dateStart, dateEnd);
                        }
                    }
                }
            });
        }
    }

    // 点击筛选展示的pop
    public void showAt(View anchorView) {
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        PopupHelper.PopupBuilder builder = PopupHelper.getBuilder();
        builder.setLayoutResId(R.layout.pop_select_date);
        builder.setAnimationStyle(R.style.AnimUp);
        builder.setBackground(new BitmapDrawable());
        // Height is 60% of the display height, rounded; for example, 2000 pixels gives 1200.
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(screenHeight * 0.6f));
        builder.setListener(this);
        builder.setDimBackground(true);
        builder.setDimAmount(0.7f);
        builder.setBackground(new ColorDrawable(999999));

        builder.show(context).show(anchorView);
    }

    public interface DateRangeListener {
        // 当用户选择一个日期范围时
        void onDateRangeSelected(Date startDate, Date endDate);
    }
}
