/*
 * Shows a paged, filterable list of work orders for one status tab, with a batch mode for
 * selecting several orders at once. The tab value and an optional serial number arrive as fragment
 * arguments. loadData combines them with the search fields and the shared
 * WorkOrderActivity.maintainers list into a query map for WorkOrderViewModel, and each
 * workOrderList emission is passed to onListLoaded. Row buttons open details, toggle selection, or
 * post a FilterWorkOrder event, which filter() receives to update the search fields and call
 * retry(). Batch mode is turned on and off through onViewClick, and convert reads selectMode
 * whenever rows are redrawn.
 */
package com.valtatra.appops.views.work

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.config.AppPreferences
import app.config.util.DimenUtils
import app.util.TimeUtils
import app.util.ToastUtils
import app.databinding2.FragmentRecordListBinding
import app.dialog.CustomAlertDialog
import app.dialog.WorkOrderFilterDialog
import app.viewmodel2.WorkOrderViewModel
import com.base.common.base.mvvm.BaseNormalListVFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter
import com.valtatra.appops.beans.BaseListBean
import com.valtatra.appops.beans.CabinetDetailBaseInfoBean
import com.valtatra.appops.beans.RxEvent
import com.valtatra.appops.beans.WorkOrderListBean
import com.valtatra.appops.dialog.FilterWorkOrderDialog
import com.immotor.appops.R
import com.orhanobut.logger.Logger
import java.util.function.Function
import java.util.function.Predicate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 工单列表
 */
