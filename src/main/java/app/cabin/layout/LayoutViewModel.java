/*
 * Fetches layout data for one cabinet and exposes it in layoutInfo, which loadLayoutInfo returns
 * and fills once the response arrives. A null body becomes an empty LayoutCabinetInfoBean. A
 * failure leaves layoutInfo unchanged; it toasts the message and posts an error UiState to
 * stateLiveData instead.
 */
package app.cabin.layout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.net.NullAbleObserver;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.LayoutCabinetInfoBean;
import com.valtatra.appops.http.HttpMethods;

import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

public class LayoutViewModel extends BaseViewModel {
    public MutableLiveData<LayoutCabinetInfoBean> layoutInfo=new MutableLiveData<>();

    /**
     * 获取布局数据
     */
    public LiveData<LayoutCabinetInfoBean> loadLayoutInfo(String cabinNo, int layoutId, int layoutType){
        addDisposable(
                HttpMethods.getInstance()
                        .getLayouCabinetInfo(cabinNo,layoutId,layoutType)
                        .subscribeWith(new NullAbleObserver<LayoutCabinetInfoBean>() {
                            @Override
                            public void onSuccess(LayoutCabinetInfoBean bean) {
                                if (bean!=null)layoutInfo.setValue(bean);
                                else layoutInfo.setValue(new LayoutCabinetInfoBean());
                            }

                            // Nothing is written to layoutInfo here, so observers keep the last
                            // layout and must watch stateLiveData to learn of the failure.
                            @Override
                            public void onFail(ErrorMsgBean bean) {
                                ToastUtils.showToast(bean.getMsg());
                                UiState uiState = UiState.create(3);
                                uiState.setError(bean);
                                uiState.setFinished(true);
                                stateLiveData.postValue(uiState);
                            }
                        })
        );

        return layoutInfo;
    }
}
