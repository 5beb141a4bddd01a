/*
 * Holds three mutable integer counts, named normal, full and lose.
 */
package com.valtatra.appops.beans

data class MonitorStatistics(
    var normal: Int,
    var full: Int,
    var lose: Int
)
