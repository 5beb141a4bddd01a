/*
 * Shows a searchable list of BD contacts and hands the one the user taps back to the caller by
 * posting a BdContactBean on the default EventBus and finishing. initView builds the adapter,
 * wires the search box and a LiveData observer, then calls retry. loadData runs search, which asks
 * BdContactViewModel for contacts matching keyword. Each delivered list goes through
 * filterContacts into filteredContacts and on to onListLoaded. keyword is shared state: it changes
 * on every keystroke but is only sent to the view model when the keyboard's search action fires.
 * The title bar's right button posts an empty contact instead, carrying only the caller's type.
 */
package com.valtatra.appops.views.bd.center;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import android.content.Intent;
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
import app.databinding2.SearchListBaseBinding;
import app.goods.viewmodel.BdContactViewModel;

import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * BD联系人选择界面
 */
public class SelectBdActivity extends BaseNormalListVActivity<BdContactViewModel, SearchListBaseBinding> implements View.OnClickListener {
    /**
     * Kept in a field so onDestroy can detach the same watcher instance from the search box.
     */
    private TextWatcher searchWatcher;
    
    public String keyword = "";
    /**
     * Reused list holding the rows currently shown; item clicks index into it by adapter position.
     */
    public List<BdContactBean> filteredContacts = new ArrayList<>();
    public SingleDataBindingNoPUseAdapter contactAdapter;
    /**
     * Created in setupListeners and shared by every search call, so it must exist before search
     * first runs.
     */
    public Observer<List<BdContactBean>> contactObserver;

    /**
     * 创建Intent
     * @param context 上下文
     * @param type 传递参数
     * @return Intent实例
     */
    public static Intent createIntent(Context context, String type) {
        Intent intent = new Intent(context, SelectBdActivity.class);
        // The "type" extra is copied onto whatever contact is posted back, letting the subscriber
        // tell which field of the caller the choice belongs to.
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public BdContactViewModel createViewModel() {
        return new ViewModelProvider(this).get(BdContactViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_bd;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        contactAdapter = new SingleDataBindingNoPUseAdapter<BdContactBean>(R.layout.item_select_bd) {

            @Override
            public void convertBinding(BaseViewHolder helper, BdContactBean item, ViewDataBinding binding) {
                TextView ivBdContactHead = (TextView) helper.getView(R.id.ivBdContactHead);
                // Shows the first character of the name as an avatar, so each name must be
                // non-null and non-empty; substring(0,1) throws on an empty string.
                ivBdContactHead.setText(item.getName().substring(0,1));
            }
        };
        contactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Assumes the adapter rows are in the same order as filteredContacts, which
                // filterContacts builds just before passing it to onListLoaded.
                BdContactBean selectedContact = filteredContacts.get(position);
                selectedContact.setType(getIntent().getStringExtra("type"));
                // The result travels by EventBus, not setResult, so the opener must be subscribed
                // for BdContactBean events before this screen finishes.
                EventBus.getDefault().post(selectedContact);
                finish();
            }
        });
        return contactAdapter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The adapter must be created first, because setupListeners attaches contactAdapter to the
        // list and would otherwise attach null.
        setAdapter(createAdapter());
        
        // 设置搜索监听和数据观察者
        setupListeners();
        
        // 设置标题
        ((SearchListBaseBinding)binding).titleBinding.tvTitle.setText(R.string.select_bd);
        ((SearchListBaseBinding)binding).titleBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ((SearchListBaseBinding)binding).titleBinding.topRight.setText(R.string.reset);
        ((SearchListBaseBinding)binding).titleBinding.topRight.setTextColor(getResources().getColor(R.color.fb6800));
        
        // 设置重置按钮
        setupResetButton();
        
        // Called last so that contactObserver and the listeners already exist when the first load
        // begins.
        retry();
    }

    /**
     * 设置重置按钮
     */
    public final void setupResetButton() {
        ((SearchListBaseBinding)binding).titleBinding.topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 创建空的BD联系人对象返回
                BdContactBean emptyBdContact = new BdContactBean();
                // A freshly constructed bean with only the type set signals a reset while keeping
                // the same event class as a real selection.
                emptyBdContact.setType(getIntent().getStringExtra("type"));
                EventBus.getDefault().post(emptyBdContact);
                finish();
            }
        });
    }

    public final void setupListeners() {
        // 搜索文本变化监听
        ((SearchListBaseBinding)binding).searchEdit.addTextChangedListener(searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                ((SearchListBaseBinding)binding).setKeyword(s.toString());
                // Only records the text; no request is made until the search action, so typing
                // alone does not reload the list.
                keyword = s.toString();
            }
        });
        
        // 搜索按钮点击事件
        ((SearchListBaseBinding)binding).searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    hideKeyboard();
                    retry();
                }
                // Returning false leaves the editor action unconsumed, so the system still applies
                // its default handling after the reload.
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
        ((SearchListBaseBinding)binding).resultList.setAdapter(contactAdapter);
    }

    @Override
    public void loadData() {
        search();
    }

    /**
     * 搜索联系人
     */
    public final void search() {
        // Only a keyword that is exactly "%" or "_" is rejected. For example, "%" shows the toast
        // and sends no request, while "a%" passes this check and is sent on.
        if (!TextUtils.isEmpty(keyword) && (keyword.equals("%") || keyword.equals("_"))) {
            ToastUtils.show("非法字符");
            return;
        }
        
        BdContactViewModel viewModel = getViewModel();
        // Observed with this activity as lifecycle owner, so results stop being delivered once the
        // activity is destroyed.
        viewModel.loadBdContacts(keyword).observe(this, contactObserver);
    }
    
    /**
     * 过滤联系人列表
     */
    private void filterContacts(List<BdContactBean> contacts) {
        // A null list leaves the previous rows on screen untouched.
        if (contacts == null) return;
        
        filteredContacts.clear();
        for (int i = 0; i < contacts.size(); i++) {
            BdContactBean contact = contacts.get(i);
            
            // Matching is case-sensitive String.contains against the keyword held at delivery
            // time. For example, keyword "Li" keeps "Lina" but drops "lina"; an empty keyword
            // keeps every contact.
            if (TextUtils.isEmpty(keyword) || contact.getName().contains(keyword)) {
                filteredContacts.add(contact);
            }
        }
        
        onListLoaded(filteredContacts);
    }

    @Override
    public void onDestroy() {
        // Detaches the watcher so later text events do not reach this finished activity.
        super.onDestroy();
        ((SearchListBaseBinding)binding).searchEdit.removeTextChangedListener(searchWatcher);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return ((SearchListBaseBinding)binding).resultList;
    }
    
    @Override
    public void onClick(View v) {
        v.getId();
    }
}
