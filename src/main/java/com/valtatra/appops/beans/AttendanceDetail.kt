package com.valtatra.appops.beans

/**
 * attendanceTime is a Long here but a String in AttendanceList.
 */
data class AttendanceDetail(
    val attendanceTime: Long,//考勤时间
    val attendanceAccount: String,//考勤人账号或姓名
    val address: String,//考勤地址
    val pictureUrl: String,//考勤图片地址
    val explanation: String,//说明
    val sn: String//考勤的设备SN
)
