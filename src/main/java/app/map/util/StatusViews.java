/*
 * Sets status text, colors and icons on views from cabin and monitor states, with helpers that
 * toggle the selected state. Each method writes straight to the view it is given and keeps no
 * state.
 */
package app.map.util;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.immotor.appops.R;

public class StatusViews {

    /**
     * 设置铁皮柜状态
     */
    public static void setCabinStatus(TextView tverView, String status) {
        // A null or empty status means free, with the 0fb531-named resources; any non-empty
        // string, whatever its content, means occupied.
        if (TextUtils.isEmpty(status)) {
            tverView.setText(tverView.getContext().getString(R.string.cabin_cabin_free));
            tverView.setTextColor(androidx.core.content.ContextCompat.getColor(tverView.getContext(), R.color.bg_0fb531));
            tverView.setBackground(androidx.core.content.ContextCompat.getDrawable(tverView.getContext(), R.drawable.bg_line_0fb531_r2));
        } else {
            tverView.setText(tverView.getContext().getString(R.string.cabin_cabin_occupy));
            tverView.setTextColor(androidx.core.content.ContextCompat.getColor(tverView.getContext(), R.color.bg_e79a31));
            tverView.setBackground(androidx.core.content.ContextCompat.getDrawable(tverView.getContext(), R.drawable.bg_line_e79a31_r2));
        }
    }

    /**
     * 设置监控看板状态图标
     * @param cabinState 1：满，2：故障，其他：离线
     */
    public static void setMonitorIcon(ImageView imageView, int cabinState) {
        // Only 1 and 2 have their own icons; 0, negative values and any others fall through to
        // monitor_item_unline, so 3 shows that icon.
        switch (cabinState) {
            case 1:
                imageView.setImageResource(R.mipmap.monitor_item_fullly_tag);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.monitor_item_malfunction_tag);
                break;
            default:
                imageView.setImageResource(R.mipmap.monitor_item_unline);
                break;
        }
    }

    /**
     * 设置图标选中
     */
    public static void setImageSelected(ImageView imageView, boolean isSelected) {
        // State-list drawables on the view can switch their appearance on the selected state.
        imageView.setSelected(isSelected);
    }

    /**
     * 设置文字选中
     */
    public static void setTextSelected(TextView textView, boolean isSelected) {
        // A text color state list reacts to this selected state the same way.
        textView.setSelected(isSelected);
    }

}
