/*
 * Collects one decision for several work orders at once and submits it through WorkOrderViewModel:
 * a target status, one or more dealers, a remark and up to five photos. The order ids arrive in
 * the launch intent. Picked photos go from onActivityResult to uploadFiles2, and the returned URLs
 * reach the fileUrls observer, which puts them into the grid before the trailing add tile. Dealers
 * come back as an EventBus SelectDealPerson event after SelectPersonLiableActivity is opened. On
 * submit the checked fields are packed into one map for dealWorkOrder2, and its dealResult posts a
 * BatchWorkOrder event and closes the screen.
 */
package com.valtatra.appops.views.work

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.base.common.image.select.ImageSelector
import app.util.ToastUtils
import app.databinding2.OrderStateBaseBinding
import app.dialog.DealWorkOrderStatusDialog
import app.map.util.PictureSelectorHelper
import app.viewmodel2.WorkOrderViewModel
import com.base.common.base.mvvm.BaseNormalVActivity
import com.base.common.image.preview.ImagePreviewDialog
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter
import com.valtatra.appops.beans.CabinetDetailBaseInfoBean
import com.valtatra.appops.beans.ImageBean
import com.valtatra.appops.beans.RxEvent
import com.valtatra.appops.views.device.cabinetdetail.baseinfo.personliable.SelectPersonLiableActivity
import com.immotor.appops.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.orhanobut.logger.Logger
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.ArrayList

/**
 * Describe : 工单批量处理
 */
