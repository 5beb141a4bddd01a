/*
 * Fetches an inspection list for a query map and publishes it through inspections, the same object
 * that getInspections returns. Success and failure land in different LiveData. A result goes to
 * inspections, while a failure is wrapped in an error UiState on the base class's stateLiveData. A
 * screen therefore has to observe both to see every outcome. No loading state is set while the
 * request runs.
 */
package app.inspection;

import com.base.common.net.NullAbleObserver;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.BaseListBean;
import com.valtatra.appops.beans.InspectionBean;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.HashMap;

public final class InspectionListViewModel extends BaseViewModel {

    public MutableLiveData<BaseListBean<InspectionBean>> inspections = new MutableLiveData<>();

    public final MutableLiveData<BaseListBean<InspectionBean>> getInspections() {
       return inspections;
    }

    public final void loadInspections(HashMap<String, Object> map) {
        addDisposable(
                HttpMethods.getInstance().queryMyInspection(map)
                        .subscribeWith(new NullAbleObserver<BaseListBean<InspectionBean>>() {
                            @Override
                            public void onSuccess(BaseListBean<InspectionBean> inspection) {
                                // setValue must run on the main thread, so this relies on the
                                // request delivering its success callback there.
                                getInspections().setValue(inspection);
                            }

                            @Override
                            public void onFail(ErrorMsgBean e) {
                                // The error state carries the ErrorMsgBean itself rather than
                                // showing a toast, so observers of stateLiveData can read its code
                                // and message.
                                MutableLiveData<UiState> loadState = InspectionListViewModel.this.stateLiveData;
                                // state 3 marks an error
                                UiState errorState = UiState.create(3);
                                errorState.setError(e);
                                errorState.setLoading(true);
                                loadState.setValue(errorState);
                            }
                        })
        );
    }
}
