/*
 * Handles a tap on a row's fault area by choosing a destination from the hosting activity's
 * current searchType, not from the row's own type. For type 3 it rebuilds the activity's shared
 * selectedStoreNums and opens the fault list; for any other type it opens cabinet detail and
 * passes that type along.
 */
package com.valtatra.appops.views.device.cabinetsearch

import android.view.View
import com.valtatra.appops.beans.AbnormalCabinetBean
import com.valtatra.appops.views.device.cabinetdetail.CabinetDetailActivity
import com.valtatra.appops.views.device.cabinetdetail.cabin.faultlist.CabinFaultListActivity

internal class FaultDetailClickListener(
  adapter: AbnormalCabinetAdapter,
  bean: AbnormalCabinetBean
) : View.OnClickListener {
  private val adapter: AbnormalCabinetAdapter
  private val bean: AbnormalCabinetBean

  init {
    this.adapter = adapter
    this.bean = bean
  }

  override fun onClick(v: View) {
    adapter.activity.selectedStoreNums.clear()
    if (adapter.activity.searchType == 3) {
      val storeNums = bean.storeNum
      // The range is inclusive, so storeNum 2 adds 0, 1 and 2; a negative storeNum leaves the list
      // empty.
      if (storeNums >= 0) {
        for (i in 0..storeNums) {
          adapter.activity.selectedStoreNums.add(i)
        }
      }
      adapter.activity.startActivity(
        CabinFaultListActivity.newIntent(
          AbnormalCabinetAdapter.getAdapterContext(adapter),
          adapter.activity.selectedStoreNums,
          0,
          bean.pid
        )
      )
    } else {
      adapter.activity.startActivity(
        CabinetDetailActivity.newIntent(
          AbnormalCabinetAdapter.getAdapterContext(adapter),
          bean.sn,
          bean.pid,
          adapter.activity.searchType
        )
      )
    }
  }
}
