/*
 * Screen for creating a work order: it collects a title, a description, up to five photos and one
 * or more handlers, plus an SN and a fault code when workOrderType is 1, and submits them through
 * WorkOrderViewModel. The order type comes from the "select_position" extra read in readIntent and
 * decides the title and which rows are shown. Picked photos go through onActivityResult as
 * multipart bodies to uploadFiles2, and the returned URLs come back through fileUrls to be
 * inserted ahead of the trailing add-photo tile. Handlers arrive as an EventBus SelectDealPerson
 * event, fault types load into a three-level picker that fills faultIds, and a successful add
 * posts AddWorkOrder and closes the screen.
 */
package com.valtatra.appops.views.work

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.base.common.image.select.ImageSelector
import app.util.ToastUtils
import app.databinding2.FeedbackFormBindingBase
import app.map.util.ListUtils
import app.map.util.PictureSelectorHelper
import app.map.util.UrlParser
import app.viewmodel2.WorkOrderViewModel

import com.base.common.base.mvvm.BaseNormalVActivity
import com.base.common.image.preview.ImagePreviewDialog
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter
import com.valtatra.appops.beans.CabinetDetailBaseInfoBean
import com.valtatra.appops.beans.FaultTypeChild
import com.valtatra.appops.beans.ImageBean
import com.valtatra.appops.beans.RxEvent
import com.valtatra.appops.views.device.cabinetdetail.baseinfo.personliable.SelectPersonLiableActivity
import com.valtatra.appops.views.device.cabinetdetail.scan.QRCodeActivity
import com.google.zxing.integration.android.IntentIntegrator
import com.immotor.appops.R
import com.orhanobut.logger.Logger

import androidx.lifecycle.ViewModelProvider

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

import java.io.File
import java.util.ArrayList
import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.greenrobot.eventbus.ThreadMode

