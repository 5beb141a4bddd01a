/*
 * Loads the secondary cabinets of a main cabinet and a paged fault list, each into its own public
 * LiveData that the method also returns. The deputy list is passed through unchanged on success,
 * even when null, and is set to null on any failure without a toast. The fault list never receives
 * null: a null body or a failure becomes a new CabinFaultBean. A failure also toasts and posts an
 * error UiState to the inherited stateLiveData.
 */
package app.cabin.fault;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.net.NullAbleObserver;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.CabinFaultBean;
import com.valtatra.appops.beans.DeputyCabinetBean;
import com.valtatra.appops.http.HttpMethods;

import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.List;

public class CabinFaultViewModel extends BaseViewModel {

public MutableLiveData<CabinFaultBean> faultInfo=new MutableLiveData<>();
public MutableLiveData<List<DeputyCabinetBean>> deputyCabinets=new MutableLiveData<>();

    /**
     * 获取副柜信息
     */
   public LiveData<List<DeputyCabinetBean>> loadDeputyCabinets(String mainCabinNo){
    addDisposable(
            HttpMethods.getInstance()
                    .getDeputyCabinet(mainCabinNo)
                    .subscribeWith(new NullAbleObserver<List<DeputyCabinetBean>>() {
                        @Override
                        public void onSuccess(List<DeputyCabinetBean> deputyCabinetBeans) {
                            deputyCabinets.setValue(deputyCabinetBeans);
                        }

                        @Override
                        public void onFail(ErrorMsgBean bean) {
                            // Observers must handle null here, because both this failure and a
                            // null success body reach deputyCabinets.
                            deputyCabinets.setValue(null);
                        }
                    })
    );
    return deputyCabinets;
    }

    /**
     * 获取故障信息
     * @param pageLinePtr 请求页数
     * @param pageSize 每页个数
     * @param dutyPosNo 货柜编号
     * @param layoutType 布局类型
     * @param alarmLevel 报警级别
     */
    public LiveData<CabinFaultBean> loadFaults(int pageLinePtr, int pageSize, String dutyPosNo, int layoutType, int alarmLevel){
    // pageLinePtr and pageSize are forwarded unchanged to getFaultList, and no paging state is
    // kept in this class.
    addDisposable(
         HttpMethods.getInstance()
                 .getFaultList(pageLinePtr, pageSize,dutyPosNo, layoutType, alarmLevel)
                 .subscribeWith(new NullAbleObserver<CabinFaultBean>() {
                     @Override
                     public void onSuccess(CabinFaultBean data) {
                         if (data!=null)faultInfo.setValue(data);
                         else faultInfo.setValue(new CabinFaultBean());
                     }

                     @Override
                     public void onFail(ErrorMsgBean bean) {
                        ToastUtils.showToast(bean.getMsg());
                        // The empty bean is set before the UiState is posted, so fault observers
                        // get an empty result alongside the error state.
                        faultInfo.setValue(new CabinFaultBean());
                         UiState uiState = UiState.create(3);
                         uiState.setError(bean);
                         uiState.setFinished(true);
                         stateLiveData.postValue(uiState);
                     }
                 })
    );
    return faultInfo;
    }

}
