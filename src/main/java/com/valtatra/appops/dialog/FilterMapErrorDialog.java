/*
 * Popup that edits the error-view part of a MapFilterBan: cabinet type chips, a failure-count
 * range (preset chips or min/max text), product statuses, and error-type chips with custom damage
 * and fault codes. The constructor binds the views and listeners, then applyBan copies the passed
 * filter into them; reset loads a default filter into the views only. Tapping filter checks the
 * range, then the collect and build methods write the view state back into the same filterBan
 * object, which is posted on EventBus before the popup is dismissed. A TextWatcher keeps the time
 * chips and the "all" error chip in step with the typed text.
 */
package com.valtatra.appops.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valtatra.appops.beans.MapFilterBan;
import com.valtatra.appops.beans.RxEvent;
import com.immotor.appops.R;

import app.util.ToastUtils;
import app.dialog.StatusFilterHelper;
import app.map.util.MapFilterFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import razerdp.basepopup.BasePopupWindow;

public class FilterMapErrorDialog extends BasePopupWindow implements View.OnClickListener, TextWatcher {


    /**
     * Failure-count chips: "all", plus presets for the ranges 1–5, 6–10 and 11–15 (see onClick and
     * collectFailuresState); stored at positions 0–3 of getFailuresTypes.
     */
    public TextView timeAllView, time1View, time2View, time3View;
    public EditText minEdit, maxEdit;
    public EditText damageEdit;
    public EditText faultEdit;
    /**
     * Cabinet type chips, stored as 1/0 at positions 0–3 of getCabinetTypesError.
     */
    public TextView typeAllView, type13View, type7View, typeOtherView;
    /**
     * The caller's filter object; submitFilter changes it in place and does not copy it, so the
     * caller sees the new values.
     */
    public MapFilterBan filterBan;
    /**
     * "All errors" chip; it excludes the seven code chips below, and buildErrorTypes encodes it as
     * -1.
     */
    public TextView errorAllView;
    /**
     * Code chips: damage chips carry their raw code (4, 16, 48, 36), and fault chips carry the
     * code plus 1000 (2 → 1002, 32 → 1032, 128 → 1128).
     */
    public TextView damage4View;
    public TextView fault2View;
    public TextView damage16View;
    public TextView damage48View;
    public TextView fault32View;
    public TextView fault128View;
    public TextView damage36View;
    public int filterType;

