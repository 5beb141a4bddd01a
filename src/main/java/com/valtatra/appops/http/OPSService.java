/*
 * Defines the Retrofit API the operations app uses to reach its backend, and Retrofit builds the
 * implementation at runtime from these annotations. Every method returns an RxJava3 Observable
 * that emits a BaseResponse wrapping the typed payload, so callers read the status and the data
 * from that wrapper. The verb annotation gives a path relative to the Retrofit base URL. @Query,
 * @QueryMap, @Path, @Body, @FieldMap, @Part and @PartMap decide whether an argument goes into the
 * URL, a JSON body, a form body or a multipart body. The interface holds no state. With the
 * RxJava3 call adapter, the request runs when the Observable is subscribed, once per subscription.
 */
package com.valtatra.appops.http;

import com.base.common.net.BaseResponse;
import com.valtatra.appops.beans.AbnormalCabinetBean;
import com.valtatra.appops.beans.AgentBean;
import com.valtatra.appops.beans.AttendanceDetail;
import com.valtatra.appops.beans.BaseListBean;
import com.valtatra.appops.beans.BatteryCabinet;
import com.valtatra.appops.beans.BatteryCabinetSearchBean;
import com.valtatra.appops.beans.BatteryCirculateRecordListBean;
import com.valtatra.appops.beans.BatteryInfoResp;
import com.valtatra.appops.beans.BatteryLineOnListBean;
import com.valtatra.appops.beans.BatterySearchBean;
import com.valtatra.appops.beans.BdBatteryCabinet;
import com.valtatra.appops.beans.BdCabinetDetail;
import com.valtatra.appops.beans.BdCenterDataCensus;
import com.valtatra.appops.beans.BdCenterGoodsData;
import com.valtatra.appops.beans.BdCityListBean;
import com.valtatra.appops.beans.BdContactBean;
import com.valtatra.appops.beans.BdUserListBean;
import com.valtatra.appops.beans.CabinBean;
import com.valtatra.appops.beans.CabinFaultBean;
import com.valtatra.appops.beans.CabinetAndCameraBoundBean;
import com.valtatra.appops.beans.CabinetDetail;
import com.valtatra.appops.beans.CabinetDetailBaseInfoBean;
import com.valtatra.appops.beans.CabinetFalutBean;
import com.valtatra.appops.beans.CabinetVersionBean;
import com.valtatra.appops.beans.QualaVanBindRecordListBean;
import com.valtatra.appops.beans.QualaVanInfoResp;
import com.valtatra.appops.beans.CityCode;
import com.valtatra.appops.beans.ClaimDevice;
import com.valtatra.appops.beans.CurrentAndPointBean;
import com.valtatra.appops.beans.CustomerAddressList;
import com.valtatra.appops.beans.CustomerBean;
import com.valtatra.appops.beans.CustomerDetailsBean;
import com.valtatra.appops.beans.DepartmentContactBean;
import com.valtatra.appops.beans.DeputyCabinetBean;
import com.valtatra.appops.beans.DeviceStatisticsBean;
import com.valtatra.appops.beans.DevicesStatistics;
import com.valtatra.appops.beans.FaultTypeChild;
import com.valtatra.appops.beans.ForbiddenReasonBean;
import com.valtatra.appops.beans.GoodsCityAgentBean;
import com.valtatra.appops.beans.GoodsCityBean;
import com.valtatra.appops.beans.GoodsDetailBean;
import com.valtatra.appops.beans.InspectionBean;
import com.valtatra.appops.beans.InspectionByDateBean;
import com.valtatra.appops.beans.LayoutCabinetInfoBean;
import com.valtatra.appops.beans.MessageBean;
import com.valtatra.appops.beans.MonitorAnalysis;
import com.valtatra.appops.beans.MonitorStatistics;
import com.valtatra.appops.beans.OpsAndMaintenaceBean;
import com.valtatra.appops.beans.PersonalBean;
import com.valtatra.appops.beans.PidOrBidBean;
import com.valtatra.appops.beans.ReadUserBean;
import com.valtatra.appops.beans.RefreshTokenBean;
import com.valtatra.appops.beans.ReportBean;
import com.valtatra.appops.beans.ReportDetailBean;
import com.valtatra.appops.beans.ReportVisitLogBean;
import com.valtatra.appops.beans.RuleBean;
import com.valtatra.appops.beans.RuleDetailBean;
import com.valtatra.appops.beans.SNBean;
import com.valtatra.appops.beans.ScooterSearchBean;
import com.valtatra.appops.beans.ScooterSectionDetailTrackBean;
import com.valtatra.appops.beans.ScooterSectionTrackBean;
import com.valtatra.appops.beans.SettingInfoBean;
import com.valtatra.appops.beans.SiteInfoDetailBean;
import com.valtatra.appops.beans.SiteListBean;
import com.valtatra.appops.beans.SiteTypeListBean;
import com.valtatra.appops.beans.TemporyPSWbean;
import com.valtatra.appops.beans.User;
import com.valtatra.appops.beans.UserBean;
import com.valtatra.appops.beans.UserCirculateRecordListBean;
import com.valtatra.appops.beans.UserDetailBean;
import com.valtatra.appops.beans.VisitNotesBean;
import com.valtatra.appops.beans.WorkDetailBean;
import com.valtatra.appops.beans.WorkOrderListBean;
import com.valtatra.appops.beans.WorkOrderStatisticsBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Some method names are overloaded, and Java picks the overload from the argument's declared type,
 * not the runtime object. A map held in a HashMap<String, Object> variable and passed to
 * getBatteryCabinetList goes to ecadmin/operations/monitor. The same map held in a Map<String,
 * Object> variable goes to cabinet/city/list and is decoded as BdBatteryCabinet. getCabinetDetail
 * goes to ecadmin/operations/powerStation/detail for two strings and to cabinet/detail for a map.
 * Changing a declared type at a call site can therefore switch the endpoint silently.
 * updateCabinetImage and uploadFiles both post multipart to ecadmin/sys/upload, one with a part
 * list plus a pid query and the other with named RequestBody parts.
 */