class AddWorkOrderActivity :
    BaseNormalVActivity<WorkOrderViewModel, FeedbackFormBindingBase>() {
    //添加工单类型 1 设备报修工单 0其他工单
    private var workOrderType = 0

    //适配器
    private val photoAdapter by lazy {
        // Each row is either the add-photo tile (isAdd) or a photo; the tile is kept as the last
        // row, which the click handler in initView and the fileUrls observer both rely on.
        object :
            SingleDataBindingNoPUseAdapter<ImageBean>(R.layout.item_putaway_cabinet_photo) {
            override fun convert(helper: BaseViewHolder, item: ImageBean) {
                super.convert(helper, item)
                // The delete icon shows only on editable rows that are not the add tile, so the
                // tile itself can never be deleted.
                helper.getView<View>(R.id.ivDeletePhoto).visibility =
                    if (item.isEdit && !item.isAdd) View.VISIBLE else View.GONE
                //加载图片
                Glide.with(this@AddWorkOrderActivity)
                    .load(item.imgUrl)
                    .error(R.mipmap.ic_add_photo)
                    .into(helper.getView<View>(R.id.ivPhoto) as ImageView)
                // After a deletion the add tile is put back if none is left; for example, with
                // five photos the tile was removed, so deleting one leaves four photos and one
                // tile is appended.
                helper.getView<View>(R.id.ivDeletePhoto)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            data.remove(item)
                            var exit = false
                            for (i in data) {
                                if (i.isAdd) {
                                    exit = true
                                }
                            }
                            if (!exit) {
                                //如果不存在 添加一条新的
                                addAddPhotoItem()
                            }
                            // A full refresh is used because the list may have lost one row and
                            // gained another.
                            notifyDataSetChanged()
                        }
                    })
            }
        }
    }

    /**
     * Set in initView through initImageSelector and used only by the last branch of
     * onActivityResult.
     */
    private lateinit var imageSelector: ImageSelector

    //故障选项
    private lateinit var faultTypes: List<FaultTypeChild>
    /**
     * Overwritten from the SN field on each submit, so a scanned value only matters through the
     * field it was written to.
     */
    private var scannedSn = ""

    //故障类型id集合
    private val faultIds = mutableListOf<String>()
    /**
     * Replaced as a whole by each SelectDealPerson event; submission is blocked while it is empty.
     */
    private var dealPersonPhones = mutableListOf<String>()
    /**
     * The first character is 1-9 or a letter, and the second is one of the characters in the class
     * [b|B], where the bar is a literal member.
     */
    private val typeTwoSnPattern = "^[1-9a-zA-Z][b|B]"
    /**
     * Because matching uses find with a ^ anchor, only the first three characters are tested; for
     * example, "A1b…" matches whatever follows.
     */
    private val typeThreeSnPattern = "^[acmgACMG][0-9A-Za-z][abAB0-9]"
    override fun getLayoutId(): Int {
        return R.layout.activity_add_work_order
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Type 1 gets the device-repair title and the faulty-device rows, and arrowThree is
        // hidden; any other value gets the other-order layout.
        binding.titleBar.tvTitle.text =
            getString(if (workOrderType == 1) R.string.str_add_devices_error_work_order else R.string.str_add_other_work_order)
        binding.arrowThree.visibility = if (workOrderType == 1) View.GONE else View.VISIBLE
        binding.errorDeviceLayout.visibility =
            if (workOrderType == 1) View.VISIBLE else View.GONE

        // Photos are shown in a three-column vertical grid.
        binding.photoList.layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
        binding.photoList.adapter = photoAdapter
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == (adapter.data.size - 1) && photoAdapter.data[position].isAdd) {
                PictureSelectorHelper.openPictureSelector(
                    this,
                    5 - photoAdapter.data.size + 1,
                    2,
                    1,
                    false,
                    PictureMimeType.ofImage()
                )
            } else {
                // Other taps preview the photos; the add tile has no URL and sits last, so the
                // filtered URL list keeps the same indexes as the tapped positions.
                val photoUrls: MutableList<String> =
                    (photoAdapter.data.filter { !TextUtils.isEmpty(it.imgUrl) }
                        .map { it.imgUrl })
                        as MutableList<String>
                ImagePreviewDialog.newInstance(photoUrls as ArrayList<String>, position).showNow(
                    supportFragmentManager,
                    ""
                )
            }
        }
        // The grid starts with the add tile alone.
        addAddPhotoItem()
        initImageSelector()
        binding.arrowFour.setOnClickListener(this)
        binding.arrowTwo.setOnClickListener(this)
        binding.arrowOne.setOnClickListener(this)
        binding.arrowThree.setOnClickListener(this)
        binding.sureButton.setOnClickListener(this)
        binding.arrowTwo.setOnClickListener(this)
        // The SN row shows an editable field and a scan icon, so the SN can be typed or filled in
        // from a scan.
        binding.arrowFour.rightView.visibility = View.GONE
        binding.arrowFour.edView.visibility = View.VISIBLE
        binding.arrowFour.imgRightArrow.setImageResource(R.mipmap.img_scan_sn)
        loadFaultTypes()
        observeViewModel()
    }


    /**
     * Appends ImageBean(true) at the end of the list, where the tile is expected to be.
     */
    private fun addAddPhotoItem() {
        photoAdapter.addData(ImageBean(true))
    }

    private fun observeViewModel() {
        viewModel.faultTypes.observe(this) {
            faultTypes = it
        }
        // Any emitted value counts as success: the AddWorkOrder event is posted for subscribers
        // and the screen is closed.
        viewModel.addResult.observe(this) {
            Logger.d("添加工单：${it}")
            EventBus.getDefault().post(RxEvent.AddWorkOrder())
            finish()
        }
        // Uploaded file URLs are wrapped as photo rows.
        viewModel.fileUrls.observe(this) { url ->
            val list = mutableListOf<ImageBean>()
            url.forEach {
                list.add(ImageBean(it, false, true))
            }
            //如果图片大于5并且已经有添加按钮了 删除添加按钮
            if (photoAdapter.data.size + list.size > 5) {
                photoAdapter.remove(photoAdapter.data.size - 1)
                photoAdapter.addData(list)
            } else {
                photoAdapter.addData(photoAdapter.data.size - 1, list)
            }
            photoAdapter.data.filter { !TextUtils.isEmpty(it.imgUrl) }.map { it.imgUrl }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun readIntent(intent: Intent) {
        super.readIntent(intent)
        // Defaults to 0, the other-order type, when the extra is missing.
        workOrderType = intent.getIntExtra("select_position", 0)
    }


    /**
     * Delivered on the main thread, and only because isEventBusEnabled returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectDealPerson(selectDealPerson: RxEvent.SelectDealPerson) {

        // The event payload is cast directly to a list of maintainers.
        val data = selectDealPerson.selectData as ArrayList<CabinetDetailBaseInfoBean.MaintainersBean>
        dealPersonPhones.clear()
        dealPersonPhones = data.map { it.phone }.toMutableList()

        // Names are joined with commas, for example "Li,Wang", and shown on both handler rows.
        val name = data.joinToString(",") { it.name }
        binding.arrowOne.setRightText(name.toString())
        binding.arrowThree.setRightText(name.toString())
    }


    override fun onNoDoubleClick(v: View) {
        super.onNoDoubleClick(v)
        when (v.id) {
            R.id.topRight -> {
            }
            // The scan result returns through onActivityResult under
            // IntentIntegrator.REQUEST_CODE.
            R.id.clr_scan -> {
                //扫码功能
                IntentIntegrator(this)
                    .addExtra("type", 1)
                    .setOrientationLocked(false)
                    .setCaptureActivity(QRCodeActivity::class.java)
                    .initiateScan()

            }
            R.id.clr_error_type -> {
                if (::faultTypes.isInitialized) {
                    showFaultTypePicker(faultTypes)
                }
            }

            R.id.clr_deal, R.id.clr_other -> {
                //执行处理人
                SelectPersonLiableActivity.start(context)
            }

            // Checks run in order: title, description, then SN and fault code only for type 1,
            // then handlers for every type; the first failure shows a toast and stops the
            // submission.
            R.id.tv_sure -> {
                val s = binding.titleInput.text
                if (s.isEmpty()) {
                    ToastUtils.show("请输入标题")
                    return
                }
                val text = binding.descInput.text
                if (text.isEmpty()) {
                    ToastUtils.show("请选择文字描述")
                    return
                }
                if (binding.arrowFour.edRightText.isEmpty() && workOrderType == 1) {
                    ToastUtils.show(getString(R.string.manual_replace_scan_old_sn))
                    return
                }
                if (faultIds.isEmpty() && workOrderType == 1) {
                    ToastUtils.show("请选择故障码")
                    return
                }

                if (dealPersonPhones.isEmpty()) {
                    ToastUtils.show("请选择处理人")
                    return
                }
                // The request map sends mouldId as the order type, a fixed source of "11", and
                // phones and fault ids as arrays.
                val map = hashMapOf<String, Any?>()
                map["title"] = binding.titleInput.text.toString()
                map["mouldId"] = workOrderType
                map["remark"] =
                    binding.descInput.text.toString()
                map["source"] = "11"
                val photoString =
                    (photoAdapter.data.filter { !TextUtils.isEmpty(it.imgUrl) }.map { it.imgUrl })
                val url = photoString.joinToString(",")
                map["images"] = url
                map["sn"] = binding.arrowFour.edRightText
                map["faultIds"] = faultIds.toTypedArray()
                map["dealerPhone"] = dealPersonPhones.toTypedArray()
                var type = 1
                // The type comes from the prefix of the SN being sent, checked in this order:
                // STA/sta gives 0, then the type-two pattern gives 2, then the type-three pattern
                // gives 1, and anything else gives 3. A value such as "ab1" matches both patterns
                // but becomes 2 because it is tested first.
                scannedSn = binding.arrowFour.edRightText
                // Only the exact prefixes "STA" and "sta" give 0, so "Sta…" falls through to the
                // pattern checks.
                if (scannedSn.startsWith("STA") || scannedSn.startsWith("sta")) {
                    type = 0
                } else if (isTypeTwoSn(scannedSn)) {
                    type = 2
                } else if (isTypeThreeSn(scannedSn)) {
                    type = 1
                } else {
                    type = 3
                }

                map["type"] = type
                viewModel.addWorkOrder2(map)
            }

        }
    }

    /**
     * The scan request code is checked first whatever the result code; other successful results
     * are treated as picture-selector output, and everything else goes to imageSelector.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            result?.let {
                if (it.contents != null) {
                    var sn = it.contents
                    Logger.d("onActivityResult :$sn")
                    // When the scanned text contains "sn", it is parsed as a URL query and the sn
                    // parameter replaces it, for example a query holding sn=ABC123 gives "ABC123";
                    // a missing parameter gives an empty string, and a failed parse keeps the raw
                    // text.
                    if (sn.contains("sn")) {
                        UrlParser.parseQuery(sn)?.let { query ->
                            sn = query.params["sn"] ?: ""
                        }
                    }
                    Logger.d("onActivityResult:$sn")
                    // An empty SN shows a toast and leaves the field unchanged.
                    if (!TextUtils.isEmpty(sn)) {
                        hideLoading()
                        // The edit field is filled as well because submission reads the SN from
                        // edRightText.
                        binding.arrowFour.setRightText(sn)
                        binding.arrowFour.setEdRightTextText(sn)
                        scannedSn = sn
                    } else {
                        ToastUtils.show(getString(R.string.sn_not_null))
                    }
                }
            }
        } else if (resultCode == RESULT_OK) {
            val selectImg = PictureSelector.obtainMultipleResult(data)
            when (requestCode) {
                1 -> {
                    val map = hashMapOf<String, RequestBody>()
                    selectImg.forEach {
                        // The compressed file is preferred, and the original path is used when no
                        // compressed path exists.
                        val path = if (!TextUtils.isEmpty(it.compressPath)) {
                            it.compressPath
                        } else {
                            it.path
                        }
                        val file: File = File(path)
                        var imgBody = RequestBody.create(
                            "multipart/form-data".toMediaTypeOrNull(),
                            file
                        )
                        // The key closes the quoted part name and adds a filename attribute, a
                        // form meant for a Content-Disposition header; two files with the same
                        // name share a key, so only the last one is kept.
                        map.put("files\"; filename=\"${file.name.toString()}", imgBody)
                    }

                    viewModel.uploadFiles2(map)
                }
                else -> {}
            }
        } else {
            // Results such as camera or album picks handled by ImageSelector, which calls
            // onImageSelected with the chosen Uri.
            imageSelector.handleActivityResult(requestCode, resultCode, data, null, this)
        }
    }

    private fun isTypeThreeSn(sn: String?): Boolean {
        // A new Pattern is compiled on each call; the ^ anchor limits find to the start of the SN.
        return Pattern.compile(typeThreeSnPattern).matcher(sn).find()
    }

    private fun isTypeTwoSn(sn: String?): Boolean {
        return Pattern.compile(typeTwoSnPattern).matcher(sn).find()
    }

    /**
     * 加载故障
     */
    private fun loadFaultTypes() {
        // The result arrives later through the faultTypes observer set up in observeViewModel.
        viewModel.loadFaultTypes()
    }

    /**
     * 获取图片拍照和相册回调
     */
    private fun initImageSelector() {
        imageSelector = object : ImageSelector() {
            override fun onImageSelected(result: Uri) {
                val arrayList = ArrayList<ImageBean>()
                arrayList.add(arrayList.size - 1, ImageBean(result, false, true))
                photoAdapter.setNewData(arrayList)
            }
        }
    }

    override fun createViewModel(): WorkOrderViewModel {
        // The view model is scoped to this activity.
        return ViewModelProvider(this).get(WorkOrderViewModel::class.java)
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * The picker needs parallel lists: options2Items[i] holds the children of list[i], and
     * options3Items[i][j] holds the children of the j-th of them.
     */
    private fun showFaultTypePicker(list: List<FaultTypeChild>) {
        //联级数据
        val options2Items: ArrayList<List<FaultTypeChild>> = ArrayList()
        val options3Items: ArrayList<List<List<FaultTypeChild>>> = ArrayList()
        val pvOptions: OptionsPickerView<FaultTypeChild> = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, options2, options3, _ ->
                faultIds.clear()
                // The top-level id always goes first, so faultIds records the path in picker
                // order.
                faultIds.add(list[options1].id)

                // A second-level item with no children yields two ids and an "A/B" label;
                // otherwise three ids and an "A/B/C" label.
                if (options2Items[options1].isNotEmpty()) {
                    if (options3Items[options1][options2].isEmpty()) {
                        faultIds.add(options2Items[options1][options2].id)
                        Logger.d("选择故障id：${list[options1].id}${options2Items[options1][options2].id}")
                        binding.arrowTwo.setRightText("${list[options1].name}/${(options2Items[options1][options2].name)}")
                    } else {
                        faultIds.add(options2Items[options1][options2].id)
                        faultIds.add(options3Items[options1][options2][options3].id)
                        Logger.d("选择故障id：${list[options1].id}${options2Items[options1][options2].id}${options3Items[options1][options2][options3].id}")
                        binding.arrowTwo.setRightText("${list[options1].name}/${options2Items[options1][options2].name}/${options3Items[options1][options2][options3].name}")
                    }
                } else {
                    binding.arrowTwo.setRightText("${list[options1].name}")
                }

            }
        )
            .setTitleText("选择故障码")
            .setOptionsSelectChangeListener(OnOptionsSelectChangeListener { options1, option2, options3 -> })
            .build<FaultTypeChild>()
        // An empty child list gets a blank FaultTypeChild added to the cached items themselves, so
        // the padding stays in place for later openings of the picker.
        list.forEach {
            if (ListUtils.isEmpty(it.child)) {
                (it.child as MutableList<FaultTypeChild>).add(FaultTypeChild())
            }

            //添加二级
            options2Items.add(it.child as ArrayList<FaultTypeChild>)

            //三级
            val options31Name: MutableList<List<FaultTypeChild>> = ArrayList()
            for (faultTypeChild3 in it.child) {
                Logger.d("third:" + faultTypeChild3.name + ",size:" + faultTypeChild3.child.size)
                // Each second-level entry gets a third-level list, empty when it has no children,
                // so the index lookups in the select listener always find a slot.
                val module: MutableList<FaultTypeChild> = if (ListUtils.isEmpty(faultTypeChild3.child)) {
                    ArrayList()
                } else {
                    faultTypeChild3.child
                }
                options31Name.add(module)
            }
            options3Items.add(options31Name)
        }
        pvOptions.setPicker(list, options2Items, options3Items)
        pvOptions.show()
    }

    companion object {
        /**
         * position is stored as "select_position" and read back by readIntent as workOrderType: 1
         * for a device repair order, 0 for other orders.
         */
        fun start(context: Context, position: Int) {
            val intent = Intent()
            intent.putExtra("select_position", position)
            intent.setClass(context, AddWorkOrderActivity::class.java)
            context.startActivity(intent)
        }
    }
}
