/*
 * Holds three device statistic values, each carried as a String.
 */
package com.valtatra.appops.beans

data class DevicesStatistics(
    val dealNum: String,
    val disableNum: String,
    val noInspectionDay: String
)
