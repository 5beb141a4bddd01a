/*
 * Gives the app one shared object through which it calls every admin-host endpoint of OPSService.
 * The private constructor builds the OPSService once. Each wrapper forwards its arguments
 * unchanged to the OPSService method of the same name. It then composes
 * ServiceGenerator.uiScheduler() and after it ServiceGenerator.transformerData() onto the result,
 * and the declared return type is the element type callers receive. No wrapper subscribes, so
 * results reach a caller only through its own subscription.
 */
package com.valtatra.appops.http;

import com.base.common.net.ServiceGenerator;
import com.valtatra.appops.beans.AgentBean;
import com.valtatra.appops.beans.BdBatteryCabinet;
import com.valtatra.appops.beans.BdCabinetDetail;
import com.valtatra.appops.beans.BdCenterDataCensus;
import com.valtatra.appops.beans.BdCenterGoodsData;
import com.valtatra.appops.beans.BdCityListBean;
import com.valtatra.appops.beans.BdContactBean;
import com.valtatra.appops.beans.BdUserListBean;
import com.valtatra.appops.beans.CustomerAddressList;
import com.valtatra.appops.beans.CustomerBean;
import com.valtatra.appops.beans.CustomerDetailsBean;
import com.valtatra.appops.beans.GoodsCityAgentBean;
import com.valtatra.appops.beans.GoodsCityBean;
import com.valtatra.appops.beans.GoodsDetailBean;
import com.valtatra.appops.beans.ReadUserBean;
import com.valtatra.appops.beans.ReportBean;
import com.valtatra.appops.beans.ReportDetailBean;
import com.valtatra.appops.beans.ReportVisitLogBean;
import com.valtatra.appops.beans.RuleBean;
import com.valtatra.appops.beans.RuleDetailBean;
import com.valtatra.appops.beans.UserBean;
import com.valtatra.appops.beans.VisitNotesBean;