public interface OPSService {
    //登录
    @Headers({"Content-Type: application/json"})
    @POST("ecadmin/sys/user/app/login")
    Observable<BaseResponse<User>> Login(@Body Object object);

    //拜访记录已读用户列表
    @GET("visitLog/readUserList")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<List<ReadUserBean>>> getReadUserList();

    //修改密码
    @Headers({"Content-Type: application/json"})
    @POST("ecadmin/sys/user/editPassword")
    Observable<BaseResponse<String>> changePSW(@Body Object object);

    //退出登录
    @Headers({"Content-Type: application/json"})
    @POST("ecadmin/sys/user/logout")
    Observable<BaseResponse<String>> userLogout(@Body Object object);

    //刷新Token
    @Headers({"Content-Type: application/json"})
    @POST("ecadmin/sys/user/refreshToken")
    Observable<BaseResponse<RefreshTokenBean>> refreshToken(@Body Object object);

    //获取运营端个人信息
    @GET("ecadmin/account/detail")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<PersonalBean>> getPersonalInfo();

    //上传推送Token
    @Headers({"Content-Type: application/json"})
    @POST("ecadmin/sys/user/bindDeviceToken")
    Observable<BaseResponse<String>> updatePushToken(@Body Object object);

    /**
     * Fetches one page of messages. Both paging values are primitive ints, so they are always sent
     * and can never be left out. For example, pageIndex 2 with pageSize 20 requests
     * message/list?pageIndex=2&pageSize=20. This endpoint names its paging key pageIndex, while
     * the cabinet, fault and search lists use pageNum, so the key must match the endpoint being
     * called. The payload is a single MessageBean rather than a list.
     */
    @GET("message/list")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<MessageBean>> getMessageList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @PUT("message/read")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<Object>> readMessage(@Body Map<String, Object> params);

    /**
     * Takes no arguments and returns the unread count as a boxed Integer inside the wrapper. A
     * boxed Integer can hold null, and unboxing a null straight into an int throws a
     * NullPointerException.
     */
    @GET("message/num")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<Integer>> unReadMessageNum();

    //用户协议
    @Headers({"Content-Type: application/json"})
    @POST("app/protocol/userAgreementAndPrivacyPolicy")
    Observable<BaseResponse<Object>> userAgreePrivacyPolicy();

    /**
     * Uses the same path as the POST just above, so only the HTTP verb tells the two apart. The
     * GET takes no arguments and returns a Boolean. The POST sends no body and returns an untyped
     * Object. If the path changes, both declarations have to change together.
     */
    @GET("app/protocol/userAgreementAndPrivacyPolicy")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<Boolean>> userAgreementAndPrivacyPolicy();

