/*
 * Backs a date-based inspection view with two independent requests. One loads the inspection data
 * for a query map into inspectionByDate. The other loads the list of dates that have inspection
 * data into dateList. The two calls share no state and may be made in any order. Each failure only
 * shows the error message as a toast and leaves its LiveData untouched. Neither request reports
 * through stateLiveData.
 */
package app.record;

import com.base.common.net.NullAbleObserver;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.InspectionByDateBean;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.List;

public class InspectionByDateViewModel extends BaseViewModel {

    public MutableLiveData<InspectionByDateBean> inspectionByDate = new MutableLiveData<>();
    public MutableLiveData<List<String>> dateList = new MutableLiveData<>();

    public void loadInspectionByDate(HashMap<String, Object> map) {
        addDisposable(
                HttpMethods.getInstance().queryInspectionByDate(map)
                        .subscribeWith(new NullAbleObserver<InspectionByDateBean>() {

                            @Override
                            public void onFail(ErrorMsgBean e) {
                                ToastUtils.show(e.getMsg());
                            }

                            @Override
                            public void onSuccess(InspectionByDateBean inspectionByDateBean) {
                                // The bean is published as received, including null, so observers
                                // must handle an empty response themselves.
                                inspectionByDate.setValue(inspectionByDateBean);
                            }
                        }));
    }

    public void loadDatesWithInspection(HashMap<String, Object> map) {
        addDisposable(
                HttpMethods.getInstance().queryDateHaveInspectionData(map)
                        .subscribeWith(new NullAbleObserver<List<String>>() {

                            @Override
                            public void onFail(ErrorMsgBean e) {
                                ToastUtils.show(e.getMsg());
                            }

                            @Override
                            public void onSuccess(List<String> list) {
                                // The list is stored as received, with no sorting or filtering, so
                                // an empty list reaches observers as it is.
                                dateList.setValue(list);
                            }
                        }));
    }
}
