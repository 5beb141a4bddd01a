/*
 * Backs a cabinet detail screen: it loads base info, current and point data and existing images,
 * submits edited cabinet fields, and uploads new images. Each method starts a request, registers
 * it with addDisposable and returns a field-held LiveData that the callback fills, so the same
 * instance comes back on every call. Image upload first compresses or reuses local files on an io
 * thread, then builds multipart parts and calls the image endpoint, and publishes the returned URL
 * list. Depending on the method, a failure publishes null or a message, shows a toast, or is
 * ignored.
 */
package app.cabinet.detail;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.base.BaseApplication;
import com.base.library.net.exception.ErrorMsgBean;
import com.base.library.utils.FileUtils;
import com.valtatra.appops.beans.CabinetDetailBaseInfoBean;
import com.valtatra.appops.beans.CurrentAndPointBean;
import com.valtatra.appops.beans.ImageBean;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.util.ToastUtils;
import app.image.ImageCompressor;
import app.viewmodel.BaseViewModel;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CabinetDetailViewModel extends BaseViewModel {

    public MutableLiveData<CabinetDetailBaseInfoBean> baseInfo = new MutableLiveData<>();
    public MutableLiveData<CurrentAndPointBean> currentAndPoint = new MutableLiveData<>();
    public MutableLiveData<List<ImageBean>> cabinetImages = new MutableLiveData<>();
    /**
     * Filled with the server's URL list after uploadImages. A null response becomes an empty list,
     * and a failure leaves the field unchanged.
     */
    public MutableLiveData<List<String>> uploadedUrls = new MutableLiveData<>();
    /**
     * Holds the server message from updateCabinetInfo, or an empty string when the success body is
     * empty. On failure it holds the error message, so a non-empty value alone does not
     * distinguish success from failure.
     */
    public MutableLiveData<String> modifyResult = new MutableLiveData<>();

    public LiveData<CabinetDetailBaseInfoBean> loadBaseInfo(String code) {
        Observable<CabinetDetailBaseInfoBean> baseInfoObservable = HttpMethods.getInstance().getCabinetBaseInfo(code);
        addDisposable(baseInfoObservable.subscribeWith(new NullAbleObserver<CabinetDetailBaseInfoBean>() {
            @Override
            public void onSuccess(CabinetDetailBaseInfoBean o) {
                baseInfo.setValue(o);
            }

            @Override
            public void onFail(ErrorMsgBean e) {
                // Publishing null lets observers react to the failure in addition to the toast.
                baseInfo.setValue(null);
                ToastUtils.show(e.getMsg());
            }
        }));
        return baseInfo;
    }

    public LiveData<CurrentAndPointBean> loadCurrentAndPoints() {
        Observable<CurrentAndPointBean> currentAndPoints = HttpMethods.getInstance().getCurrentAndPoints();
        addDisposable(currentAndPoints.subscribeWith(new NullAbleObserver<CurrentAndPointBean>() {
            @Override
            public void onSuccess(CurrentAndPointBean o) {
                // A null response is dropped, so observers keep the last good value. Failures are
                // likewise silent.
                if (o != null) currentAndPoint.setValue(o);
            }

            @Override
            public void onFail(ErrorMsgBean e) {
            }
        }));
        return currentAndPoint;
    }

    public LiveData<List<ImageBean>> loadCabinetImages(String images) {
        addDisposable(Observable.create(new ObservableOnSubscribe<List<ImageBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ImageBean>> emitter) throws InterruptedException, ExecutionException {
                List<ImageBean> beans = new ArrayList<>();
                // Expects a comma-separated URL list; for example, "a.jpg,b.jpg" yields two
                // downloads, in that order.
                String[] urls = images.split(",");
                for (int i = 0; i < urls.length; i++) {
                    // Each URL is requested as a File through Glide, and the future from submit()
                    // is handed to downloadedFile. The downloads run one after another in this
                    // loop, on the io scheduler set below.
                    RequestBuilder<File> target = Glide
                            .with(BaseApplication.getContext())
                            .asFile();
                    File o = downloadedFile(target.load(urls[i]).submit());
                    beans.add(new ImageBean(o, Uri.fromFile(o), false, false));
                }
                // The whole list is emitted once, after every URL has been resolved. observeOn
                // then moves delivery to the main thread, where setValue is called.
                emitter.onNext(beans);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new NullAbleObserver<List<ImageBean>>() {
                    @Override
                    public void onSuccess(List<ImageBean> o) {
                        if (o != null) cabinetImages.setValue(o);
                    }

                    @Override
                    public void onFail(ErrorMsgBean e) {

                    }
                }));
        return cabinetImages;
    }

    //修改cabinet
    public LiveData<String> updateCabinetInfo(String cabinetCode, String cabinetTitle, String ownerName, String ownerTel, String city, String address) {
        Observable<String> stringObservable = HttpMethods.getInstance().modifyCabinetInfo(cabinetCode, cabinetTitle, ownerName, ownerTel, city, address);
        addDisposable(stringObservable.subscribeWith(new NullAbleObserver<String>() {
            @Override
            public void onSuccess(String o) {
                // An empty success body is stored as an empty string with no toast. Any other text
                // is both stored and shown.
                if (TextUtils.isEmpty(o)) modifyResult.setValue("");
                else {
                    modifyResult.setValue(o);
                    ToastUtils.show(o);
                }
            }

            @Override
            public void onFail(ErrorMsgBean e) {
                modifyResult.setValue(e.getMsg());
                ToastUtils.show(e.getMsg());
            }
        }));
        return modifyResult;
    }

    /**
     * Builds the name from the current time in milliseconds without reading the Uri, so 123 ms
     * gives "123android.jpg" for every file named in that millisecond.
     */
    public String createImageName(Uri fileUri) {
        return System.currentTimeMillis() + "android.jpg";
    }

    public LiveData<List<String>> uploadImages(String type, List<ImageBean> imageUriList) {
        // Each call builds its own one-item stream, so throttleFirst passes that single list and
        // does not limit repeated calls.
        NullAbleObserver<List<String>> disposable = Observable.just(imageUriList)
                //1秒之内只取第一次发送的数据
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .flatMap(new Function<List<ImageBean>, ObservableSource<List<String>>>() {
                    @Override
                    public ObservableSource<List<String>> apply(List<ImageBean> bean) {
                        List<File> files = new ArrayList<>();
                        for (int i = 0; i < bean.size(); i++) {
                            ImageBean bean1 = bean.get(i);
                            // An entry with a Uri but no file is compressed into a new file named
                            // "compress_" plus its original name, so photo.jpg becomes
                            // compress_photo.jpg. An entry that already holds a file is sent as
                            // is. Entries flagged isAdd, and those with neither a Uri nor a file,
                            // are left out.
                            if (!bean1.isAdd && bean1.fileUri != null && bean1.file == null) {
                                File file = new ImageCompressor().compress(bean1.fileUri, String.format("%s_%s", "compress", FileUtils.getFileNameFromUri(BaseApplication.getContext(), bean1.fileUri)));
                                files.add(file);
                            } else if (!bean1.isAdd && bean1.getFile() != null)
                                files.add(bean1.getFile());
                        }

                        List<MultipartBody.Part> parts = new ArrayList<>();
                        for (int j = 0; j < files.size(); j++) {
                            // A null file, such as a compression that produced none, is skipped
                            // here but still counts toward files.size() below.
                            if (files.get(j) == null) continue;
                            // Every part goes under the form field "files" with media type
                            // image/png, whatever the source format.
                            RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), files.get(j));
                            MultipartBody.Part imageBodyPart = MultipartBody.Part.createFormData("files", createImageName(Uri.fromFile(files.get(j))), imageBody);
                            parts.add(imageBodyPart);
                        }
                        // no files: send an empty placeholder part
                        if (files.size() == 0) {
                            // The test is on files, not parts, so a list holding only null files
                            // adds no placeholder and sends an empty part list.
                            parts.add(MultipartBody.Part.createFormData("", ""));
                        }
                        return HttpMethods.getInstance().updateCabinetImage(type, parts);
                    }
                })
                .subscribeWith(new NullAbleObserver<List<String>>() {

                    @Override
                    public void onSuccess(List<String> strings) {
                        if (strings != null) {
                            uploadedUrls.setValue(strings);
                        } else {
                            // A null response becomes an empty list, so a successful upload always
                            // delivers a non-null list.
                            uploadedUrls.setValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFail(ErrorMsgBean e) {
                        // On failure uploadedUrls keeps its previous value, and only the toast
                        // reports the error.
                        ToastUtils.show(e.getMsg());
                    }
                });

        addDisposable(disposable);

        return uploadedUrls;
    }
}
