/*
 * Collects visit-record filter choices: a contact picked in SelectBdActivity and returned over
 * EventBus, a date range from a popup, and a read status from a spinner. The fields hold each
 * choice between callbacks. When confirmed, they are packed into one VisitRecordFilter together
 * with the type and position from the launching intent, posted, and the screen finishes. The
 * contact list is observed only to reveal the contact row when contacts exist.
 */
package com.valtatra.appops.views.bd.center;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding2.DialogSpinnerBinding;
import app.filter.popup.DatePopup;
import app.ui.contact.popup.date.DateUtils;
import app.goods.viewmodel.BdContactListViewModel;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.valtatra.appops.beans.BdContactBean;
import com.valtatra.appops.beans.RxEvent;
import com.immotor.appops.R;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitRecordFilterActivity extends BaseNormalVActivity<BdContactListViewModel, DialogSpinnerBinding> implements View.OnClickListener {

    /**
     * Null until a contact with a name arrives through selectBd. It goes back to null when the
     * picked contact has no name.
     */
    public BdContactBean selectedContact;
    /**
     * Stored as yyyy-MM-dd and left null until a full range is picked, so confirming without dates
     * posts null times.
     */
    public String startDate;
    public String endDate;
    //默认全部
    public int status;
    public Observer<List<BdContactBean>> contactObserver;
    public final void observeContacts() {
        contactObserver = list -> {
            // 显示结果区域
            showResultViews(list);
        };
        // Contacts are loaded with an empty query, only to decide whether the contact picker row
        // is shown.
        getViewModel().loadBdContacts("").observe(this, contactObserver);
    }

    @Override
    public BdContactListViewModel createViewModel() {
        return new ViewModelProvider(this).get(BdContactListViewModel.class);
    }

    /**
     * Reveals the picker row and its title only for a non-empty list. A null or empty list leaves
     * the visibility the layout set.
     */
    private void showResultViews(List list) {
        if (list != null && list.size() > 0) {
            binding.cancelText.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visit_record_filter;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        observeContacts();
        setListeners();
        binding.titleBinding.tvTitle.setText("筛选");
        binding.titleBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public final void setListeners() {
        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "visitRecord" tag is the value selectBd checks, so contacts posted for other
                // screens are ignored.
                startActivity(SelectBdActivity.createIntent(context, "visitRecord"));
            }
        });
        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePopup(context, new DatePopup.DateRangeListener() {
                    @Override
                    public void onDateRangeSelected(Date start, Date end) {
                        // A range is applied only when both ends are set. The stored values use
                        // yyyy-MM-dd, while the label uses a long Chinese date and shows one date
                        // when both fall on the same day.
                        if (start != null && end != null) {
                            startDate = DateUtils.formatDate(start, "yyyy-MM-dd");
                            String startDateDisplay = DateUtils.formatDate(start, "yyyy年MM月dd日");
                            endDate = DateUtils.formatDate(end, "yyyy-MM-dd");
                            String endDateDisplay = DateUtils.formatDate(end, "yyyy年MM月dd日");
                            if (startDateDisplay.equals(endDateDisplay)) {
                                binding.subtitleText.setText(endDateDisplay);
                            } else {
                                binding.subtitleText.setText(startDateDisplay + "-" + endDateDisplay);
                            }
                        }
                    }
                }).showAt(binding.subtitleText);
            }
        });
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner positions map to the status codes that VisitRecordActivity.filter reads:
                // 0 stays 0 (all), 1 stays 1 (unread), and 2 becomes 3 (read).
                if (position == 2) {
                    status = 3;
                } else {
                    status = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxEvent.VisitRecordFilter filter = new RxEvent.VisitRecordFilter();
                filter.setBdContactBean(selectedContact);
                filter.setStartTime(startDate);
                filter.setEndTime(endDate);
                filter.setStatus(status);
                // Type and position come from the launching intent, so a launch from
                // VisitRecordActivity returns "VisitRecord" and its current tab. needRefresh is
                // false so the list screen updates its summary.
                filter.setType(getIntent().getStringExtra("type"));
                filter.setPosition(getIntent().getIntExtra("position", 0));
                filter.setNeedRefresh(false);
                EventBus.getDefault().post(filter);
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectBd(BdContactBean bdContactBean) {
        // Ignores contacts tagged for other screens. A contact without a name resets the label to
        // its placeholder and the selection to null.
        if ("visitRecord".equals(bdContactBean.getType())) {
            if (!TextUtils.isEmpty(bdContactBean.getName())) {
                binding.cancelText.setText(bdContactBean.getName());
                binding.cancelText.setTextColor(ContextCompat.getColor(context, R.color.text_282c55));
            } else {
                binding.cancelText.setText("请选择");
                binding.cancelText.setTextColor(ContextCompat.getColor(context, R.color.color_c7c7d6));
                bdContactBean = null;
            }
            selectedContact = bdContactBean;

        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    public static Intent newIntent(Context context, String type, int position) {
        Intent intent = new Intent(context, VisitRecordFilterActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("position", position);
        return intent;
    }
}
