/*
 * Wires a TopBarListener to a top bar found by view id, either in an Activity's window or under a
 * given View; the two overloads run the same steps. Each of the four buttons that exists gets a
 * click listener that forwards to the matching callback. The title text is set from the listener's
 * string resource. Absent views are skipped, and a null host or listener makes the call return
 * without touching anything.
 */
package app.ui.topbar;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.app.main.R;

public class TopBarBinder {

    /**
     * 绑定 Activity 中 TopBar 的点击事件与标题。
     * 在 setContentView 之后调用。
     */
    public static void bindTopBar(Activity activity, TopBarListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        // setOnClickListener replaces any listener already on the view, so binding twice leaves
        // only the latest listener.
        View back = activity.findViewById(R.id.topBack);
        if (back != null) {
            back.setOnClickListener(v -> listener.onBack());
        }
        View left = activity.findViewById(R.id.topLeft);
        if (left != null) {
            left.setOnClickListener(v -> listener.onLeftClick());
        }
        View right = activity.findViewById(R.id.topRight);
        if (right != null) {
            right.setOnClickListener(v -> listener.onRightClick());
        }
        View rightImage = activity.findViewById(R.id.topRightImage);
        if (rightImage != null) {
            rightImage.setOnClickListener(v -> listener.onRightImageClick());
        }

        TextView title = activity.findViewById(R.id.topTitle);
        // A resource id of 0 means no title and leaves the layout's own text. getTitleResId is
        // called twice, so it should return the same id both times.
        if (title != null && listener.getTitleResId() != 0) {
            title.setText(activity.getString(listener.getTitleResId()));
        }
    }

    /**
     * 绑定给定 View 中 TopBar 的点击事件与标题。
     */
    public static void bindTopBar(View contentView, TopBarListener listener) {
        if (contentView == null || listener == null) {
            return;
        }
        View back = contentView.findViewById(R.id.topBack);
        if (back != null) {
            back.setOnClickListener(v -> listener.onBack());
        }
        View left = contentView.findViewById(R.id.topLeft);
        if (left != null) {
            left.setOnClickListener(v -> listener.onLeftClick());
        }
        View right = contentView.findViewById(R.id.topRight);
        if (right != null) {
            right.setOnClickListener(v -> listener.onRightClick());
        }
        View rightImage = contentView.findViewById(R.id.topRightImage);
        if (rightImage != null) {
            rightImage.setOnClickListener(v -> listener.onRightImageClick());
        }

        TextView title = contentView.findViewById(R.id.topTitle);
        if (title != null && listener.getTitleResId() != 0) {
            // The string is resolved through the view's context, since no Activity is at hand in
            // this overload.
            title.setText(contentView.getContext().getString(listener.getTitleResId()));
        }
    }
}
