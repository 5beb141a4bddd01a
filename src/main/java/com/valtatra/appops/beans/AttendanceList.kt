package com.valtatra.appops.beans

//读取List列表
data class AttendanceList(
    var attendanceTime: String,//考勤时间
    var address: String,//考勤地址
    var attendanceId: String,//考勤id
    var latitude: String,//纬度
    var longitude: String,//经度
    var sn: String,//考勤的设备SN
    var loginTime: String, //登录时间
    var type: Int,
    var position: Int, // 记录该条目的位置
)
