/*
 * Lets the user pick several BD contacts from a searchable list and posts the chosen list on the
 * default EventBus. An optional comma-separated id string from the caller marks contacts as
 * preselected when the first results arrive. Tapping a row toggles its isSelect flag and its
 * membership in selectedContacts, and the bottom bar shows the count whenever at least one contact
 * is chosen. The count opens a BdContactPopup that can remove choices. selectedContacts is shared
 * by the item clicks, filterContacts, the popup and the final post, and persists across searches
 * while filteredContacts is rebuilt on each result.
 */
package com.valtatra.appops.views.bd.center;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.BdContactBean;
import com.immotor.appops.R;
import app.databinding2.SelectMoreBdBindingBase;
import app.filter.popup.BdContactPopup;
import app.goods.viewmodel.BdContactViewModel;

import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * BD联系人多选界面
 */
public class SelectMoreBdActivity extends BaseNormalListVActivity<BdContactViewModel, SelectMoreBdBindingBase> implements View.OnClickListener {
    
    public String keyword = "";
    public List<BdContactBean> filteredContacts = new ArrayList<>();
    /**
     * Accumulates choices across searches, so contacts chosen under one keyword stay chosen after
     * the list is filtered differently.
     */
    public List<BdContactBean> selectedContacts = new ArrayList<>();
    public SingleDataBindingNoPUseAdapter contactAdapter;
    public Observer<List<BdContactBean>> contactObserver;
    /**
     * Ids to preselect, parsed from the caller's string. filterContacts consumes them on the first
     * delivered list and then empties the list.
     */
    public List<String> selectedIds = new ArrayList<>();
    private TextWatcher searchWatcher;

    /**
     * 创建Intent
     * @param context 上下文
     * @param type 传递参数
     * @return Intent实例
     */

    public static Intent createIntent(Context context, String type) {
        Intent intent = new Intent(context, SelectMoreBdActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * 创建Intent
     * @param context 上下文
     * @param type 传递参数
     * @return Intent实例
     */
    public static Intent createIntentWithSelection(Context context, String type, String selectString) {
        Intent intent = new Intent(context, SelectMoreBdActivity.class);
        intent.putExtra("type", type);
        // selectString is a comma-separated list of contact ids; initView splits it into
        // selectedIds.
        intent.putExtra("selectString", selectString);
        return intent;
    }


    @Override
    public BdContactViewModel createViewModel() {
        return new ViewModelProvider(this).get(BdContactViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_more_bd;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        contactAdapter = new SingleDataBindingNoPUseAdapter<BdContactBean>(R.layout.item_select_more_bd) {



            @Override
            public void convertBinding(BaseViewHolder helper, BdContactBean item, ViewDataBinding binding) {
                TextView ivBdContactHead = (TextView) helper.getView(R.id.ivBdContactHead);
                // Needs a non-empty name, since substring(0,1) throws on an empty string.
                ivBdContactHead.setText(item.getName().substring(0,1));
                View viewById = helper.getView(R.id.tvSelect);
                // The tick view's selected state mirrors the bean's isSelect flag, so beans must
                // be updated before notifyDataSetChanged.
                viewById.setSelected(item.isSelect());
            }
        };
        contactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the bean from the adapter's own data rather than filteredContacts, so the
                // toggle hits exactly the row that was tapped.
                BdContactBean selectedContact = (BdContactBean) adapter.getData().get(position);
                // Membership is decided from the old flag before it is flipped: a selected bean is
                // removed, an unselected one is added, keeping the list and the flags in step.
                if (selectedContact.isSelect()){
                    selectedContacts.remove(selectedContact);
                }else {
                    selectedContacts.add(selectedContact);
                }

                selectedContact.setSelect(!selectedContact.isSelect());
                // The bottom bar is hidden when nothing is chosen. For example, deselecting the
                // last contact makes the size 0 and sets the bar to GONE.
                binding.llBottom.setVisibility(selectedContacts.size() > 0 ? View.VISIBLE : View.GONE);
                binding.tvShowWindow.setText(getString(R.string.str_bd_select_contact, selectedContacts.size()));
                contactAdapter.notifyDataSetChanged();
            }
        });
        return contactAdapter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setAdapter(createAdapter());
        String selectString = getIntent().getStringExtra("selectString");
        if (!TextUtils.isEmpty(selectString)){
            // Wrapped in a new ArrayList because Arrays.asList is fixed-size, and filterContacts
            // later calls clear on it. For example, "12,34" becomes ["12","34"].
            selectedIds =  new ArrayList(Arrays.asList(selectString.split(",")));
        }
        // 设置搜索监听和数据观察者
        setupSearchListeners();
        
        // 设置标题
        binding.includedTitle.tvTitle.setText(R.string.select_bd);
        binding.includedTitle.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        setupClickListeners();
        
        // Runs after the observer and listeners exist, so the first results find contactObserver
        // set.
        retry();
    }


