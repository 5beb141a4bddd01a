/*
 * Map filter popup where the user picks cabinet types, service-number ranges and product-capacity
 * statuses, then applies them to a MapFilterBan. The constructor finds the views, wires the clicks
 * and copies the incoming filter onto the views through restoreSelection. onClick only changes
 * which views are selected, and nothing reaches the filter until the filter button runs
 * applyFilter. That writes each view's state into the filter's lists as 1 or 0, sets the type,
 * clears the error types, posts the filter on the EventBus and dismisses. Reset reloads a default
 * filter onto the views only.
 */
package com.valtatra.appops.dialog;

import android.content.Context;
import org.greenrobot.eventbus.EventBus;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valtatra.appops.beans.MapFilterBan;
import com.valtatra.appops.beans.RxEvent;
import com.immotor.appops.R;

import app.dialog.StatusFilterHelper;
import app.map.util.MapFilterFactory;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 地图筛选
 * 按照电池容量筛选
 */
public class FilterMapCapacityDialog extends BasePopupWindow implements View.OnClickListener {

    /**
     * Matches index 0 of the cabinet-type list; the next three views match indices 1 to 3.
     */
    public TextView typeAllView;

    public TextView type13View;

    public TextView type7View;

    public TextView typeOtherView;

    /**
     * Matches index 0 of the service-number list; time1View to time6View match indices 1 to 6.
     */
    public TextView timeAllView;

    public TextView time1View;
    public TextView time2View;
    public TextView time3View;
    public TextView time4View;
    public TextView time5View;
    public TextView time6View;

    /**
     * The caller's filter; applyFilter writes into this object and posts this same instance.
     */
    public MapFilterBan ban;

    /**
     * Copied into the filter by applyFilter and not read anywhere else.
     */
    public int type;

    // 根据传递的参数来显示

    public FilterMapCapacityDialog(Context context, MapFilterBan filterBan, int type) {
        super(context);
        setContentView(onCreateContentView());
        setPopupFadeEnable(false);
        setBlurBackgroundEnable(false);
        // Closing by an outside tap skips applyFilter, so the filter keeps its previous values.
        setOutSideDismiss(true);
        typeAllView = findViewById(R.id.tv_type_all);
        type13View = findViewById(R.id.tv_type_13);
        type7View = findViewById(R.id.tv_type_7);
        typeOtherView = findViewById(R.id.tv_type_other);
        typeAllView.setOnClickListener(this);
        type13View.setOnClickListener(this);
        type7View.setOnClickListener(this);
        typeOtherView.setOnClickListener(this);

        // service numbers
        timeAllView = findViewById(R.id.tv_time_all);
        time1View = findViewById(R.id.tv_time_1);
        time2View = findViewById(R.id.tv_time_2);
        time3View = findViewById(R.id.tv_time_3);
        time4View = findViewById(R.id.tv_time_4);
        time5View = findViewById(R.id.tv_time_5);
        time6View = findViewById(R.id.tv_time_6);

        // Prepares the product container before restoreSelection, at the end of the constructor,
        // writes statuses into it.
        StatusFilterHelper.initStatusFilter(findViewById(R.id.product));

        timeAllView.setOnClickListener(this);
        time1View.setOnClickListener(this);
        time2View.setOnClickListener(this);
        time3View.setOnClickListener(this);
        time4View.setOnClickListener(this);
        time5View.setOnClickListener(this);
        time6View.setOnClickListener(this);

        this.ban = filterBan;
        this.type = type;

        // set listener
        TextView resetFilter = findViewById(R.id.tv_reset);
        resetFilter.setOnClickListener(this::resetFilter);
        ConstraintLayout layout = findViewById(R.id.cl_scan);

        findViewById(R.id.tv_filter).setOnClickListener(this::applyFilter);

        // do init
        restoreSelection(filterBan);
    }

    private void resetFilter(View v) {
        // Changes only the views; the filter changes only if the user applies afterwards. Views at
        // indices that the default lists lack keep their current state.
        restoreSelection(MapFilterFactory.createDefaultFilter());
    }

    private void applyFilter(View v) {
        ban.setType(type);
        collectCabinetTypes();
        collectServiceNumbers();
        // Statuses read back from the product container replace the filter's capacity strings.
        ban.setProductCapacityString(StatusFilterHelper.getSelectedStatuses(findViewById(R.id.product)));
        // Error types are cleared on every apply, whatever they held before.
        ban.setErrorTypeString(new ArrayList<>());
        // Posted before dismiss; subscribers receive the same filter instance this dialog holds.
        EventBus.getDefault().post(new RxEvent.FilterType(ban));
        dismiss();

    }

    public View onCreateContentView() {
        return createPopupById(R.layout.filter_map_by_capacity_pop_layout);
    }

    /**
     * Writes each type view's state into the list from getCabinetTypesCapacity, in place, at the
     * matching index. The loop runs over the list's size, so entries past index 3 stay unchanged
     * and a shorter list leaves later views unrecorded. Example: with 13 and 7 selected, the list
     * becomes [0, 1, 1, 0].
     */
    public final void collectCabinetTypes() {
        // 收集选中的
        List<Integer> types = ban.getCabinetTypesCapacity();
        for (int i = 0; i < types.size(); i++) {
            List<Integer> t = null;
            TextView select = null;
            if (i == (0)) {
                t = ban.getCabinetTypesCapacity();
                select = typeAllView;
            } else if (i == 1) {
                t = ban.getCabinetTypesCapacity();
                select = type13View;
            } else if (i == 2) {
                t = ban.getCabinetTypesCapacity();
                select = type7View;
            } else if (i == 3) {
                t = ban.getCabinetTypesCapacity();
                select = typeOtherView;
            } else {
                continue;
            }
            // List.set needs a list that allows set; only existing indices are written, so a
            // fixed-size list works.
            t.set(i, select.isSelected() ? 1 : 0);
        }
    }