class BatchProcessWorkOrderActivity : BaseNormalVActivity<WorkOrderViewModel, OrderStateBaseBinding>() {
    companion object Launcher {

        /**
         * Opens the screen with the ids of the orders to process, passed under the
         * "select_position" key that readIntent reads back.
         */
        fun start(context: Context,orderIds : ArrayList<String>) {
            val intent = Intent()
            intent.putStringArrayListExtra("select_position",orderIds)
            intent.setClass(context, BatchProcessWorkOrderActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var photoAdapter: SingleDataBindingNoPUseAdapter<ImageBean>
    /**
     * Holds the order ids from the intent, which are sent unchanged as orderIds.
     */
    private lateinit var selectedPositions : ArrayList<String>
    /**
     * Phone numbers of the chosen dealers. Each SelectDealPerson event replaces the whole list,
     * and an empty list blocks submission.
     */
    private var dealerPhones = mutableListOf<String>()
    private lateinit var selectImageFactory: ImageSelector
    /**
     * Target status code: -1 means none has been picked yet and blocks submission; otherwise it is
     * 0, 2 or 3 from the status dialog.
     */
    private var selectedStatus = -1

    override fun readIntent(intent: Intent) {
        super.readIntent(intent)
        // If the extra is missing, this cast throws, so the screen has to be opened through start.
        selectedPositions = intent.getStringArrayListExtra("select_position") as ArrayList<String>
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_batch_process_work_order
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.titleBinding.tvTitle.text = "批量处理工单"
        // Shows the photos three to a row.
        binding.photoList.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        photoAdapter =
            object : SingleDataBindingNoPUseAdapter<ImageBean>(R.layout.item_putaway_cabinet_photo) {
                override fun convert(helper: BaseViewHolder, item: ImageBean) {
                    super.convert(helper, item)
                    // The delete badge appears only on editable real photos and never on the add
                    // tile.
                    helper.getView<View>(R.id.ivDeletePhoto).visibility =
                        if (item.isEdit && !item.isAdd) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    // Any URL that cannot be loaded shows the add-photo icon instead.
                    Glide.with(this@BatchProcessWorkOrderActivity).load(item.imgUrl)
                        .error(R.mipmap.ic_add_photo)
                        .into(helper.getView<ImageView>(R.id.ivPhoto))
                    // After a removal the add tile is put back if it had been dropped at five
                    // photos. For example, five photos and no tile become four photos plus the
                    // tile, so the tile stays last.
                    helper.getView<View>(R.id.ivDeletePhoto).setOnClickListener {
                        photoAdapter.data.remove(item)
                        var isContainAddItem = false
                        photoAdapter.data.forEach {
                            if (it.isAdd) {
                                isContainAddItem = true
                            }
                        }
                        if (!isContainAddItem) {
                            addAddItem()
                        }
                        photoAdapter.notifyDataSetChanged()
                    }
                }
            }
        // Tapping the trailing add tile opens the picker. Tapping any other cell previews the
        // loaded photos, starting from that position.
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == adapter.data.size - 1 && photoAdapter.data[position].isAdd) {
                // The number still allowed is 5 minus the list size plus 1, because the size
                // counts the tile. For example, 3 photos plus the tile give a size of 4, so 5 - 4
                // + 1 = 2 more may be picked.
                PictureSelectorHelper.openPictureSelector(
                    this, 5 - photoAdapter.data.size + 1,
                    2,
                    1,
                    false,
                    PictureMimeType.ofImage()
                )
            } else {
                // The preview list leaves out entries with no URL, so its indices can differ from
                // adapter positions.
                val imgs = photoAdapter.data.filter {
                    !it.imgUrl.isNullOrEmpty()
                }.map {
                    it.imgUrl!!
                } as ArrayList<String>
                ImagePreviewDialog.newInstance(
                    imgs,
                    position
                ).showNow(supportFragmentManager, "")
            }
        }
        binding.photoList.adapter = photoAdapter
        // Seeds the grid with only the add tile, so the first tap opens the picker.
        addAddItem()

        initSelectImageFactory()

        binding.run {
            leftArrow.setOnClickListener(this@BatchProcessWorkOrderActivity)
            rightArrow.setOnClickListener(this@BatchProcessWorkOrderActivity)
            submitText.setOnClickListener(this@BatchProcessWorkOrderActivity)
        }

        observeViewModel()
    }

    /**
     * Links upload results and the final submission result back into the screen. Both observers
     * are tied to this activity's lifecycle.
     */
    private fun observeViewModel() {
        viewModel.run {
            //上传多个单文件时候的回调
            fileUrls.observe(this@BatchProcessWorkOrderActivity, Observer { urls ->
                val photos = mutableListOf<ImageBean>()
                urls.forEach {
                    photos.add(ImageBean(it,false,true))
                }
                //添加图片操作
                if (photoAdapter.data.size + photos.size > 5) {
                    photoAdapter.remove(photoAdapter.data.size - 1) //移除添加按钮
                    photoAdapter.addData(photos)
                } else {
                    photoAdapter.addData(photoAdapter.data.size - 1, photos)
                }
                photoAdapter.data.filter {
                    !TextUtils.isEmpty(it.imgUrl)
                }.map { it.imgUrl }
            })

            // A finished batch is announced through a BatchWorkOrder event so that other listeners
            // can react, and then the screen closes.
            dealResult.observe(this@BatchProcessWorkOrderActivity,Observer<Any> {
                Logger.d("处理工单：$it")
                EventBus.getDefault().post(RxEvent.BatchWorkOrder())
                finish()
            })
        }
    }

    private fun initSelectImageFactory() {
        // Builds the ImageSelector that onActivityResult hands results to when they are not
        // RESULT_OK.
        selectImageFactory = object : ImageSelector() {
            override fun onImageSelected(file: Uri) {
                val data = mutableListOf<ImageBean>()
                //新增
                data.add(data.size - 1, ImageBean(file, false, true))
                photoAdapter.setNewData(data)
            }
        }
    }

    /**
     * 添加添加按钮
     */
    private fun addAddItem() {
        // The add tile is an ImageBean built with true; convert and the click listener recognise
        // it by isAdd.
        val item = ImageBean(true)
        photoAdapter.addData(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            when (requestCode) {
                1 -> {
                    // Each picked image becomes one multipart part, using the compressed copy when
                    // the picker produced one and the original path otherwise.
                    val formData = hashMapOf<String, RequestBody>()
                    selectList.forEach {
                        val filePath = if (TextUtils.isEmpty(it.compressPath)) {
                            it.path
                        } else {
                            it.compressPath
                        }
                        val file = File(filePath)
                        val photoRequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                        // The key puts a filename after the field name "files" so that each part
                        // carries its own file name. Two images with the same name share one key,
                        // so only the last of them is kept.
                        formData["files\"; filename=\"${file.name}"] = photoRequestBody

                    }
                    // The stored URLs come back through the fileUrls observer.
                    viewModel.uploadFiles2(formData)

                }
            }
        }else {
            // Results other than RESULT_OK are passed to selectImageFactory without an owning
            // fragment.
            selectImageFactory.onActivityResult(
                requestCode, resultCode, data,
                null, this
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onNoDoubleClick(v: View) {
        super.onNoDoubleClick(v)
        if (v.id == R.id.topRight) {

        } else if (v.id == R.id.clr_order_state) {
            // The dialog options map to status codes 0, 2 and 3, which are later sent as toStatus,
            // and the arrow label is set to show the choice.
            DealWorkOrderStatusDialog(context).apply { show() }.setOnOptionClickListener(object : DealWorkOrderStatusDialog.OnOptionClickListener {
                override fun onOptionClick(id: Int) {
                    when (id) {
                        R.id.ll_todo_work_order -> {
                            selectedStatus = 0
                            binding.leftArrow.setRightText(getString(R.string.str_todo_work_order_tab))
                        }
                        R.id.ll_refuse_work_order -> {
                            binding.leftArrow.setRightText(getString(R.string.str_refuse_other_work_order))
                            selectedStatus = 2
                        }
                        R.id.ll_deal_work_order -> {
                            binding.leftArrow.setRightText(getString(R.string.str_finish_work_order_tab))
                            selectedStatus = 3
                        }
                    }
                }
            })
        } else if (v.id == R.id.clr_deal) {
            // The chosen dealers come back as a SelectDealPerson event, not as an activity result.
            SelectPersonLiableActivity.start(context)
        } else if (v.id == R.id.tv_sure) {
            // The checks run in the order status, dealers, remark, and only the first missing item
            // is reported.
            if (selectedStatus == -1) {
                ToastUtils.show("请选择工单状态")
            } else if (dealerPhones.isEmpty()){
                ToastUtils.show("请选择处理人")
            }else if (binding.descEdit.text.isNullOrEmpty()) {
                ToastUtils.show("请输入处理意见")
            } else {
                val hashMap = hashMapOf<String, Any>()
                val ids = selectedPositions
                // The order ids go as an array, the photo URLs as one comma-joined string and
                // dealerPhone as the list of phones.
                hashMap["orderIds"] = ids.toArray()
                val urls = photoAdapter.data.filter {
                    !it.imgUrl.isNullOrEmpty()
                }.map {
                    it.imgUrl!!
                }.joinToString(",")
                hashMap["url"] = urls
                with(binding) {
                    hashMap["remark"] = descEdit.text.toString()
                    hashMap["toStatus"] = selectedStatus
                }
                hashMap["dealerPhone"] = dealerPhones
                viewModel.dealWorkOrder2(hashMap)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectDealPerson(selectDealPerson: RxEvent.SelectDealPerson) {
        val selectedData = selectDealPerson.selectData as ArrayList<CabinetDetailBaseInfoBean.MaintainersBean>
        dealerPhones.clear()
        dealerPhones = selectedData.map {
            it.phone
        }.toMutableList()
        val dealers = selectedData.map {
            it.name
        }.joinToString(",")
        binding.rightArrow.setRightText(dealers)
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun createViewModel(): WorkOrderViewModel = ViewModelProvider(this).get(WorkOrderViewModel::class.java)
}
