package app.attendance.viewmodel;

import android.net.Uri;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.net.exception.ErrorMsgBean;

import f.s.q;

import app.config.ToastUtils;
import app.viewmodel.BaseViewModel;

import i.a.a.b.p_2;
import i.a.a.j.a;

import java.util.concurrent.TimeUnit;

public final class PunchCardViewModel extends BaseViewModel {


    public q<String> result = new q<>();

    public final q<String> getResult() {
        return result;
    }

    /**
     * Compresses and uploads the picture through PunchCardUploader. The uploader gets the same
     * picture through its constructor.
     */
    public final void punchCard(String address, String explanation, Uri picture, double latitude, double longitude) {
        NullAbleObserver<String> disposable = p_2.just(picture)
                .throttleFirst((long) 1, TimeUnit.SECONDS)
                .subscribeOn(a.b()).observeOn(a.b())
                .compose(LoadingTransHelper.loadingState(this.stateLiveData))
                .flatMap(new PunchCardUploader(picture, address, explanation, latitude, longitude))
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    public void onSuccess(String t) {
                        PunchCardViewModel.this.getResult().n(t);
                    }

                    @Override
                    public void onFail(ErrorMsgBean e) {
                        // A code-1000 failure also delivers its message through result, so
                        // observers of result see it as they would a success string. Every failure
                        // is shown as a toast.
                        if (e.getCode() == 1000) {
                            PunchCardViewModel.this.getResult().n(e.getMsg());
                        }
                        ToastUtils.showMessage(e.getMsg());
                    }
                });
        addDisposable(disposable);
    }


}
