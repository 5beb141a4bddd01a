/*
 * Shows the inbox of system messages as a paged, refreshable list and sends a tapped message to
 * its detail screen. Each page is requested from MessageViewModel with the base class's
 * currentPage and pageSize. It arrives through messageObserver and is handed to onListLoaded. A
 * tap stores the item in selectedMessage. When the current role fits the message type, the message
 * is marked read and skipObserver opens the detail page. Otherwise a dialog offers to switch role
 * and restart HomeActivity with the message attached. selectedMessage is the state shared by the
 * click handler, the dialog path and the detail jump.
 */
package com.valtatra.appops.views.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppPreferences;
import app.databinding2.RefreshListBinding4;
import app.dialog.CustomAlertDialog;
import app.message.MessageViewModel;

import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.MessageBean;
import com.valtatra.appops.beans.RxEvent;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.views.bd.center.ReportActivity;
import com.valtatra.appops.views.bd.center.VisitDetailsActivity;
import com.valtatra.appops.views.work.WorkOrderDetailActivity;
import com.google.gson.Gson;
import com.immotor.appops.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收件箱
 */
public class MessageCenterActivity extends BaseNormalListVActivity<MessageViewModel, RefreshListBinding4> implements View.OnClickListener {

    /**
     * Created in initObservers and passed to observe by loadMessages, so initObservers has to run
     * before the first page is requested.
     */
    public Observer<MessageBean> messageObserver;
    public Observer<Object> skipObserver;
    public SingleDataBindingNoPUseAdapter<MessageBean.ContentDTO> adapter20;
    public List<MessageBean.ContentDTO> messages = new ArrayList<>();
    /**
     * Set by the item click handler and read later by switchIdentityAndSkip and skipToDetail. It
     * stays set after the dialog is cancelled, until the next tap replaces it.
     */
    public MessageBean.ContentDTO selectedMessage;

    /**
     * 判断当前身份是否匹配消息类型
     */
    public final boolean isRoleMatch(int type) {
        // Type 1 needs the yw role, and types 2 and 3 need the bd role; any other type never
        // matches. For example, type 3 while the role is bd gives true, while type 1 in that same
        // role gives false.
        return (type == 1 && AppPreferences.ywKey.equals(AppPreferences.getDefaultInstance().getCurrentRole())) ||
                ((type == 2 || type == 3) && AppPreferences.bdKey.equals(AppPreferences.getDefaultInstance().getCurrentRole()));
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, MessageCenterActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getStatusView().setEmptyEnabled(true);
        // createAdapter assigns adapter20, which initObservers then attaches to the RecyclerView,
        // so these two calls must keep this order.
        setAdapter(createAdapter());
        initObservers();
        binding.titleBarBinding.tvTitle.setText("系统消息");
        binding.titleBarBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        initData();
    }

