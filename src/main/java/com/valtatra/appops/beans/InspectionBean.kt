/*
 * Carries one inspection record of location, login details, address and suggestion.
 */
package com.valtatra.appops.beans

/**
 * Only sn, distance and lastLoginDate can be reassigned after construction.
 */
data class InspectionBean(
    var sn: String,
    val longitude: Double,
    val latitude: Double,
    val firstLoginTime: String,
    val loginAccount: String,
    val address: String,
    val suggestion: String,
    val pid: String,
    var distance: Float,
    var lastLoginDate: String
)