    public FilterMapErrorDialog(Context context, MapFilterBan mapFilterBan, int type) {
        super(context);
        // Set first so that the findViewById calls below can resolve the layout's views.
        setContentView(onCreateContentView());
        setPopupFadeEnable(false);
        setBlurBackgroundEnable(false);
        setOutSideDismiss(true);
        filterBan = mapFilterBan;
        filterType = type;
        ConstraintLayout constraintLayout;
        // Reset only reloads the views from a fresh default filter; filterBan itself stays
        // unchanged until the filter button is tapped.
        findViewById(R.id.tv_reset).setOnClickListener(v -> {
            onResetClicked(v);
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

        timeAllView = findViewById(R.id.tv_time_all);
        time1View = findViewById(R.id.tv_time_1);
        time2View = findViewById(R.id.tv_time_2);
        time3View = findViewById(R.id.tv_time_3);

        timeAllView.setOnClickListener(this);

        time1View.setOnClickListener(this);
        time2View.setOnClickListener(this);
        time3View.setOnClickListener(this);

        minEdit = findViewById(R.id.et_min);
        maxEdit = findViewById(R.id.et_max);

        damageEdit = findViewById(R.id.etDamage);
        faultEdit = findViewById(R.id.etFault);

        // Error views must be bound before the watchers are added, because afterTextChanged reads
        // errorAllView and the chips, and the text that applyBan sets below fires it.
        bindErrorViews();
        minEdit.addTextChangedListener(this);
        maxEdit.addTextChangedListener(this);
        damageEdit.addTextChangedListener(this);
        faultEdit.addTextChangedListener(this);
        StatusFilterHelper.initStatusFilter(findViewById(R.id.product));
        findViewById(R.id.tv_filter).setOnClickListener(v -> {
            submitFilter(context, v);
        });
        // Runs last so that every view and watcher is in place; its setText calls fire
        // afterTextChanged.
        applyBan(mapFilterBan);
    }

    private void onResetClicked(View v) {
        applyBan(MapFilterFactory.createDefaultFilter());
    }

    private void submitFilter(Context context, View v) {
        // When "all" is not selected, both bounds are required; collectFailuresState later parses
        // them when no preset chip is selected.
        if (!timeAllView.isSelected()) {
            if (TextUtils.isEmpty(minEdit.getText().toString()) || TextUtils.isEmpty(maxEdit.getText().toString())) {
                hideKeyboard(context);
                ToastUtils.show("请输入最小次数或者最大次数");
                return;
            }
        }
        // Range check: min 8 and max 3 show a toast and keep the popup open, while equal bounds
        // such as 5 and 5 pass.
        if (!timeAllView.isSelected()) {
            int i = Integer.parseInt(minEdit.getText().toString());
            int j = Integer.parseInt(maxEdit.getText().toString());
            if (i > j) {
                hideKeyboard(context);
                ToastUtils.show("最低次数大于或者等于最高次数了");
                return;
            }
        }
        // Same reference as filterBan, so the writes below reach both the caller's object and the
        // posted event.
        final MapFilterBan filterModify = filterBan;
        filterModify.setType(filterType);
        // Each collect or build call reads the current view state and overwrites the matching
        // fields before the event is posted.
        collectCabinetTypes();
        collectFailuresState();
        filterModify.setProductErrorString(StatusFilterHelper.getSelectedStatuses(findViewById(R.id.product)));
        filterModify.setErrorTypeString(buildErrorTypes());
        EventBus.getDefault().post(new RxEvent.FilterType(filterModify));
        dismiss();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.filter_map_by_error_pop_layout);
    }

    /**
     * Encodes the error selection as integers: [-1] when "all" is selected, otherwise the codes of
     * the selected chips followed by any custom codes. Example: the damage 16 chip plus fault text
     * "5" give [16, 1005]. With nothing selected and both edits empty the list is empty, which
     * restoreErrorState also reads as "all". When "all" is selected, the stored custom codes keep
     * their previous values.
     */
    public final List<Integer> buildErrorTypes() {
        List<Integer> typeList = new ArrayList<>();
        if (errorAllView.isSelected()) {
            typeList.add(-1);
        } else {
            if (damage4View.isSelected()) {
                typeList.add(4);
            }
            if (fault2View.isSelected()) {
                typeList.add(1002);
            }
            if (damage16View.isSelected()) {
                typeList.add(16);
            }
            if (damage48View.isSelected()) {
                typeList.add(48);
            }
            if (fault32View.isSelected()) {
                typeList.add(1032);
            }
            if (fault128View.isSelected()) {
                typeList.add(1128);
            }
            if (damage36View.isSelected()) {
                typeList.add(36);
            }
            // A custom code is appended only if no preset chip already produced it, so a duplicate
            // is never added twice. In that case the stored custom code is left at 0.
            String damageCustomValue = damageEdit.getText().toString();
            String faultCustomValue = faultEdit.getText().toString();
            // Cleared first, so a blank edit or a duplicate code leaves 0, which restoreErrorState
            // reads as no custom code.
            filterBan.setEtDamage(0);
            filterBan.setEtFault(0);
            if (!TextUtils.isEmpty(damageCustomValue)) {
                int code = Integer.parseInt(damageCustomValue);
                if (!typeList.contains(code)) {
                    typeList.add(code);
                    filterBan.setEtDamage(code);
                }
            }
            if (!TextUtils.isEmpty(faultCustomValue)) {
                // Fault codes share the list with damage codes, so they are offset by 1000: typed
                // 32 becomes 1032, the same value as the fault 32 chip, and is then skipped as a
                // duplicate.
                int code = Integer.parseInt(faultCustomValue) + 1000;
                if (!typeList.contains(code)) {
                    typeList.add(code);
                    filterBan.setEtFault(code);
                }
            }
        }
        return typeList;
    }

    /**
     * Closes the soft keyboard through maxEdit's window token before a validation toast; does
     * nothing if the edit is not bound.
     */
    public void hideKeyboard(Context context) {
        if (maxEdit != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(maxEdit.getWindowToken(), 0);
        }
    }

    /**
     * Binds the error chips and sets up their exclusivity: "all" starts selected; tapping it
     * toggles it and clears every code chip, while tapping a code chip toggles that chip and
     * clears "all". Tapping "all" while it is selected leaves nothing selected, which
     * buildErrorTypes encodes as an empty list.
     */
    public final void bindErrorViews() {
        errorAllView = findViewById(R.id.tvErrorAll);
        damage4View = findViewById(R.id.tvDamage4);
        fault2View = findViewById(R.id.tvFault2);
        damage16View = findViewById(R.id.tvDamage16);
        damage48View = findViewById(R.id.tvDamage48);
        fault32View = findViewById(R.id.tvFault32);
        fault128View = findViewById(R.id.tvFault128);
        damage36View = findViewById(R.id.tvDamage36);

        errorAllView.setSelected(true);
        View.OnClickListener normalClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                errorAllView.setSelected(false);
            }
        };
        errorAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                damage4View.setSelected(false);
                fault2View.setSelected(false);
                damage16View.setSelected(false);
                damage48View.setSelected(false);
                fault32View.setSelected(false);
                fault128View.setSelected(false);
                damage36View.setSelected(false);
            }
        });
        damage4View.setOnClickListener(normalClick);
        fault2View.setOnClickListener(normalClick);
        damage16View.setOnClickListener(normalClick);
        damage48View.setOnClickListener(normalClick);
        fault32View.setOnClickListener(normalClick);
        fault128View.setOnClickListener(normalClick);
        damage36View.setOnClickListener(normalClick);
    }

    /**
     * Writes the four type chips into getCabinetTypesError as 1/0 by position 0–3; entries past
     * index 3 are not touched, and a shorter list skips the missing positions.
     */
    public final void collectCabinetTypes() {
        for (int i = 0; i < filterBan.getCabinetTypesError().size(); i++) {
            if (i == 0) {
                filterBan.getCabinetTypesError().set(i, typeAllView.isSelected() ? 1 : 0);
            } else if (i == 1) {
                filterBan.getCabinetTypesError().set(i, type13View.isSelected() ? 1 : 0);
            } else if (i == 2) {
                filterBan.getCabinetTypesError().set(i, type7View.isSelected() ? 1 : 0);
            } else if (i == 3) {
                filterBan.getCabinetTypesError().set(i, typeOtherView.isSelected() ? 1 : 0);
            }
        }
    }

    /**
     * Reverse of buildErrorTypes. An empty list or one holding -1 selects "all" and clears both
     * custom fields.
     * Otherwise each chip is selected if its encoded code is in the list.
     */
    public final void restoreErrorState(List<Integer> errorTypes, int damageCode, int faultCode) {
        // Looks the chips up again by id, so the fields refer to this layout's views before they
        // are set.
        errorAllView = findViewById(R.id.tvErrorAll);
        damage4View = findViewById(R.id.tvDamage4);
        fault2View = findViewById(R.id.tvFault2);
        damage16View = findViewById(R.id.tvDamage16);
        damage48View = findViewById(R.id.tvDamage48);
        fault32View = findViewById(R.id.tvFault32);
        fault128View = findViewById(R.id.tvFault128);
        damage36View = findViewById(R.id.tvDamage36);

        if (errorTypes.size() < 1 || errorTypes.contains(-1)) {
            errorAllView.setSelected(true);
            damage4View.setSelected(false);
            fault2View.setSelected(false);
            damage16View.setSelected(false);
            damage48View.setSelected(false);
            fault32View.setSelected(false);
            fault128View.setSelected(false);
            damage36View.setSelected(false);
            damageEdit.setText("");
            faultEdit.setText("");
        } else {
            errorAllView.setSelected(false);
            damage4View.setSelected(errorTypes.contains(4));
            fault2View.setSelected(errorTypes.contains(1002));
            damage16View.setSelected(errorTypes.contains(16));
            damage48View.setSelected(errorTypes.contains(48));
            fault32View.setSelected(errorTypes.contains(1032));
            fault128View.setSelected(errorTypes.contains(1128));
            damage36View.setSelected(errorTypes.contains(36));
            // 0 means no custom code (see buildErrorTypes), so the edit is not touched in that
            // case; a stored fault code of 1032 is shown as 32.
            if (damageCode > 0) {
                damageEdit.setText(String.valueOf(damageCode));
            }
            if (faultCode > 1000) {
                faultEdit.setText(String.valueOf(faultCode - 1000));
            }
        }
    }

    /**
     * Writes the time chips into getFailuresTypes by position 0–3, then sets the bounds. Preset
     * chips fix them (time2 gives 6 and 10), "all" gives 0 and 0, and with no chip selected the
     * typed text is parsed. The ifs run in order, so "all" would win over a preset; onClick keeps
     * the chips exclusive.
     */
    public final void collectFailuresState() {
        for (int i = 0; i < filterBan.getFailuresTypes().size(); i++) {
            if (i == 0) {
                filterBan.getFailuresTypes().set(i, timeAllView.isSelected() ? 1 : 0);
            } else if (i == 1) {
                filterBan.getFailuresTypes().set(i, time1View.isSelected() ? 1 : 0);
            } else if (i == 2) {
                filterBan.getFailuresTypes().set(i, time2View.isSelected() ? 1 : 0);
            } else if (i == 3) {
                filterBan.getFailuresTypes().set(i, time3View.isSelected() ? 1 : 0);
            }
        }
        if (time1View.isSelected()) {
            filterBan.setFailuresTimeMin(1);
            filterBan.setFailuresTimeMax(5);
        }
        if (time2View.isSelected()) {
            filterBan.setFailuresTimeMin(6);
            filterBan.setFailuresTimeMax(10);
        }
        if (time3View.isSelected()) {
            filterBan.setFailuresTimeMin(11);
            filterBan.setFailuresTimeMax(15);
        }
        if (timeAllView.isSelected()) {
            filterBan.setFailuresTimeMin(0);
            filterBan.setFailuresTimeMax(0);
        }
        // Reached only with text in both edits, because afterTextChanged selects "all" when either
        // edit is empty and submitFilter checks both.
        if (!time1View.isSelected() && !time2View.isSelected() && !time3View.isSelected() && !timeAllView.isSelected()) {
            filterBan.setFailuresTimeMin(Integer.parseInt(minEdit.getText().toString()));
            filterBan.setFailuresTimeMax(Integer.parseInt(maxEdit.getText().toString()));
        }
    }

    /**
     * Copies a filter into the views, the reverse of the collect and build methods; an entry of 1
     * selects the chip at that position. The parameter shadows the field, so reset can show a
     * default filter without replacing filterBan.
     */
    public final void applyBan(final MapFilterBan filterBan) {
        List<Integer> cabinetTypesList = filterBan.getCabinetTypesError();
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
        List<Integer> timeBanList = filterBan.getFailuresTypes();
        for (int j = 0; j < timeBanList.size(); j++) {
            int value = timeBanList.get(j);
            if (j == 0) {
                timeAllView.setSelected(value == 1);
            } else if (j == 1) {
                time1View.setSelected(value == 1);
            } else if (j == 2) {
                time2View.setSelected(value == 1);
            } else if (j == 3) {
                time3View.setSelected(value == 1);
            }
        }

        // 0 is shown as an empty edit. These setText calls fire afterTextChanged, which recomputes
        // all four time chips from the final text, so the text decides them rather than
        // getFailuresTypes; for example, min 6 and max 10 select time2.
        if (filterBan.getFailuresTimeMax() != 0) {
            maxEdit.setText(String.valueOf(filterBan.getFailuresTimeMax()));
        } else {
            maxEdit.setText("");
        }

        if (filterBan.getFailuresTimeMin() != 0) {
            minEdit.setText(String.valueOf(filterBan.getFailuresTimeMin()));
        } else {
            minEdit.setText("");
        }

        StatusFilterHelper.setSelectedStatuses(findViewById(R.id.product), filterBan.getProductErrorString());
        restoreErrorState(
                filterBan.getErrorTypeString(),
                filterBan.getEtDamage(),
                filterBan.getEtFault());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Fires for all four edits, including setText calls from onClick and applyBan. The time chips
     * follow the range text: an empty edit selects "all", and an exact preset range selects its
     * chip, so 1 and 5 select time1 while 1 and 6 select none. Any custom damage or fault text
     * clears "all"; with both empty, "all" is selected only if no code chip is.
     */
    @Override
    public void afterTextChanged(Editable s) {
        minEdit.getEditableText();
        maxEdit.getEditableText();
        String min = minEdit.getEditableText().toString();
        String max = maxEdit.getEditableText().toString();
        if (TextUtils.isEmpty(min) || TextUtils.isEmpty(max)) {
            timeAllView.setSelected(true);
            time1View.setSelected(false);
            time2View.setSelected(false);
            time3View.setSelected(false);
        } else {
            timeAllView.setSelected(false);
            time1View.setSelected(min.equals("1") && max.equals("5"));
            time2View.setSelected(min.equals("6") && max.equals("10"));
            time3View.setSelected(min.equals("11") && max.equals("15"));
        }

        String damageCustomValue = damageEdit.getEditableText().toString();
        String faultCustomValue = faultEdit.getEditableText().toString();
        if (TextUtils.isEmpty(damageCustomValue) && TextUtils.isEmpty(faultCustomValue)) {
            errorAllView.setSelected(!isAnyErrorChipSelected());
        } else {
            errorAllView.setSelected(false);
        }
    }

    private boolean isAnyErrorChipSelected() {
        return damage4View.isSelected() || fault2View.isSelected() || damage16View.isSelected()
                || damage48View.isSelected() || fault32View.isSelected() || fault128View.isSelected()
                || damage36View.isSelected();
    }

    /**
     * Type chips: "all" clears the others, which toggle independently and clear "all". Time chips
     * act as a single choice and fill the edits with the preset range.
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
        } else if (id == R.id.tv_time_all || id == R.id.tv_time_1 || id == R.id.tv_time_2 || id == R.id.tv_time_3) {
            timeAllView.setSelected(id == R.id.tv_time_all);
            time1View.setSelected(id == R.id.tv_time_1);
            time2View.setSelected(id == R.id.tv_time_2);
            time3View.setSelected(id == R.id.tv_time_3);
            // Each setText fires afterTextChanged. Between the two calls the pair is briefly mixed
            // (min 6 with the old max 5 selects no chip), and the second call restores the chip
            // chosen above.
            if (id == R.id.tv_time_all) {
                minEdit.setText("");
                maxEdit.setText("");
            } else if (id == R.id.tv_time_1) {
                minEdit.setText("1");
                maxEdit.setText("5");
            } else if (id == R.id.tv_time_2) {
                minEdit.setText("6");
                maxEdit.setText("10");
            } else if (id == R.id.tv_time_3) {
                minEdit.setText("11");
                maxEdit.setText("15");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        minEdit.removeTextChangedListener(this);
        maxEdit.removeTextChangedListener(this);
    }
}
