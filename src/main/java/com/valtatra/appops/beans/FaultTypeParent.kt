package com.valtatra.appops.beans

//故障类型 -- 一级
data class FaultTypeParent(
    val id: String,
    val name: String,
    val fatherId: String,
    val own: Int
)
