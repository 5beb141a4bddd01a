package com.valtatra.appops.beans

//设备 -- 认领
data class ClaimDevice(
    var type: Int,
    var sn: String
)
