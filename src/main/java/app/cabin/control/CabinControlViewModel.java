/*
 * Sends cabinet control requests through HttpMethods and publishes each outcome to a public
 * MutableLiveData field, which the calling method also returns. Every method subscribes once and
 * hands the subscription to addDisposable, so the returned LiveData may get its value after the
 * method has returned. Door opening and port enabling both write operationResult, so an observer
 * of either sees results from both. Every failure toasts the server message. Where a handler
 * checks for code 1000, that code also pushes an empty string, and a loadCabinInfo failure also
 * posts an error UiState to the inherited stateLiveData.
 */
package app.cabin.control;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.net.NullAbleObserver;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.CabinBean;
import com.valtatra.appops.beans.ForbiddenReasonBean;
import com.valtatra.appops.http.HttpMethods;

import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.ArrayList;
import java.util.List;

public class CabinControlViewModel extends BaseViewModel {
    /**
     * Written by both openCabinDoor2 and setCabinPorts2. A null success body and a code-1000
     * failure both become "", so a value here does not tell which call finished or whether it
     * succeeded.
     */
    public MutableLiveData<String> operationResult = new MutableLiveData<>();
    public MutableLiveData<CabinBean> cabinInfo = new MutableLiveData<>();
    public MutableLiveData<List<ForbiddenReasonBean>> forbiddenReasons = new MutableLiveData<>();
    public MutableLiveData<String> chargingCurrentResult = new MutableLiveData<>();
    /**
     * Typed as Object because it holds either the raw success body or the "" pushed after a
     * code-1000 failure.
     */
    public MutableLiveData<Object> lastForbiddenResult = new MutableLiveData<>();

    /**
     * 查询货柜内最后禁用货位
     *
     * @param cabinNo 货柜编号
     * @param level   禁用等级
     * @param type    禁用类型
     */
    public LiveData<Object> checkLastForbidden2(String cabinNo, int level, int type) {
        // Unlike the String results in this class, the success body is stored exactly as received,
        // with no null check. Every call returns the same lastForbiddenResult instance.
        addDisposable(HttpMethods.getInstance()
                .checkLastForbidden(cabinNo, level, type)
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    public void onSuccess(Object obj) {
                        lastForbiddenResult.setValue(obj);
                    }

                    @Override
                    public void onFail(ErrorMsgBean bean) {

                        // Only code 1000 emits a value on failure. Any other code, for example
                        // 500, leaves the previous value in place and only shows the toast.
                        if (bean.getCode() == 1000) {
                            lastForbiddenResult.setValue("");
                        }

                        ToastUtils.showToast(bean.getMsg());

                    }
                })
        );

        return lastForbiddenResult;
    }

    //获取货柜信息
    public LiveData<CabinBean> loadCabinInfo(String cabinNo, int layoutType) {
        // On success the bean goes straight to cabinInfo. On failure cabinInfo is set to null, so
        // observers receive null instead of keeping the previous cabin, and the error is both
        // toasted and reported through stateLiveData.
        addDisposable(
                HttpMethods.getInstance()
                        .getCabinList(cabinNo, layoutType)
                        .subscribeWith(new NullAbleObserver<CabinBean>() {
                            @Override
                            public void onSuccess(CabinBean response) {
                                cabinInfo.setValue(response);
                            }

                            @Override
                            public void onFail(ErrorMsgBean bean) {
                                cabinInfo.setValue(null);
                                ToastUtils.showToast(bean.getMsg());
                                UiState uiState = UiState.create(3);
                                uiState.setError(bean);
                                uiState.setFinished(true);
                                // stateLiveData comes from BaseViewModel and is written with
                                // postValue, which queues delivery to the main thread instead of
                                // setting the value in place.
                                stateLiveData.postValue(uiState);
                            }
                        })
        );
        return cabinInfo;
    }

    /**
     * 获取禁用原因
     */
    public LiveData<List<ForbiddenReasonBean>> loadForbiddenReasons() {

        addDisposable(
                HttpMethods.getInstance()
                        .getForbiddenStorageReason()
                        .subscribeWith(new NullAbleObserver<List<ForbiddenReasonBean>>() {
                            @Override
                            public void onSuccess(List<ForbiddenReasonBean> reasonBeans) {
                                // A null list is replaced with an empty ArrayList, so observers
                                // can iterate without a null check. A failure emits nothing and
                                // only toasts.
                                if (reasonBeans != null) {
                                    forbiddenReasons.setValue(reasonBeans);
                                } else forbiddenReasons.setValue(new ArrayList<>());

                            }

                            @Override
                            public void onFail(ErrorMsgBean bean) {
                                ToastUtils.showToast(bean.getMsg());

                            }
                        })
        );

        return forbiddenReasons;
    }

    /**
     * 打开货柜门
     *
     * @param cabinCode 货柜编号
     * @param layoutType 布局类型
     * @param doorNo 门序号
     */
    public LiveData<String> openCabinDoor2(String cabinCode, int layoutType, int doorNo) {
        addDisposable(
                HttpMethods.getInstance()
                        .openCabinDoor(cabinCode, layoutType, doorNo)
                        .subscribeWith(new NullAbleObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                                // Non-null text is both emitted and toasted. Null becomes "" with
                                // no toast.
                                if (s != null) {
                                    operationResult.setValue(s);
                                    ToastUtils.showToast(s);
                                } else operationResult.setValue("");

                            }

                            @Override
                            public void onFail(ErrorMsgBean bean) {
                                if (bean.getCode()==1000) {
                                    operationResult.setValue("");
                                }
                                ToastUtils.showToast( bean.getMsg());
                            }
                        })

        );
        return operationResult;
    }

    /**
     *禁启用
     */
    public LiveData<String> setCabinPorts2(String cabinNo, int layoutType, int portNo, int state
            ,String reasonLeave, String reasonDetail){
        // Handles results the same way as openCabinDoor2 and writes the same field, so a door
        // result and a port result overwrite each other in the order they arrive.
        addDisposable(
                HttpMethods.getInstance()
                        .setCabinPorts(cabinNo,layoutType,portNo,state,reasonLeave,reasonDetail)
                        .subscribeWith(new NullAbleObserver<String>() {

                            @Override
                            public void onSuccess(String s) {
                                if (s!=null){
                                        operationResult.setValue(s);
                                    ToastUtils.showToast(s);
                                }else operationResult.setValue("");
                            }

                            @Override
                            public void onFail(ErrorMsgBean bean) {
                                if (bean.getCode()==1000){
                                    operationResult.setValue("");
                                }
                                ToastUtils.showToast(bean.getMsg());
                            }

                        })
        );
        return operationResult;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both emit "" with no toast, while a reply
     * such as "done" is emitted and toasted. A failure with a code other than 1000 emits nothing.
     */
    public LiveData<String> setChargingCurrent2(int layoutType, double ma, String cabinNo, int port){
        addDisposable(
                HttpMethods.getInstance()
                        .setChargingCurrent(layoutType,ma,cabinNo,port)
                        .subscribeWith(new NullAbleObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                                chargingCurrentResult.setValue(TextUtils.isEmpty(s)?"":s);
                                if (!TextUtils.isEmpty(s)){
                                    ToastUtils.showToast(s);
                                }
                            }

                            @Override
                            public void onFail(ErrorMsgBean bean) {
                                if (bean.getCode()==1000){
                                    chargingCurrentResult.setValue("");
                                }
                                ToastUtils.showToast(bean.getMsg());
                            }
                        })
        );
        return chargingCurrentResult;
    }



}
