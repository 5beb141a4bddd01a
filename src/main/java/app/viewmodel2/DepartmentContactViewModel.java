/*
 * Loads department contacts for a company, user, source and name and publishes the result through
 * departmentContact. The request is composed with LoadingTransHelper.loadingState on
 * stateLiveData.
 */
package app.viewmodel2;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.DepartmentContactBean;
import com.valtatra.appops.http.HttpMethods;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import androidx.lifecycle.MutableLiveData;

public class DepartmentContactViewModel extends BaseViewModel {

    public MutableLiveData<DepartmentContactBean> departmentContact = new MutableLiveData<>();

    public LiveData<DepartmentContactBean> loadDepartmentContact(String companyId, String userId,String from, String userName) {
        addDisposable(HttpMethods.getInstance()
                .getDepartmentContact(companyId, userId,from, userName)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<DepartmentContactBean>() {
                    @Override
                    public void onSuccess(DepartmentContactBean departmentContactBean) {
                        // A null body becomes an empty bean, so on success observers always
                        // receive a non-null value.
                        if (departmentContactBean != null) {
                            departmentContact.setValue(departmentContactBean);
                        } else {
                            departmentContact.setValue(new DepartmentContactBean());
                        }
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        // A failure leaves departmentContact unchanged. It posts a UiState created
                        // with 3 to stateLiveData, holding the error with loading set to true.
                        UiState uiState = UiState.create(3);
                        uiState.setError(errorMsgBean);
                        uiState.setLoading(true);
                        stateLiveData.postValue(uiState);
                    }
                }));
        return departmentContact;
    }
}