@Suppress("DEPRECATION")
class WorkOrderFragment :
    BaseNormalListVFragment<WorkOrderViewModel, FragmentRecordListBinding>() {

    /**
     * Declared lateinit and assigned only inside createAdapter's apply block. Any access before
     * createAdapter has run throws UninitializedPropertyAccessException, and setItemClickListener
     * and exitBatchMode both depend on this field.
     */
    private lateinit var mSingleDataBindingNoPUseAdapter: SingleDataBindingNoPUseAdapter<WorkOrderListBean>
    /**
     * When true, convert shows each row's selection icon. It becomes true on tv_batch_process and
     * false again in exitBatchMode.
     */
    private var selectMode = false
    /**
     * Tab value read from the "coupon_status" argument. A value of 1 shows the top layout and adds
     * a bottom margin, and loadData maps the value to the status that is sent.
     */
    private var couponStatus = 0
    /**
     * Serial-number filter. It starts from the "sn" argument and is later replaced by filter() or
     * by the equipment query. An empty value leaves "sn" out of the query.
     */
    private var searchSn: String = ""
    private var searchTitle: String = ""

    companion object {
        /**
         * Stores couponStatus and sn under the same keys that readArguments reads, so the two
         * methods must keep the same key names.
         */
        fun newInstance(couponStatus: Int, sn: String): WorkOrderFragment {
            val workOrderFragment = WorkOrderFragment()
            val rewMerchantArgs = Bundle()
            rewMerchantArgs.putInt("coupon_status", couponStatus)
            rewMerchantArgs.putString("sn", sn)
            workOrderFragment.arguments = rewMerchantArgs
            return workOrderFragment
        }
    }

    override fun showEmpty() {
        // Runs the base empty-state handling first, then replaces the text and image on the status
        // view. The !! calls throw if the status view's layout lacks either id.
        super.showEmpty()
        statusView?.let { statusView ->

            val errorInfoIv: ImageView = statusView.rootView.findViewById(R.id.dataErrorInfoIv)!!
            val errorInfoTv: TextView = statusView.rootView.findViewById(R.id.dataErrorInfoTv)!!
            errorInfoTv.text = "抱歉无相关工单"
            errorInfoIv.setImageResource(R.drawable.img_no_work_order_icon)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        statusView.apply {

            // 设置使用默认加载界面
            setLoadingEnabled(true)
            // 设置使用默认空界面
            setEmptyEnabled(true)
        }
        // Must run before the visibility and margin lines below, because both read couponStatus
        // and it stays at 0 until the arguments are read.
        readArguments()
        setItemClickListener()
        observeWorkOrders()
        // Tab 1 shows the top layout, and the list then gets a 74dp bottom margin. Every other tab
        // hides the layout and uses a margin of 0.
        binding.layoutTop.visibility = if (couponStatus == 1) View.VISIBLE else View.GONE
        binding.textFirst.setOnClickListener(this)
        binding.textFourth.setOnClickListener(this)
        binding.textSecond.setOnClickListener(this)
        // The cast assumes the list's parent is a LinearLayout. Any other parent would throw
        // ClassCastException here.
        val params = binding.recyclerList.layoutParams as LinearLayout.LayoutParams
        params.setMargins(
            0,
            0,
            0,
            if (couponStatus == 1) DimenUtils.dp2px(74f).toInt() else 0
        )
        binding.recyclerList.layoutParams = params
    }

    private fun readArguments() {
        // Missing arguments leave the defaults in place. A missing "sn" becomes an empty string,
        // so no serial filter is applied.
        arguments?.let { arguments ->
            this.couponStatus = arguments.getInt("coupon_status", 0)
            this.searchSn = arguments.getString("sn") ?: ""
        }
    }

    private fun setItemClickListener() {
        mSingleDataBindingNoPUseAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.img_select -> {
                        // Flips the tapped row's flag, then redraws every row. The counter is
                        // rebuilt from the whole list; for example, 3 selected out of 10 formats
                        // str_already_select_work with (3, 10).
                        val couponItem = mSingleDataBindingNoPUseAdapter.data[position]
                        couponItem.select = !couponItem.select
                        mSingleDataBindingNoPUseAdapter.notifyDataSetChanged()
                        val selectData = mSingleDataBindingNoPUseAdapter.data.filter(SelectedItemPredicate::test)
                        binding.textThird.text = Html.fromHtml(
                            getString(
                                R.string.str_already_select_work, selectData.size, mSingleDataBindingNoPUseAdapter.data.size
                            )
                        )
                    }
                    R.id.tv_work_order_detail -> {
                        // Opens the detail screen using the id of the tapped row.
                        startActivity(
                            WorkOrderDetailActivity.createIntent(
                                activity,
                                (mSingleDataBindingNoPUseAdapter.data[position] as WorkOrderListBean).id
                            )
                        )
                    }
                    R.id.tv_work_order_more -> {
                        // The dialog is shown before its option listener is attached. The position
                        // captured from the outer click is reused inside the option callback.
                        WorkOrderFilterDialog(context).apply {
                            show()
                            setOnOptionClickListener(object :
                                WorkOrderFilterDialog.OnOptionClickListener {
                                override fun onOptionClick(optionId: Int) {
                                    when (optionId) {
                                        R.id.ll_query_handler_order -> {
                                            val workOrderInfo =
                                                mSingleDataBindingNoPUseAdapter.data[position] as WorkOrderListBean
                                            // Without a dealer phone, an error dialog appears and
                                            // no filter event is posted.
                                            if (TextUtils.isEmpty(workOrderInfo.dealerPhone)) {
                                                val title: String =
                                                    getString(R.string.str_query_error_title)
                                                val message: String =
                                                    getString(R.string.str_query_error_tips)
                                                showMessageDialog(title, message)
                                            } else {
                                                // Clears the saved title, serial and sort type, then
                                                // replaces the static selectedMaintainers with one
                                                // maintainer built from this row's dealer. The event
                                                // posted below carries that list with empty strings,
                                                // so filter() narrows the query to this dealer's
                                                // phone.
                                                AppPreferences.getDefaultInstance().searchWorkOrderTitle =
                                                    ""
                                                AppPreferences.getDefaultInstance().searchWorkOrderSn = ""
                                                AppPreferences.getDefaultInstance().searchWorkOrderType =
                                                    ""
                                                FilterWorkOrderDialog.selectedMaintainers.clear()
                                                val maintainerInfoBean1 =
                                                    CabinetDetailBaseInfoBean.MaintainersBean()
                                                maintainerInfoBean1.id = workOrderInfo.dealerId
                                                maintainerInfoBean1.name = workOrderInfo.dealer
                                                maintainerInfoBean1.phone = workOrderInfo.dealerPhone
                                                FilterWorkOrderDialog.selectedMaintainers.add(
                                                    maintainerInfoBean1
                                                )
                                                val filterWorkOrder: RxEvent.FilterWorkOrder =
                                                    RxEvent.FilterWorkOrder(
                                                        "",
                                                        "",
                                                        "",
                                                        FilterWorkOrderDialog.selectedMaintainers
                                                    )
                                                EventBus.getDefault().post(filterWorkOrder)
                                            }
                                        }

                                        R.id.ll_query_equipment_work_order -> {
                                            val workOrderInfo =
                                                mSingleDataBindingNoPUseAdapter.data[position] as WorkOrderListBean
                                            // Without a serial number, the same error dialog
                                            // appears and nothing is posted.
                                            if (TextUtils.isEmpty(workOrderInfo.sn)) {
                                                val title: String =
                                                    getString(R.string.str_query_error_title)
                                                val message: String =
                                                    getString(R.string.str_query_error_tips)
                                                showMessageDialog(title, message)
                                            } else {
                                                // Saves the row's serial both here and in
                                                // preferences, clears the title, sort type and
                                                // maintainers, and passes searchSn as the event's
                                                // second argument.
                                                searchSn = workOrderInfo.sn
                                                AppPreferences.getDefaultInstance().searchWorkOrderSn =
                                                    searchSn
                                                AppPreferences.getDefaultInstance().searchWorkOrderTitle =
                                                    ""
                                                AppPreferences.getDefaultInstance().searchWorkOrderType =
                                                    ""
                                                FilterWorkOrderDialog.selectedMaintainers.clear()
                                                val filterWorkOrder: RxEvent.FilterWorkOrder =
                                                    RxEvent.FilterWorkOrder(
                                                        "",
                                                        searchSn,
                                                        "",
                                                        FilterWorkOrderDialog.selectedMaintainers
                                                    )
                                                EventBus.getDefault().post(filterWorkOrder)
                                            }
                                        }
                                    }
                                }

                            })
                        }
                    }
                    else -> {}
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // Calls retry() on every resume, so returning from the detail or batch screens reloads the
        // list.
        retry()
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun filter(filterWorkOrder: RxEvent.FilterWorkOrder) {
        // Clears the shared list before copying in the event's list, so maintainers from earlier
        // filters do not build up and add phones to loadData's phoneList.
        WorkOrderActivity.maintainers.clear()
        this.searchSn = filterWorkOrder.sn
        this.searchTitle = filterWorkOrder.keyword
        WorkOrderActivity.maintainers.addAll(filterWorkOrder.personLiablePreList)
        retry() //重新加载列表
    }

    private fun observeWorkOrders() {
        // The observer is bound to the fragment view's lifecycle. Each emitted page is passed to
        // onListLoaded.
        viewModel.workOrderList.observe(viewLifecycleOwner, Observer<BaseListBean<WorkOrderListBean>> { bean ->
            onListLoaded(bean.list)
        })
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerList
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        return object :
            SingleDataBindingNoPUseAdapter<WorkOrderListBean>(R.layout.work_order_item_layout) {
            override fun convert(helper: BaseViewHolder, item: WorkOrderListBean) {
                super.convert(helper, item)
                // The icon shows only in batch mode. Its selected state mirrors the item's flag,
                // so every notifyDataSetChanged brings both back in line with the data.
                helper.getView<ImageView>(R.id.img_select).visibility =
                    if (selectMode) View.VISIBLE else View.GONE
                helper.getView<ImageView>(R.id.img_select).isSelected = item.select

                // createTime is formatted by TimeUtils with a fixed year-to-second pattern.
                helper.setText(R.id.tv_time, TimeUtils.format(item.createTime, "yyyy/MM/dd HH:mm:ss"))
                helper.setText(R.id.tv_work_order_title, item.title)
                helper.setText(
                    R.id.tv_sn,
                    getString(R.string.str_word_order_cabinet_sn, item.sn)
                )
                helper.setText(
                    R.id.tv_handler,
                    getString(R.string.str_word_order_cabinet_handler, item.dealer)
                )
                var stateResId: Int
                var colorResId: Int
                // Statuses 2 and 4 share the "no need to deal" label and color. Status 1 and any
                // unknown value clear the state text and return before the color is set.
                when (item.status) {
                    0 -> {
                        stateResId = R.string.str_todo_work_order_tab
                        colorResId = R.color.fb6800
                    }
                    2 -> {
                        stateResId = R.string.str_no_need_deal_work_order_tab
                        colorResId = R.color.bg_9d9fb5
                    }
                    3 -> {
                        stateResId = R.string.str_finish_work_order_tab
                        colorResId = R.color.color_282c55
                    }
                    4 -> {
                        stateResId = R.string.str_no_need_deal_work_order_tab
                        colorResId = R.color.bg_9d9fb5
                    }
                    else -> {
                        helper.setText(R.id.tv_work_order_state, "")
                        return
                    }

                }
                helper.setText(R.id.tv_work_order_state, getString(stateResId))
                helper.setTextColor(
                    R.id.tv_work_order_state,
                    ContextCompat.getColor(context, colorResId)
                )
            }
        }.apply {
            // Keeps a typed reference to the adapter for the click handlers. Only ids registered
            // through addChildClickViewIds trigger OnItemChildClickListener in BaseQuickAdapter,
            // which is why these three ids match the cases in setItemClickListener.
            mSingleDataBindingNoPUseAdapter = this
            addChildClickViewIds(R.id.img_select, R.id.tv_work_order_detail, R.id.tv_work_order_more)
        }
    }

    override fun loadData() {
        Logger.d("pageIndex:$currentPage,pageSize:$pageSize")
        val conditions = HashMap<String, Any>()
        // Page number and size are sent as strings, while "status" below is sent as an Int.
        conditions["pageNum"] = currentPage.toString()
        conditions["pageSize"] = pageSize.toString()
        if (this.searchSn.isNotEmpty()) {
            conditions["sn"] = this.searchSn
        }

        if (this.searchTitle.isNotEmpty()) {
            conditions["title"] = this.searchTitle
        }

        // Maps the tab to a server status, where -1 means no status filter. For example, tab 2
        // sends status 3, tab 3 sends 2, and tab 0 sends no status.
        val iStatus: Int = when (couponStatus) {
            0 -> -1
            1 -> 0
            2 -> 3
            3 -> 2
            else -> 0
        }
        if (iStatus >= 0) {
            conditions["status"] = iStatus
        }

        val orderBy: String =  AppPreferences.getDefaultInstance().searchWorkOrderType
        // The sort order is always added from preferences, even when it is empty.
        conditions["order"] = orderBy
        val tmpList = WorkOrderActivity.maintainers
        // Builds an array with one phone per shared maintainer. For example, two maintainers give
        // a two-element phoneList. An empty list leaves the key out.
        if(tmpList != null && tmpList.size > 0){
            val phoneList = arrayOfNulls<String>(tmpList.size)
            for (i in 0 until tmpList.size){
                phoneList[i] = tmpList[i].phone
            }
            conditions["phoneList"] = phoneList
        }

        viewModel.loadWorkOrderList(conditions)
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)

        when (v.id) {
            R.id.tv_batch_process -> {
                // Enters batch mode by showing the bottom bar, hiding textFirst and redrawing so
                // convert shows the selection icons.
                binding.layoutBottom.visibility = View.VISIBLE
                binding.textFirst.visibility = View.GONE
                selectMode = true
                mSingleDataBindingNoPUseAdapter.notifyDataSetChanged()
            }
            R.id.tv_edit_batch_process -> {
                // Collects the ids of the selected rows. With none selected it shows a toast and
                // stops; otherwise the ids go on as strings, for example 12 and 15 become ["12",
                // "15"].
                val selectData = mSingleDataBindingNoPUseAdapter.data.filter(BatchSelectedPredicate::test)
                val selectIds = selectData.map(IdMapper::apply)
                if (selectIds.isEmpty()) {
                    ToastUtils.showToast("请选择处理工单")
                    return
                }
                BatchProcessWorkOrderActivity.start(activity, ArrayList(selectIds.map { it.toString() }))
            }
            R.id.tv_select_finish -> {
                exitBatchMode()
            }
        }
    }

    override fun createViewModel(): WorkOrderViewModel {
        // Scoped to this fragment, so the ViewModel lives exactly as long as the fragment does.
        return ViewModelProvider(this).get(WorkOrderViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_work_order_layout
    }

    /**
     * Receives BatchWorkOrder events and responds by calling retry() and leaving batch mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun batchWorkOrder(batchWorkOrder: RxEvent.BatchWorkOrder) {
        retry()
        exitBatchMode()
    }

    /**
     * Resets batch mode, clears every item's flag and sets the counter to 0 out of the current
     * list size, then redraws so the icons are hidden.
     */
    private fun exitBatchMode() {
        binding.layoutBottom.visibility = View.GONE
        binding.textFirst.visibility = View.VISIBLE
        selectMode = false
        mSingleDataBindingNoPUseAdapter.data.forEach(ClearSelectMapper::apply)
        binding.textThird.text = Html.fromHtml(
            getString(
                R.string.str_already_select_work, 0, mSingleDataBindingNoPUseAdapter.data.size
            )
        )
        mSingleDataBindingNoPUseAdapter.notifyDataSetChanged()
    }

    /**
     * Keeps only selected items; used for the counter in setItemClickListener.
     */
    private object SelectedItemPredicate : Predicate<WorkOrderListBean> {
        override fun test(t: WorkOrderListBean): Boolean {
            return t.select
        }
    }

    /**
     * Matches the same condition as SelectedItemPredicate; used when collecting ids for batch
     * processing.
     */
    private object BatchSelectedPredicate : Predicate<WorkOrderListBean> {
        override fun test(t: WorkOrderListBean): Boolean {
            return t.select
        }
    }

    private object IdMapper : Function<WorkOrderListBean, Long> {
        override fun apply(t: WorkOrderListBean): Long {
            return t.id
        }
    }

    /**
     * Used with forEach to clear each item's selection flag in place.
     */
    private object ClearSelectMapper : Function<WorkOrderListBean, Unit> {
        override fun apply(t: WorkOrderListBean) {
            t.select = false
        }
    }

    /**
     * Shows a dialog whose neutral button only closes it.
     */
    private fun showMessageDialog(title: String, message: String) {
        CustomAlertDialog.Builder(activity).apply {
            setTitle(title)
            setMessage(message)
            setNeutralListener(DismissDialogListener)
        }.create().show()
    }

    private object DismissDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