    //工单列表
    @Headers({"Content-Type: application/json"})
    @POST("ecadmin/workorder/listByPhone")
    Observable<BaseResponse<BaseListBean<WorkOrderListBean>>> getWorkOrderList(@Body HashMap<String, Object> params);

    //查询工单详情
    @GET("ecadmin/workorder/detail")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<WorkDetailBean>> getWorkOrderDetail(@Query("id") String id);

    //处理工单
    @Headers({"Content-Type: application/json"})
    @POST("ecadmin/workorder/deal")
    Observable<BaseResponse<Object>> dealWorkOrder(@Body Object object);

    //根据手机号获取主键uid
    @GET("ecadmin/blueTooth/getUidByPhone")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<Long>> getUidByPhone(@Query("phone") String phone);

    //查询运维人员列表
    @GET("ecadmin/sys/user/maintainer")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<OpsAndMaintenaceBean>> getOpsAndMaintenaceList(@Query("name") String name);


    //加密或解密数据
    @POST("ecadmin/blueTooth/enOrDecrypt")
    @FormUrlEncoded
    Observable<BaseResponse<String>> blueToothEnOrDecrypt(@FieldMap Map<String, Object> map);

    //蓝牙授权添加
    @Headers({"Content-Type: application/json"})
    @POST("ecadmin/blueTooth/authAdd")
    Observable<BaseResponse<Object>> authAdd(@Body Object object);

    //校验电柜与摄像头是否绑定
    @GET("ecadmin/operations/verifyStationLocation")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<CabinetAndCameraBoundBean>> checkCabinetAndCameraBound(@Query("cameraSn") String angleSn,
                                                                            @Query("sn") String deviceSn);

    //解绑摄像头和电柜
    @FormUrlEncoded
    @POST("ecadmin/operations/unBindDevice")
    Observable<BaseResponse<String>> unbindCabinetAndCamera(@FieldMap Map<String, String> map);

    /**
     * 电柜相关
     */

    //实时统计数据
    @GET("ecadmin/operations/statistics")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<DeviceStatisticsBean>> getStatisticsData();

    //获取电柜列表
    @GET("ecadmin/operations/monitor")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<List<BatteryCabinet>>> getBatteryCabinetList(@Query("latitude") String latitude,
                                                                  @Query("longitude") String longitude,
                                                                  @Query("radius") String radius);

    //按城市获取电柜列表
    @GET("cabinet/city/list")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<List<BdBatteryCabinet>>> getBatteryCabinetList(@QueryMap Map<String, Object> map);

    //获取电柜列表
    @GET("ecadmin/operations/monitor")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<List<BatteryCabinet>>> getBatteryCabinetList(@QueryMap HashMap<String, Object> map);

    @GET("ecadmin/operations/powerStation")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<List<BatteryCabinet>>> getBatteryCabinetListByCityCode(@Query("cityCode") String cityCode,
                                                                            @Query("radius") String radius);

    //查询电柜列表搜索栏数据
    @GET("ecadmin/station/v2/list")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<BatteryCabinetSearchBean>> getBatteryCabinetListSearchData(@Query("pageNum") int pageNum,
                                                                                @Query("pageSize") int pageSize,
                                                                                @Query("advancedParam") String advancedParam);

    //根据电柜id获取名下的电池
    @GET("ecadmin/station/ports/{pid}")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<CabinBean>> getCabinList(@Path("pid") String nPID,
                                              @Query("nID") int nID);

    //根据sn获取pid或bid
    @GET("ecadmin/station/getPidOrBid")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<PidOrBidBean>> getPidOrBid(@Query("sn") String sn,
                                                @Query("type") int type);

    //根据电柜id查询sn
    @GET("ecadmin/station/getSnByPid/{pid}")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<String>> getSnByPid(@Path("pid") String pID);

    //查询异常电柜列表
    @GET("ecadmin/station/list/{type}")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<BaseListBean<AbnormalCabinetBean>>> getAbnormalCabinetList(
            @Path("type") int type,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("phones") String phoneList,
            @Query("advancedParam") String advancedParam,
            @Query("isSelf") int isSelf);


