/*
 * Lets a user claim a device by serial number, either typed into a field or read from a scanned
 * code, and reacts to the claim results published by DeviceViewModel. Both entry paths store the
 * serial in sn, hide the keyboard and call claimDevice. The claimDeviceData observer then requests
 * a pid lookup, asks for confirmation in a popup before claiming again, or just shows a toast. A
 * pid arriving on pidOrBidData opens a second popup that can navigate to CabinetDetailActivity
 * with the stored sn and that pid.
 */
package com.valtatra.appops.views.device.claim

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util.ToastUtils
import app.databinding2.BaseSearchBinding
import app.map.util.ClickGuard
import app.map.util.UrlParser
import app.viewmodel3.DeviceViewModel
import com.base.common.base.mvvm.BaseNormalVActivity
import com.valtatra.appops.views.device.cabinetdetail.CabinetDetailActivity
import com.valtatra.appops.views.device.cabinetdetail.scan.QRCodeActivity
import com.google.zxing.integration.android.IntentIntegrator
import com.immotor.appops.R
import com.orhanobut.logger.Logger
import razerdp.basepopup.QuickPopupBuilder
import razerdp.widget.QuickPopup
import razerdp.basepopup.QuickPopupConfig

class ClaimDevicesActivity : BaseNormalVActivity<DeviceViewModel, BaseSearchBinding>() {

    /**
     * Serial of the current claim; every search, scan or type 2 result overwrites it, and the pid
     * query and navigation read whatever value it holds at that moment.
     */
    private var sn: String = ""

    override fun getLayoutId(): Int = R.layout.activity_claim_devices

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Results are observed before any listener that can issue a claim is set.
        observeClaimResults()
        initViews()
    }

    override fun createViewModel(): DeviceViewModel = ViewModelProvider(this).get(DeviceViewModel::class.java)

    private fun initViews() {

        binding.searchLayout.setOnClickListener {
            if (ClickGuard.isRapidClick()) return@setOnClickListener
            // Starts the scanner with QRCodeActivity as the capture screen and an extra type of 1;
            // its result arrives in onActivityResult.
            IntentIntegrator(this)
                .addExtra("type", 1)
                .setOrientationLocked(false)
                .setCaptureActivity(QRCodeActivity::class.java)
                .initiateScan()
        }

        binding.searchButton.setOnClickListener {
            if (ClickGuard.isRapidClick()) return@setOnClickListener
            sn = binding.keywordInput.text.toString()
            // Empty input sends no request and only shows a toast.
            if (!TextUtils.isEmpty(sn)) {
                clearState()
                viewModel.claimDevice(sn)
            } else {
                ToastUtils.show(getString(R.string.sn_not_null))
            }
        }
    }

    /**
     * Runs before each claim request and currently only hides the keyboard.
     */
    private fun clearState() {
        hideKeyboard()
    }

    lateinit var claimDevicesDialog: QuickPopup
    private fun observeClaimResults() {
        viewModel.claimDeviceData.observe(this,Observer {
            Logger.d("c:"+it.type)
            when(it.type){
                // Type 0 uses the stored sn to fetch a pid, whose arrival on pidOrBidData triggers
                // the success dialog.
                0->viewModel.queryPidOrBid(sn)
                2->{
                    // Type 2 replaces sn with the serial from the result and asks for confirmation
                    // before claiming that serial.
                    sn = it.sn
                    //侧柜设备
                    showSideCabinetDialog(it.sn)
                }
                else ->{
                    // Any other type ends the flow with a toast only.
                    ToastUtils.show("认领成功")
                }
            }
        })
        viewModel.pidOrBidData.observe(this,Observer {
            val pid = it.getpId()
            //弹出设备认领
            showClaimSuccessDialog(pid)
        })
    }

    /**
     * Each call to showSideCabinetDialog assigns a new popup before it can be clicked, so the
     * click lambdas can dismiss it.
     */
    lateinit var sideCabinetDialog: QuickPopup
    private fun showSideCabinetDialog(sn:String?) {
        val builder = QuickPopupBuilder.with(this)
        builder.contentView(R.layout.dialog_base_layout)
        val config = QuickPopupConfig()
        config.gravity(Gravity.CENTER)
        // Outside taps and the back key cannot close the popup, so it closes only through its two
        // buttons.
        config.outSideDismiss(false)
        config.outSideTouchable(false)
        config.backpressEnable(false)
        config.withClick(R.id.tv_cancel) { sideCabinetDialog.dismiss() }
        config.withClick(R.id.tv_sure) {
            sideCabinetDialog.dismiss()
            // Confirming resends the claim for this serial, which delivers another claimDeviceData
            // result.
            viewModel.claimDevice(sn)

        }
        builder.config(config)
        sideCabinetDialog = builder.build()
        // The title, content and button texts are set after showing, on views looked up inside the
        // popup content.
        sideCabinetDialog.showPopupWindow()
        (sideCabinetDialog.findViewById(R.id.tvTitle) as TextView).text = "提示"
        (sideCabinetDialog.findViewById(R.id.tvContent) as TextView).text = getString(R.string.str_slide_cabinet,sn)
        (sideCabinetDialog.findViewById(R.id.tv_sure) as TextView).text = "认领"
    }

    private fun showClaimSuccessDialog(pid:String) {
        val builder = QuickPopupBuilder.with(this)
        builder.contentView(R.layout.dialog_base_layout)
        val config = QuickPopupConfig()
        config.gravity(Gravity.CENTER)
        config.outSideDismiss(false)
        config.outSideTouchable(false)
        config.backpressEnable(false)
        config.withClick(R.id.tv_cancel) { claimDevicesDialog.dismiss() }
        config.withClick(R.id.tv_sure) {
            claimDevicesDialog.dismiss()
            // Uses the activity-level sn as it is at click time, not a value captured when the
            // dialog was built.
            startActivity(CabinetDetailActivity.newIntent(this,sn,pid))
        }
        builder.config(config)
        claimDevicesDialog = builder.build()
        claimDevicesDialog.showPopupWindow()
        (claimDevicesDialog.findViewById(R.id.tvTitle) as TextView).text = "提示"
        (claimDevicesDialog.findViewById(R.id.tvContent) as TextView).text = "认领成功，是否前往设备主页？"
        (claimDevicesDialog.findViewById(R.id.tv_sure) as TextView).text = "前往"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results for the request code that initiateScan uses are handled; a cancelled scan
        // has null contents and is ignored.
        if (requestCode == 0xc0de) {
            val scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (scanningResult != null && scanningResult.contents != null) {
                var contents = scanningResult.contents
                Logger.d("onActivityResult :$contents")
                // Text containing sn is parsed as a URL query and replaced by its sn parameter, so
                // ...?sn=AB12 becomes AB12. A missing parameter gives an empty string, and a null
                // parse result leaves the raw text unchanged.
                if(contents.contains("sn")){
                    val urlParser = UrlParser.parseQuery(contents)
                    urlParser?.let {
                        contents = urlParser.params["sn"]?:""
                    }
                }
                Logger.d("onActivityResult:$contents")
                // From here the scan follows the same path as a typed serial.
                if (!TextUtils.isEmpty(contents)) {
                    sn = contents
                    clearState()
                    viewModel.claimDevice(sn)
                } else {
                    ToastUtils.show(getString(R.string.sn_not_null))
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Opens this screen from any context, with no extras needed.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, ClaimDevicesActivity::class.java)
            context.startActivity(intent)
        }
    }
}
