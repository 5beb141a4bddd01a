/*
 * Binds each abnormal-cabinet row. It picks a label and a leading icon from the item's type code,
 * shows the lost-contact time only for type 1, and attaches a click handler to the fault area. The
 * adapter keeps a reference to the hosting search activity, so that handler can read the
 * activity's current search type and its shared store-number list.
 */
package com.valtatra.appops.views.device.cabinetsearch

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter
import com.valtatra.appops.beans.AbnormalCabinetBean
import com.immotor.appops.R
import app.ui.contact.popup.date.DateUtils

class AbnormalCabinetAdapter(
    val activity: CabinetSearchActivity,
    resId: Int
) : SingleDataBindingNoPUseAdapter<AbnormalCabinetBean>(resId) {

    override fun convert(helper: BaseViewHolder, item: AbnormalCabinetBean) {
        super.convert(helper, item)
        val tvDeviceFault =
            helper.getView<View>(R.id.tvDeviceFault)
        tvDeviceFault as TextView
        // Only types 3, 4 and 5 set the label and icon here; any other type leaves tvDeviceFault
        // untouched by this method.
        if (item.type == 3) {
            // 设备故障
            tvDeviceFault.setText("设备故障")
            tvDeviceFault.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_fault,
                0,
                0,
                0
            )
        } else if (item.type == 4) {
            // 设备禁仓
            tvDeviceFault.setText("设备禁仓")
            tvDeviceFault.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_forbid,
                0,
                0,
                0
            )
        } else if (item.type == 5) {
            // 滞留
            tvDeviceFault.setText("滞留详情")
            tvDeviceFault.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_retention,
                0,
                0,
                0
            )
        }

        // The lost-contact line is visible only for type 1, yet its text is still set for every
        // row from lostTime.
        if (item.type == 1) {
            helper.getView<View>(R.id.tvBatteryLossTime)
                .setVisibility(View.VISIBLE)
        } else {
            helper.getView<View>(R.id.tvBatteryLossTime)
                .setVisibility(View.GONE)
        }
        helper.setText(
            R.id.tvBatteryLossTime,
            ("已失联" + DateUtils.formatRemaining(item.lostTime))
        )
        val vDeviceFault =
            helper.getView<View>(R.id.vDeviceFault)
        // A new listener is built on each bind so that it carries this row's item.
        vDeviceFault.setOnClickListener(FaultDetailClickListener(this, item))
    }

    companion object {
        // Exposes the adapter's protected context to the click listener
        fun getAdapterContext(adapter: AbnormalCabinetAdapter): Context {
            return adapter.context
        }
    }

}