    //查询绑定经销商列表
    @GET("APPCustom/agentList")
    Observable<BaseResponse<List<AgentBean>>> getAgent(@Query("phone") String phone);

    //绑定经销商
    @Headers({"Content-Type: application/json"})
    @PUT("APPCustom/bind")
    Observable<BaseResponse<Object>> bindAgent(@Body Map<String, Object> map);

    //查询大屏数据
    @GET("ecadmin/operations/monitor/statistics")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<MonitorStatistics>> getMonitorStatistics(@Query("phone") String phone);

    //查询电柜详情
    @GET("ecadmin/operations/powerStation/detail")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<CabinetDetail>> getCabinetDetail(@Query("pId") String pId,
                                                      @Query("voltage") String voltage);

    //查询电柜详情
    @GET("cabinet/detail")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<BdCabinetDetail>> getCabinetDetail(@QueryMap Map<String, Object> map);

    //查询电柜基本信息
    @GET("ecadmin/stations/v2/{sn}")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<CabinetDetailBaseInfoBean>> getCabinetBaseInfo(@Path("sn") String sn);

    //修改电柜信息
    @Headers({"Content-Type: application/json"})
    @PUT("ecadmin/stations/{sn}")
    Observable<BaseResponse<String>> modifyCabinetInfo(@Path("sn") String sn, @Body Object object);

    //诊断电柜
    @GET("ecadmin/station/remote/querySnapshotData")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<String>> getLocalStatus(@Query("pID") String pId);

    //更新配置信息
    @Headers({"Content-Type: application/json"})
    @PUT("ecadmin/stations/{pid}/config")
    Observable<BaseResponse<String>> updateCabinetSettingInfo(@Path("pid") String pId, @Body Object object);

    //查询配置信息
    @GET("ecadmin/stations/{pid}/config")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<SettingInfoBean>> getCabinetSettingInfo(@Path("pid") String pId);

    //上传图片
    @Multipart
    @POST("ecadmin/sys/upload")
    Observable<BaseResponse<List<String>>> updateCabinetImage(@Query("pid") String pId,
                                                       @Part List<MultipartBody.Part> files);

    //查询电柜时间
    @GET("ecadmin/station/remote/queryAndroidTime")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<Long>> getCabinetTime(@Query("pID") String pId);

    //查询电柜版本号
    @GET("ecadmin/station/remote/queryVersion")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<CabinetVersionBean>> getCabinetVersion(@Query("pID") String pId);

    //认领设备
    @POST("ecadmin/operations/v2/claim")
    @FormUrlEncoded
    Observable<BaseResponse<ClaimDevice>> getDevicesClaimV2(@FieldMap Map<String, Object> map);

    /**
     * Claims a device through the path without the v2 segment. getDevicesClaimV2 decodes a
     * ClaimDevice, but this call returns only a String. Each map entry becomes one form field, and
     * Retrofit converts each value to its string form, so an Integer 5 is sent as 5. A null key or
     * null value in the map makes Retrofit throw IllegalArgumentException while building the
     * request, so absent values must be removed from the map rather than set to null.
     */
    @POST("ecadmin/operations/claim")
    @FormUrlEncoded
    Observable<BaseResponse<String>> getDevicesClaim(@FieldMap Map<String, Object> map);

    //查询电柜历史任务
    @GET("ecadmin/stations/{sn}/history")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<LayoutCabinetInfoBean>> getLayouCabinetInfo(@Path("sn") String sn,
                                                                 @Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize);

    //查询配对的电柜
    @GET("ecadmin/station/relation/{pid}")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<List<DeputyCabinetBean>>> getDeputyCabinet(@Path("pid") String pId);

    //电柜故障历史列表
    @GET("ecadmin/faultReport/list")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<CabinetFalutBean>> getCabinetFaultList(@Query("pageNum") int pageNum,
                                                            @Query("pageSize") int pageSize);

    //根据sn查询电柜故障历史列表
    @GET("ecadmin/faultReport/queryBySn")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<CabinetFalutBean>> getCabinetFaultListBySN(@Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("sn") String sn);

    //查询电池历史故障
    @GET("ecadmin/faultReport/queryByPidAndPort")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<CabinFaultBean>> getFaultList(@Query("pageNum") int pageNum,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("pid") String pID,
                                                   @Query("port") int port,
                                                   @Query("nID") int nID);

