package com.valtatra.appops.beans

//设备 -- 批量认领
data class ClaimDevices(
    var pid: String
)
