/*
 * Shows the detail of one attendance punch, looked up by the id passed in the launch intent.
 * initView asks the view model to load that record and registers an observer. Each emitted detail
 * fills the text fields and rebuilds a photo grid from a comma-separated URL string. Tapping a
 * photo opens a preview dialog that starts at that photo's index.
 */
package com.valtatra.appops.ui.home.punchcard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.base.common.base.mvvm.BaseNormalVActivity
import com.base.common.image.preview.ImagePreviewDialog
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter
import com.valtatra.appops.beans.AttendanceDetail
import com.immotor.appops.R

import app.attendance.viewmodel.AttendanceViewModel
import app.util.TimeUtils
import app.databinding2.FragmentBaseGridBinding
import app.util.image.ImageLoader

import kotlin.math.min

class PunchDetailActivity : BaseNormalVActivity<AttendanceViewModel, FragmentBaseGridBinding>() {
    private var attendanceId = ""
    private val photoUrls: ArrayList<String> = ArrayList()

    companion object {
        fun start(context: Context, attendanceId: String) {
            val intent = Intent().also {
                // The key "attendance_id" must match the one read back in readIntent.
                it.putExtra("attendance_id", attendanceId)
                it.setClass(context, PunchDetailActivity::class.java)
            }
            context.startActivity(intent)
        }
    }

    override fun createViewModel(): AttendanceViewModel {
        return ViewModelProvider(this).get(AttendanceViewModel::class.java)
    }

    override fun readIntent(intent: Intent) {
        super.readIntent(intent)
        // A missing extra becomes an empty string, and that empty id is still passed to
        // loadAttendanceDetail.
        attendanceId = intent.getStringExtra("attendance_id") ?: ""
    }

    override fun getLayoutId(): Int = R.layout.activity_patch_detail

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.includedtitle.tvTitle.text = "打卡详情"
        viewModel.loadAttendanceDetail(attendanceId)
        bindDetail()
    }

    private fun bindDetail() {
        viewModel.attendanceDetail.observe(this, object : Observer<AttendanceDetail> {
            override fun onChanged(it: AttendanceDetail) {
                binding.time.text = it.attendanceAccount
                // The stored time is multiplied by 1000 before formatting, so 1700000000 is passed
                // on as 1700000000000.
                binding.tvEnergyConsumption.text = TimeUtils.format(it.attendanceTime * 1000, "yyyy-MM-dd HH:mm:ss")
                binding.titleName.text = it.address
                // The sn row is only made visible here. When sn is empty, those views keep
                // whatever visibility they already had.
                if (!TextUtils.isEmpty(it.sn)) {
                    binding.tvPlug.text = it.sn
                    binding.tvPower.visibility = View.VISIBLE
                    binding.tvPlug.visibility = View.VISIBLE
                }
                binding.tvPrice.text = it.explanation
                setupPhotoGrid(it.pictureUrl)
            }
        })
    }

    private fun setupPhotoGrid(pictureUrl: String) {
        // Kotlin's split on an empty string returns one empty item, so an empty pictureUrl still
        // yields one cell and a span count of 1.
        val urls = pictureUrl.split(",")
        // One column per photo, at most three
        val spanCount = min(urls.size, 3)
        // For example, 5 URLs give 3 columns and 2 URLs give 2 columns.
        binding.recordList.layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        val adapter = object : SingleDataBindingNoPUseAdapter<String>(R.layout.item_visit_details_photo) {
            override fun convert(helper: BaseViewHolder, item: String?) {
                super.convert(helper, item)
                val deleteView = helper.getView<View>(R.id.ivDeletePhoto)
                // The shared photo item layout has a delete button, which is hidden so the photos
                // here can only be viewed.
                deleteView.visibility = View.GONE
                val image = helper.getView<ImageView>(R.id.ivPhoto)
                ImageLoader.loadImage(context,
                    item,
                    image,
                    5,
                    R.color.common_bg_color)
            }
        }
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            photoUrls.clear()
            urls.forEach { photoUrls.add(it) }
            ImagePreviewDialog.newInstance(photoUrls, position).showNow(supportFragmentManager, "")
        }
        // toMutableList gives the adapter its own list, separate from urls and photoUrls.
        adapter.setNewData(urls.toMutableList())
        binding.recordList.adapter = adapter
    }

    /**
     * Only calls the base implementation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

    }

    /**
     * Adds nothing to the base click handling.
     */
    override fun onNoDoubleClick(v: View) {

        super.onNoDoubleClick(v)

    }
}