    //电柜锁仓前检测
    @Headers({"Content-Type: application/json"})
    @POST("ecadmin/station/remote/setPorts/check")
    Observable<BaseResponse<Object>> checkLastForbidden(@Body Object object);

    //电柜锁仓
    @Headers({"Content-Type: application/json"})
    @POST("ecadmin/station/remote/setPorts")
    Observable<BaseResponse<String>> setCabinPorts(@Body Object object);

    //电柜强制打开电子锁
    @Headers({"Content-Type: application/json"})
    @POST("ecadmin/station/remote/openLock")
    Observable<BaseResponse<String>> openElectronicLock(@Body Object object);

    //电柜强制打开门
    @Headers({"Content-Type: application/json"})
    @POST("ecadmin/station/remote/openDoor")
    Observable<BaseResponse<String>> openCabinDoor(@Body Object object);

    //调整充电电流
    @Headers({"Content-Type: application/json"})
    @POST("ecadmin/station/remote/setElectricCurrent")
    Observable<BaseResponse<String>> setChargingCurrent(@Body Object object);

    //扫码登录电柜
    @Headers({"Content-Type: application/json"})
    @POST("ecadmin/station/scanCodeLogin")
    Observable<BaseResponse<String>> scanCodeLoginCabinet(@Body Object object);

    //电柜重启整机
    @Headers({"Content-Type: application/json"})
    @POST("ecadmin/station/remote/restart")
    Observable<BaseResponse<String>> restartCompleteMachine(@Body Object object);

    //电柜关机指令
    @Headers({"Content-Type: application/json"})
    @POST("ecadmin/station/remote/shutDown")
    Observable<BaseResponse<String>> shutDaownMachine(@Body Object object);


    //更新上架电柜
    @Headers({"Content-Type: application/json"})
    @POST("ecadmin/operations/location")
    Observable<BaseResponse<String>> putawayCabinet(@Body Object object);

    //更新取消上架电柜
    @Headers({"Content-Type: application/json"})
    @POST("ecadmin/operations/locationTakeBack")
    Observable<BaseResponse<String>> unshelve(@Body Object object);

    //查询禁用电柜原因
    @GET("ecadmin/station/remote/forbiddenStorageReason")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<List<ForbiddenReasonBean>>> getForbiddenStorageReason();

    //查询城市编码列表
    @GET("ecadmin/cityNoQg")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<List<CityCode>>> getCityCodeList();

    //查询电池流转记录
    @GET("ecadmin/opSystem/queryBatteryCirculateRecord")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<BatteryCirculateRecordListBean>> queryBatteryCirculateRecord(@QueryMap Map<String, Object> map);

    //查询电池上线记录
    @GET("ecadmin/opSystem/queryBatteryLineOn")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<BatteryLineOnListBean>> queryBatteryLineOn(@QueryMap Map<String, Object> map);

    //查询用户流转记录
    @GET("ecadmin/opSystem/queryUserCirculateRecord")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<UserCirculateRecordListBean>> queryUserCirculateRecord(@QueryMap Map<String, Object> map);

    //查询运营人员是否设置经纬度
    @GET("ecadmin/sys/config/location")
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    Observable<BaseResponse<CurrentAndPointBean>> getCurrentAndPoints();

    /**
     * 巡检相关
     */

    //上传巡检数据
    @POST("ecadmin/opApp/saveAttendance")
    @Multipart
    Observable<BaseResponse<String>> punchCard(@Part MultipartBody.Part image, @Part("address") String address,
                                        @Part("explanation") String explanation, @Part("latitude") double latitude,
                                        @Part("longitude") double longitude);

    //上传多张图片
    @POST("ecadmin/opApp/v2/saveAttendance")
    @Multipart
    Observable<BaseResponse<String>> punchMorePhotoCard(@Part List<MultipartBody.Part> image,
                                                 @QueryMap HashMap<String, Object> map);

    //查询这月哪几天有巡检记录
    @GET("ecadmin/opApp/queryDateHaveInspectionData")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<List<String>>> queryDateHaveInspectionData(@QueryMap HashMap<String, Object> map);

    //查询巡检列表
    @GET("ecadmin/opApp/queryMyInspection")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<BaseListBean<InspectionBean>>> queryMyInspection(@QueryMap HashMap<String, Object> map);

