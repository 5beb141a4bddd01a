/*
 * Forwards message-centre calls to an OPSService built once against ServerUrls.getMessageHost().
 * It uses the same holder singleton and the same uiScheduler-then-transformerData composition as
 * HttpBdMethods, so the two share the OPSService interface but are constructed against different
 * hosts.
 */
package com.valtatra.appops.http;

import com.base.common.net.ServiceGenerator;
import com.valtatra.appops.beans.MessageBean;

import app.config.ServerUrls;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

/**
 * 消息中心
 */
public class HttpMessageCenterMethods {
    private final OPSService opsService;
    private HttpMessageCenterMethods() {
        // The message host is read only here, once, when the holder class is first initialised.
        opsService = ServiceGenerator.createService(OPSService.class, ServerUrls.getMessageHost(), true);
    }
    public static HttpMessageCenterMethods getInstance() {
        return HttpMessageCenterMethods.HttpMessageCenterMethodsHolder.provideInstance();
    }
    public static class HttpMessageCenterMethodsHolder{
        public static final HttpMessageCenterMethods instance= new HttpMessageCenterMethods();
        public static HttpMessageCenterMethods provideInstance(){
            return instance;
        }
    }
    //消息中心获取消息列表
    public Observable<MessageBean> getMessageList(int page,int pageSize) {
        // page and pageSize go through unchecked, so zero or negative values reach the service as
        // given.
        return opsService.getMessageList(page,pageSize)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }

    //消息已读
    public Observable<Object> readMessage(Map<String,Object> map) {
        return opsService.readMessage(map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }

    //获取未读消息条数
    public Observable<Integer> unReadMessageNum() {
        return opsService.unReadMessageNum()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.transformerData());
    }
}
