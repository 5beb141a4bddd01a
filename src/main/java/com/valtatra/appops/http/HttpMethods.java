/*
 * Gives the app one shared entry point to the remote operations service: each public method takes
 * plain arguments, often packs them into a fresh HashMap under the keys the service method
 * receives, calls the matching OPSService method and returns its Observable. Every method passes
 * that Observable through ServiceGenerator.uiScheduler() and then
 * ServiceGenerator.transformerData(), in that order. The only shared state is the opsService
 * field, which the private constructor builds once against the console host. This class never
 * subscribes, so the caller subscribes to the returned Observable and handles its values and
 * errors.
 */
package com.valtatra.appops.http;

import android.text.TextUtils;

import com.base.common.net.ServiceGenerator;
import com.valtatra.appops.beans.AbnormalCabinetBean;
import com.valtatra.appops.beans.AttendanceDetail;
import com.valtatra.appops.beans.BaseListBean;
import com.valtatra.appops.beans.BatteryCabinet;
import com.valtatra.appops.beans.BatteryCabinetSearchBean;
import com.valtatra.appops.beans.BatteryCirculateRecordListBean;
import com.valtatra.appops.beans.BatteryInfoResp;
import com.valtatra.appops.beans.BatteryLineOnListBean;
import com.valtatra.appops.beans.BatterySearch2Bean;
import com.valtatra.appops.beans.BatterySearchBean;
import com.valtatra.appops.beans.CabinBean;
import com.valtatra.appops.beans.CabinFaultBean;
import com.valtatra.appops.beans.CabinetAndCameraBoundBean;
import com.valtatra.appops.beans.CabinetDetail;
import com.valtatra.appops.beans.CabinetDetailBaseInfoBean;
import com.valtatra.appops.beans.CabinetFalutBean;
import com.valtatra.appops.beans.CabinetVersionBean;
import com.valtatra.appops.beans.CentralContolSearchBean;
import com.valtatra.appops.beans.QualaVanBindRecordListBean;
import com.valtatra.appops.beans.QualaVanInfoResp;
import com.valtatra.appops.beans.CityCode;
import com.valtatra.appops.beans.ClaimDevice;
import com.valtatra.appops.beans.CurrentAndPointBean;
import com.valtatra.appops.beans.DepartmentContactBean;
import com.valtatra.appops.beans.DeputyCabinetBean;
import com.valtatra.appops.beans.DeviceStatisticsBean;
import com.valtatra.appops.beans.DevicesStatistics;
import com.valtatra.appops.beans.FaultTypeChild;
import com.valtatra.appops.beans.ForbiddenReasonBean;
import com.valtatra.appops.beans.InspectionBean;
import com.valtatra.appops.beans.InspectionByDateBean;
import com.valtatra.appops.beans.LayoutCabinetInfoBean;
import com.valtatra.appops.beans.MonitorAnalysis;
import com.valtatra.appops.beans.MonitorStatistics;
import com.valtatra.appops.beans.OpsAndMaintenaceBean;
import com.valtatra.appops.beans.PersonalBean;
import com.valtatra.appops.beans.PidOrBidBean;
import com.valtatra.appops.beans.RefreshTokenBean;
import com.valtatra.appops.beans.SNBean;
import com.valtatra.appops.beans.ScooterSearchBean;
import com.valtatra.appops.beans.ScooterSectionDetailTrackBean;
import com.valtatra.appops.beans.ScooterSectionTrackBean;
import com.valtatra.appops.beans.SelectedPersonLiableBean;
import com.valtatra.appops.beans.SettingInfoBean;
import com.valtatra.appops.beans.SiteInfoDetailBean;
import com.valtatra.appops.beans.SiteListBean;
import com.valtatra.appops.beans.SiteTypeListBean;
import com.valtatra.appops.beans.TemporyPSWbean;
import com.valtatra.appops.beans.User;
import com.valtatra.appops.beans.UserCirculateRecordListBean;
import com.valtatra.appops.beans.UserDetailBean;
import com.valtatra.appops.beans.WorkDetailBean;
import com.valtatra.appops.beans.WorkOrderListBean;
import com.valtatra.appops.beans.WorkOrderStatisticsBean;

