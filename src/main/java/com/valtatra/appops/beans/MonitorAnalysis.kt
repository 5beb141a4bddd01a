package com.valtatra.appops.beans

/**
 * 运维分析
 */
data class MonitorAnalysis(
    val usersAmount: String,            //用户数量
    val unProcess: String,              //待处理数量
    val offlineCabinets: String,        //离线设备数量
    val offlineCabinetsPercent: String, //离线设备占比
    val fullCabinets: String,           //满柜设备数量
    val fullCabinetsPercent: String,    //满柜设备占比
    val faultPorts: String,             //故障端口数量
    val faultPortsPercent: String,      //故障端口占比
    val forbidPorts: String,            //禁用端口数量
    val forbidPortsPercent: String,     //禁用端口占比
    val emptyPorts: String,             //空闲端口数量
    val emptyPortsPercent: String,      //空闲端口占比
    val noInspection7Day: String,       //未巡检设备数量-7天
    val noInspection7DayPercent: String,//未巡检设备占比-7天
    val noInspection30Day: String,      //未巡检设备数量-30天
    val noInspection30DayPercent: String,//未巡检设备占比-30天
    val stayPorts: String,              //驻留端口数量
    val stayPortsPercent: String        //驻留端口占比
)
