/*
 * Shows one work order. The order id comes from the launching Intent, and the detail request's
 * LiveData is observed through setWork. showDetail then fills the header views and copies the
 * order images into the 3-column grid shared through list and mAdapter. It also rebuilds the
 * deal-log list, where each row has its own image grid, and chains a second request that resolves
 * pId from the order's sn. Click handling uses the stored sn, pId, orderId and coordinates, so it
 * depends on showDetail and handlePid having run first. A BatchWorkOrder event on the EventBus
 * calls the inherited retry().
 */
package com.valtatra.appops.views.work;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.base.common.image.preview.ImagePreviewDialog;
import com.base.library.base.BaseAppCompatActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.PidOrBidBean;
import com.valtatra.appops.beans.RxEvent;
import com.valtatra.appops.beans.WorkDetailBean;
import com.valtatra.appops.views.device.cabinetdetail.CabinetDetailActivity;
import com.immotor.appops.R;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.config.AppPreferences;
import app.util.ToastUtils;
import com.bumptech.glide.Glide;
import app.databinding2.WorkDetailBinding;
import app.map.util.ListUtils;
import app.map.util.MapNavigationDialog;
import app.viewmodel2.WorkOrderViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class WorkOrderDetailActivity extends BaseNormalListVActivity<WorkOrderViewModel, WorkDetailBinding> implements View.OnClickListener {
    /**
     * Copied from the detail in showDetail. It is passed to the pid lookup and, with pId, to the
     * cabinet screen.
     */
    public String sn;
    /**
     * Set only by handlePid after the sn lookup returns, so it stays null until that second
     * request completes.
     */
    public String pId;
    /**
     * Both coordinates stay 0 until a detail arrives, and onNoDoubleClick treats a 0 value as no
     * location.
     */
    public double latitude;
    public double longitude;
    /**
     * Holds the id as text. A missing extra becomes "-1" because of the default in loadDetail.
     */
    public String orderId;
    public SingleDataBindingNoPUseAdapter dealLogAdapter;
    /**
     * Reused image URL list: showDetail clears and refills it on every load instead of replacing
     * it.
     */
    public List<String> list = new ArrayList<>();
    public SingleDataBindingNoPUseAdapter<String> mAdapter;
    /**
     * Deal-log entries for the current order, cleared and refilled on each load.
     */
    public List<WorkDetailBean.WorkOrderDealLogDetailVosDTO> dealLog = new ArrayList<>();

    /**
     * Assigned in initObservers; loadDetail and showDetail pass these fields straight to observe,
     * so initObservers must run first.
     */
    public Observer<WorkDetailBean> setWork;
    public Observer<PidOrBidBean> getPid;

    // 打开工单详情页的 Intent
    public static Intent createIntent(Context context, Long orderId) {
        Intent intent = new Intent(context, WorkOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    // 请求工单详情
    public final void loadDetail() {
        if (getIntent() != null) {
            // The id is stored as a Long extra by createIntent. Appending "" turns it into the
            // string form the view model request takes, for example 42L becomes "42".
            orderId = getIntent().getLongExtra("orderId", -1L) + "";
            getViewModel().getWorkOrderDetail(orderId).observe(this, setWork);
        }
    }

    // 展示详情
    private void showDetail(WorkDetailBean workDetailBean) {
        if (workDetailBean == null) {
            return;
        }
        // The header views are filled from the nested info object, which is assumed to be present
        // once the bean itself is non-null.
        WorkDetailBean.WorkOrderDetaiInfolVoDTO workOrderDetaiInfolVo = workDetailBean.getWorkOrderDetaiInfolVo();
        Glide.with(this).load(workOrderDetaiInfolVo.getImages()).error(R.mipmap.mine_default_avator).placeholder(R.mipmap.mine_default_avator).into(binding.avatar);
        // An empty or null phone shows the creator alone; otherwise the phone is appended in
        // parentheses, giving something like "name(phone)".
        if (TextUtils.isEmpty(workOrderDetaiInfolVo.getPhone())) {
            binding.remarkText.setText(workOrderDetaiInfolVo.getCreator());
        } else {
            binding.remarkText.setText(workOrderDetaiInfolVo.getCreator() + "(" + workOrderDetaiInfolVo.getPhone() + ")");
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // createTime is read as epoch milliseconds and shown in minute precision, followed by a
        // fixed suffix string.
        binding.numberText.setText(simpleDateFormat.format(new Date(workOrderDetaiInfolVo.getCreateTime())) + getString(R.string.commit_work_order));
        binding.typeText.setText(workOrderDetaiInfolVo.getTitle());
        binding.nameText.setText(workOrderDetaiInfolVo.getRemark());
        binding.priceText.setText(workOrderDetaiInfolVo.getSn());
        binding.titleText.setText(workOrderDetaiInfolVo.getAddress());
        binding.phoneText.setText(workOrderDetaiInfolVo.getFaultTypeStr());
        this.sn = workOrderDetaiInfolVo.getSn();
        this.latitude = workOrderDetaiInfolVo.getLatitude();
        this.longitude = workOrderDetaiInfolVo.getLongitude();
        List<String> images = workDetailBean.getWorkOrderDetaiInfolVo().getImages();
        // Clear before copying so a reload after retry() does not append a second set of images.
        list.clear();
        if (!ListUtils.isEmpty(images)) {
            for (int i = 0; i < images.size(); i++) {
                list.add(images.get(i));
            }
        }

        dealLog.clear();
        // Copies each log entry in server order; the adapter shows them in that same order.
        for (int i = 0; i < workDetailBean.getWorkOrderDealLogDetailVos().size(); i++) {
            WorkDetailBean.WorkOrderDealLogDetailVosDTO workOrderDealLogDetailVosDTO = workDetailBean.getWorkOrderDealLogDetailVos().get(i);
            dealLog.add(workOrderDealLogDetailVosDTO);
            int toStatus = workOrderDealLogDetailVosDTO.getToStatus();
        }
        setupDealLogList(dealLog);
        // The deal-log title and its list are hidden together when there are no entries.
        binding.addressText.setVisibility(ListUtils.isEmpty(dealLog) ? View.GONE : View.VISIBLE);
        binding.imageList.setVisibility(ListUtils.isEmpty(dealLog) ? View.GONE : View.VISIBLE);
        onListLoaded(list);
        // The sn lookup starts only after a detail has arrived, because it needs the sn read from
        // that detail. Its result reaches handlePid through getPid.
        getViewModel().getPidBySn(sn).observe(this, getPid);
    }

    private void handlePid(PidOrBidBean pidOrBidBean) {
        // A null result leaves any earlier pId in place.
        if (pidOrBidBean != null) {
            pId = pidOrBidBean.getpId();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batchWorkOrder(RxEvent.BatchWorkOrder batchWorkOrder) {
        // Reloads the page when a batch work-order event is posted, delivered on the main thread.
        retry();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.partList;
    }

    @Override
    public void loadData() {
        loadDetail();
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returning true lets the base class register this activity, so batchWorkOrder receives
        // events.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order_detail;
    }

    @Override
    public WorkOrderViewModel createViewModel() {
        return new ViewModelProvider(this).get(WorkOrderViewModel.class);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // createAdapter must run before initObservers, because initObservers attaches mAdapter to
        // partList. initObservers in turn runs before retry(), so setWork and getPid are set
        // before any request observes them.
        setAdapter(createAdapter());
        initObservers();
        binding.titleBar.tvTitle.setText(R.string.work_order_detail);
        binding.titleBar.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        bindClickListeners();
        retry();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void bindClickListeners() {
        binding.timeText.setOnClickListener(this);
        binding.priceText.setOnClickListener(this);
        binding.statusText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    @Override
    public void onNoDoubleClick(View view) {
        super.onNoDoubleClick(view);
        // Dispatch by view id. Processing sends a one-element id list to the batch screen; the
        // cabinet link needs both sn and pId, which means the pid lookup must have finished.
        if (view.getId() == R.id.tv_deal) {
            ArrayList<String> workOrderIds = new ArrayList<>();
            workOrderIds.add(orderId);
            BatchProcessWorkOrderActivity.Launcher.start(context, workOrderIds);
        } else if (view.getId() == R.id.tvSnValue) {
            if (TextUtils.isEmpty(sn) || TextUtils.isEmpty(pId)) {
                ToastUtils.show("数据异常，请退出重试");
                return;
            }
            startActivity(CabinetDetailActivity.newIntent(context, sn, pId));
        } else if (view.getId() == R.id.tvCopy) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the text shown in priceText, which showDetail fills with the sn.
            cm.setText(binding.priceText.getText());
            ToastUtils.show("复制成功");
        } else if (view.getId() == R.id.tvAddress) {
            // A zero latitude or longitude is treated as no location, and no dialog opens. The
            // device's own position comes from preferences as strings, and parseDouble throws if a
            // stored value is not numeric.
            if (latitude != 0 && longitude != 0) {
                MapNavigationDialog.show2(context,
                        latitude, longitude,
                        Double.parseDouble(AppPreferences.getDefaultInstance().getLatitude()),
                        Double.parseDouble(AppPreferences.getDefaultInstance().getLongitude()));
            }
        }
    }

    public final void initObservers() {
        setWork = bean -> showDetail(bean);
        binding.partList.setAdapter(mAdapter);
        getPid = pid -> handlePid(pid);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // 3 spans in a vertical staggered grid: 7 images fill rows of 3, 3 and 1.
        binding.partList.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
        mAdapter = new SingleDataBindingNoPUseAdapter<String>(R.layout.item_work_detail_img) {

            @Override
            public void convert(BaseViewHolder helper, String item) {
                super.convert(helper, item);
                BaseAppCompatActivity activity = WorkOrderDetailActivity.this;
                Glide.with(activity).load(item).error(R.mipmap.mine_default_avator).placeholder(R.mipmap.mine_default_avator).into((ImageView) helper.getView(R.id.imageWorkDetail));
            }
        };
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The preview opens on the tapped image and can page through all of the adapter's
                // current URLs.
                ImagePreviewDialog.newInstance((ArrayList<String>) mAdapter.getData(), position).showNow(getSupportFragmentManager(), "");
            }
        });
        return mAdapter;
    }

    public final void setupDealLogList(List<WorkDetailBean.WorkOrderDealLogDetailVosDTO> data) {
        // Called on every load: it replaces the layout manager and the adapter rather than
        // updating the existing ones.
        binding.imageList.setLayoutManager(new LinearLayoutManager(context));
        // 处理日志
        dealLogAdapter = new SingleDataBindingNoPUseAdapter<WorkDetailBean.WorkOrderDealLogDetailVosDTO>(R.layout.item_work_detail_dealwith_log) {

            @Override
            public void convert(BaseViewHolder helper, WorkDetailBean.WorkOrderDealLogDetailVosDTO item) {
                super.convert(helper, item);
                TextView tvDealerStatus = helper.getView(R.id.tvDealerStatus);
                tvDealerStatus.setText(buildDealLogText(item));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
                TextView tvDealerTime = helper.getView(R.id.tvDealerTime);
                tvDealerTime.setText(simpleDateFormat.format(new Date(item.getCreateTime())));
                TextView tvDealer = helper.getView(R.id.tvDealer);
                tvDealer.setText(item.getDealer());
                TextView tvRemark = helper.getView(R.id.tvRemark);
                tvRemark.setText(item.getRemark());
                // 最后一条记录隐藏分隔线
                View spaceLine = helper.getView(R.id.space_line);
                // Only the last row hides its separator. With 3 entries, rows 0 and 1 show it and
                // row 2 does not. INVISIBLE still keeps the row's height.
                spaceLine.setVisibility(helper.getAdapterPosition() == dealLogAdapter.getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);
                RecyclerView rvDealWithPhotos = helper.getView(R.id.rvDealWithPhotos);
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL);
                rvDealWithPhotos.setLayoutManager(staggeredGridLayoutManager);

                // Each bind builds a fresh nested adapter for that entry's own images, so recycled
                // rows never show another entry's photos.
                SingleDataBindingNoPUseAdapter<String> mAdapterDealLogImg = new SingleDataBindingNoPUseAdapter<String>(R.layout.item_work_detail_deal_with_img) {
                    @Override
                    public void convert(BaseViewHolder helper, String item) {
                        super.convert(helper, item);
                        BaseAppCompatActivity activity = WorkOrderDetailActivity.this;
                        Glide.with(activity).load(item).into((ImageView) helper.getView(R.id.imageWorkDetail));
                    }
                };
                rvDealWithPhotos.setAdapter(mAdapterDealLogImg);
                mAdapterDealLogImg.setNewData(item.getImages());
                mAdapterDealLogImg.setOnItemClickListener((adapter, view, position) ->
                        ImagePreviewDialog.newInstance((ArrayList<String>) mAdapterDealLogImg.getData(), position).showNow(getSupportFragmentManager(), ""));

            }
        };

        binding.imageList.setAdapter(dealLogAdapter);
        dealLogAdapter.setNewData(data);
    }

    /**
     * Compares who handled the order against the current handler, and the current status against
     * the target status. If nothing changed, it returns only the opinion label. A handler change
     * gives "modify_handler + nowDealer". A status change adds a line break and the status text.
     * With only the status changed, the result therefore starts with "\n".
     */
    public final String buildDealLogText(WorkDetailBean.WorkOrderDealLogDetailVosDTO item) {
        String nowDealer = item.getNowDealer();
        String dealer = item.getDealer();
        Integer nowStatus = item.getNowStatus();
        Integer toStatus = item.getToStatus();
        StringBuilder stringBuilder = new StringBuilder();
        if (nowDealer.equals(dealer) && nowStatus.equals(toStatus)) {
            return getString(R.string.Issue_handling_opinions);
        }
        if (!nowDealer.equals(dealer)) {
            stringBuilder.append(getString(R.string.modify_handler)).append(nowDealer);
        }
        if (!nowStatus.equals(toStatus)) {
            stringBuilder.append("\n").append(getString(R.string.update_order_status)).append(getStatusText(toStatus));
        }
        return stringBuilder.toString();
    }

    public final String getStatusText(Integer status) {
        // Codes 0, 2, 3 and 4 map to string resources. Any other code, including 1, gives an empty
        // string, which leaves the status line with just its label.
        switch (status) {
            case 0:
                return getResources().getString(R.string.str_todo_work_order_tab);
            case 3:
                return getString(R.string.str_finish_work_order_tab);
            case 2:
                return getString(R.string.refuse);
            case 4:
                return getString(R.string.str_no_need_deal_work_order_tab);
            default:
                return "";
        }
    }


}