    //查询当天巡检记录
    @GET("ecadmin/opApp/queryInspectionByDate")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<InspectionByDateBean>> queryInspectionByDate(@QueryMap HashMap<String, Object> map);

    //查询巡检详情
    @Headers({"Content-Type: application/json"})
    @GET("ecadmin/opApp/queryAttendanceDetail")
    Observable<BaseResponse<AttendanceDetail>> queryAttendanceDetail(@Query("attendanceId") String attendanceId);

    /**
     * 中心数据相关
     */

    @GET("centre/stat")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<BdCenterDataCensus>> getBdCenterData(@Query("endTime") String endTime,
                                                          @Query("groupCode") String groupCode,
                                                          @Query("startTime") String startTime,
                                                          @Query("userId") String userId);

    @GET("eam/stat")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<BdCenterGoodsData>> getGoodsBoardData(@QueryMap Map<String, Object> map);

    /**
     * Takes no arguments and returns the centre/dept list as BdCityListBean items. An empty list
     * is a valid decoded result, so callers must check its size before reading any element.
     */
    @GET("centre/dept")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<List<BdCityListBean>>> getBdCityList();

    /**
     * Fetches the goods home list as GoodsCityAgentBean items. Every filter travels as a query
     * parameter built from the map, so the key names must match what eam/home/list reads, and each
     * value is sent in its string form.
     */
    @GET("eam/home/list")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<List<GoodsCityAgentBean>>> getGoodsList(@QueryMap Map<String, Object> map);

    /**
     * Fetches detail for one goods item from the v2 detail path. The identifying values go in the
     * query map rather than in the path, so a missing key does not stop the request; the request
     * is simply sent without that parameter.
     */
    @GET("eam/detail/v2")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<GoodsDetailBean>> getGoodsDetail(@QueryMap Map<String, Object> map);

    /**
     * Returns the city list for goods under the centre/bd prefix as GoodsCityBean items. It
     * differs from getBdCityList in both path and item type, so one cannot stand in for the other.
     */
    @GET("centre/bd/city/list")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<List<GoodsCityBean>>> getGoodsCityList();

    /**
     * Looks up contacts filtered by name. A null name drops the parameter entirely, so
     * centre/userList is requested with no filter. An empty string still sends name= with no
     * value.
     */
    @GET("centre/userList")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<List<BdContactBean>>> getBdList(@Query("name") String name);

    //查询监控分析数据
    @Headers({"Content-Type: application/json"})
    @GET("ecadmin/opApp/monitor/analysis")
    Observable<BaseResponse<MonitorAnalysis>> getMonitorAnalysis(@QueryMap HashMap<String, Object> map);

    //查询监控分析数据（慢查询）
    @Headers({"Content-Type: application/json"})
    @GET("ecadmin/opApp/monitor/analysis/slow")
    Observable<BaseResponse<MonitorAnalysis>> getMonitorAnalysisSlow(@QueryMap HashMap<String, Object> map);

    //查询中控绑定记录
    @Headers({"Content-Type: application/json"})
    @GET("ecadmin/app/scooter/lifeStory")
    Observable<BaseResponse<QualaVanBindRecordListBean>> lifeStory(@QueryMap Map<String, Object> map);

    //查询中控信息
    @Headers({"Content-Type: application/json"})
    @GET("ecadmin/scooter/detail")
    Observable<BaseResponse<QualaVanInfoResp>> getQualaVanInfo(@Query("sn") String sn);

    //查询电池信息
    @Headers({"Content-Type: application/json"})
    @GET("ecadmin/app/battery/queryBatteryInfo")
    Observable<BaseResponse<BatteryInfoResp>> getBatteryInfo(@Query("sn") String sn,
                                                      @Query("bid") String bid);

    //查询电池列表搜索栏数据
    @GET("ecadmin/battery/list")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<BatterySearchBean>> getBatteryListSearchData(@Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("advancedParam") String advancedParam);

    //查询中控列表搜索栏数据
    @GET("ecadmin/scooter/list")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<ScooterSearchBean>> getScooterListSearchData(@Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("advancedParam") String advancedParam);

    //客户列表
    @GET("APPCustom/list")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<CustomerBean>> getCustomerList(@QueryMap Map<String, Object> map);