    public final void setupSearchListeners() {
        // 搜索文本变化监听
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the text in the binding and in keyword, but the list only reloads on the
                // search action.
                binding.setSearchText(s.toString());
                keyword = s.toString();
            }
        };
        binding.etInput.addTextChangedListener(searchWatcher);
        
        // 搜索按钮点击事件
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    hideKeyboard();
                    // Reloads using whatever text keyword holds at this point.
                    retry();
                }
                return false;
            }
        });
        
        // 数据观察者
        contactObserver = new Observer<List<BdContactBean>>() {
            @Override
            public void onChanged(List<BdContactBean> contacts) {
                filterContacts(contacts);
            }
        };
        
        // 设置适配器
        binding.rvContact.setAdapter(contactAdapter);
    }

    @Override
    public void loadData() {
        search();
    }

    /**
     * 搜索联系人
     */
    public final void search() {
        // Only an exact "%" or "_" is refused with a toast; longer keywords containing them are
        // still sent.
        if (!TextUtils.isEmpty(keyword) && (keyword.equals("%") || keyword.equals("_"))) {
            ToastUtils.show("非法字符");
            return;
        }
        
        BdContactViewModel viewModel = getViewModel();
        viewModel.loadBdContacts(keyword).observe(this, contactObserver);
    }
    
    /**
     * 过滤联系人列表
     */
    private void filterContacts(List<BdContactBean> contacts) {
        if (contacts == null) return;
        
        filteredContacts.clear();
        for (int i = 0; i < contacts.size(); i++) {
            BdContactBean contact = contacts.get(i);
            // Preselection is checked against every returned contact, not just those matching the
            // keyword, so a preselected contact is counted even if the filter hides it.
            if (selectedIds.size()>0){
                for (int j = 0; j < selectedIds.size(); j++) {
                    if (contact.getId().equals(selectedIds.get(j))){
                        selectedContacts.add(contact);
                    }
                }

            }
            // Relies on List.contains and thus on BdContactBean.equals to re-mark contacts already
            // chosen when a later search returns them.
            if (selectedContacts.contains(contact)){
                contact.setSelect(true);
            }
            // The same case-sensitive name filter as the single-choice screen; an empty keyword
            // keeps everything.
            if (TextUtils.isEmpty(keyword) || contact.getName().contains(keyword)) {
                filteredContacts.add(contact);
            }
        }
        // Clearing here means the caller's preselection applies once, to the first delivered list
        // only.
        selectedIds.clear();
        binding.llBottom.setVisibility(selectedContacts.size() > 0 ? View.VISIBLE : View.GONE);
        binding.tvShowWindow.setText(getString(R.string.str_bd_select_contact, selectedContacts.size()));
        // The bottom bar and count are refreshed before the rows so that preselected contacts show
        // up at once.
        onListLoaded(filteredContacts);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.etInput.removeTextChangedListener(searchWatcher);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.rvContact;
    }
    
    @Override
    public void onClick(View v) {
        v.getId();
    }

    public final void setupClickListeners() {

        binding.tvShowWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDialog();
                // Dims the page behind the popup with 0x99 alpha black; onDismissed restores it to
                // fully transparent.
                binding.vAlplaBg.setBackgroundColor(Color.parseColor("#99000000"));

            }
        });

        binding.btFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the live selectedContacts list object itself, so subscribers receive a
                // List rather than a single bean.
                EventBus.getDefault().post(selectedContacts);
                finish();
            }
        });
    }

    public final void showSelectDialog() {
        // The popup receives selectedContacts and reports removals back, which are applied to both
        // the flags and the list here.
        new BdContactPopup(context, new BdContactPopup.SelectionListener() {
            @Override
            public void onContactRemoved(BdContactBean contact) {
                // 搜索后已选联系人可能不在当前列表中
                int index = filteredContacts.indexOf(contact);
                // indexOf returns -1 when the removed contact is not among the current search
                // results, so its flag is only cleared when it is shown.
                if (index >= 0) {
                    filteredContacts.get(index).setSelect(false);
                }
                selectedContacts.remove(contact);
                binding.tvShowWindow.setText(getString(R.string.str_bd_select_contact, selectedContacts.size()));
                binding.llBottom.setVisibility(selectedContacts.size() > 0 ? View.VISIBLE : View.GONE);
                contactAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDismissed() {
                binding.vAlplaBg.setBackgroundColor(Color.parseColor("#00000000"));
            }
        }).show(binding.llBottom,selectedContacts);
    }
}