    /**
     * Works like collectCabinetTypes for indices 0 to 6. Example: with only time2 and time5
     * selected, a seven-entry list becomes [0, 0, 1, 0, 0, 1, 0].
     */
    public final void collectServiceNumbers() {
        List<Integer> t = ban.getServiceNumbers();
        for (int i = 0; i < t.size(); i++) {
            List<Integer> serviceNumbers = null;
            TextView select = null;
            if (i == (0)) {
                serviceNumbers = ban.getServiceNumbers();
                select = timeAllView;
            } else if (i == 1) {
                serviceNumbers = ban.getServiceNumbers();
                select = time1View;
            } else if (i == 2) {
                serviceNumbers = ban.getServiceNumbers();
                select = time2View;
            } else if (i == 3) {
                serviceNumbers = ban.getServiceNumbers();
                select = time3View;
            } else if (i == 4) {
                serviceNumbers = ban.getServiceNumbers();
                select = time4View;
            } else if (i == 5) {
                serviceNumbers = ban.getServiceNumbers();
                select = time5View;
            } else if (i == 6) {
                serviceNumbers = ban.getServiceNumbers();
                select = time6View;
            } else {
                continue;
            }
            serviceNumbers.set(i, select.isSelected() ? 1 : 0);
        }
    }

    /**
     * The parameter hides the field, so reset can pass a default filter without replacing the held
     * one. Only an entry equal to 1 selects its view, and any other value deselects it. Example:
     * types [1, 0, 0, 0] select only the "all" type view.
     */
    public final void restoreSelection(MapFilterBan ban) {
        List<Integer> types = ban.getCabinetTypesCapacity();
        for (int i = 0; i < types.size(); i++) {
            // This local hides the type field; it holds one list entry, not the dialog's type.
            int type = types.get(i);
            if (i == (0)) {
                typeAllView.setSelected(type == 1);
            } else if (i == 1) {
                type13View.setSelected(type == 1);
            } else if (i == 2) {
                type7View.setSelected(type == 1);
            } else if (i == 3) {
                typeOtherView.setSelected(type == 1);
            }
        }
        List<Integer> serviceNums = ban.getServiceNumbers();
        for (int i = 0; i < serviceNums.size(); i++) {
            int sNum = serviceNums.get(i);
            if (i == (0)) {
                timeAllView.setSelected(sNum == 1);
            } else if (i == 1) {
                time1View.setSelected(sNum == 1);
            } else if (i == 2) {
                time2View.setSelected(sNum == 1);
            } else if (i == 3) {
                time3View.setSelected(sNum == 1);
            } else if (i == 4) {
                time4View.setSelected(sNum == 1);
            } else if (i == 5) {
                time5View.setSelected(sNum == 1);
            } else if (i == 6) {
                time6View.setSelected(sNum == 1);
            }
        }
        // product capacity
        List<String> content = ban.getProductCapacityString();
        // Puts the capacity strings back into the product container through the same helper that
        // applyFilter reads from.
        StatusFilterHelper.setSelectedStatuses(findViewById(R.id.product), content);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping "all" selects it, even if it is already on, and clears the other three. A
        // specific type toggles and clears "all", so clearing every specific type leaves nothing
        // selected.
        if (id == R.id.tv_type_all || id == R.id.tv_type_13 || id == R.id.tv_type_7 || id == R.id.tv_type_other) {
            if (id == R.id.tv_type_all) {
                typeAllView.setSelected(true);
                type13View.setSelected(false);
                type7View.setSelected(false);
                typeOtherView.setSelected(false);
            } else if (id == R.id.tv_type_13) {
                typeAllView.setSelected(false);
                type13View.setSelected(!type13View.isSelected());
            } else if (id == R.id.tv_type_7) {
                typeAllView.setSelected(false);
                type7View.setSelected(!type7View.isSelected());
            } else if (id == R.id.tv_type_other) {
                typeAllView.setSelected(false);
                typeOtherView.setSelected(!typeOtherView.isSelected());
            }
        } else if (id == R.id.tv_time_all || id == R.id.tv_time_1 || id == R.id.tv_time_2 || id == R.id.tv_time_3 || id == R.id.tv_time_4 || id == R.id.tv_time_5 || id == R.id.tv_time_6) {
            // Unlike the type row, "all" toggles here, so tapping it twice leaves no service
            // number selected.
            if (id == R.id.tv_time_all) {
                timeAllView.setSelected(!timeAllView.isSelected());
                time1View.setSelected(false);
                time2View.setSelected(false);
                time3View.setSelected(false);
                time4View.setSelected(false);
                time5View.setSelected(false);
                time6View.setSelected(false);
            } else if (id == R.id.tv_time_1) {
                // Each specific range toggles itself and clears "all"; ranges can be combined
                // freely.
                time1View.setSelected(!time1View.isSelected());
                timeAllView.setSelected(false);
            } else if (id == R.id.tv_time_2) {
                timeAllView.setSelected(false);
                time2View.setSelected(!time2View.isSelected());
            } else if (id == R.id.tv_time_3) {
                timeAllView.setSelected(false);
                time3View.setSelected(!time3View.isSelected());
            } else if (id == R.id.tv_time_4) {
                timeAllView.setSelected(false);
                time4View.setSelected(!time4View.isSelected());
            } else if (id == R.id.tv_time_5) {
                timeAllView.setSelected(false);
                time5View.setSelected(!time5View.isSelected());
            } else if (id == R.id.tv_time_6) {
                timeAllView.setSelected(false);
                time6View.setSelected(!time6View.isSelected());
            }
        }
    }
}