    //创建客户
    @Headers({"Content-Type: application/json"})
    @POST("APPCustom/add")
    Observable<BaseResponse<Object>> newCustomer(@Body Object object);

    //编辑客户备注
    @Headers({"Content-Type: application/json"})
    @PUT("APPCustom/update")
    Observable<BaseResponse<Object>> editCustomerRemark(@Body Object object);

    /**
     * Fetches customer detail. The Java parameter is named uid, but the annotation sends it under
     * the query key id, so getCustomerDetail("42") requests APPCustom/detail?id=42. The name on
     * the wire comes from the annotation, not from the parameter name.
     */
    @GET("APPCustom/detail")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<CustomerDetailsBean>> getCustomerDetail(@Query("id") String uid);

    //拜访记录列表
    @GET("visitLog/list")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<VisitNotesBean>> getVisitNotesList(@QueryMap Map<String, Object> map);

    //新增拜访记录
    @Headers({"Content-Type: application/json"})
    @POST("visitLog/add")
    Observable<BaseResponse<Object>> addVisitLog(@Body Map<String, Object> map);

    //拜访记录详情
    @GET("visitLog/detail")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<VisitNotesBean.ContentDTO>> getVisitLog(@Query("id") String id);

    /**
     * Edits a visit log with a PUT to visitLog/update. The map is the entire JSON body, so only
     * the fields it holds are sent. New visit logs go through the addVisitLog POST instead.
     */
    @Headers({"Content-Type: application/json"})
    @PUT("visitLog/update")
    Observable<BaseResponse<Object>> editVisitLog(@Body Map<String, Object> map);

    /**
     * Lists users tied to visit logs as BdUserListBean items, with filters taken from the query
     * map. getReadUserList calls visitLog/readUserList with no parameters and decodes
     * ReadUserBean, so the two differ in both path and shape.
     */
    @GET("visitLog/userList")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<List<BdUserListBean>>> getUserList(@QueryMap Map<String, Object> map);

    /**
     * Marks a visit log read with a PUT body. Like readMessage, it decodes the data as an untyped
     * Object, so the payload carries no typed result and only the wrapper describes the outcome.
     */
    @Headers({"Content-Type: application/json"})
    @PUT("visitLog/read")
    Observable<BaseResponse<Object>> readVisitLog(@Body Map<String, Object> map);

    //查询绑定电池列表记录接口
    @GET("app/user/change/list")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<UserBean>> getUserChangeList(@QueryMap Map<String, Object> map);

