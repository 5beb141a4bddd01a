/*
 * Reads and writes a cabinet's settings by uuid. loadSettingInfo fetches a SettingInfoBean, drives
 * loading state through stateLiveData and publishes the bean to settingInfo. updateSettingInfo
 * sends a bean back and publishes the server's reply string to updateResult. Only the load reports
 * loading state; the update reports solely through updateResult and toasts.
 */
package cabinet.setting;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.SettingInfoBean;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;

public class CabinetSettingViewModel extends BaseViewModel {

    public MutableLiveData<SettingInfoBean> settingInfo = new MutableLiveData<>();
    public MutableLiveData<String> updateResult = new MutableLiveData<>();

    public LiveData<SettingInfoBean> loadSettingInfo(String uuid) {
        NullAbleObserver<SettingInfoBean> disposable = HttpMethods.getInstance()
                .getCabinetSettingInfo(uuid)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<SettingInfoBean>() {
                    @Override
                    public void onSuccess(SettingInfoBean settingInfoBean) {
                        if (settingInfoBean != null) {
                            settingInfo.setValue(settingInfoBean);
                        } else {
                            // An empty bean stands in for a null body, so a null in settingInfo
                            // only ever comes from a failed request.
                            settingInfo.setValue(new SettingInfoBean());
                        }
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        // Publishing null lets observers distinguish failure from an empty result
                        // before the toast appears.
                        settingInfo.setValue(null);
                        ToastUtils.showToast(errorMsgBean.getMsg());
                    }
                });
        addDisposable(disposable);
        return settingInfo;
    }

    /**
     * The settingInfo parameter shadows the field of the same name; here it is the bean being
     * sent, not the LiveData.
     */
    public LiveData<String> updateSettingInfo(String uuid, SettingInfoBean settingInfo) {
        NullAbleObserver<String> disposable = HttpMethods.getInstance().updateCabinetSettingInfo(uuid, settingInfo)
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        updateResult.setValue(s);
                        if (!TextUtils.isEmpty(s)) {
                            ToastUtils.showToast(s);
                        }
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        // On failure updateResult is left unchanged, so observers keep the
                        // previous reply and only the toast signals the error.
                        ToastUtils.showToast(errorMsgBean.getMsg());
                    }
                });

        addDisposable(disposable);
        return updateResult;
    }
}