import app.config.ServerUrls;
import app.common.util.json.JsonUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Keeps no per-request state: each method builds its own map, if it needs one, so calls from
 * different screens never share arguments through this object.
 */
public class HttpMethods {
    /**
     * Final and assigned only in the constructor, so every method of the single instance calls the
     * same service object.
     */
    private final OPSService opsService;

    private HttpMethods(){
        // ServerUrls.getConsoleHost() is read here, once, when the singleton is built, so a later
        // change to the value it returns is not seen through this instance. The constructor is
        // private, so the only instance is the one SingletonHolder creates.
        opsService = ServiceGenerator.createService(OPSService.class, ServerUrls.getConsoleHost(), true);
    }

    public static HttpMethods getInstance(){
        // The first call loads SingletonHolder, and the JVM initializes a class only once, so
        // concurrent first calls still receive the same HttpMethods without explicit locking.
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder{
        /**
         * Lazy holder: INSTANCE is created when SingletonHolder is first touched, and getInstance
         * is the only place that touches it, so loading HttpMethods alone builds no service.
         */
        private static final HttpMethods INSTANCE = new HttpMethods();
    }

    /**
     * 登录
     */
    public Observable<User> Login(String userName,String password,int platform){
        // Credentials go in one map under name, password and platform; the int platform is boxed
        // when put, so a platform of 2 is stored as Integer 2.
        final Map<String, Object> map = new HashMap<>();
        map.put("name", userName);
        map.put("password", password);
        map.put("platform", platform);
        // When adding a method, compose uiScheduler() before transformerData() as this method
        // does, so its Observable is shaped like every other one this class returns.
        return opsService.Login(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 用户登出
     */
    public Observable<String> userLogout(){
        // opsService.userLogout takes one argument, so a fresh empty Object is passed; this class
        // sets no fields on it.
        return opsService.userLogout(new Object())
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 上传图片
     */
    public Observable<List<String>> uploadFiles(Map<String, RequestBody> imgs){
        // The caller's map of part names to request bodies goes to the service unchanged; it is
        // not copied here.
        return opsService.uploadFiles(imgs)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取城市列表
     */
    public Observable<List<CityCode>> getCityCodeList(){
        // Nothing is cached, so each subscription to a new call fetches the list again from the
        // service.
        return opsService.getCityCodeList()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取设备统计数据
     */
    public Observable<DeviceStatisticsBean> getStatisticsData(){
        // Like the other no-argument getters, this method stores nothing and returns a new
        // Observable on each call.
        return opsService.getStatisticsData()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取电池柜区域、列表
     */
    public Observable<List<BatteryCabinet>> getBatteryCabinetList(String name,String cityCode,String lonLat){
        // Three-argument form: name, cityCode and lonLat are forwarded as separate arguments
        // without checks, so null or empty strings reach opsService as given.
        return opsService.getBatteryCabinetList(name,cityCode,lonLat)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取电池柜区域、列表
     */
    public Observable<List<BatteryCabinet>> getBatteryCabinetList(HashMap<String,Object> param){
        // Map form of the same lookup: the caller chooses the keys, so a screen can add a filter
        // without a new method here. The map is passed by reference, not copied.
        return opsService.getBatteryCabinetList(param)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * Takes cityCode first and name second, the reverse of the three-argument
     * getBatteryCabinetList, so swapping the two strings at a call site sends each to the other
     * parameter.
     */
    public Observable<List<BatteryCabinet>> getBatteryCabinetListByCityCode(String cityCode,String name){
        return opsService.getBatteryCabinetListByCityCode(cityCode,name)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 人员联系获取部门信息和人员
     */
    public Observable<DepartmentContactBean> getDepartmentContact(String provinceCode,String cityCode,String areaCode,String name){
        // The four strings are forwarded in the order the method declares them; none is trimmed or
        // checked for null here.
        return opsService.getDepartmentContact(provinceCode,cityCode,areaCode,name)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取我的信息
     */
    public Observable<PersonalBean> getPersonalInfo(){
        // No arguments; the result depends only on what the service returns for this request.
        return opsService.getPersonalInfo()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取当值和值值次数
     */
    public Observable<CurrentAndPointBean> getCurrentAndPoints(){
        // Same no-argument pattern as getPersonalInfo, emitting a CurrentAndPointBean.
        return opsService.getCurrentAndPoints()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 打卡
     * @param file 照片
     * @param address 格式化地址
     * @param latitude 纬度
     * @param longitude 经度
     */
    public Observable<String> punchCard(MultipartBody.Part file,String address, String sn, double latitude, double longitude){
        // Single-photo check-in: the photo part, address, sn and both coordinates go as separate
        // arguments, latitude before longitude, matching the declared parameter order.
        return opsService.punchCard(file,address,sn,latitude,longitude)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 打卡多张
     */
    public Observable<Object> punchMorePhotoCard(List<MultipartBody.Part> file,String address, String sn, String explanation, double latitude, double longitude){
        // Unlike punchCard, the text and coordinate fields are gathered into one map while the
        // list of photo parts goes as its own argument. HashMap accepts null values, so a null
        // explanation is stored as a null entry rather than left out.
        final HashMap<String, Object> map = new HashMap<>();
        map.put("address",address);
        map.put("explanation",explanation);
        map.put("sn",sn);
        // The doubles are boxed when put, so a latitude of 31.2 is stored as Double 31.2 under key
        // latitude.
        map.put("latitude",latitude);
        map.put("longitude",longitude);

        return opsService.punchMorePhotoCard(file,map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 根据PID 获取SN
     */
    public Observable<String> getSnByPid(String pid){
        // The pid is forwarded unchanged; the result is typed as a String.
        return opsService.getSnByPid(pid)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 根据PhoneNumber 获取uid
     */
    public Observable<Long> getUidByPhone(String phoneNumber){
        // The phone number is forwarded as is; no format check happens here, and the uid is
        // emitted as a Long.
        return opsService.getUidByPhone(phoneNumber)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 修改设备信息
     */
    public Observable<String> modifyCabinetInfo(String sn,String address,String location,String imgs,String name,String businessHorus){
        // The label key is filled from the name parameter and businessHours from businessHorus.
        // The sn goes beside the map as its own argument, so it is not one of the map's keys.
        final Map<String, Object> map = new HashMap<>();
        map.put("address",address);
        map.put("location",location);
        map.put("imgs",imgs);
        map.put("label",name);
        map.put("businessHours",businessHorus);
        return opsService.modifyCabinetInfo(sn,map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 修改密码
     */
    public Observable<String> changePSW(String phone,String oldPwd,String newPwd){
        // Phone, old and new passwords go in one map; nothing here compares the two passwords or
        // checks the new one.
        final Map<String, Object> map = new HashMap<>();
        map.put("phone",phone);
        map.put("oldPassword",oldPwd);
        map.put("newPassword",newPwd);

        return opsService.changePSW(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取PID或者BID
     */
    public Observable<PidOrBidBean> getPidOrBid(String pid_or_bid,int slot){
        // pid_or_bid carries whichever identifier the caller holds, and slot is forwarded as an
        // int without range checks.
        return opsService.getPidOrBid(pid_or_bid,slot)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 推送
     */
    public Observable<String> updatePushToken(String deviceToken,String clientType,String channel ){
        // deviceToken, clientType and channel go in one map; a repeated call builds a new map and
        // this class remembers none of the values.
        final Map<String, Object> map = new HashMap<>();
        map.put("deviceToken",deviceToken);
        map.put("clientType",clientType);
        map.put("channel",channel);
        return opsService.updatePushToken(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取电池柜详情
     */
    public Observable<CabinetDetail> getCabinetDetail(String sn,String pid){
        // Both sn and pid are forwarded; this method does not require either to be non-empty.
        return opsService.getCabinetDetail(sn,pid)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 替换电池
     */
    public Observable<String> manualReplace(String ins,String outs,String pid,String pid_or_bid,String isPid){
        Map<String,Object> map = new HashMap<>();
        map.put("ins",ins);
        map.put("outs",outs);
        map.put("num",pid);
        map.put("token",pid_or_bid);
        map.put("phone",isPid);

        return opsService.manualReplace(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取柜子上下架数量
     */
    public Observable<LayoutCabinetInfoBean> getLayouCabinetInfo(String sn,int page,int size){
        // page and size are forwarded for paging without validation, so 0 or negative values reach
        // the service unchanged.
        return opsService.getLayouCabinetInfo(sn,page,size)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 根据SN获取锁ID
     */
    public Observable<SNBean> getLockIdBySn(String sn){
        // The sn is forwarded as is, and the answer arrives as an SNBean.
        return opsService.getLockIdBySn(sn)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取工单列表统计数量
     */
    public Observable<WorkOrderStatisticsBean> getWorkOrderStatistics(){
        // No filters are sent; compare getWorkOrderList, which takes a caller-built map.
        return opsService.getWorkOrderStatistics()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取工单列表
     */
    public Observable<BaseListBean<WorkOrderListBean>> getWorkOrderList(HashMap<String,Object> param){
        // The caller's map carries filters and paging, and the result is a BaseListBean wrapping
        // WorkOrderListBean items.
        return opsService.getWorkOrderList(param)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取工单详情
     */
    public Observable<WorkDetailBean> getWorkOrderDetail(String workId){
        // workId is a String and is passed through as is.
        return opsService.getWorkOrderDetail(workId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 工单添加人员
     */
    public Observable<Object> addWorkOrder(HashMap<String,Object> param){
        // Same map-in pattern as getWorkOrderList; the Observable<Object> result gives callers no
        // typed payload.
        return opsService.addWorkOrder(param)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 工单处理
     */
    public Observable<Object> dealWorkOrder(HashMap<String,Object> param){
        // Same map-in, untyped-result pattern as addWorkOrder, calling dealWorkOrder on the
        // service instead.
        return opsService.dealWorkOrder(param)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取电池柜区域、列表
     */
    public Observable<BatteryCabinetSearchBean> getBatteryCabinetListSearchData(int page,int limit,String name){
        // Paged search: page and limit come first, then the name filter; unlike
        // getBatteryCabinetList it emits a single BatteryCabinetSearchBean.
        return opsService.getBatteryCabinetListSearchData(page,limit,name)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取扫码登录的UUID
     */
    public Observable<String> scanCodeLoginCabinet(String code){
        // The scanned code is the only entry in the map, under key code.
        final Map<String, Object> map = new HashMap<>();
        map.put("code",code);
        return opsService.scanCodeLoginCabinet(
                map
        )
                        .compose(ServiceGenerator.uiScheduler())
                        .compose(ServiceGenerator.transformerData())
                ;
    }


    /**
     * 获取电池柜信息
     */
    public Observable<CabinetDetailBaseInfoBean> getCabinetBaseInfo(String sn){
        // The sn is forwarded unchanged; the result is a CabinetDetailBaseInfoBean.
        return opsService.getCabinetBaseInfo(sn)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取电池柜设置相关信息
     */
    public Observable<SettingInfoBean> getCabinetSettingInfo(String sn){
        // Read counterpart of updateCabinetSettingInfo: both take the same sn, and this method
        // emits the SettingInfoBean type that method sends.
        return opsService.getCabinetSettingInfo(sn)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 根据日期获取巡检数据
     */
    public Observable<InspectionByDateBean> queryInspectionByDate(HashMap<String,Object> param){
        // Caller-built map in; the result is one InspectionByDateBean.
        return opsService.queryInspectionByDate(param)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取完成巡检的日期
     */
    public Observable<List<String>> queryDateHaveInspectionData(HashMap<String,Object> param){
        // Caller-built map in; the dates come back as a list of strings, not parsed into date
        // types here.
        return opsService.queryDateHaveInspectionData(param)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 查询我的巡检
     */
    public Observable<BaseListBean<InspectionBean>> queryMyInspection(HashMap<String,Object> param){
        // Paged like getWorkOrderList, with items of type InspectionBean inside a BaseListBean.
        return opsService.queryMyInspection(param)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取柜子状态
     */
    public Observable<String> getLocalStatus(String sn){
        // The sn is forwarded and the status arrives as a String.
        return opsService.getLocalStatus(sn)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 开始巡检，上报位置信息
     */
    public Observable<Object> authAdd(Map<String,Object> param){
        // Accepts any Map, not only HashMap as several other methods here require.
        return opsService.authAdd(param)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取故障列表
     */
    public Observable<CabinetFalutBean> getCabinetFaultList(int page, int count){
        // Only paging is sent, page first and count second.
        return opsService.getCabinetFaultList(page, count)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取柜子下面的故障
     * @param page
     * @param count
     * @param sn
     */
    public Observable<CabinetFalutBean> getCabinetFaultListBySN(int page, int count, String sn){
        // Same paging as getCabinetFaultList, with sn added as a third argument to ask for one
        // cabinet's faults.
        return opsService.getCabinetFaultListBySN(page, count, sn)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 更新电池柜图片
     */
    public Observable<List<String>> updateCabinetImage(String sn, List<MultipartBody.Part> imgs){
        // sn names the cabinet and imgs are the multipart files; the List<String> result has the
        // same type as uploadFiles.
        return opsService.updateCabinetImage(sn, imgs)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
        ;
    }

    /**
     * 电池柜上架
     */
    public Observable<String> putawayCabinet(String pid, String sn, String cityId, double latitude,double longitude,double chargingCurrent,
                                             String cameraSn, String cameraCode, String maxC,String label,String imgs,String name,String businessHours,
                                             int siteId){
        // Builds the full shelving request. Every key except siteId is put on every call, so null
        // strings become null entries in the map.
        final Map<String, Object> map = new HashMap<>();
        map.put("pid",pid);
        map.put("sn",sn);
        map.put("cityCode",cityId);
        map.put("latitude",latitude);
        map.put("longitude",longitude);
        map.put("chargingCurrent",chargingCurrent);
        map.put("cameraSn",cameraSn);
        map.put("cameraCode",cameraCode);
        map.put("maxC",maxC);
        map.put("label",label);
        map.put("imgs",imgs);
        map.put("operator","");
        map.put("name",name);
        map.put("businessHours",businessHours);
        // siteId is optional: 0 or below leaves the key out entirely, so siteId 0 sends no siteId
        // while 15 sends siteId 15.
        if (siteId > 0) {
            map.put("siteId",siteId);
        }

        return opsService.putawayCabinet(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 重启整机
     */
    public Observable<String> restartCompleteMachine(String pid, int sleep, int type){
        final Map<String, Object> map = new HashMap<>();
        map.put("pID",pid);
        map.put("shutDown",sleep);
        map.put("type",type);

        return opsService.restartCompleteMachine(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 关闭整机
     */
    public Observable<String> shutDaownMachine(String pid, int reboot){
        final Map<String, Object> map = new HashMap<>();
        map.put("pID",pid);
        map.put("sleep",reboot);

        return opsService.shutDaownMachine(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 下架整机
     */
    public Observable<String> unshelve(String pid, String remarks){
        // The caller's remarks are stored under key content, and pid under lower-case pid, unlike
        // the pID key used by the machine commands.
        final Map<String, Object> map = new HashMap<>();
        map.put("pid",pid);
        map.put("operator","");
        map.put("content",remarks);

        return opsService.unshelve(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 中控模块模糊查询
     */
    public Observable<ScooterSearchBean> getScooterListSearchData(int page,int limit,String searchKey){
        // The search key is wrapped in a CentralContolSearchBean and serialized with
        // JsonUtils.toJson; the service receives that JSON string as its third argument rather
        // than a map.
        CentralContolSearchBean centralContolBean = new CentralContolSearchBean(searchKey);
        String json = JsonUtils.toJson(centralContolBean);
        return opsService.getScooterListSearchData(page,limit,json)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 电动车搜索
     */
    public Observable<BatterySearchBean> getBatteryListSearchData(int page, int limit, String models, String phone){
        // models is wrapped in a BatterySearch2Bean and serialized to JSON the same way as the
        // scooter search, then sent after page and limit.
        BatterySearch2Bean offline = new BatterySearch2Bean(models);
        String json = JsonUtils.toJson(offline);
        return opsService.getBatteryListSearchData(page,limit,json)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 查询中控试用、绑定信息
     */
    public Observable<QualaVanBindRecordListBean> lifeStory(Map<String,Object> map ){
        // The caller builds the map; the result is a QualaVanBindRecordListBean.
        return opsService.lifeStory(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 查询电动车电池流转记录
     */
    public Observable<BatteryCirculateRecordListBean> queryBatteryCirculateRecord(Map<String,Object> map ){
        // Caller-built map in; the result is a BatteryCirculateRecordListBean.
        return opsService.queryBatteryCirculateRecord(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 查询用户流转记录
     */
    public Observable<UserCirculateRecordListBean> queryUserCirculateRecord(Map<String,Object> map ){
        // Caller-built map in; the result is a UserCirculateRecordListBean.
        return opsService.queryUserCirculateRecord(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 查询用户流转详情
     */
    public Observable<UserDetailBean> queryUserAllInfo(Map<String ,Object> map ){
        // Caller-built map in; the result is one UserDetailBean.
        return opsService.queryUserAllInfo(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 查询电池上线记录
     */
    public Observable<BatteryLineOnListBean> queryBatteryLineOn(Map<String ,Object> map ){
        // Caller-built map in; the result is a BatteryLineOnListBean.
        return opsService.queryBatteryLineOn(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 查询故障
     */
    public Observable<CabinFaultBean> getFaultList(int page, int limit, String sn, int startTime, int endTime){
        // startTime and endTime are ints forwarded as is; this method does not check that
        // startTime is before endTime.
        return opsService.getFaultList(page,limit,sn,startTime,endTime)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 查询故障类型
     */
    public Observable<List<FaultTypeChild>> queryFaultType(){
        // No arguments; the list of FaultTypeChild items is not cached here.
        return opsService.queryFaultType()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 查询柜子检测数据
     */
    public Observable<MonitorStatistics> getMonitorStatistics(String sn){
        // The sn is forwarded and the result is one MonitorStatistics.
        return opsService.getMonitorStatistics(sn)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 刷新token
     */
    public Observable<RefreshTokenBean> refreshToken(){
        // As with userLogout, the service method takes one argument, so an empty Object is passed.
        // The RefreshTokenBean emitted is not stored by this class.
        return opsService.refreshToken(new Object())
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取监控分析数据
     */
    public Observable<MonitorAnalysis> getMonitorAnalysis(String phones, int type){
        // type is stored under key isSelf and phones as a single string; the map is built fresh on
        // each call.
        HashMap<String, Object> map = new HashMap<>();
        map.put("phones",phones);
        map.put("isSelf",type);
        return opsService.getMonitorAnalysis(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * Builds the same phones and isSelf map as getMonitorAnalysis but calls
     * getMonitorAnalysisSlow, so a key change in one map needs the same change in the other.
     */
    public Observable<MonitorAnalysis> getMonitorAnalysisSlow(String phones, int type){
        HashMap<String, Object> map = new HashMap<>();
        map.put("phones",phones);
        map.put("isSelf",type);
        return opsService.getMonitorAnalysisSlow(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取电池柜版本信息
     */
    public Observable<CabinetVersionBean> getCabinetVersion(String sn){
        // The sn is forwarded and the result is one CabinetVersionBean.
        return opsService.getCabinetVersion(sn)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 检查柜子与摄像头的绑定关系
     */
    public Observable<CabinetAndCameraBoundBean> checkCabinetAndCameraBound(String sn,String cameraSn){
        // Both sn and cameraSn go as separate arguments, cabinet first and camera second.
        return opsService.checkCabinetAndCameraBound(sn,cameraSn)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取禁用备注列表
     */
    public Observable<List<ForbiddenReasonBean>> getForbiddenStorageReason(){
        // No arguments; the list of ForbiddenReasonBean items is fetched on each call.
        return opsService.getForbiddenStorageReason()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 禁用状态变更
     */
    public Observable<String> setCabinPorts(String pid, int nid, int port, int enable, String remark, String reasonCode){
        // All six arguments go in one map without checks, so any int in enable is sent as given.
        final Map<String, Object> map = new HashMap<>();
        map.put("pID",pid);
        map.put("nID",nid);
        map.put("port",port);
        map.put("enable",enable);
        map.put("remark",remark);
        map.put("reasonCode",reasonCode);

        return opsService.setCabinPorts(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 修改充电电流
     */
    public Observable<String> setChargingCurrent(int port, double elcectCurrent, String pid, int nid){
        // The double is stored under electricCurrent, so 2.5 becomes Double 2.5; port and nid are
        // boxed Integers.
        final Map<String, Object> map = new HashMap<>();
        map.put("port",port);
        map.put("electricCurrent",elcectCurrent);
        map.put("pID",pid);
        map.put("nID",nid);

        return opsService.setChargingCurrent(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 柜子开门
     */
    public Observable<String> openCabinDoor(String pid, int nid, int type){
        // pid and nid are stored under pID and nID, the same keys the other cabinet commands use.
        final Map<String, Object> map = new HashMap<>();
        map.put("pID",pid);
        map.put("nID",nid);
        map.put("num",type);

        return opsService.openCabinDoor(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 打开电子锁
     */
    public Observable<String> openElectronicLock(String pid, int nid){
        // Only pID and nID are sent for this command.
        final Map<String, Object> map = new HashMap<>();
        map.put("pID",pid);
        map.put("nID",nid);

        return opsService.openElectronicLock(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 柜子绑定解绑
     */
    public Observable<String> unbindCabinetAndCamera(String oldCameraSn,String newCameraSn,String oldSn,String newSn,String cameraCode){
        // Declared as Map<String, String>, unlike the Object maps elsewhere, so only string values
        // can go into it.
        final Map<String, String> map = new HashMap<>();
        map.put("oldCameraSn",oldCameraSn);
        map.put("newCameraSn",newCameraSn);
        map.put("oldSn",oldSn);
        map.put("newSn",newSn);
        map.put("cameraCode",cameraCode);

        return opsService.unbindCabinetAndCamera(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取蓝牙加密
     */
    public Observable<String> blueToothEnOrDecrypt(Map<String,Object> map ){
        // The caller builds the map; the result arrives as a String.
        return opsService.blueToothEnOrDecrypt(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取通行密码
     */
    public Observable<TemporyPSWbean> getTemporyPSW(String sn){
        // The sn is forwarded and the result is one TemporyPSWbean.
        return opsService.getTemporyPSW(sn)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 查询柜子变更关系
     */
    public Observable<CabinBean> getCabinList(String sn, int type){
        // sn and the int type go as separate arguments; type is not range-checked here.
        return opsService.getCabinList(sn,type)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 模糊查询柜信息，添加电池柜检测
     */
    public Observable<BaseListBean<AbnormalCabinetBean>> getAbnormalCabinetList(int selectedDepartmentType,int currentPage, int onePageNumber,String cabinSearchType,String searchCabinet,int abnormalType){
        // Six arguments are forwarded by position; the department type, the two paging ints and
        // abnormalType are not checked here.
        return opsService.getAbnormalCabinetList(selectedDepartmentType,currentPage,onePageNumber,cabinSearchType,searchCabinet,abnormalType)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 添加责任人
     */
    public Observable<String> addPersonLiable(String sn, SelectedPersonLiableBean[] adminslist){
        // The SelectedPersonLiableBean array is put under details as the array object itself, not
        // a copy, alongside sn.
        final Map<String, Object> map = new HashMap<>();
        map.put("sn",sn);
        map.put("details",adminslist);

        return opsService.addPersonLiable(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取中控柜信息
     */
    public Observable<QualaVanInfoResp> getQualaVanInfo(String sn){
        // The sn is forwarded and the result is one QualaVanInfoResp.
        return opsService.getQualaVanInfo(sn)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取当前时间
     */
    public Observable<Long> getCabinetTime(String sn){
        // The cabinet time is emitted as a Long.
        return opsService.getCabinetTime(sn)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 检查最近一次禁用
     */
    public Observable<Object> checkLastForbidden(String pid, int nId, int slot){
        // pid, nId and slot are stored under pID, nID and num.
        final Map<String, Object> map = new HashMap<>();
        map.put("pID",pid);
        map.put("nID",nId);
        map.put("num",slot);

        return opsService.checkLastForbidden(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 获取绑定关系
     * @param sn
     */
    public Observable<List<DeputyCabinetBean>> getDeputyCabinet(String sn){
        // The sn is forwarded; the bound cabinets come back as a list of DeputyCabinetBean.
        return opsService.getDeputyCabinet(sn)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 上报设备点位信息
     * @param param
     */
    public Observable<Object> saveStationSiteForMobile(Map<String, Object> param){
        // The caller's map goes through unchanged, and the result is untyped Object.
        return opsService.saveStationSiteForMobile(param)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 根据当前柜子编号，查询是否需要认领
     * @param sn
     */
    public Observable<String> getDevicesClaim(String sn){
        // getDevicesClaim and getDevicesClaimV2 send the same one-key map; they differ only in the
        // service method called and in the result, a String here and a ClaimDevice in V2.
        HashMap<String, Object> map = new HashMap<>();
        map.put("sn",sn);
        return opsService.getDevicesClaim(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
                ;
    }

    /**
     * 根据当前柜子编号，查询是否需要认领
     * @param sn
     */
    public Observable<ClaimDevice> getDevicesClaimV2(String sn){
        // Same sn-only map as getDevicesClaim, sent to the V2 service method.
        HashMap<String, Object> map = new HashMap<>();
        map.put("sn",sn);
        return opsService.getDevicesClaimV2(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
        ;
    }

    /**
     * 获取设备统计，柜子编号为空时不传sn
     */
    public Observable<DevicesStatistics> getDevicesStatistics(String cabinetNum){
        HashMap<String, Object> map = new HashMap<>();
        // TextUtils.isEmpty is true for null and for a zero-length string, so null or "" sends an
        // empty map, while "A12" sends sn A12.
        if (!TextUtils.isEmpty(cabinetNum)) {
            map.put("sn",cabinetNum);
        }

        return opsService.getDevicesStatistics(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData())
        ;
    }

    /**
     * 获取运维和人力运维人员的联系方式
     */
    public Observable<OpsAndMaintenaceBean> getOpsAndMaintenaceList(String sn) {
        // The sn is forwarded as a plain argument, not in a map.
        return opsService.getOpsAndMaintenaceList(sn)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }

    /**
     * 获取电池柜电池详情
     */
    public Observable<BatteryInfoResp> getBatteryInfo(String pid, String bid) {
        // pid and bid go as separate arguments, pid first.
        return opsService.getBatteryInfo(pid,bid)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }

    /**
     * 根据日期获取车辆分段详细信息
     */
    public Observable<List<ScooterSectionDetailTrackBean>> scooterSectionDetailTrack(String sn, String startTime, String endTime) {
        // startTime and endTime are strings here, unlike the int range in getFaultList, and pass
        // through without parsing.
        return opsService.scooterSectionDetailTrack(sn, startTime, endTime)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }

    /**
     * 根据日期查询车辆分段轨迹
     */
    public Observable<List<ScooterSectionTrackBean>> scooterSectionTrack(String sn, String date) {
        // The date is a string passed as is; this method neither formats nor validates it.
        return opsService.scooterSectionTrack(sn, date)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }

    /**
     * 根据年月获取车辆轨迹日期
     */
    public Observable<List<String>> getTrajectoryDateList(String sn, String startTime, String endTime) {
        // Same sn and string range arguments as scooterSectionDetailTrack; the matching dates come
        // back as strings.
        return opsService.getTrajectoryDateList(sn, startTime, endTime)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }

    /**
     * 查询考勤详情
     */
    public Observable<AttendanceDetail> queryAttendanceDetail(String id) {
        // The id is a String forwarded unchanged.
        return opsService.queryAttendanceDetail(id)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }

    /**
     * 查询站点详情
     */
    public Observable<SiteInfoDetailBean> querySiteInfoForMobile(Map<String, Object> param) {
        // Caller-built map in; the result is one SiteInfoDetailBean.
        return opsService.querySiteInfoForMobile(param)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }

    /**
     * 查询站点列表
     */
    public Observable<SiteListBean> querySiteListForMobile(Map<String, Object> param) {
        // Caller-built map in; the result is one SiteListBean.
        return opsService.querySiteListForMobile(param)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }

    /**
     * 查询站点类型列表
     */
    public Observable<SiteTypeListBean> querySiteTypeListForMobile() {
        // No arguments; the SiteTypeListBean is fetched on each call.
        return opsService.querySiteTypeListForMobile()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }

    /**
     * 更新电池柜设置相关信息
     */
    public Observable<String> updateCabinetSettingInfo(String sn, SettingInfoBean settingInfo) {
        // Takes the same type getCabinetSettingInfo emits, so a bean read there can be changed and
        // passed here with its sn.
        return opsService.updateCabinetSettingInfo(sn, settingInfo)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }


}