import app.config.ServerUrls;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public class HttpBdMethods {
    /**
     * Every wrapper below uses this one service, and because it is final this instance never swaps
     * it for one built against another host.
     */
    private final OPSService opsService;
    private HttpBdMethods() {
        // ServerUrls.getAdminHost() is called only here, once, when the single instance is built;
        // this class never reads the host again.
        opsService = ServiceGenerator.createService(OPSService.class, ServerUrls.getAdminHost(), true);
    }
    /**
     * Returns the object held by HttpBdMethodsHolder. The JVM initialises that holder class once,
     * thread-safely, on its first use, so no locking is needed here.
     */
    public static HttpBdMethods getInstance() {
        return HttpBdMethods.HttpBdMethodsHolder.provideInstance();
    }
    /**
     * A lazy holder: this nested class, and with it the network service, is initialised only on
     * first use, not when HttpBdMethods itself loads. The class and field are public, so reading
     * instance directly returns the same object.
     */
    public static class HttpBdMethodsHolder{
        public static final HttpBdMethods instance= new HttpBdMethods();
        /**
         * Plain accessor that getInstance goes through.
         */
        public static HttpBdMethods provideInstance(){
            return instance;
        }
    }

    //获取用户协议和隐私政策同意状态
    public Observable<Boolean> userAgreementAndPrivacyPolicy() {
        return opsService.userAgreementAndPrivacyPolicy()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //同意用户协议和隐私政策
    public Observable<Object> userAgreePrivacyPolicy() {
        // The element type is Object, so a subscriber gets no typed result and can act only on
        // emission, error or completion. The same holds for every Observable<Object> method below.
        return opsService.userAgreePrivacyPolicy()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //获取切换BD的列表
    public Observable<List<BdUserListBean>> getUserList(Map<String,Object> map) {
        // The map is handed over as is, with no copy and no null or empty check here, so whatever
        // the caller put in it is what OPSService receives.
        return opsService.getUserList(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //获取用户切换列表
    public Observable<UserBean> getUserChangeList(Map<String,Object> map) {
        // Unlike getUserList, this yields a single UserBean rather than a list, though both take
        // the same kind of parameter map.
        return opsService.getUserChangeList(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //获取已接收BD列表
    public Observable<List<ReadUserBean>> getReadUserList() {
        return opsService.getReadUserList()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //获取电柜列表
    public Observable<List<BdBatteryCabinet>> getBatteryCabinetList(Map<String,Object> map) {
        return opsService.getBatteryCabinetList(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //获取电柜详情
    public Observable<BdCabinetDetail> getCabinetDetail(Map<String,Object> map) {
        return opsService.getCabinetDetail(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //获取产品地区库存信息
    public Observable<List<GoodsCityBean>> getGoodsCityList() {
        return opsService.getGoodsCityList()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //获取地区代理信息
    public Observable<List<GoodsCityAgentBean>> getGoodsList(Map<String,Object> map) {
        return opsService.getGoodsList(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //获取单个代理商信息
    public Observable<GoodsDetailBean> getGoodsDetail(Map<String,Object> map) {
        return opsService.getGoodsDetail(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //获取货品商数据看板信息
    public Observable<BdCenterGoodsData> getGoodsBoardData(Map<String,Object> map) {
        return opsService.getGoodsBoardData(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //获取城市列表
    public Observable<List<BdCityListBean>> getBdCityList() {
        return opsService.getBdCityList()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //获取BD列表
    public Observable<List<BdContactBean>> getBdList(String cityCode) {
        // cityCode is forwarded without checks, so an empty or null code reaches OPSService
        // unchanged.
        return opsService.getBdList(cityCode)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //创建规则
    public Observable<Object> createRule(Map<String, Object> paramsMap) {
        return opsService.createRule(paramsMap)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //删除规则
    public Observable<Object> deleteRule(int ruleId) {
        // The id is a primitive int, so callers cannot pass null. The same id type is used by
        // getRuleDetail.
        return opsService.deleteRule(ruleId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //修改规则
    public Observable<Object> modifyRule(Map<String, Object> paramsMap) {
        // Takes the same kind of parameter map as createRule; which call is made decides whether
        // the rule is created or changed.
        return opsService.modifyRule(paramsMap)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //绑定代理
    public Observable<Object> bindAgent(Map<String, Object> paramsMap) {
        return opsService.bindAgent(paramsMap)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //获取规则列表
    public Observable<RuleBean> getRuleList(Map<String, Object> paramsMap) {
        return opsService.getRuleList(paramsMap)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //获取规则详情
    public Observable<RuleDetailBean> getRuleDetail(int ruleId) {
        return opsService.getRuleDetail(ruleId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //生成日报月报
    public Observable<Object> commitReport(Map<String, Object> paramsMap) {
        return opsService.commitReport(paramsMap)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //获取日报月报
    public Observable<ReportBean> getReportList(Map<String, Object> paramsMap) {
        return opsService.getReportList(paramsMap)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //获取日报月报详情
    public Observable<ReportDetailBean> getReportDetail(String id) {
        // The report id is a String here, while rule ids above are int.
        return opsService.getReportDetail(id)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //获取日报月报拜访笔记列表
    public Observable<ReportVisitLogBean> getReportVisitLogList(Map<String, Object> paramsMap) {
        return opsService.getReportVisitLogList(paramsMap)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //获取页面数据大盘数据
    public Observable<BdCenterDataCensus> getBdCenterData(String bdId,String startTime,String endTime,String type) {
        // All four arguments are Strings and are forwarded by position. Swapping startTime and
        // endTime at a call site still compiles but sends them in swapped positions.
        return opsService.getBdCenterData(bdId,startTime,endTime,type)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //获取拜访笔记列表
    public Observable<VisitNotesBean> getVisitNotesList(Map<String,Object> map) {
        return opsService.getVisitNotesList(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //获取拜访笔记详情
    public Observable<VisitNotesBean.ContentDTO> getVisitLog(String visitLogId) {
        // The result is the nested type VisitNotesBean.ContentDTO, not a bean of its own.
        return opsService.getVisitLog(visitLogId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //拜访笔记已读
    public Observable<Object> readVisitLog(Map<String,Object> map) {
        return opsService.readVisitLog(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //获取拜访地址信息
    public Observable<List<CustomerAddressList>> getVisitAddress(String customerId) {
        // customerId is passed through unchecked; getAgent below takes the customer id in the same
        // String form.
        return opsService.getVisitAddress(customerId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //新增拜访笔记
    public Observable<Object> addVisitLog(Map<String,Object> map) {
        return opsService.addVisitLog(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //拜访笔记修改
    public Observable<Object> editVisitLog(Map<String,Object> map) {
        return opsService.editVisitLog(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //获取客户列表
    public Observable<CustomerBean> getCustomerList(Map<String,Object> map) {
        return opsService.getCustomerList(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //客户详情
    public Observable<CustomerDetailsBean> getCustomerDetail(String id) {
        return opsService.getCustomerDetail(id)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //新建客户
    public Observable<Object> newCustomer(Map<String,Object> map) {
        return opsService.newCustomer(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //获取代理商
    public Observable<List<AgentBean>> getAgent(String customerId) {
        return opsService.getAgent(customerId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //更新客户地址
    public Observable<Object> updateAddress(Map<String,Object> map) {
        // updateAddress and addAddress take the same kind of map; the choice of method, not the
        // map's shape, decides between editing and adding an address.
        return opsService.updateAddress(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //新增客户地址
    public Observable<Object> addAddress(Map<String,Object> map) {
        return opsService.addAddress(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
    //编辑客户备注
    public Observable<Object> editCustomerRemark(Map<String,Object> map) {
        // Same forward-and-compose pattern as every method above.
        return opsService.editCustomerRemark(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }

}
