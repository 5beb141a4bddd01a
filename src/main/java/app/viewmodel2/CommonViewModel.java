/*
 * Runs shared network requests and publishes each result on one LiveData field per request. Each
 * load method passes its subscription to addDisposable and returns that same field. Repeated calls
 * therefore post into one stream, and observers see the latest result. On failure most methods
 * post null or a marker value on the same field, but readMessage2 posts nothing.
 */
package app.viewmodel2;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.ServiceGenerator;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.PidOrBidBean;
import com.valtatra.appops.beans.RefreshTokenBean;
import com.valtatra.appops.http.HttpMessageCenterMethods;
import com.valtatra.appops.http.HttpMethods;

import app.viewmodel.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

public class CommonViewModel extends BaseViewModel {
    /**
     * 上报push token结果
     */
    public MutableLiveData<String> pushTokenResult = new MutableLiveData<>();
    public MutableLiveData<PidOrBidBean> pidOrBid = new MutableLiveData<>();
    public MutableLiveData<String> serialNumber = new MutableLiveData<>();
    public MutableLiveData<RefreshTokenBean> refreshTokenResult = new MutableLiveData<>();
    public MutableLiveData<Object> readMessageResult = new MutableLiveData<>();

    public CommonViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    /**
     * 获取设备PID或BID
     *
     * @param snOrBid  sn或bid号
     */
    public LiveData<PidOrBidBean> loadPidOrBid(String snOrBid, int type) {
        // Success posts the response and failure posts null, so observers must read null as a
        // failed lookup.
        addDisposable(HttpMethods.getInstance()
                .getPidOrBid(snOrBid, type)
                .subscribeWith(new NullAbleObserver<PidOrBidBean>() {
                    @Override
                    public void onSuccess(PidOrBidBean data) {
                        pidOrBid.setValue(data);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorBean) {
                        pidOrBid.setValue(null);
                    }
                }));

        return pidOrBid;
    }

    /**
     * 根据Pid获取序列号
     */
    public LiveData<String> loadSnByPid(String pid) {
        addDisposable(HttpMethods.getInstance()
                .getSnByPid(pid)
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        serialNumber.setValue(data);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorBean) {
                        // For error code 1000 the error message itself is posted in place of a
                        // serial number; any other failure posts null.
                        if (errorBean.getCode() == 1000) {
                            serialNumber.setValue(errorBean.getMsg());
                        } else {
                            serialNumber.setValue(null);
                        }
                    }
                }));

        return serialNumber;
    }

    /**
     * 刷新token
     */
    public LiveData<RefreshTokenBean> refreshToken2() {
        // Success posts the refreshed token bean; failure posts null.
        addDisposable(HttpMethods.getInstance()
                .refreshToken()
                .subscribeWith(new NullAbleObserver<RefreshTokenBean>() {
            @Override
            public void onSuccess(RefreshTokenBean data) {
                refreshTokenResult.setValue(data);
            }

            @Override
            public void onFail(ErrorMsgBean errorBean) {
                refreshTokenResult.setValue(null);
            }
        }));
        return refreshTokenResult;
    }

    /**
     * 运营上传消息阅读状态
     */
    public LiveData<Object> readMessage2(Map<String, Object> params) {
        // Only success is posted. A failure gives observers no value, so they cannot learn of it
        // from this LiveData.
        addDisposable(HttpMessageCenterMethods.getInstance().readMessage(params)
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    public void onSuccess(Object msg) {
                        readMessageResult.setValue(msg);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {

                    }
                }));

        return readMessageResult;
    }

    /**
     * 更新推送 token
     */
    public LiveData<String> updatePushToken2(String type, String sid, String token) {
        // The request passes through ServiceGenerator.apiRetryTransformer before subscription.
        // Success posts the body, or an empty string when the body is null or empty. Failure posts
        // the literal "fail", so observers tell the outcomes apart by value.
        addDisposable(HttpMethods.getInstance()
                .updatePushToken(type, sid, token)
                .compose(ServiceGenerator.apiRetryTransformer())
                .subscribeWith(new NullAbleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                pushTokenResult.setValue(TextUtils.isEmpty(data) ? "" : data);
            }

            @Override
            public void onFail(ErrorMsgBean errorBean) {
                pushTokenResult.setValue("fail");
            }
        }));
        return pushTokenResult;
    }


}
