/*
 * Keeps a status filter's state in the selected flags of nine TextViews inside a filter view: an
 * all option plus eight status chips, each tied to one fixed code such as STA60. initStatusFilter
 * wires one shared click handler that keeps all and the chips mutually exclusive.
 * getSelectedStatuses reads the flags into codes, and setSelectedStatuses writes codes back, with
 * an empty list standing for all. The class holds no state; the view is the only store. The view
 * must contain all nine ids, or a lookup returns null and the call throws.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import com.immotor.appops.R;

import java.util.ArrayList;
import java.util.List;

public class StatusFilterHelper {

    // 从条件列表中获取已经选中的状态名称
    public static List<String> getSelectedStatuses(View filterView) {
        // Codes are added in the fixed chip order 60, 48, 61 and on to 70, not in tap order. For
        // example, with tvSta66 and tvSta48 selected the result is [STA48, STA66].
        List<String> list = new ArrayList<>();
        TextView tv_type_all = filterView.findViewById(R.id.tvTypeAll);
        TextView tv_sta_60 = filterView.findViewById(R.id.tvSta60);
        TextView tv_sta_48 = filterView.findViewById(R.id.tvSta48);
        TextView tv_sta_61 = filterView.findViewById(R.id.tvSta61);
        TextView tv_sta_62 = filterView.findViewById(R.id.tvSta62);
        TextView tv_sta_63 = filterView.findViewById(R.id.tvSta63);
        TextView tv_sta_66 = filterView.findViewById(R.id.tvSta66);
        TextView tv_sta_68 = filterView.findViewById(R.id.tvSta68);
        TextView tv_sta_70 = filterView.findViewById(R.id.tvSta70);

        // When all is selected the result is empty, whatever the chips show. It is also empty when
        // all and every chip are off, a state that a second tap on all produces, so callers cannot
        // tell the two apart.
        if (!tv_type_all.isSelected()) {
            if (tv_sta_60.isSelected()) {
                list.add("STA60");
            }
            if (tv_sta_48.isSelected()) {
                list.add("STA48");
            }
            if (tv_sta_61.isSelected()) {
                list.add("STA61");
            }
            if (tv_sta_62.isSelected()) {
                list.add("STA62");
            }
            if (tv_sta_63.isSelected()) {
                list.add("STA63");
            }
            if (tv_sta_66.isSelected()) {
                list.add("STA66");
            }
            if (tv_sta_68.isSelected()) {
                list.add("STA68");
            }
            if (tv_sta_70.isSelected()) {
                list.add("STA70");
            }
        }
        return list;
    }


    // 从条件列表中设置已经选中的状态名称
    public static void setSelectedStatuses(View filterView, List<String> selectedList) {
        TextView tv_type_all = filterView.findViewById(R.id.tvTypeAll);
        TextView tv_sta_60 = filterView.findViewById(R.id.tvSta60);
        TextView tv_sta_48 = filterView.findViewById(R.id.tvSta48);
        TextView tv_sta_61 = filterView.findViewById(R.id.tvSta61);
        TextView tv_sta_62 = filterView.findViewById(R.id.tvSta62);
        TextView tv_sta_63 = filterView.findViewById(R.id.tvSta63);
        TextView tv_sta_66 = filterView.findViewById(R.id.tvSta66);
        TextView tv_sta_68 = filterView.findViewById(R.id.tvSta68);
        TextView tv_sta_70 = filterView.findViewById(R.id.tvSta70);
        // selectedList must be non-null. An empty list selects only all, the inverse of
        // getSelectedStatuses.
        if (selectedList.size() < 1) {
            tv_type_all.setSelected(true);
            tv_sta_60.setSelected(false);
            tv_sta_48.setSelected(false);
            tv_sta_61.setSelected(false);
            tv_sta_62.setSelected(false);
            tv_sta_63.setSelected(false);
            tv_sta_66.setSelected(false);
            tv_sta_68.setSelected(false);
            tv_sta_70.setSelected(false);
        } else {
            // Codes outside the eight are ignored and duplicates change nothing. A list holding
            // only unknown codes therefore leaves all and every chip unselected.
            tv_type_all.setSelected(false);
            tv_sta_60.setSelected(selectedList.contains("STA60"));
            tv_sta_48.setSelected(selectedList.contains("STA48"));
            tv_sta_61.setSelected(selectedList.contains("STA61"));
            tv_sta_62.setSelected(selectedList.contains("STA62"));
            tv_sta_63.setSelected(selectedList.contains("STA63"));
            tv_sta_66.setSelected(selectedList.contains("STA66"));
            tv_sta_68.setSelected(selectedList.contains("STA68"));
            tv_sta_70.setSelected(selectedList.contains("STA70"));
        }
    }

    // 设置状态筛选条件
    public static void initStatusFilter(View filterView) {
        TextView tv_type_all = filterView.findViewById(R.id.tvTypeAll);
        TextView tv_sta_60 = filterView.findViewById(R.id.tvSta60);
        TextView tv_sta_48 = filterView.findViewById(R.id.tvSta48);
        TextView tv_sta_61 = filterView.findViewById(R.id.tvSta61);
        TextView tv_sta_62 = filterView.findViewById(R.id.tvSta62);
        TextView tv_sta_63 = filterView.findViewById(R.id.tvSta63);
        TextView tv_sta_66 = filterView.findViewById(R.id.tvSta66);
        TextView tv_sta_68 = filterView.findViewById(R.id.tvSta68);
        TextView tv_sta_70 = filterView.findViewById(R.id.tvSta70);
        // All starts selected, but the chips keep whatever selected flags the layout gave them
        // until a tap changes them.
        tv_type_all.setSelected(true);

        // 设置所有 TextView 的点击监听器为同一个处理函数
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tvTypeAll) {
                    // Tapping all toggles it and clears every chip, so tapping it while it is
                    // already selected leaves nothing selected.
                    tv_type_all.setSelected(!tv_type_all.isSelected());
                    tv_sta_60.setSelected(false);
                    tv_sta_48.setSelected(false);
                    tv_sta_61.setSelected(false);
                    tv_sta_62.setSelected(false);
                    tv_sta_63.setSelected(false);
                    tv_sta_66.setSelected(false);
                    tv_sta_68.setSelected(false);
                    tv_sta_70.setSelected(false);
                } else {
                    // A chip toggles on its own and deselects all. Clearing the last chip does not
                    // reselect all.
                    v.setSelected(!v.isSelected());
                    tv_type_all.setSelected(false);
                }
            }
        };
        tv_type_all.setOnClickListener(clickListener);
        tv_sta_60.setOnClickListener(clickListener);
        tv_sta_48.setOnClickListener(clickListener);
        tv_sta_61.setOnClickListener(clickListener);
        tv_sta_62.setOnClickListener(clickListener);
        tv_sta_63.setOnClickListener(clickListener);
        tv_sta_66.setOnClickListener(clickListener);
        tv_sta_68.setOnClickListener(clickListener);
        tv_sta_70.setOnClickListener(clickListener);
    }
}
