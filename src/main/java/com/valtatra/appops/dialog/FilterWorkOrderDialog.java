/*
 * Shows a popup for filtering work orders by keyword, by serial number or by handlers, and reports
 * the choice as a FilterWorkOrder event on the default EventBus. The constructor fills the two
 * text fields and the spinner from AppPreferences, copies the given maintainers into the static
 * selectedMaintainers list and registers the instance with EventBus, which onDismiss undoes. While
 * registered, selectDealPerson replaces the shared list from SelectDealPerson events and refreshes
 * the handler label. Reset and filter both write the fields back to AppPreferences, post an event
 * and dismiss.
 */
package com.valtatra.appops.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.AppPreferences;

import com.valtatra.appops.beans.CabinetDetailBaseInfoBean;
import com.valtatra.appops.beans.RxEvent;
import com.valtatra.appops.views.work.SelectHandlerActivity;
import com.immotor.appops.R;

import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * 筛选工单弹出框
 */
public class FilterWorkOrderDialog extends BasePopupWindow {

    /**
     * Static, so every instance shares one list, and it is what gets passed to
     * SelectHandlerActivity; the constructor clears it, so a new dialog drops the previous
     * selection unless that selection is passed in again.
     */
    public static ArrayList<CabinetDetailBaseInfoBean.MaintainersBean> selectedMaintainers = new ArrayList<>();

    public EditText keywordEdit, snEdit;
    Spinner filterSpinner;
    public ConstraintLayout scanLayout;
    TextView handlerText;

    private Context context;

    public FilterWorkOrderDialog(Context context, ArrayList<CabinetDetailBaseInfoBean.MaintainersBean> maintainersBeanArrayList) {
        super(context);
        // setContentView must run before the findViewById calls below, which look up views in the
        // inflated layout.
        setContentView(onCreateContentView());
        this.context = context;
        // Paired with the unregister call in onDismiss.
        EventBus.getDefault().register(this);
        setPopupFadeEnable(false);
        setBlurBackgroundEnable(false);
        setOutSideDismiss(true);

        keywordEdit = findViewById(R.id.et_keyword);
        snEdit = findViewById(R.id.et_sn);
        filterSpinner = findViewById(R.id.spinner1);

        keywordEdit.setText(AppPreferences.getDefaultInstance().getSearchWorkOrderTitle());
        snEdit.setText(AppPreferences.getDefaultInstance().getSearchWorkOrderSn());
        // Spinner position 1 stands for the stored type "sn"; any other stored value leaves the
        // spinner where the layout puts it.
        if (TextUtils.equals(AppPreferences.getDefaultInstance().getSearchWorkOrderType(), "sn")) {
            filterSpinner.setSelection(1);
        }

        findViewById(R.id.tv_reset).setOnClickListener(this::onResetClicked);

        scanLayout = findViewById(R.id.cl_scan);
        handlerText = findViewById(R.id.tv_handler);
        findViewById(R.id.tv_filter).setOnClickListener(this::onFilterClicked);

        filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 1 stores "sn" and every other position stores an empty string;
                // onFilterClicked reads this stored value rather than the spinner itself.
                AppPreferences.getDefaultInstance().setSearchWorkOrderType(i == 1 ? "sn" : "");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        findViewById(R.id.tv_handler).setOnClickListener(this::onHandlerClicked);
        selectedMaintainers.clear();
        if (maintainersBeanArrayList != null) {
            selectedMaintainers.addAll(maintainersBeanArrayList);
        }
        // An empty list, including the case of a null argument, shows str_slected_all; otherwise
        // the count is formatted in, e.g. 2 maintainers give str_slected_num with 2.
        if (selectedMaintainers.size() > 0) {
            handlerText.setText(context.getString(R.string.str_slected_num, selectedMaintainers.size()));
        } else {
            handlerText.setText(context.getString(R.string.str_slected_all));
        }
    }

    private void onResetClicked(View view) {
        keywordEdit.setText("");
        snEdit.setText("");
        filterSpinner.setSelection(0);
        // The fields were just emptied, so these store empty strings, and the type is cleared to
        // match spinner position 0.
        AppPreferences.getDefaultInstance().setSearchWorkOrderTitle(keywordEdit.getText().toString());
        AppPreferences.getDefaultInstance().setSearchWorkOrderSn(snEdit.getText().toString());
        AppPreferences.getDefaultInstance().setSearchWorkOrderType("");

        selectedMaintainers.clear();
        // Posts empty keyword, serial and type with the just-cleared shared list, so subscribers
        // get an unfiltered request.
        EventBus.getDefault().post(new RxEvent.FilterWorkOrder("", "", "", selectedMaintainers));
        dismiss();
    }

    private void onFilterClicked(View view) {
        AppPreferences.getDefaultInstance().setSearchWorkOrderTitle(keywordEdit.getText().toString());
        AppPreferences.getDefaultInstance().setSearchWorkOrderSn(snEdit.getText().toString());
        // The type comes from AppPreferences, where the spinner listener keeps it current.
        EventBus.getDefault().post(new RxEvent.FilterWorkOrder(keywordEdit.getText().toString(), snEdit.getText().toString(), AppPreferences.getDefaultInstance().getSearchWorkOrderType(), selectedMaintainers));
        dismiss();
    }

    private void onHandlerClicked(View view) {
        context.startActivity(SelectHandlerActivity.createIntent(context, "", selectedMaintainers));
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.filter_work_order_pop_layout);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectDealPerson(RxEvent.SelectDealPerson event) {
        if (event != null) {
            selectedMaintainers.clear();
            // A null event keeps the current list but still refreshes the label below; the raw
            // Collection cast skips element type checks.
            selectedMaintainers.addAll((Collection) event.selectData);
        }
        if (selectedMaintainers.size() > 0) {
            handlerText.setText(context.getString(R.string.str_slected_num, selectedMaintainers.size()));
        } else {
            handlerText.setText(context.getString(R.string.str_slected_all));
        }
    }
}