    /**
     * Adds a customer address by POST, with the map as the JSON body. updateAddress uses PUT on
     * its own path, so creating and changing an address use different verbs and different paths.
     */
    @Headers({"Content-Type: application/json"})
    @POST("APPCustom/addAddress")
    Observable<BaseResponse<Object>> addAddress(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json"})
    @PUT("APPCustom/updateAddress")
    Observable<BaseResponse<Object>> updateAddress(@Body Map<String, Object> map);

    /**
     * Lists the visit addresses of one customer, sending the id as a query parameter; a null id
     * drops the parameter. The result is a list of CustomerAddressList items.
     */
    @GET("APPCustom/visitAddress")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<List<CustomerAddressList>>> getVisitAddress(@Query("id") String id);

    //报表拜访记录列表
    @GET("visitLog/report/list")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<ReportVisitLogBean>> getReportVisitLogList(@QueryMap Map<String, Object> map);

    //查询部门通讯录
    @GET("ecadmin/addressList")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<DepartmentContactBean>> getDepartmentContact(@Query("type") String type,
                                                                  @Query("deptId") String deptId,
                                                                  @Query("phone") String phone,
                                                                  @Query("searchParam") String searchParam);

    //上传文件
    @Multipart
    @POST("ecadmin/sys/upload")
    Observable<BaseResponse<List<String>>> uploadFiles(@PartMap Map<String, RequestBody> map);

    //添加工单
    @Headers({"Content-Type: application/json"})
    @POST("ecadmin/workorder/add")
    Observable<BaseResponse<Object>> addWorkOrder(@Body Object object);

    //查询站点列表
    @GET("ecadmin/stationSite/querySiteListForMobile")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<SiteListBean>> querySiteListForMobile(@QueryMap Map<String, Object> map);

    //查询站点类型列表
    @GET("ecadmin/stationSite/querySiteTypeListForMobile")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<SiteTypeListBean>> querySiteTypeListForMobile();

    /**
     * Saves a station site by POST. The body is typed as Object, so whatever bean or map the
     * caller passes is serialized by the converter as it stands, and the compiler cannot check its
     * shape. The reply is a String inside the wrapper.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ecadmin/stationSite/saveStationSiteForMobile")
    Observable<BaseResponse<String>> saveStationSiteForMobile(@Body Object object);

    //查询站点详情
    @GET("ecadmin/stationSite/querySiteInfoForMobile")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<SiteInfoDetailBean>> querySiteInfoForMobile(@QueryMap Map<String, Object> map);

    //查询用户信息
    @GET("ecadmin/app/user/queryUserAllInfo")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<UserDetailBean>> queryUserAllInfo(@QueryMap Map<String, Object> map);

    //查询故障类型列表
    @GET("ecadmin/workorder/faultType/list")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<List<FaultTypeChild>>> queryFaultType();

    //提交报表
    @Headers({"Content-Type: application/json"})
    @POST("report")
    Observable<BaseResponse<ReportBean>> commitReport(@Body Map<String, Object> map);

    //查询规则列表
    @GET("report/rule/list")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<RuleBean>> getRuleList(@QueryMap Map<String, Object> map);

    //查询规则详情
    @GET("report/rule/detail")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<RuleDetailBean>> getRuleDetail(@Query("id") int id);

    //查询报表列表
    @GET("report/list")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<ReportBean>> getReportList(@QueryMap Map<String, Object> map);

    //创建规则
    @Headers({"Content-Type: application/json"})
    @POST("report/rule")
    Observable<BaseResponse<Object>> createRule(@Body Map<String, Object> map);

    /**
     * Deletes a rule by id with the HTTP DELETE verb and no body. The int id is substituted into
     * the path, so deleteRule(12) requests report/rule/12. As a primitive, the id can never be
     * null, and a value such as 0 or a negative number is sent unchanged. Creating and editing a
     * rule use POST and PUT on report/rule itself.
     */
    @DELETE("report/rule/{id}")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<Object>> deleteRule(@Path("id") int id);

    //查询报表详情
    @GET("report/detail")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<ReportDetailBean>> getReportDetail(@Query("id") String id);

    //编辑规则
    @Headers({"Content-Type: application/json"})
    @PUT("report/rule")
    Observable<BaseResponse<String>> modifyRule(@Body Map<String, Object> map);

    //添加负责人
    @Headers({"Content-Type: application/json"})
    @POST("ecadmin/station/manager/add")
    Observable<BaseResponse<String>> addPersonLiable(@Body Object object);

    //  设备大屏
    @GET("ecadmin/station/workorder/statistics")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<DevicesStatistics>> getDevicesStatistics(@QueryMap HashMap<String, Object> map);

    //临时密码
    @GET("ecadmin/station/accountInfo")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<TemporyPSWbean>> getTemporyPSW(@Query("stationId") String stationId);

    //查询工单统计数据
    @GET("ecadmin/workorder/statistics")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<WorkOrderStatisticsBean>> getWorkOrderStatistics();

    //  获取有轨迹的日期列表
    @GET("ecadmin/scooter/scooterTrackDays")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<List<String>>> getTrajectoryDateList(@Query("sid") String sid,
                                                          @Query("startDay") String startDay,
                                                          @Query("endDay") String endDay);

    // 车辆分段轨迹展示
    @GET("ecadmin/scooter/scooterSectionTrack")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<List<ScooterSectionTrackBean>>> scooterSectionTrack(@Query("sid") String sid,
                                                                         @Query("day") String day);

    // 车辆分段轨迹详情
    @GET("ecadmin/scooter/scooterSectionDetailTrack")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<List<ScooterSectionDetailTrackBean>>> scooterSectionDetailTrack(@Query("sid") String sid,
                                                                                     @Query("startTime") String startTime,
                                                                                     @Query("endTime") String endTime);

    // 根据sn查询lockId
    @GET("ecadmin/blueTooth/getLockIdBySn")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<SNBean>> getLockIdBySn(@Query("sn") String sn);

    // 人工换电
    @FormUrlEncoded
    @POST("ecadmin/operations/swap/rent/exchange")
    Observable<BaseResponse<String>> manualReplace(@FieldMap Map<String, Object> map);

}
