/*
 * Lets the user pick handlers from a paged, searchable server list, starting from the maintainers
 * passed in the intent. The selection is kept in selectedMap, keyed by id; item taps, select-all,
 * clear-all and removals in the popup dialog all change it, and updateSelectionSummary redraws the
 * count. On the first page, the selection and a synthetic "no handler" entry go at the top, and
 * fetched rows already selected are dropped. On confirm, the choice is either saved to the server
 * for the serial number and returned as the activity result, or posted on the event bus.
 */
package com.valtatra.appops.views.work;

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
import com.valtatra.appops.dialog.SelectPersonLiableDialog;
import com.immotor.appops.R;

import app.databinding2.SelectHandlerBinding;
import app.ops.liable.OpsPersonLiableViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectHandlerActivity extends BaseNormalListVActivity<OpsPersonLiableViewModel, SelectHandlerBinding> {

    public SelectPersonLiableDialog personDialog;

    public List<OpsAndMaintenaceBean.ListBean> selectedList;
    /**
     * Holds the selection and is its source of truth, keyed by handler id, so each handler is held
     * once. selectedList is only a copy, rebuilt from this map when needed.
     */
    public HashMap<String, OpsAndMaintenaceBean.ListBean> selectedMap = new HashMap<>();
    public SingleDataBindingNoPUseAdapter handlerAdapter;
    public OpsAndMaintenaceBean.ListBean currentBean;
    public String serialNumber;
    /**
     * When set, the next page load selects every row; any tap, select-all or cancel-all clears it.
     */
    public boolean selectAllPending = false;
    public ArrayList<CabinetDetailBaseInfoBean.MaintainersBean> maintainers;
    public String searchKeyword;
    public SelectedPersonLiableBean[] selectedPersons;
    public Observer<OpsAndMaintenaceBean> dataObserver;
    public OpsAndMaintenaceBean.ListBean tempBean;
    public Observer<String> selectionObserver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_handler;
    }

    @Override
    public int getTitleResId() {
        return R.string.str_select_handler_title;
    }

    @Override
    public void initView(Bundle saved) {
        super.initView(saved);
        final Intent intent = getIntent();
        serialNumber = intent.getStringExtra("sn");
        maintainers = intent.getParcelableArrayListExtra("list");
        // A missing list counts as empty, which turns on select-all for the first load.
        if(maintainers == null){
           maintainers = new ArrayList<>();
        }
        if(maintainers.size() == 0){
            binding.textView3.setVisibility(View.VISIBLE);
            binding.textView4.setVisibility(View.GONE);
            selectAllPending = true;
        }
        // The map must be seeded before the first load, because onDataLoaded filters the fetched
        // rows against it.
        loadInitialSelection();
        // Paging only: pull-to-refresh is off, and a new search goes back to the start page
        // through tvSearch.
        getStatusView().setRefreshEnabled(false);
        getStatusView().setLoadMoreEnabled(true);
        binding.setHandlerActivity(this);
        setupListeners();
        retry();
        updateSelectionSummary();
    }

    public final void setupListeners() {

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is only mirrored here; loadData reads the field's text itself when
                // it makes the request.
                binding.setKeyword(s.toString());
                searchKeyword = s.toString();
            }
        });
        getStatusListener().onStart();
        // loadData subscribes with dataObserver, so these observers have to exist before any load
        // starts.
        dataObserver = datas -> onDataLoaded(datas);
        selectionObserver = data -> returnSelection(data);
    }

    private void onDataLoaded(OpsAndMaintenaceBean bean) {
        getStatusListener().onFinish();
        if(bean != null && bean.getList() != null){
            // On the first page the list becomes: the "no handler" entry unless it is already
            // selected, then the selected entries, then the fetched rows that are not selected.
            // Example: selected {A, noDealer} and fetched [A, B, C] give [noDealer, A, B, C]. On
            // later pages, selected rows are just removed.
            int currentPage = this.currentPage;
            int firstPageIndex = startPage;
            removeSelected(bean);
            if(currentPage == firstPageIndex) {
                rebuildSelectedList();
                bean.getList().addAll(0,selectedList);
                // "noDealer" is the entry standing for "no handler assigned"
                if(!selectedMap.containsKey("noDealer")){
                    OpsAndMaintenaceBean.ListBean unAssignedDealer = new OpsAndMaintenaceBean.ListBean();
                    unAssignedDealer.setSelect(false);
                    unAssignedDealer.setId("noDealer");
                    unAssignedDealer.setName(getString(R.string.str_handler_unassigned));
                    unAssignedDealer.setPhone("noDealer");
                    bean.getList().add(0, unAssignedDealer);
                }
            }
        }
        onListLoaded(bean.getList());
        // selectAll also refreshes the summary, so only one of the two calls is needed.
        if (selectAllPending) {
            selectAll();
        } else {
            updateSelectionSummary();
        }
    }

    /**
     * The server answer is not read. maintainers, already rebuilt from the selection in
     * onClickView, is returned with result code 444 and the page closes.
     */
    private void returnSelection(String data) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("list", maintainers);
        setResult(444, intent);
        finish();
    }

    /**
     * Refills selectedList from selectedMap and moves the "no handler" entry to the front when it
     * is selected; the order of the rest follows the map's iteration.
     */
    public final void rebuildSelectedList() {
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }

        selectedList.clear();

        for (OpsAndMaintenaceBean.ListBean bean : selectedMap.values()) {
            if (!TextUtils.equals(bean.getId(), "noDealer")) {
                selectedList.add(bean);
            }
        }

        if (selectedMap.containsKey("noDealer")) {
            selectedList.add(0, selectedMap.get("noDealer"));
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public void loadData() {
        ((OpsPersonLiableViewModel) getViewModel()).loadOpsAndMaintenance(binding.editText.getText().toString()).observe(this, dataObserver);
    }

    /**
     * Called when a person is removed in the dialog. It unticks that row if it is loaded, drops
     * the person from the list and the map, and closes the dialog once nothing is left.
     */
    private void onPersonRemoved(OpsAndMaintenaceBean.ListBean item) {
        int index = getAdapter().getData().indexOf(item);
        if (index >= 0) {
            ((OpsAndMaintenaceBean.ListBean) handlerAdapter.getData().get(index)).setSelect(false);
            handlerAdapter.notifyItemChanged(index);
        }
        selectedList.remove(item);
        selectedMap.remove(item.getId());
        updateSelectionSummary();

        if (selectedMap.size() == 0) {
            personDialog.dismiss();
        }
    }

    public static Intent createIntent(Context context, String serialNumber, ArrayList<CabinetDetailBaseInfoBean.MaintainersBean> maintainers) {
        final Intent intent = new Intent(context, SelectHandlerActivity.class);
        intent.putExtra("sn", serialNumber);
        intent.putParcelableArrayListExtra("list", maintainers);
        return intent;
    }

    @Override
    public OpsPersonLiableViewModel createViewModel() {
        return new ViewModelProvider(this).get(OpsPersonLiableViewModel.class);
    }

    /**
     * Removes fetched rows whose id is already selected; because selected rows are put back at the
     * top of the first page, each handler is listed only once.
     */
    public final void removeSelected(OpsAndMaintenaceBean bean) {
        Iterator<OpsAndMaintenaceBean.ListBean> iterator = bean.getList().iterator();
        while (iterator.hasNext()) {
            OpsAndMaintenaceBean.ListBean next = iterator.next();
            if (selectedMap.containsKey(next.getId())) {
                iterator.remove();
            }
        }
    }


    /**
     * Ticks every loaded row and adds it to the map; rows on pages not yet loaded are not
     * included.
     */
    public final void selectAll() {
        for (int i = 0; i < handlerAdapter.getData().size(); i++) {
            OpsAndMaintenaceBean.ListBean data = (OpsAndMaintenaceBean.ListBean) handlerAdapter.getData().get(i);
            data.setSelect(true);
            selectedMap.put(data.getId(), data);
        }
        handlerAdapter.notifyDataSetChanged();
        updateSelectionSummary();
        binding.textView1.setBackground(getResources().getDrawable(R.drawable.bg_000_r4));
        selectAllPending = false;
    }

    public final void cancelSelectAll() {
        // Empties the whole map, including selections that are not among the loaded rows, then
        // unticks every row.
        selectedMap.clear();
        for (int i = 0; i < handlerAdapter.getData().size(); i++) {
            OpsAndMaintenaceBean.ListBean data = (OpsAndMaintenaceBean.ListBean) handlerAdapter.getData().get(i);
            data.setSelect(false);
        }
        handlerAdapter.notifyDataSetChanged();
        updateSelectionSummary();
        handlerAdapter.notifyDataSetChanged();
        binding.textView1.setBackground(getResources().getDrawable(R.drawable.bg_9d9fb5_r4));
        selectAllPending = false;
    }

    public final void loadInitialSelection() {
        if (maintainers != null) {
            for (int i = 0; i < maintainers.size(); i++) {
                // Each passed maintainer becomes a ticked entry keyed by its id; for a repeated
                // id, only the last one is kept.
                tempBean = new OpsAndMaintenaceBean.ListBean();
                tempBean.setSelect(true);
                tempBean.setId(maintainers.get(i).getId());
                tempBean.setName(maintainers.get(i).getName());
                tempBean.setPhone(maintainers.get(i).getPhone());
                selectedMap.put(maintainers.get(i).getId(), tempBean);
            }
        }
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tvSelectAll:
                selectAll();
                break;
            case R.id.tvSelectCancelAll:
                cancelSelectAll();
                break;
            case R.id.tvShowWindow:
                showPersonDialog();
                break;
            case R.id.ivDelete:
                binding.editText.setText("");
                break;
            case R.id.tvSearch:
                // A search restarts from the first page, so the selection and the "no handler"
                // entry are put back at the top.
                currentPage = startPage;
                retry();
                break;
            case R.id.tvOK: {
                // Confirming with nothing selected does nothing.
                if (selectedMap.size() == 0) {
                    break;
                }
                // When the selection count differs from the number of loaded rows, the selection
                // is copied into an array for the server and into maintainers; otherwise an empty
                // list is posted as the event.
                if (selectedMap.size() != handlerAdapter.getData().size()) {
                    // The array is sized from the map and filled from selectedList, which
                    // rebuildSelectedList fills from the same map, so the sizes match.
                    selectedPersons = new SelectedPersonLiableBean[selectedMap.size()];
                    rebuildSelectedList();
                    maintainers.clear();
                    for (int i = 0; i < selectedList.size(); i++) {
                        selectedPersons[i] = new SelectedPersonLiableBean(selectedList.get(i).getPhone(),selectedList.get(i).getName(), selectedList.get(i).getId());
                        maintainers.add(new CabinetDetailBaseInfoBean.MaintainersBean(selectedList.get(i).getPhone(),selectedList.get(i).getName(), selectedList.get(i).getId()));
                    }
                    // With a serial number, the choice goes to the server and is returned as the
                    // activity result; without one, it is posted as an event and the page closes
                    // below.
                    if(!TextUtils.isEmpty(serialNumber)){
                        // the page closes once the server call answers
                        ((OpsPersonLiableViewModel)getViewModel()).addPersonLiable2(serialNumber, selectedPersons).observe(this, selectionObserver);
                        break;
                    }else{
                        EventBus.getDefault().post(new RxEvent.SelectDealPerson(maintainers));
                    }
                } else {
                    ArrayList<CabinetDetailBaseInfoBean.MaintainersBean> list = new ArrayList<>();
                    EventBus.getDefault().post(new RxEvent.SelectDealPerson(list));
                }
                finish();
                break;
            }
            default: {

            }
        }
    }


    @Override
    public RecyclerView.Adapter createAdapter() {
        handlerAdapter = new SingleDataBindingNoPUseAdapter<OpsAndMaintenaceBean.ListBean>(R.layout.item_select_responsible_person);
        handlerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap toggles the row's flag and its entry in the map; textView1's background
                // then shows whether anything is selected.
                currentBean = (OpsAndMaintenaceBean.ListBean) adapter.getData().get(position);
                if (currentBean.isSelect()) {
                    currentBean.setSelect(false);
                    selectedMap.remove(currentBean.getId());
                    updateSelectionSummary();
                    adapter.notifyItemChanged(position);
                } else {
                    currentBean.setSelect(true);
                    selectedMap.put(currentBean.getId(), currentBean);
                    updateSelectionSummary();
                }

                selectAllPending = false;
                if( selectedMap.size() == 0){
                    binding.textView1.setBackground(getResources().getDrawable(R.drawable.bg_9d9fb5_r4));
                }else{
                    binding.textView1.setBackground(getResources().getDrawable(R.drawable.bg_000_r4));
                }
            }
        });
        return handlerAdapter;
    }

    public final void updateSelectionSummary() {
        // Compares the selection count with the number of loaded rows. Example: with 2 of 5
        // selected, the format string gets 2 and 5 and textView3 is shown. When the counts are
        // equal, the "all selected" text and textView4 are shown instead.
        if (selectedMap.size() == handlerAdapter.getData().size()) {
            binding.textView5.setText(getString(R.string.str_slected_all));
            binding.textView3.setVisibility(View.GONE);
            binding.textView4.setVisibility(View.VISIBLE);
        } else {
            binding.textView5.setText(String.format(getString(R.string.str_handler_selected), selectedMap.size(), handlerAdapter.getData().size()));
            binding.textView3.setVisibility(View.VISIBLE);
            binding.textView4.setVisibility(View.GONE);
        }

    }

    public final void showPersonDialog() {
        // With nothing selected, the dialog is not opened.
        if (selectedMap.size() <= 0) {
            return;
        }
        rebuildSelectedList();
        // Each call builds a new dialog from the current selection; removals made in it come back
        // through onPersonRemoved.
        personDialog = new SelectPersonLiableDialog(this, selectedList);
        personDialog.setListener(this::onPersonRemoved);
        personDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The arrow by the summary points up while the dialog is closed and down while it
                // is shown.
                binding.textView5.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_triangle_up, 0);
            }
        });
        if (!personDialog.isShowing()) {
            personDialog.showPopupWindow(binding.getRoot());
            binding.textView5.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_triangle_down, 0);
        }
    }
}
