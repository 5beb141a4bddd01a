/*
 * Runs three paged searches (battery cabinets, batteries and scooters). Each one sends a request
 * through HttpMethods, routes loading state into the inherited stateLiveData and publishes the
 * response into its own public MutableLiveData field. Each search method returns that same field,
 * so observing the returned LiveData and observing the field are the same thing. Failures leave
 * the result fields untouched and instead post to stateLiveData a UiState created with 3 that
 * carries the error. The three methods share only stateLiveData and may be called in any order.
 */
package battery.search;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.BatteryCabinetSearchBean;
import com.valtatra.appops.beans.BatterySearchBean;
import com.valtatra.appops.beans.ScooterSearchBean;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

public class BatterySearchViewModel extends BaseViewModel {

    /**
     * Latest cabinet search result; this class never sets it to null, since a null response is
     * replaced with an empty bean.
     */
    public MutableLiveData<BatteryCabinetSearchBean> batteryCabinetSearch = new MutableLiveData<>();

    public MutableLiveData<ScooterSearchBean> scooterSearch = new MutableLiveData<>();

    public MutableLiveData<BatterySearchBean> batterySearch = new MutableLiveData<>();

    /**
     * page, size and search are forwarded unchanged. The returned LiveData is the
     * batteryCabinetSearch field itself, so it carries a new result only once onSuccess sets it,
     * and until then it holds whatever an earlier call left.
     */
    public LiveData<BatteryCabinetSearchBean> searchBatteryCabinets(int page, int size, String search) {
        NullAbleObserver<BatteryCabinetSearchBean> disposable = HttpMethods.getInstance().getBatteryCabinetListSearchData(page, size, search)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<BatteryCabinetSearchBean>() {
                    @Override
                    public void onSuccess(BatteryCabinetSearchBean results) {
                        if (results != null) {
                            batteryCabinetSearch.setValue(results);
                        } else {
                            // An empty bean stands in for a null body, so observers can treat
                            // every delivered value as non-null.
                            batteryCabinetSearch.setValue(new BatteryCabinetSearchBean());
                        }
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        UiState uiState = UiState.create(3);
                        uiState.setError(errorMsgBean);
                        uiState.setLoading(true);
                        // postValue queues the update for the main thread, whereas the setValue
                        // calls on success apply at once.
                        stateLiveData.postValue(uiState);
                    }
                });

        addDisposable(disposable);
        return batteryCabinetSearch;
    }

    /**
     * activeFilter is forwarded as a fourth request argument; only this search takes it.
     */
    public LiveData<BatterySearchBean> searchBatteries(int page, int size, String search, String activeFilter) {
        NullAbleObserver<BatterySearchBean> disposable = HttpMethods.getInstance().getBatteryListSearchData(page, size, search, activeFilter)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<BatterySearchBean>() {
                    @Override
                    public void onSuccess(BatterySearchBean batterySearchBean) {
                        if (batterySearchBean != null) {
                            batterySearch.setValue(batterySearchBean);
                        } else {
                            batterySearch.setValue(new BatterySearchBean());
                        }
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        UiState uiState = UiState.create(3);
                        uiState.setError(errorMsgBean);
                        uiState.setLoading(true);
                        stateLiveData.postValue(uiState);
                    }
                });
        addDisposable(disposable);
        return batterySearch;
    }

    public LiveData<ScooterSearchBean> searchScooters(int page, int size, String search) {
        NullAbleObserver<ScooterSearchBean> disposable = HttpMethods.getInstance().getScooterListSearchData(page, size, search)
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .subscribeWith(new NullAbleObserver<ScooterSearchBean>() {
                    @Override
                    public void onSuccess(ScooterSearchBean scooterSearchBean) {
                        if (scooterSearchBean != null) {
                            scooterSearch.setValue(scooterSearchBean);
                        } else {
                            // Same null handling as the other two searches: scooterSearch is never
                            // set to null here.
                            scooterSearch.setValue(new ScooterSearchBean());
                        }
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsgBean) {
                        UiState uiState = UiState.create(3);
                        uiState.setError(errorMsgBean);
                        uiState.setLoading(true);
                        stateLiveData.postValue(uiState);
                    }
                });

        addDisposable(disposable);
        return scooterSearch;
    }
}
