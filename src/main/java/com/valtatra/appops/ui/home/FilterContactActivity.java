/*
 * Lets the user pick people from a department tree to filter data, then broadcasts the choice on
 * EventBus as a RxEvent.FilterContact and closes. Each load from DepartmentContactViewModel
 * rebuilds one mixed list: department rows (type 0) come first, then contact rows (type 1). A
 * horizontal breadcrumb adapter holds the department path, and tapping a department or a
 * breadcrumb entry changes departmentId and reloads. selectedContacts outlives each reload, so
 * ticks are put back on the new rows. In TYPE_CACHED mode the choice is also saved in
 * AppPreferences and restored on the next open, either as a JSON list of contacts or as the marker
 * "isSelf".
 */
package com.valtatra.appops.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.DepartmentBean;
import com.valtatra.appops.beans.DepartmentContactBean;
import com.valtatra.appops.beans.FilterContactBean;
import com.valtatra.appops.beans.FilterContactListBean;
import com.valtatra.appops.beans.RxEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.immotor.appops.R;

import org.greenrobot.eventbus.EventBus;

import app.config.AppPreferences;
import app.databinding2.ActivityBaseListBinding;
import app.viewmodel2.ContactSelectPopup;
import app.viewmodel2.DepartmentContactViewModel;
import app.ops.main.util.HighlightUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the department path, the selection and the search keyword as fields shared by the list
 * adapter, the breadcrumb adapter, the popup and the click handlers.
 */
public class FilterContactActivity extends BaseNormalListVActivity<DepartmentContactViewModel, ActivityBaseListBinding> implements View.OnClickListener{
    private TextWatcher searchWatcher;

    /**
     * Intent extra key for the mode; its value is TYPE_CACHED or TYPE_SINGLE.
     */
    public static String EXTRA_FROM = "from";
    /**
     * TYPE_CACHED allows several contacts and saves the result to AppPreferences; TYPE_SINGLE
     * allows one and saves nothing.
     */
    public static int TYPE_CACHED = 1;
    public static int TYPE_SINGLE = 2;
    public int fromType;
    public String keyword;
    /**
     * Null means the root level, which is what the breadcrumb's seeded root entry yields when
     * tapped, since it is given no id.
     */
    public String departmentId;
    /**
     * Rows from the latest load, departments first and then contacts; rebuilt by
     * bindDepartmentContacts.
     */
    public List<FilterContactListBean> contactList = new ArrayList<>();
    /**
     * Breadcrumb path, with the root placeholder at index 0 and the deepest department last.
     */
    public List<DepartmentBean>departmentList = new ArrayList<>();
    public SingleDataBindingNoPUseAdapter departmentAdapter;
    public SingleDataBindingNoPUseAdapter contactAdapter;
    /**
     * Chosen contact rows; kept across reloads and searches so ticks can be restored by equals()
     * matching.
     */
    public List<FilterContactListBean> selectedContacts = new ArrayList<>();
    /**
     * Restored from preferences at start and rebuilt from selectedContacts on submit.
     */
    public List<FilterContactBean> selectedFilterContacts = new ArrayList<>();
    public Observer<DepartmentContactBean> contactObserver;


