/*
 * Popup that edits the state-view part of a MapFilterBan: cabinet type chips, three independent
 * state chips and product statuses. The constructor binds the views, then applyBan copies the
 * passed filter into them; reset loads a default filter into the views only. Tapping filter writes
 * the type, state and status selections back into the same filterBan, replaces its error-type list
 * with an empty one, posts it on EventBus and dismisses the popup.
 */
package com.valtatra.appops.dialog;

import android.content.Context;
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

import org.greenrobot.eventbus.EventBus;
import razerdp.basepopup.BasePopupWindow;

public class FilterMapStateDialog extends BasePopupWindow implements View.OnClickListener {


    /**
     * State chips that toggle independently, stored as 1/0 at positions 0–2 of getCabinetStates;
     * there is no "all" chip for them.
     */
    public TextView time1View;
    public TextView time2View;
    public TextView time3View;
    /**
     * Type chips, stored at positions 0–3 of getCabinetTypesState, a list separate from the error
     * dialog's getCabinetTypesError.
     */
    public TextView type13View;
    public TextView type7View;
    public TextView typeOtherView;
    public MapFilterBan filterBan;
    public int filterType;
    public TextView typeAllView;

    public FilterMapStateDialog(Context context, final MapFilterBan filterBan, int type) {
        super(context);
        setContentView(onCreateContentView());
        setPopupFadeEnable(false);
        setBlurBackgroundEnable(false);
        setOutSideDismiss(true);
        this.filterBan = filterBan;
        filterType = type;
        ConstraintLayout constraintLayout;
        // Only the views change here; filterBan keeps its values until filter is tapped.
        findViewById(R.id.tv_reset).setOnClickListener(v -> {
            applyBan(MapFilterFactory.createDefaultFilter());
        });


        constraintLayout = findViewById(R.id.cl_scan);

        typeAllView = findViewById(R.id.tv_type_all);
        type13View = findViewById(R.id.tv_type_13);
        type7View = findViewById(R.id.tv_type_7);
        typeOtherView = findViewById(R.id.tv_type_other);

        typeAllView.setOnClickListener(this);
        type13View.setOnClickListener(this);
        type7View.setOnClickListener(this);
        typeOtherView.setOnClickListener(this);

        time1View = findViewById(R.id.tv_time_1);
        time2View = findViewById(R.id.tv_time_2);
        time3View = findViewById(R.id.tv_time_3);

        time1View.setOnClickListener(this);
        time2View.setOnClickListener(this);
        time3View.setOnClickListener(this);
        StatusFilterHelper.initStatusFilter(findViewById(R.id.product));
        findViewById(R.id.tv_filter).setOnClickListener(v -> {
            // The lambda writes to the constructor parameter, which is the same object stored in
            // this.filterBan, so the caller's filter is updated in place.
            filterBan.setType(filterType);
            collectCabinetTypes();
            collectFailuresState();
            filterBan.setProductStateString(StatusFilterHelper.getSelectedStatuses(findViewById(R.id.product)));
            // Replaces any error-type list, such as one built by the error dialog, with an empty
            // list.
            filterBan.setErrorTypeString(new ArrayList<>());
            EventBus.getDefault().post(new RxEvent.FilterType(filterBan));
            dismiss();
        });
        // Runs after every chip is bound, because it sets their selection.
        applyBan(filterBan);
    }


    public View onCreateContentView() {
        return createPopupById(R.layout.filter_map_by_state_pop_layout);
    }

    /**
     * Fills getCabinetStates from the three state chips as 1/0 by position; positions past 2 are
     * not touched.
     */
    public final void collectFailuresState() {
        for (int i = 0; i < filterBan.getCabinetStates().size(); i++) {
            if (i == 0) {
                filterBan.getCabinetStates().set(i, time1View.isSelected() ? 1 : 0);
            } else if (i == 1) {
                filterBan.getCabinetStates().set(i, time2View.isSelected() ? 1 : 0);
            } else if (i == 2) {
                filterBan.getCabinetStates().set(i, time3View.isSelected() ? 1 : 0);
            }
        }
    }

    /**
     * Writes the four type chips into getCabinetTypesState by position 0–3; longer lists keep
     * their later entries as they are.
     */
    public final void collectCabinetTypes() {
        for (int i = 0; i < filterBan.getCabinetTypesState().size(); i++) {
            if (i == 0) {
                filterBan.getCabinetTypesState().set(i, typeAllView.isSelected() ? 1 : 0);
            } else if (i == 1) {
                filterBan.getCabinetTypesState().set(i, type13View.isSelected() ? 1 : 0);
            } else if (i == 2) {
                filterBan.getCabinetTypesState().set(i, type7View.isSelected() ? 1 : 0);
            } else if (i == 3) {
                filterBan.getCabinetTypesState().set(i, typeOtherView.isSelected() ? 1 : 0);
            }
        }
    }

    /**
     * Reverse of the two collect methods: an entry of 1 selects the chip at that position. The
     * parameter shadows the field, so reset can show defaults without replacing filterBan.
     */
    public final void applyBan(final MapFilterBan filterBan) {
        List<Integer> cabinetTypesList = filterBan.getCabinetTypesState();
        for (int i = 0; i < cabinetTypesList.size(); i++) {
            int tag = cabinetTypesList.get(i);
            if (i == 0) {
                typeAllView.setSelected(tag == 1);
            } else if (i == 1) {
                type13View.setSelected(tag == 1);
            } else if (i == 2) {
                type7View.setSelected(tag == 1);
            } else if (i == 3) {
                typeOtherView.setSelected(tag == 1);
            }
        }
        List<Integer> timeBanList = filterBan.getCabinetStates();
        for (int j = 0; j < timeBanList.size(); j++) {
            int value = timeBanList.get(j);
            if (j == 0) {
                time1View.setSelected(value == 1);
            } else if (j == 1) {
                time2View.setSelected(value == 1);
            } else if (j == 2) {
                time3View.setSelected(value == 1);
            }
        }
        StatusFilterHelper.setSelectedStatuses(findViewById(R.id.product), filterBan.getProductStateString());
    }

    /**
     * Type chips: "all" clears the others, which toggle and clear "all". State chips toggle on
     * their own, so any combination, including none, can be submitted.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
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
        } else if (id == R.id.tv_time_1 || id == R.id.tv_time_2 || id == R.id.tv_time_3) {
            if (id == R.id.tv_time_1) {
                time1View.setSelected(!time1View.isSelected());
            } else if (id == R.id.tv_time_2) {
                time2View.setSelected(!time2View.isSelected());
            } else if (id == R.id.tv_time_3) {
                time3View.setSelected(!time3View.isSelected());
            }
        }
    }


}
