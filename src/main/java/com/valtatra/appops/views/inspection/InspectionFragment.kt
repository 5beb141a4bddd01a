package com.valtatra.appops.views.inspection

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import app.config.AppPreferences
import app.config.utils.EncryptUtils
import app.util.ToastUtils
import app.callback.view.StatefulPageView
import app.databinding2.ListPanelBinding
import app.dialog.CustomAlertDialog
import app.dialog.InspectionBottomDialog
import app.map.util.DistanceFormatter
import app.map.util.UrlParser
import app.inspection.InspectionListViewModel

import com.base.common.base.mvvm.BaseNormalListVFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter
import com.valtatra.appops.beans.InspectionBean
import com.valtatra.appops.views.device.cabinet.scanlogin.ScanLoginActivity
import com.valtatra.appops.views.device.cabinetdetail.CabinetDetailActivity
import com.valtatra.appops.views.device.cabinetdetail.scan.QRCodeActivity
import com.valtatra.appops.views.work.WorkOrderActivity
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.immotor.appops.R
import com.orhanobut.logger.Logger

import java.util.HashMap

class InspectionFragment : BaseNormalListVFragment<InspectionListViewModel, ListPanelBinding>() {

    /**
     * Tab selector: 0 uses the not-finished row layout and query type 1, 1 uses the done layout
     * and query type 2.
     */
    private var couponStatus = 0
    private var selectDay = 0
    /**
     * Day filter sent with every query; 0 means the "all" choice of the day popup.
     */
    private var noInspectionDay = 0
    /**
     * Sort mode sent as "order": 1 is the nearest-first choice and shows distance in rows, 2 is
     * the time choice and shows the last inspection date.
     */
    private var order = 1
    /**
     * Server-reported total; -1 until the first response arrives, which keeps the page-limit check
     * in loadData switched off.
     */
    private var totalCount = -1

    /**
     * Set by the bottom dialog just before a scan starts, so onActivityResult knows whether the
     * scan was for an offline code.
     */
    private var offlineScan = false;

