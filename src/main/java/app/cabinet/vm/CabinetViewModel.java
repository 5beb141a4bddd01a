/*
 * Drives cabinet setup screens: binding checks, city code and point lookups, putawayCabinet,
 * unbinding a cabinet from a camera, and uploading device images. Each method starts a request,
 * registers it with addDisposable and returns its LiveData field at once. The result arrives later
 * on that same field, so repeated calls feed the same observers. Failures surface mostly as
 * toasts; some methods also write a fallback or a message into their LiveData. The image upload
 * compresses local photos and downloads remote ones on IO threads, then sends them as one
 * multipart request.
 */
package app.cabinet.vm;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.base.BaseApplication;
import com.base.library.net.exception.ErrorMsgBean;
import com.base.library.utils.FileUtils;
import com.valtatra.appops.beans.CabinetAndCameraBoundBean;
import com.valtatra.appops.beans.CityCode;
import com.valtatra.appops.beans.CurrentAndPointBean;
import com.valtatra.appops.beans.ImageBean;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.image.ImageCompressor;
import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CabinetViewModel extends BaseViewModel {
    /**
     * 当前城市及点位
     */
    public MutableLiveData<CurrentAndPointBean> currentAndPoint = new MutableLiveData<>();
    /**
     * 上架结果
     */
    public MutableLiveData<String> putawayResult = new MutableLiveData<>();
    /**
     * 更新设备图片
     */
    public MutableLiveData<List<String>> imageUrls = new MutableLiveData<>();
    /**
     * 城市code
     */
    public MutableLiveData<List<CityCode>> cityCodes = new MutableLiveData<>();
    /**
     * 校验是否绑定
     */
    public MutableLiveData<CabinetAndCameraBoundBean> cabinetAndCameraBound = new MutableLiveData<>();
    /**
     * 解绑放回结果
     */
    public MutableLiveData<String> unbindResult = new MutableLiveData<>();

    /**
     * 校验是否绑定
     */
    public LiveData<CabinetAndCameraBoundBean> checkCabinetAndCameraBound2(String type, String cabinetOrCameraNo) {
        this.addDisposable(HttpMethods.getInstance().checkCabinetAndCameraBound(type, cabinetOrCameraNo)
            .subscribeWith(new NullAbleObserver<CabinetAndCameraBoundBean>() {
                @Override
                public void onSuccess(CabinetAndCameraBoundBean result) {
                    // A null body and a failure both publish an empty CabinetAndCameraBoundBean,
                    // so observers always receive a bean and never null.
                    if (result == null) {
                        cabinetAndCameraBound.setValue(new CabinetAndCameraBoundBean());
                    } else {
                        cabinetAndCameraBound.setValue(result);
                    }
                }

                @Override
                public void onFail(ErrorMsgBean e) {
                    // On failure, the server message is shown as a toast as well.
                    cabinetAndCameraBound.setValue(new CabinetAndCameraBoundBean());
                    ToastUtils.show(e.getMsg());
                }
            }));
        return cabinetAndCameraBound;
    }

    /**
     * 设置上传文件名
     */
    public String buildUploadFileName(File file) {
        // Joins the current time in milliseconds, the literal android and the file's name. For
        // example, 12345 and photo.jpg give 12345androidphoto.jpg. Repeated uploads of one file
        // therefore get different names unless they fall in the same millisecond.
        return System.currentTimeMillis() + "android" + FileUtils.getFileNameFromUri(BaseApplication.getContext(), Uri.fromFile(file));
    }

    /**
     * 城市code列表
     */
    public LiveData<List<CityCode>> loadCityCodes() {
        this.addDisposable(HttpMethods.getInstance().getCityCodeList()
            .subscribeWith(new NullAbleObserver<List<CityCode>>() {
                @Override
                public void onSuccess(List<CityCode> result) {
                    // A null list is replaced by an empty one, so observers can iterate without a
                    // null check.
                    if (result != null) {
                        cityCodes.setValue(result);
                    } else {
                        cityCodes.setValue(new ArrayList<>());
                    }
                }

                // Failures are ignored: cityCodes keeps its previous value, and no toast or state
                // is posted.
                @Override
                public void onFail(ErrorMsgBean e) {
                }
            }));
        return cityCodes;
    }

    /**
     * 当前城市及点位
     */
    public LiveData<CurrentAndPointBean> loadCurrentAndPoints() {
        this.addDisposable(HttpMethods.getInstance().getCurrentAndPoints()
            .subscribeWith(new NullAbleObserver<CurrentAndPointBean>() {

                @Override
                public void onSuccess(CurrentAndPointBean resp) {
                    // A null response is dropped, leaving currentAndPoint at its previous value;
                    // failures are likewise silent.
                    if (resp != null) {
                        currentAndPoint.setValue(resp);
                    }
                }

                @Override
                public void onFail(ErrorMsgBean e) {
                }
            }));
        return currentAndPoint;
    }

    /**
     * 上架换电柜
     */
    public LiveData<String> putawayCabinet2(String cabinetCode, String cabinetName,
                                            String address, double latitude,
                                            double longitude, double gpsAlt,
                                            String province, String city,
                                            String county, String streetCode,
                                            String communityCode, String phone,
                                            String opsRemark, int deviceType) {
        this.addDisposable(HttpMethods.getInstance().putawayCabinet(cabinetCode, cabinetName, address,
                latitude, longitude, gpsAlt,
                province, city, county, streetCode,
                communityCode, phone, opsRemark, deviceType)
            .subscribeWith(new NullAbleObserver<String>() {
                @Override
                public void onSuccess(String result) {
                    // A null or empty result is published as an empty string, and only a non-empty
                    // result is shown as a toast.
                    putawayResult.setValue(TextUtils.isEmpty(result) ? "" : result);
                    if (!TextUtils.isEmpty(result)) {
                        ToastUtils.show(result);
                    }
                }

                @Override
                public void onFail(ErrorMsgBean e) {
                    // Error code 1000 also writes its message into putawayResult, so observers
                    // receive it like a success value. Any other failure only shows a toast.
                    if (e.getCode() == 1000) {
                        putawayResult.setValue(e.getMsg());
                    }
                    ToastUtils.show(e.getMsg());
                }
            }));

        return putawayResult;
    }

    /**
     * 解绑换电柜与摄像头
     */
    public LiveData<String> unbindCabinetAndCamera2(String cabinetCode, String cameraId,
                                                    String phone, String name, String bindRemark) {
        this.addDisposable(HttpMethods.getInstance().unbindCabinetAndCamera(cabinetCode, cameraId, phone, name, bindRemark)
            .subscribeWith(new NullAbleObserver<String>() {

                @Override
                public void onSuccess(String result) {
                    // A success without a body still publishes an empty string rather than null.
                    unbindResult.setValue(TextUtils.isEmpty(result) ? "" : result);
                }

                @Override
                public void onFail(ErrorMsgBean e) {
                    // On failure the server message is published too, so observers of unbindResult
                    // receive a string either way.
                    unbindResult.setValue(e.getMsg());
                    ToastUtils.show(e.getMsg());
                }
            }));
        return unbindResult;
    }

    /**
     * 更新设备图片 图片压缩&异步
     */
    public LiveData<List<String>> uploadCabinetImages(String cabinetId,
                                                      List<ImageBean> danmus, Context context) {
        // The whole list becomes a single emission processed on IO threads, because the
        // compression and file download below must not run on the main thread.
        this.addDisposable(Observable.just(danmus).throttleFirst(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .compose(LoadingTransHelper.loadingState(stateLiveData))
            .flatMap(new Function<List<ImageBean>, ObservableSource<List<String>>>() {
                @Override
                public ObservableSource<List<String>> apply(List<ImageBean> list) {
                    try {
                        List<File> mPhotos = new ArrayList<>();
                        //本地拍照压缩
                        for (int i = 0; i < list.size(); i++) {
                            // Entries flagged isAdd are skipped. Every other entry yields at most
                            // one file, kept in list order.
                            if (!list.get(i).isAdd) {
                                File mFile = null;
                                // A local URI is compressed into a file named compress_ plus its
                                // original name, e.g. compress_photo.jpg for photo.jpg.
                                if (list.get(i).fileUri != null) {
                                    String fileName = String.format("compress_%s",
                                            FileUtils.getFileNameFromUri(BaseApplication.getContext(),
                                                    list.get(i).fileUri));
                                    mFile = new ImageCompressor().compress(list.get(i).fileUri, fileName);
                                } else {
                                    //从服务器下载图片
                                    RequestBuilder<File> fileRequest = Glide.with(context).asFile();
                                    // downloadedFile turns the pending Glide request for imgUrl
                                    // into a file. A null result drops only that image, and the
                                    // loop goes on with the next entry.
                                    mFile = downloadedFile(fileRequest.load(list.get(i).imgUrl).submit());
                                    if (mFile == null) {

                                        continue;
                                    }
                                }
                                mPhotos.add(mFile);
                            }
                        }

                        // Example: a local photo, an isAdd entry and a remote image whose download
                        // returns null together give one file, so one part is sent.
                        List<MultipartBody.Part> parts = new ArrayList<>();
                        for (int j = 0; j < mPhotos.size(); j++) {
                            if (mPhotos.get(j) != null) {
                                // Every file is sent with media type image/png whatever its real
                                // format, under the form field files, with a name from
                                // buildUploadFileName.
                                RequestBody fileBody =
                                    RequestBody.create(MediaType.parse("image/png"),
                                        mPhotos.get(j));
                                parts.add(MultipartBody.Part.createFormData("files", buildUploadFileName(mPhotos.get(j)), fileBody));
                            }
                        }

                        // With no files at all, a single part with an empty name and value is
                        // added, so the request still carries at least one part.
                        if (mPhotos.size() == 0) {
                            parts.add(MultipartBody.Part.createFormData("", ""));
                        }

                        return HttpMethods.getInstance().updateCabinetImage(cabinetId, parts);
                    } catch (Throwable throwable) {
                        // The overriding apply declares no throws clause, so checked exceptions
                        // can only leave through rethrowUnchecked. RxJava then delivers the
                        // original throwable as the stream's error.
                        throw rethrowUnchecked(throwable);
                    }
                }

                // Rethrows checked exceptions of the blocking download without wrapping them
                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                    // T is inferred as RuntimeException at the call site, and the erased cast
                    // performs no check, so the throwable propagates with its real type. The
                    // RuntimeException return type only lets the caller write throw.
                    throw (T) thrown;
                }
            })
            .subscribeWith(new NullAbleObserver<List<String>>() {

                @Override
                public void onSuccess(List<String> result) {
                    // A null result becomes an empty list. Failures only show a toast and leave
                    // imageUrls unchanged.
                    if (result != null) {
                        imageUrls.setValue(result);
                    } else {
                        imageUrls.setValue(new ArrayList<>());
                    }
                }

                @Override
                public void onFail(ErrorMsgBean e) {
                    ToastUtils.show(e.getMsg());
                }
            }));
        return imageUrls;
    }
}