    public final void initData() {

    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public MessageViewModel createViewModel() {
        return new ViewModelProvider(this).get(MessageViewModel.class);
    }

    public final void initObservers() {
        messageObserver = messageBean -> {
            // 处理分页数据加载
            onMessagesLoaded(messageBean);
        };
        binding.recyclerView.setAdapter(adapter20);
        skipObserver = o -> {

            skipToDetail(o);

        };
    }

    /**
     * Overridden list hook; each call requests the page number currently held in currentPage.
     */
    @Override
    public void loadData() {
        // 调用 loadMessages
        loadMessages();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // The no-messages state reuses the status view's error view, so after super.showEmpty()
        // its text and icon are swapped for the inbox ones. With no status view or no error view,
        // the base state is left untouched.
        if (getStatusView() != null && getStatusView().getErrorView() != null) {
            // 替换文字内容
            TextView tv = getStatusView().getErrorView().findViewById(R.id.dataErrorInfoTv);
            tv.setText("抱歉无相关消息");

            // 替换图标
            ImageView iv = getStatusView().getErrorView().findViewById(R.id.dataErrorInfoIv);
            iv.setImageResource(R.drawable.img_no_message_icon);
        }
    }

    /**
     * 加载分页消息数据
     */
    public final void loadMessages() {
        ((MessageViewModel) getViewModel())
                .loadMessages(currentPage, pageSize)
                .observe(this, messageObserver);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    /**
     * 处理分页消息数据加载
     */
    private void onMessagesLoaded(MessageBean data) {
        // A null response is ignored, leaving both the list and the refresh layout as they were.
        if (data == null) {
            return;
        }
        // 检查是否有更多数据
        if (currentPage > 1 && data.getContent().size() < 1) {
            // Only later pages stop here. For example, page 3 with zero items ends load-more for
            // good, while page 1 with zero items goes on to onListLoaded as an empty list.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        // messages holds the latest response only, in a new list: the adapter keeps the list it is
        // given, so clearing that one would drop the earlier pages. Item clicks read the adapter.
        messages = new ArrayList<>();
        for (int i = 0; i < data.getContent().size(); i++) {
            messages.add(data.getContent().get(i));
        }
        // 调用基类方法处理分页逻辑
        onListLoaded(messages);
    }

    /**
     * 显示身份切换对话框
     */
    public final void showIdentityDialog(String title, String orderId, int identity) {
        // Cancel only dismisses the dialog. Confirm goes through onSwitchConfirmed, which switches
        // the role and navigates before dismissing.
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setTitle("身份切换");
        builder.setMessage(title);
        builder.setNegativeListener((dialog, i) -> {
            dialog.dismiss();
        });
        builder.setPositiveListener((dialog, i) -> {
            onSwitchConfirmed(dialog, i);
        });
        builder.create().show();
    }

    /**
     * 用户确认切换身份
     */
    private void onSwitchConfirmed(DialogInterface dialog, int i) {
        switchIdentityAndSkip();
        dialog.dismiss();
    }

    /**
     * 切换身份并回到首页处理消息跳转
     */
    public final void switchIdentityAndSkip() {
        // The role becomes the one the selected message type needs; with no selected message it
        // toggles, and any role other than yw becomes yw. For example,
        // a bd user opening a type 1 message becomes yw, which isRoleMatch(1) accepts.
        if (selectedMessage != null ? selectedMessage.getType() != 1
                : AppPreferences.ywKey.equals(AppPreferences.getDefaultInstance().getCurrentRole())) {
            AppPreferences.getDefaultInstance().setCurrentRole(AppPreferences.bdKey);
        } else {
            AppPreferences.getDefaultInstance().setCurrentRole(AppPreferences.ywKey);
        }

        // With no selected message, only the stored role changes and this screen stays open.
        if (selectedMessage != null) {
            RxEvent.MessageSkip messageSkip = new RxEvent.MessageSkip();
            messageSkip.setType(selectedMessage.getType());
            messageSkip.setSkipId(selectedMessage.getSkipId());
            messageSkip.setMessageId(selectedMessage.getId());

            // NEW_TASK together with CLEAR_TASK removes the activities of the existing task, this
            // one included, so HomeActivity starts fresh. The message is passed under the
            // SkipMessage extra as Gson JSON of its type, skipId and message id.
            Intent intent = new Intent(context, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("SkipMessage", new Gson().toJson(messageSkip));
            startActivity(intent);
        }
    }

    /**
     * 跳转到相应的详情页面
     */
    private void skipToDetail(Object o) {
        // The markRead result passed in is not read; the target depends only on selectedMessage.
        if (selectedMessage != null) {
            // Types other than 1, 2 and 3 leave intent null, so nothing starts. For type 1, skipId
            // must parse as a long, or Long.parseLong throws NumberFormatException.
            Intent intent = null;
            // 根据类型跳转到相应的详情页面
            if (selectedMessage.getType() == 1) {
                // 运维工单
                intent = WorkOrderDetailActivity.createIntent(context, Long.parseLong(selectedMessage.getSkipId()));
            } else if (selectedMessage.getType() == 2) {
                intent = VisitDetailsActivity.newIntentWithSkipId(context, selectedMessage.getSkipId());
            } else if (selectedMessage.getType() == 3) {
                intent = ReportActivity.newIntent(context, selectedMessage.getSkipId());
            }
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls the base retry() on every resume, including the first one after initView and each
        // return from a detail page.
        retry();
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // convertBinding does no per-item work here.
        adapter20 = new SingleDataBindingNoPUseAdapter<MessageBean.ContentDTO>(R.layout.item_message) {
            @Override
            public void convertBinding(BaseViewHolder helper, MessageBean.ContentDTO data, ViewDataBinding binding) {
            }
        };
        adapter20.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // 获取选中的消息
                selectedMessage = (MessageBean.ContentDTO) adapter.getItem(position);
                // The mark-read request carries only the message id. The detail jump happens only
                // when the LiveData returned by markRead emits to skipObserver.
                Map<String, Object> params = new HashMap<>();
                params.put("id", selectedMessage.getId());
                // 判断当前身份是否匹配消息类型
                if (isRoleMatch(selectedMessage.getType())) {
                    ((MessageViewModel) getViewModel()).markRead(params).observe(MessageCenterActivity.this, skipObserver);
                } else {
                    // 不匹配时弹窗询问是否切换身份
                    if (selectedMessage.getType() == 1) {
                        // Reached for type 1 when the role is not yw. A mismatched type outside 1
                        // to 3 reaches neither branch, so the tap only sets selectedMessage.
                        showIdentityDialog("查看页面将切换到运维身份", selectedMessage.getSkipId(), selectedMessage.getType());
                    } else if (selectedMessage.getType() == 2 || selectedMessage.getType() == 3) {
                        showIdentityDialog("查看页面将切换到BD身份", selectedMessage.getSkipId(), selectedMessage.getType());
                    }
                }

            }
        });
        return adapter20;
    }


}