    companion object {
        /**
         * Stores both values in the arguments Bundle so readArguments can restore them when the
         * fragment is recreated.
         */
        fun newInstance(couponStatus: Int, selectDay: Int): InspectionFragment {
            val fragment = InspectionFragment()
            val bundle = Bundle()
            bundle.putInt("coupon_status", couponStatus)
            bundle.putInt("select_day", selectDay)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_inspection_layout
    override fun getRecyclerView() = binding.recyclerView
    override fun createAdapter(): RecyclerView.Adapter<*> {
        mSingleDataBindingNoPUseAdapter = object : SingleDataBindingNoPUseAdapter<InspectionBean>() {
            // Every row takes the tab's couponStatus as its view type, so all rows share one
            // layout. Only types 0 and 1 have a layout.
            override fun getDefItemViewType(position: Int): Int {
                return couponStatus
            }

            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                // Any view type other than 0 gets the done layout.
                return createBaseViewHolder(parent, if (viewType == 0) R.layout.inspection_not_finish_item_layout else R.layout.inspection_done_item_layout)
            }

            override fun convert(helper: BaseViewHolder, item: InspectionBean) {
                // The base adapter binds first; the explicit setText calls below then fill fields
                // per tab.
                super.convert(helper, item)
                if(couponStatus == 0) {
                    helper.setText(R.id.tv_not_inspection_title, item.suggestion)

                    // The distance slot is filled according to order; other order values leave it
                    // as the layout set it.
                    if(order == 1) {
                        helper.setText(R.id.tv_distance,"离你 ${DistanceFormatter.format(item.distance.toDouble())}")
                    } else if(order == 2) {
                        helper.setText(R.id.tv_distance,"上次巡检时间：${item.lastLoginDate}")
                    }
                } else if(couponStatus == 1){
                    helper.setText(R.id.tv_time,item.firstLoginTime)
                    helper.setText(R.id.tv_done_inspection_title,item.loginAccount)
                }
                // Serial number and address are bound for both tabs.
                helper.setText(R.id.tv_sn, item.sn)
                helper.setText(R.id.tv_address, item.address)
            }
        }
        // Registers tv_operate so taps on it reach the item child click listener set in
        // setListeners.
        mSingleDataBindingNoPUseAdapter.addChildClickViewIds(R.id.tv_operate)
        return mSingleDataBindingNoPUseAdapter
    }

    lateinit var mSingleDataBindingNoPUseAdapter: SingleDataBindingNoPUseAdapter<InspectionBean>

    override fun loadData() {

        Logger.d("pageIndex:$currentPage,pageSize:$pageSize")

        val map = HashMap<String, Any>()
        // all pages of the known total have been loaded
        if (totalCount > -1 && currentPage > totalCount / pageSize + 1) {
            statusView.hideLoading()
            return
        }
        map["pageNum"] = currentPage.toString()
        map["pageSize"] = pageSize.toString()

        // couponStatus 0 maps to type 1, 1 to type 2, and any other value to 0.
        map["type"] = if (couponStatus == 0) 1 else if (couponStatus == 1) 2 else 0

        // Both coordinates are stored as strings and parsed here; a non-numeric stored value makes
        // parseDouble throw.
        map["latitude"] = java.lang.Double.parseDouble(AppPreferences.getDefaultInstance().latitude)
        map["longitude"] = java.lang.Double.parseDouble(AppPreferences.getDefaultInstance().longitude)

        map["order"] = order
        map["noInspectionDay"] = noInspectionDay

        viewModel.loadInspections(map)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        statusView.setLoadingEnabled(true)
        statusView.setEmptyEnabled(true)

        readArguments()

        setListeners()

        // The observer is registered before retry so the first response reaches onListLoaded.
        observeInspections()

        retry()
    }

    fun observeInspections() {
        viewModel.inspections.observe(viewLifecycleOwner, Observer { workOrder ->
            totalCount = workOrder.total
            onListLoaded(workOrder.list)
        })
    }

    fun readArguments() {
        arguments?.let {
            couponStatus = it.getInt("coupon_status", 0)
            selectDay = it.getInt("select_day", 0)
            if(selectDay == 7) {
                binding.textOne.text = "7天未巡检"
                noInspectionDay = 7
            } else if (selectDay ==30) {
                binding.textOne.text = "30天未巡检"
                noInspectionDay = 30
            }
            // The filter container is shown only on the not-finished tab.
            binding.container.visibility = if (couponStatus == 0) View.VISIBLE else View.GONE
        }
    }


    fun setListeners() {
        // Both filter views use the fragment as click listener; the taps end up in onViewClick.
        binding.textTwo.setOnClickListener(this)
        binding.textOne.setOnClickListener(this)



        mSingleDataBindingNoPUseAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.tv_operate-> {
                    val inspectionBottomDialog = InspectionBottomDialog(context)
                    inspectionBottomDialog.show()
                    inspectionBottomDialog.setOnOptionClickListener(object : InspectionBottomDialog.OnOptionClickListener{
                        override fun onOptionClick(optionId: Int) {
                            // The item is looked up by the position captured when the row was
                            // tapped, at the moment an option is chosen.
                            val item = mSingleDataBindingNoPUseAdapter.data[position]
                            val type = 1
                            val intergrator : IntentIntegrator
                            when(optionId) {
                                // The work order and cabinet detail options start their screen and
                                // return before any scan setup.
                                R.id.ll_devices_order -> {
                                    WorkOrderActivity.Companion().start(activity, 0, item.sn)
                                    return
                                }
                                R.id.ll_login -> {
                                    // Both scan options start the same scanner; only this flag
                                    // tells the two results apart.
                                    offlineScan = false
                                    intergrator = IntentIntegrator(activity);
                                }
                                R.id.ll_off_line -> {
                                    offlineScan = true;
                                    intergrator = IntentIntegrator(activity);
                                }
                                R.id.tv_go_devices_home -> {
                                    activity.startActivity(CabinetDetailActivity
                                        .newIntent(activity, item.sn, item.pid))
                                    return
                                }
                                else -> return
                            }
                            // The scan uses QRCodeActivity, does not lock orientation and carries
                            // the extra "type" = 1.
                            intergrator.addExtra(
                                "type", type
                            ).setOrientationLocked(false).setCaptureActivity(
                                QRCodeActivity::class.java
                            ).initiateScan()
                        }

                    })
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with this request code are handled; other results just go to the
        // superclass.
        if (requestCode == 49374) {
            val result: IntentResult? =
                IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (result != null) {
                if (result.contents == null) {
                } else {
                    val contents: String = result.contents
                    Logger.d("onActivityResult:$contents")
                    if (!TextUtils.isEmpty(contents)) {
                        // Login codes are checked first, so one is handled this way even after the
                        // offline option, and offlineScan stays set. Example: "login-ABC" passes
                        // "ABC" to ScanLoginActivity.
                        if (contents.startsWith("login-")) {
                            val encodeSn =
                                contents.substring(contents.indexOf("login-") + "login-".length)
                            startActivity(ScanLoginActivity.newIntent(activity, encodeSn))
                        } else {
                            if(offlineScan) { //离线操作
                                // The flag is cleared so the next scan is treated as a normal one
                                // unless the offline option is chosen again.
                                offlineScan = false
                                // The scanned text is wrapped with "&", "+" and "*" around the
                                // stored phone number, passed to EncryptUtils.encrypt, and the
                                // first 8 characters are shown.
                                val msgStr = EncryptUtils.encrypt("&" + contents + "+" + AppPreferences.getDefaultInstance().phone + "*")
                                val offlineCode = msgStr.substring(0,8);
                                showDialog(offlineCode)
                            }
                            else if (contents.contains("sn")) {
                                // A code containing "sn" is parsed as a URL query and the list is
                                // then reloaded.
                                val parse = UrlParser.parseQuery(contents)
                                var sn: String? = null
                                if (parse != null) {
                                    sn = parse.params["sn"]
                                }
                                retry()
                            } else {
                                // Any other non-empty code only shows a toast.
                                ToastUtils.show(getString(R.string.sn_not_null))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStateViewClick(v: View) {
        retry()
    }

    /**
     * Builds one popup for both filters: "range" shows two sort choices and hides the third view,
     * "day" shows all three day choices.
     */
    fun showFilterPopup(anchorView: TextView, filterType:String) {
        val contentView: View =
            LayoutInflater.from(activity).inflate(R.layout.pop_inspection_range_day, null, false)
        val tvSelectOne = contentView. findViewById<TextView>(R.id.tvSelectOne)!!
        val tvSelectTwo = contentView. findViewById<TextView>(R.id.tvSelectTwo)!!
        val tvSelectThere = contentView. findViewById<TextView>(R.id.tvSelectThere)!!
        if("range" == filterType) {
            tvSelectOne.text = "离我最近"
            tvSelectTwo.text = "时间倒序"
            tvSelectThere.visibility = View.GONE
        } else if ("day" == filterType) {
            tvSelectOne.text = "全部"
            tvSelectTwo.text = "7天未巡检"
            tvSelectThere.text = "30天未巡检"
            tvSelectThere.visibility = View.VISIBLE
        }
        val popupWindow = PopupWindow(contentView,  ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // A focusable popup with a transparent background drawable lets an outside touch dismiss
        // it without a visible backdrop.
        popupWindow.animationStyle = com.immotor.appops.R.style.AnimUp
        popupWindow.isTouchable = true
        // The interceptor returns false, so every touch goes on to normal popup handling.
        popupWindow.setTouchInterceptor(IgnoreTouchListener)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.showAsDropDown(anchorView, 50, 0)

        // Each choice updates the anchor label and the matching field, reloads through retry, then
        // dismisses the popup.
        tvSelectOne.setOnClickListener(View.OnClickListener {
            if("range" == filterType) {
                anchorView.text = "离我最近"
                order = 1
            } else if ("day" == filterType) {
                anchorView.text = "全部"
                noInspectionDay = 0
            }
            retry()
            popupWindow.dismiss()
        })
        tvSelectTwo.setOnClickListener(View.OnClickListener {
            if("range" == filterType) {
                anchorView.text = "时间倒序"
                order = 2
            } else if ("day" == filterType) {
                anchorView.text = "7天未巡检"
                noInspectionDay = 7
            }
            retry()
            popupWindow.dismiss()
        })
        // The third view is hidden for "range", so only the day popup sets a value here; retry
        // still runs either way.
        tvSelectThere.setOnClickListener(View.OnClickListener {
            if("day" == filterType) {
                anchorView.text = "30天未巡检"
                noInspectionDay = 30
            }
            retry()
            popupWindow.dismiss()
        })

        // The anchor shows an up arrow while open; the dismiss listener puts the other icon back.
        anchorView.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.ic_triangle_up), null)

        popupWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                anchorView.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.img_map_battery_arrow_icon), null)
            }
        })
    }

    /**
     * Stateless, so one shared instance serves every popup.
     */
    private object IgnoreTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return false
        }
    }



    override fun createViewModel(): InspectionListViewModel =
        ViewModelProvider(this).get(InspectionListViewModel::class.java)

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        // Range clicks anchor the popup on textTwo and day clicks on textOne, the two views whose
        // labels the popup changes.
        if (v.id == R.id.tvFilterRange) {
            showFilterPopup(binding.textTwo, "range")
        } else if (v.id == R.id.tvFilterDay) {
            showFilterPopup(binding.textOne, "day")
        }
    }

    /**
     * After the base empty state is shown, its icon and text are replaced with inspection-specific
     * ones through the status view's root.
     */
    override fun showEmpty() {
        super.showEmpty()
        var iv_empty_icon: ImageView? = null
        var tv_empty_icon: TextView? = null
        val errorView: StatefulPageView<*>? = statusView

        if(errorView != null) {
            iv_empty_icon = errorView.rootView.findViewById<ImageView>(R.id.dataErrorInfoIv) as ImageView
            tv_empty_icon = errorView.rootView.findViewById<TextView>(R.id.dataErrorInfoTv) as TextView
            tv_empty_icon.text = "抱歉无相关巡检记录"
            iv_empty_icon.setImageResource(R.drawable.img_no_inspection_icon)
        }
    }

    /**
     * Shows the offline code from onActivityResult in a dialog whose neutral button only closes
     * it.
     */
    fun showDialog(message: String) {
        val cdb = CustomAlertDialog.Builder(activity)
        cdb.setMessage(message)
        cdb.setNeutralListener(DismissDialogListener)
        cdb.create().show()
    }

    /**
     * Holds no state, so all dialogs share one instance; it closes whatever dialog it is attached
     * to.
     */
    internal object DismissDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
