/*
 * Pairs a mutable title string with a mutable content string.
 */
package com.valtatra.appops.beans

data class TipBean(
    var title: String,
    var content: String
)
