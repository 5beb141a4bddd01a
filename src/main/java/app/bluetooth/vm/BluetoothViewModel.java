/*
 * Backs Bluetooth-related screens with four server calls, each publishing to its own LiveData: the
 * encrypt or decrypt result paired with its request map, a uid looked up by phone, an SNBean
 * looked up by SN, and the outcome of adding an authorisation. None of these calls uses the
 * loading-state transformer. Failures are posted to stateLiveData as an error UiState. The
 * exception is an authorisation failure with code 1000, which is delivered on authResult itself.
 */
package app.bluetooth.vm;

import com.base.common.net.NullAbleObserver;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.BluetoothOperateData;
import com.valtatra.appops.beans.SNBean;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import java.util.Map;

/**
 * <p>Description  : BluetoothViewModel.</p>
 */
public class BluetoothViewModel extends BaseViewModel {
    public MutableLiveData<BluetoothOperateData> bluetoothOperateData = new MutableLiveData<>();
    public MutableLiveData<Long> uid = new MutableLiveData<>();
    public MutableLiveData<SNBean> snBean = new MutableLiveData<>();
    /**
     * Holds either the server result or, for a failure with code 1000, the ErrorMsgBean, so
     * observers must check the type of the value they receive.
     */
    public MutableLiveData<Object> authResult = new MutableLiveData<>();

    public void encryptOrDecryptBluetooth(Map<String, Object> map) {
        this.addDisposable(HttpMethods.getInstance().blueToothEnOrDecrypt(map)
            .subscribeWith(new NullAbleObserver<String>() {
                @Override public void onSuccess(String result) {
                    // The response string is paired with the request map that produced it, so an
                    // observer can tell which operation the data answers.
                    BluetoothOperateData bluetoothOperateData = new BluetoothOperateData();
                    bluetoothOperateData.map = map;
                    bluetoothOperateData.data = result;
                    BluetoothViewModel.this.bluetoothOperateData.setValue(bluetoothOperateData);
                }

                @Override public void onFail(ErrorMsgBean e) {
                    MutableLiveData<UiState> stateLiveData = BluetoothViewModel.this.stateLiveData;
                    UiState errUI = UiState.create(3);
                    errUI.setError(e);
                    // Unlike loadUidByPhone, the error state here sets the loading flag rather
                    // than the finished flag.
                    errUI.setLoading(true);
                    stateLiveData.postValue(errUI);
                }
            }));
    }

    /**
     * 添加蓝牙权限
     */
    public void addAuth(Map<String, Object> requestMap) {
        this.addDisposable(HttpMethods.getInstance().authAdd(requestMap).subscribeWith(new NullAbleObserver<Object>() {
            @Override public void onSuccess(Object result) {
                authResult.setValue(result);
            }

            @Override public void onFail(ErrorMsgBean e) {
                // Code 1000 is handed to authResult as the ErrorMsgBean itself instead of a UI
                // error, so the screen handles that case through the same observer as success.
                if (e.getCode() ==  1000) {
                    authResult.setValue(e);
                } else {
                    // Every other code becomes an error UiState with the loading flag set, the
                    // same shape encryptOrDecryptBluetooth posts.
                    MutableLiveData<UiState> stateLiveData = BluetoothViewModel.this.stateLiveData;
                    UiState errUI = UiState.create(3);
                    errUI.setError(e);
                    errUI.setLoading(true);
                    stateLiveData.postValue(errUI);
                }
            }
        }));
    }

    /**
     * 根据手机号查询uid
     *
     * @param phone 手机号
     */
    public void loadUidByPhone(String phone) {
        // This is the only call in the class whose error state is marked finished.
        this.addDisposable(HttpMethods.getInstance().getUidByPhone(phone)
            .subscribeWith(new NullAbleObserver<Long>() {

                @Override public void onSuccess(Long result) {
                    uid.setValue(result);
                }

                @Override public void onFail(ErrorMsgBean e) {
                    MutableLiveData<UiState> stateLiveData = BluetoothViewModel.this.stateLiveData;
                    UiState errUI = UiState.create(3);
                    errUI.setError(e);
                    errUI.setFinished(true);
                    stateLiveData.postValue(errUI);
                }
            }));
    }

    /**
     * 根据SN号查询锁id
     *
     * @param sn SN号
     */
    public void loadLockIdBySn(String sn) {
        // The SNBean is published as returned. A failure leaves snBean unchanged and only updates
        // stateLiveData.
        this.addDisposable(HttpMethods.getInstance().getLockIdBySn(sn)
            .subscribeWith(new NullAbleObserver<SNBean>() {

                @Override
                public void onSuccess(SNBean result) {
                    snBean.setValue(result);
                }

                @Override public void onFail(ErrorMsgBean e) {
                    MutableLiveData<UiState> stateLiveData = BluetoothViewModel.this.stateLiveData;
                    UiState errUI = UiState.create(3);
                    errUI.setError(e);
                    errUI.setLoading(true);
                    stateLiveData.postValue(errUI);
                }
            }));
    }
}
