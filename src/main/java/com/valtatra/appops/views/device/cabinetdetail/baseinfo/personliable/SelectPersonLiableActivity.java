/*
 * Lets the user pick persons liable for a cabinet from a paged, searchable list and hands back the
 * choice. Starting maintainers arrive in the intent and become selected list beans keyed by id in
 * selectedById, which holds the selection; selectedList is only a copy rebuilt from it when
 * needed. Each loaded page drops ids already selected, and on the first page the selected beans
 * are put back at the top, so each person shows once. Confirming either saves through the view
 * model, when a serial number was given, and finishes with the list as the result, or posts the
 * list on EventBus and finishes.
 */
package com.valtatra.appops.views.device.cabinetdetail.baseinfo.personliable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.CabinetDetailBaseInfoBean;
import com.valtatra.appops.beans.OpsAndMaintenaceBean;
import com.valtatra.appops.beans.RxEvent;
import com.valtatra.appops.beans.SelectedPersonLiableBean;
import app.databinding2.SelectPersonLiableBinding;
import com.valtatra.appops.dialog.SelectPersonLiableDialog;
import app.ops.liable.OpsPersonLiableViewModel;
import com.immotor.appops.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class SelectPersonLiableActivity extends BaseNormalListVActivity<OpsPersonLiableViewModel, SelectPersonLiableBinding> {

    public String serialNumber;
    public ArrayList<CabinetDetailBaseInfoBean.MaintainersBean> initialMaintainers;
    public SelectedPersonLiableBean[] selectedBeans;

    /**
     * Keyed by person id, so a person can be selected at most once; a repeated id replaces the
     * earlier bean.
     */
    public HashMap<String, OpsAndMaintenaceBean.ListBean> selectedById = new HashMap<>();
    /**
     * Rebuilt by syncSelectedList, so its order follows HashMap iteration rather than the order of
     * selection.
     */
    public List<OpsAndMaintenaceBean.ListBean> selectedList;
    public OpsAndMaintenaceBean.ListBean tempBean;
    public OpsAndMaintenaceBean.ListBean clickedBean;
    public String searchKeyword;
    public SelectPersonLiableDialog personDialog;
    public SingleDataBindingNoPUseAdapter listAdapter;

    public Observer<OpsAndMaintenaceBean> listObserver;
    public Observer<String> finishObserver;

    @Override
    public RecyclerView getRecyclerView() {
        return binding.rvPersonLiable;
    }

    @Override
    public void loadData() {
        // The keyword is read from the input box when the request is made, not from searchKeyword.
        getViewModel().loadOpsAndMaintenance(binding.etInput.getText().toString()).observe(this, listObserver);
    }

    /**
     * The extra keys "sn" and "list" must match the ones read in initView.
     */
    public static Intent newIntent(Context context, String serialNumber, ArrayList
            <CabinetDetailBaseInfoBean.MaintainersBean> maintainers) {
        Intent intent = new Intent(context, SelectPersonLiableActivity.class);
        intent.putExtra("sn", serialNumber);
        intent.putParcelableArrayListExtra("list", maintainers);
        return intent;
    }

    private void handleListResult(OpsAndMaintenaceBean result) {
        hideLoading();
        if (result != null && result.getList() != null) {
            // 从列表中移除已选中的项，避免重复展示
            filterSelected(result);
            // Only the first page gets the selected beans prepended; later pages are only
            // filtered, so selected people stay grouped at the top.
            if (currentPage == 1) {
                syncSelectedList();
                result.getList().addAll(0,selectedList);
            }
        }
        onListLoaded(result.getList());
    }

    private void finishWithResult(String ignored) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("list", initialMaintainers);
        // Returns result code 444 with initialMaintainers, which onClickView rebuilt from the
        // selection before starting the save.
        setResult(444, intent);
        finish();
    }

    private void removeSelectedPerson(OpsAndMaintenaceBean.ListBean selectedPerson) {
        // The lookup relies on ListBean equality against the shown rows; a person not on screen
        // gives -1, and then only the selection state is dropped.
        int itemIndex = getAdapter().getData().indexOf(selectedPerson);
        if (itemIndex >= 0) {
            ((OpsAndMaintenaceBean.ListBean) listAdapter.getData().get(itemIndex)).setSelect(false);
            listAdapter.notifyItemChanged(itemIndex);
        }
        selectedList.remove(selectedPerson);
        selectedById.remove(selectedPerson.getId());
        updateSelectedCount();
        // Closes the dropdown once its last person is removed, since there is nothing left to
        // show.
        if (selectedById.size() == 0) {
            personDialog.dismiss();
        }
    }

    /**
     * Sends no extras, so serialNumber stays null and initialMaintainers starts empty, and
     * confirming takes the EventBus path.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SelectPersonLiableActivity.class);
        context.startActivity(intent);
    }

    /**
     * Created lazily, then cleared and refilled so it mirrors selectedById exactly.
     */
    public final void syncSelectedList() {
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }
        selectedList.clear();
        Collection<OpsAndMaintenaceBean.ListBean> values = selectedById.values();
        for(OpsAndMaintenaceBean.ListBean bean : values){
            selectedList.add(bean);
        }
    }

    public final void initListeners() {
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only records the keyword; the list is reloaded when tvSearch is clicked.
                binding.setKeyword(s.toString());
                searchKeyword = s.toString();
            }
        });
        showLoading();
        // The observers are set here because initView calls this before retry, and loadData
        // attaches listObserver.
        listObserver = this::handleListResult;
        finishObserver = this::finishWithResult;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_person_liable;
    }

    @Override
    public int getTitleResId() {
        return R.string.person_liable_title;
    }

    @Override
    public OpsPersonLiableViewModel createViewModel() {
        return new ViewModelProvider(this).get(OpsPersonLiableViewModel.class);
    }

    public final void filterSelected(OpsAndMaintenaceBean opsMaintenInfo) {
        Iterator<OpsAndMaintenaceBean.ListBean> iterator = opsMaintenInfo.getList()
                .iterator();
        // Removal goes through the iterator so the list can shrink while it is being walked.
        while (iterator.hasNext()) {
            OpsAndMaintenaceBean.ListBean listBean = iterator.next();
            if (selectedById.containsKey(listBean.getId())) {
                iterator.remove();
            }
        }
    }

    /**
     * Each starting maintainer becomes a new bean marked selected, carrying its id, name and
     * phone.
     */
    public final void loadInitialSelection() {
        if (initialMaintainers != null) {
            for (int i = 0; i < initialMaintainers.size(); i++) {
                tempBean = new OpsAndMaintenaceBean.ListBean();
                tempBean.setSelect(true);
                tempBean.setId(initialMaintainers.get(i).getId());
                tempBean.setName(initialMaintainers.get(i).getName());
                tempBean.setPhone(initialMaintainers.get(i).getPhone());
                selectedById.put(initialMaintainers.get(i).getId(), tempBean);
            }
        }
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // getting intent extra information
        Intent intent = getIntent();
        serialNumber = intent.getStringExtra("sn");
        initialMaintainers = intent.getParcelableArrayListExtra("list");
        // An empty list lets the confirm step clear and refill it even when the activity was
        // started without one.
        if (initialMaintainers == null) {
            initialMaintainers = new ArrayList<>();
        }
        loadInitialSelection();

        // Pull-to-refresh is off, so new results come only from search or from loading more pages.
        getStatusView().setRefreshEnabled(false);
        getStatusView().setLoadMoreEnabled(true);

        binding.setActivity(this);
        initListeners();
        // retry starts the first load; updateSelectedCount then shows the starting count, for
        // example 2 when two maintainers were passed in.
        retry();
        updateSelectedCount();
    }

    public final void updateSelectedCount() {
        // update the selected count on the header
        binding.countText.setText(String.format(getString(R.string.person_liable_selected), selectedById.size()));
    }

    public final void showPersonDropdown() {
        // click event to show dropdown menu to display selected persons
        if (selectedById.size() <= 0) return;
        syncSelectedList();
        // A new dialog is built on each open over the current selectedList; removing someone in it
        // goes through removeSelectedPerson.
        SelectPersonLiableDialog selectPersonLiableDialog = new SelectPersonLiableDialog(this, selectedList);
        selectPersonLiableDialog.setListener(this::removeSelectedPerson);
        personDialog = selectPersonLiableDialog;
        // dismiss listener for the dropdown dialog
        personDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // set the up arrow icon when collapsed
                binding.countText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_triangle_up, 0);
            }
        });
        // show the dropdown dialog if not already showing
        if (!personDialog.isShowing()) {
            personDialog.showPopupWindow(binding.rootLayout);
            // set the down arrow icon when expanded
            binding.countText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap
                    .ic_triangle_down, 0);
        }
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                // Going back to the start page makes handleListResult put the selected people back
                // at the top of the new results.
                currentPage = startPage;
                retry();
                break;
            case R.id.tvOK:
                // The array is sized from the map before the sync, and the sync copies the same
                // values, so both have the same length; one selected person gives a one-element
                // array and one maintainer.
                selectedBeans = new SelectedPersonLiableBean[selectedById.size()];
                syncSelectedList();
                initialMaintainers.clear();
                for (int i = 0; i < selectedList.size(); i++) {
                    selectedBeans[i] = new SelectedPersonLiableBean(selectedList.get(i).getPhone(),
                            selectedList.get(i).getName(), selectedList.get(i).getId());
                    initialMaintainers.add(new CabinetDetailBaseInfoBean.MaintainersBean(selectedList.get(i)
                            .getPhone(), selectedList.get(i).getName(), selectedList.get(i).getId()));
                }
                // With a serial number the selection is saved and finishObserver finishes once the
                // call reports back; without one the selection is posted as an event instead.
                if(!TextUtils.isEmpty(serialNumber)) {
                    getViewModel().addPersonLiable2(serialNumber, selectedBeans).observe(this, finishObserver);
                }else {
                    EventBus.getDefault().post(new RxEvent.SelectDealPerson(initialMaintainers));
                    finish();
                }
                break;
            case R.id.tvShowWindow:
                showPersonDropdown();
                break;
            case R.id.ivDelete:
                // Clearing the box only updates the keyword; the list stays as it is until the
                // next search.
                binding.etInput.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        listAdapter = new SingleDataBindingNoPUseAdapter<>(R.layout.item_select_responsible_person);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is the one held in the adapter's data, so changing its flag changes the
                // row that is shown.
                clickedBean = (OpsAndMaintenaceBean.ListBean) adapter.getData().get(position);
                // Tapping a person who is already selected removes them and redraws just that row.
                if (clickedBean.isSelect()) {
                    clickedBean.setSelect(false);
                    selectedById.remove(clickedBean.getId());
                    updateSelectedCount();
                    adapter.notifyItemChanged(position);
                } else {
                    // Selecting clears the map and every visible flag first, so only one person is
                    // selected after this branch; for example, with A and B selected, tapping C
                    // leaves only C.
                    selectedById.clear();
                    for (int j = 0; j < adapter.getData().size(); j++) {
                        ((OpsAndMaintenaceBean.ListBean) adapter.getData().get(j)).setSelect(false);
                    }
                    clickedBean.setSelect(true);
                    selectedById.put(clickedBean.getId(), clickedBean);
                    updateSelectedCount();
                }
            }
        });
        return listAdapter;
    }

}
