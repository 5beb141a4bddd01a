/*
 * Runs a single-picture punch and publishes the outcome in result. The picture goes through
 * PunchCardUploader on an io scheduler while stateLiveData reports loading; result then gets the
 * server string on success or the message of a code-1000 error, and every error shows a toast.
 */
package app.attendance.viewmodel;

import android.net.Uri;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;

import androidx.lifecycle.MutableLiveData;

import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class PunchCardViewModel extends BaseViewModel {


    public MutableLiveData<String> result = new MutableLiveData<>();

    public final MutableLiveData<String> getResult() {
        return result;
    }

    public final void punchCard(String address, String explanation, Uri picture, double latitude, double longitude) {
        // Registered with addDisposable; each call is an independent upload, and since just emits
        // one item the one-second throttle never drops anything within a call.
        NullAbleObserver<String> disposable = Observable.just(picture)
                .throttleFirst((long) 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .compose(LoadingTransHelper.loadingState(this.stateLiveData))
                .flatMap(new PunchCardUploader(picture, address, explanation, latitude, longitude))
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    public void onSuccess(String t) {
                        PunchCardViewModel.this.getResult().setValue(t);
                    }

                    @Override
                    public void onFail(ErrorMsgBean e) {
                        // Other codes leave result unchanged, so observers only see the toast.
                        if (e.getCode() == 1000) {
                            PunchCardViewModel.this.getResult().setValue(e.getMsg());
                        }
                        ToastUtils.showMessage(e.getMsg());
                    }
                });
        addDisposable(disposable);
    }


}