    /**
     * Builds the launch intent; pass TYPE_CACHED or TYPE_SINGLE as from.
     */
    public static Intent createIntent(Context context,int from) {
        Intent intent = new Intent(context, FilterContactActivity.class);
        intent.putExtra(EXTRA_FROM,from);
        return intent;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.rvList;
    }
    @Override
    public void loadData() {
        requestContacts(departmentId,keyword);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        (contactAdapter = new SingleDataBindingNoPUseAdapter<FilterContactListBean>(){
            @Override
            protected int getDefItemViewType(int position) {
                return getData().get(position).getType();
            }

            @Override
            protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                // Type 0 gets the department layout and any other type gets the contact layout.
                return createBaseViewHolder(parent, viewType == 0 ? R.layout.item_select_department : R.layout.item_select_contact);
            }

            @Override
            public void convertBinding(BaseViewHolder holder, FilterContactListBean bean, ViewDataBinding binding) {
                super.convertBinding(holder, bean, binding);
                // Example: with 3 departments and 2 contacts, only the department at adapter
                // position 2 shows typeLine; with no contacts, none do.
                if (bean.getType() == 0) {
                    // the divider is shown only under the last department when contacts follow
                    if (departmentCount > 0 && filterContactCount > 0 && holder.getAdapterPosition() == departmentCount - 1) {
                        holder.setVisible(R.id.typeLine, true);
                    } else {
                        holder.getView(R.id.typeLine).setVisibility(View.GONE);
                    }
                }
                // When a keyword is set, the matching part of the department name is highlighted
                // in the fb6800 colour.
                if (bean.getType() == 0 && !TextUtils.isEmpty(keyword)){
                    DepartmentBean departmentBean = bean.getDepartmentBean();
                    SpannableString ss= HighlightUtils.highlight(getResources().getColor(R.color.fb6800),departmentBean.getName(),keyword);
                    TextView tvDepartment = holder.getView(R.id.tvDepartment);
                    tvDepartment.setText(ss);
                }else if (bean.getType() == 1){
                        // The tick icon follows the bean's select flag, so any selection change
                        // only needs a notifyDataSetChanged to show.
                        if (bean.isSelect()){
                            ImageView iv = holder.getView(R.id.ivHook);
                            iv.setImageResource(R.mipmap.hook_selected);
                        }else {
                            ImageView iv = holder.getView(R.id.ivHook);
                            iv.setImageResource(R.mipmap.hook_unselected);
                        }
                        // Without a keyword the text set before this point is left as is; only the
                        // tick is updated here.
                        if (TextUtils.isEmpty(keyword))return;
                    FilterContactBean filterContactBean = bean.getFilterContactBean();
                    // The keyword is matched against the combined "name(phone)" text, so typing
                    // digits of a phone number highlights them too.
                    SpannableString ss= HighlightUtils.highlight(getResources().getColor(R.color.fb6800),filterContactBean.getName()+"("+filterContactBean.getPhone()+")",keyword);
                    TextView tv = holder.getView(R.id.tvContactName);
                    tv.setText(ss);
                    SpannableString ss1=HighlightUtils.highlight(ContextCompat.getColor(context,R.color.fb6800),filterContactBean.getDepts(),keyword);
                    TextView tvIdentity = holder.getView(R.id.tvIdentity);
                    tvIdentity.setText(ss1);
                }
            }
        }).setOnItemClickListener((adapter, view, i) -> onContactItemClick(adapter,view,i));
        return contactAdapter;
    }

    /**
     * Handles a row tap: contact rows change the selection and department rows drill down one
     * level.
     */
    private void onContactItemClick(BaseQuickAdapter adapter, View view, int i) {
        FilterContactListBean bean = (FilterContactListBean) adapter.getData().get(i);
        if (bean!=null) {
            // Any row tap clears the "only my own data" option, because picking people and that
            // option exclude each other.
            binding.selectedRefreshLayout.setSelected(false);
            binding.ivIcon.setImageResource(R.mipmap.hook_unselected);
            if (bean.getType()==1) {
                // Single mode: only the tapped row can stay ticked and every other row is cleared;
                // tapping a ticked row unticks it and hides the submit button.
                if (fromType == TYPE_SINGLE){
                    selectedContacts.clear();
                    for (int j = 0; j <adapter.getData().size(); j++) {
                        FilterContactListBean cd = (FilterContactListBean) adapter.getData().get(j);
                        if (j==i){
                            binding.btnSubmit.setVisibility(cd.isSelect()?View.GONE:View.VISIBLE);
                            if (!cd.isSelect()){
                                selectedContacts.add(0, bean);
                            }else {
                                selectedContacts.remove(bean);
                            }
                            cd.setSelect(!cd.isSelect());
                        }else {
                            cd.setSelect(false);
                        }
                    }
                }else {
                    // Multi mode toggles the bean both in selectedContacts and in its own flag,
                    // keeping the two in step.
                    if (bean.isSelect()) {
                        selectedContacts.remove(bean);
                    } else {
                        selectedContacts.add(bean);
                    }
                    bean.setSelect(!bean.isSelect());
                }
                // Type 1 shows the count title and shows the bottom bar only while at least one
                // contact is chosen.
                updateFooterVisibility(1);
                binding.tvTitle.setText(getString(R.string.str_bd_select_contact, selectedContacts.size()));
                contactAdapter.notifyDataSetChanged();
            } else if (bean.getType()==0){
                // Debounced by lastClickTime and clickInterval, so a fast double tap does not push
                // the same department onto the path twice.
                long newTime = Calendar.getInstance().getTimeInMillis();
                if (Math.abs(newTime - lastClickTime) > clickInterval) {
                    lastClickTime = newTime;
                    DepartmentBean departmentBean = bean.getDepartmentBean();
                    // Pushes the department onto the breadcrumb path before the reload so the path
                    // matches the level being shown.
                    departmentList.add(departmentBean);
                    // The "self" row is offered only at the root, where the path holds just the
                    // placeholder.
                    binding.selectedRefreshLayout.setVisibility(departmentList.size()>1?View.GONE:View.VISIBLE);
                    departmentAdapter.notifyDataSetChanged();
                    departmentId = departmentBean.getId();
                    retry();
                }
            }
        }
    }

    @Override
    public void readIntent(@NonNull Intent intent) {
        super.readIntent(intent);
        // A missing extra falls back to TYPE_CACHED.
        fromType = intent.getIntExtra(EXTRA_FROM, TYPE_CACHED);
    }

    @Override
    public int getLayoutId(){
        return R.layout.activity_filter_contact;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setAdapter(createAdapter());
         binding.setLifecycleOwner(this);
        setupSearchListeners();
        binding.includedTitle.tvTitle.setText(R.string.str_filter);
        binding.includedTitle.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        bindClickListeners();
        retry();
        // "isSelf" marks the filter that shows only the user's own data
        String filterContactBean=AppPreferences.getDefaultInstance().getFilterContactBean();
        // A saved JSON list is parsed back into contacts and shown as a summary; a parse failure
        // is printed and the screen starts with nothing chosen.
        if (fromType == TYPE_CACHED && !TextUtils.isEmpty(filterContactBean) && !"isSelf".equals(filterContactBean)){
            try {
                selectedFilterContacts=new Gson().fromJson(filterContactBean,new TypeToken<List<FilterContactBean>>(){}.getType());
                showSelectedSummary(selectedFilterContacts);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if ("isSelf".equals(filterContactBean)) {
            binding.selectedRefreshLayout.setSelected(true);
            binding.llMid.setVisibility(View.VISIBLE);
            binding.clearButton.setText("当前仅看自己的数据");
            binding.ivIcon.setImageResource(R.mipmap.hook_selected);

        }

    }

    /**
     * Hides the breadcrumb during a keyword search, then observes the view model's result for this
     * level and keyword with contactObserver.
     */
    public final void requestContacts(String departmentId,String keyword) {
        updateDepartmentVisibility();
        ((DepartmentContactViewModel)getViewModel()).loadDepartmentContact("1",departmentId,"",keyword).observe(this,contactObserver);
    }

    public final void bindClickListeners() {
        binding.tvBottom.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.tvTitle.setOnClickListener(this);
        binding.selectedRefreshLayout.setOnClickListener(this);
    }

    /**
     * Typing only updates keyword; a new load starts only on the keyboard search action, on a
     * department tap or on reset.
     */
    public final void setupSearchListeners() {
        binding.etInput.addTextChangedListener(searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is pushed into the binding so the layout can react to the search
                // text.
                binding.setKeyword(s.toString());
                keyword=s.toString();
            }
        });
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning false keeps the editor's default handling after the keyboard is hidden
                // and the reload starts.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    retry();
                }
                return false;
            }
        });

        // Assigned here, so requestContacts must not run before this method.
        contactObserver = data -> bindDepartmentContacts(data);
        binding.rvList.setAdapter(contactAdapter);

    }

    /**
     * Split counts from the latest load, read by the list adapter to place the department/contact
     * divider.
     */
    public int departmentCount;
    public int filterContactCount;
    /**
     * Null data leaves the previous rows and counts in place.
     */
    private void bindDepartmentContacts(DepartmentContactBean data) {
        if (data!=null){
            contactList.clear();
            departmentCount=0;
            filterContactCount=0;
            if (data.getDepartmentBeanList()!=null && data.getDepartmentBeanList().size()>0){
                departmentCount=data.getDepartmentBeanList().size();
                for (int i = 0; i < data.getDepartmentBeanList().size(); i++) {
                    DepartmentBean departmentBean = data.getDepartmentBeanList().get(i);
                    contactList.add(new FilterContactListBean(0,departmentBean));
                }
            }
            if (data.getFilterContactBeanList()!=null && data.getFilterContactBeanList().size()>0){
                filterContactCount=data.getFilterContactBeanList().size();
                for (int i = 0; i < data.getFilterContactBeanList().size(); i++) {
                    FilterContactBean filterContactBean=data.getFilterContactBeanList().get(i);
                    FilterContactListBean lb = new FilterContactListBean(1, filterContactBean);
                    // Restores the tick on a fresh bean if an equal bean is in selectedContacts;
                    // this depends on FilterContactListBean's equals().
                    if (selectedContacts.contains(lb)){
                        lb.setSelect(true);
                    }
                    contactList.add(lb);
                }
            }
            // The adapter gets a new ArrayList that holds the same bean objects as contactList,
            // and then the breadcrumb adapter is rebuilt for the new level.
            onListLoaded(new ArrayList<>(contactList));
            setupDepartmentAdapter();
        }

    }

    /**
     * Rebuilds the breadcrumb adapter over departmentList, first seeding the root placeholder if
     * the path is empty.
     */
    public final void setupDepartmentAdapter() {
        DepartmentBean departmentBean=new DepartmentBean();
        if (departmentList.size()==0){
            departmentBean.setName(getResources().getString(R.string.filter_contacts));
            departmentList.add(departmentBean);
        }
        binding.rvSelected.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        (departmentAdapter = new SingleDataBindingNoPUseAdapter<DepartmentBean>(R.layout.item_select_department_title) {
            @Override
            public void convert(BaseViewHolder holder, DepartmentBean item) {
                super.convert(holder, item);
                // The root entry at position 0 never shows a delete icon.
                if (holder.getAdapterPosition()==0){
                    View view = holder.getView(R.id.ivDeleteSelected);
                    view.setVisibility(View.GONE);
                }
                int size = departmentList.size();
                TextView tvDepartment = holder.getView(R.id.tvDepartment);
                // All entries are grey while only the root is present and orange once the user has
                // drilled down.
                tvDepartment.setTextColor(size==1?getResources().getColor(R.color.bg_9d9fb5):getResources().getColor(R.color.fb6800));
            }
        }).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: with the path [root, A, B], tapping A sets departmentId to A's id,
                // removes B, leaves [root, A] and reloads A's level.
                DepartmentBean bean = departmentList.get(position);
                departmentId=bean.getId();
                // drop every level below the tapped one
                Iterator<DepartmentBean> iterator = departmentList.iterator();
                while (iterator.hasNext()) {
                    DepartmentBean cb = iterator.next();
                    if (position<departmentList.indexOf(cb)){
                        iterator.remove();
                    }
                }
                // Same root-only rule for the "self" row as when drilling down.
                binding.selectedRefreshLayout.setVisibility(departmentList.size()>1?View.GONE:View.VISIBLE);
                departmentAdapter.notifyDataSetChanged();
                retry();
            }
        });
        binding.rvSelected.setAdapter(departmentAdapter);
        departmentAdapter.setNewData(departmentList);
    }
    public final void updateDepartmentVisibility() {
        // The breadcrumb makes no sense for a search result, so it is hidden while a keyword is
        // set.
        binding.rvSelected.setVisibility(TextUtils.isEmpty(keyword)?View.VISIBLE:View.GONE);
    }

    @Override
    public DepartmentContactViewModel createViewModel() {
        return new ViewModelProvider(this).get(DepartmentContactViewModel.class);
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // Skips the changes when the base status view or its content view is not there.
        if (getStatusView()==null || getStatusView().getContentView()==null)return;
        TextView errorTv = getStatusView().getContentView().findViewById(R.id.dataErrorInfoTv);
        errorTv.setText("抱歉无相关人员");
        ImageView errorIv=getStatusView().getContentView().findViewById(R.id.dataErrorInfoIv);
        errorIv.setImageResource(R.drawable.img_no_filter_contact_icon);
    }

    /**
     * Type 0 is the "self" mode: it hides the count title and shows the bottom bar only while the
     * self option is ticked. Type 1 is the contact mode: it shows the title and shows the bar only
     * while contacts are chosen. Other values change nothing.
     */
    public final void updateFooterVisibility(int type) {
        if (type==0){
            binding.tvTitle.setVisibility(View.GONE);
            binding.vLine2.setVisibility(View.GONE);
            binding.llBottom.setVisibility(binding.selectedRefreshLayout.isSelected()?View.VISIBLE:View.GONE);
        }else if (type==1){
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.vLine2.setVisibility(View.VISIBLE);
            binding.llBottom.setVisibility(selectedContacts.size()>0?View.VISIBLE:View.GONE);
        }
    }

    /**
     * Writes a summary of the first contact as name(phone), followed by a total count when there
     * are more; for 3 contacts it adds "、等3人". An empty list changes nothing.
     */
    public final void showSelectedSummary(List<FilterContactBean> contacts) {
        if (contacts.size()>0){
            binding.llMid.setVisibility(View.VISIBLE);
            StringBuilder builder=new StringBuilder();
            builder.append("筛选中：");
            FilterContactBean contact=contacts.get(0);
            builder.append(contact.getName());
            builder.append("(");
            builder.append(contact.getPhone());
            builder.append(")");
            if (contacts.size()>1){
                builder.append("、");
                builder.append("等");
                builder.append(contacts.size());
                builder.append("人");
            }
            // Re-adds the restored contacts to selectedContacts so rows from later loads come back
            // ticked.
            for (int i = 0; i < contacts.size(); i++) {
                FilterContactBean bean = contacts.get(i);
                selectedContacts.add(new FilterContactListBean(1,bean));
            }
            updateFooterVisibility(1);
            binding.tvTitle.setText(getString(R.string.str_bd_select_contact, selectedContacts.size()));
            binding.clearButton.setText(builder);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the search watcher that setupSearchListeners registered.
        binding.etInput.removeTextChangedListener(searchWatcher);
    }


    /**
     * Dispatches by view id to reset, submit, the selection popup and the "self" toggle.
     */
    @Override
    public void onNoDoubleClick(@NonNull View v) {
        super.onNoDoubleClick(v);
        int viewId = v.getId();
        // Reset returns the path to the root, clears the search, the selection and the self
        // option, and posts an empty contact so listeners drop the filter.
        if (viewId == R.id.tv_reset) {
            binding.llMid.setVisibility(View.GONE);
            binding.etInput.setText("");
            keyword=null;
            departmentId=null;
            departmentList.clear();
            setupDepartmentAdapter();
            binding.selectedRefreshLayout.setVisibility(View.VISIBLE);
            binding.selectedRefreshLayout.setSelected(false);
            binding.ivIcon.setImageResource(R.mipmap.hook_unselected);
            binding.llBottom.setVisibility(View.GONE);
            // The saved filter is cleared here in either mode.
            AppPreferences.getDefaultInstance().setFilterContactBean("");
            selectedContacts.clear();
            RxEvent.FilterContact filterEvent=new RxEvent.FilterContact();
            filterEvent.setFrom(fromType);
            filterEvent.setContact("");
            EventBus.getDefault().post(filterEvent);
            retry();
        }else if (viewId == R.id.bt_filter) {
            // Submit sends the chosen contacts as a JSON list of FilterContactBean; only
            // TYPE_CACHED also saves that JSON.
            if (selectedContacts.size()>0){
                selectedFilterContacts.clear();
                for (int i = 0; i < selectedContacts.size(); i++) {
                    selectedFilterContacts.add(selectedContacts.get(i).getFilterContactBean());
                }
                String json=new Gson().toJson(selectedFilterContacts);
                RxEvent.FilterContact filterEvent=new RxEvent.FilterContact();
                filterEvent.setFrom(fromType);
                filterEvent.setContact(json);
                EventBus.getDefault().post(filterEvent);
                if (fromType == TYPE_CACHED){
                    AppPreferences.getDefaultInstance().setFilterContactBean(json);
                }
            }else {
                // With no contacts chosen, submit means "only my own data" and sends "isSelf",
                // whether or not the self option is ticked.
                RxEvent.FilterContact filterEvent=new RxEvent.FilterContact();
                filterEvent.setFrom(fromType);
                filterEvent.setContact("isSelf");
                EventBus.getDefault().post(filterEvent);
                if (fromType == TYPE_CACHED){
                    AppPreferences.getDefaultInstance().setFilterContactBean("isSelf");
                }
            }
            finish();
        }else if (viewId == R.id.tvShowWindow) {
            // Shows the popup of chosen contacts and dims vLine1 with semi-transparent black;
            // onDismiss2 makes it clear again.
            showFilterPopup();
            binding.vLine1.setBackgroundColor(Color.parseColor("#99000000"));
        }else if (viewId == R.id.selectSelf) {

            // Ticking the self option clears the saved filter and the chosen contacts and reloads
            // so no row stays ticked; unticking keeps everything.
            if (!binding.selectedRefreshLayout.isSelected()){
                AppPreferences.getDefaultInstance().setFilterContactBean("");
                selectedContacts.clear();
                retry();
                binding.llMid.setVisibility(View.GONE);
            }
            binding.selectedRefreshLayout.setSelected(!binding.selectedRefreshLayout.isSelected());
            updateFooterVisibility(0);
            binding.ivIcon.setImageResource(binding.selectedRefreshLayout.isSelected()?R.mipmap.hook_selected:R.mipmap.hook_unselected);
        }
    }

    /**
     * Opens the popup listing selectedContacts, anchored to the bottom bar; removals from it are
     * mirrored back into the list.
     */
    public final void showFilterPopup() {
        ContactSelectPopup popup = new ContactSelectPopup(context, new ContactSelectPopup.ContactSelectListener() {
            @Override
            public void onItemRemoved(FilterContactListBean bean) {
                // Finds the row through equals() and unticks it if it is in the current load; the
                // bean is removed from the selection either way.
                int index = contactList.indexOf(bean);
                if (index >= 0) {
                    contactList.get(index).setSelect(false);
                }
                selectedContacts.remove(bean);
                binding.tvTitle.setText(getString(R.string.str_bd_select_contact, selectedContacts.size()));
                updateFooterVisibility(1);
                contactAdapter.notifyDataSetChanged();
            }
            @Override
            public void onDismiss2() {
                binding.vLine1.setBackgroundColor(Color.parseColor("#00000000"));
            }
        });
        popup.showPopup(binding.llBottom, selectedContacts);
    }

}
