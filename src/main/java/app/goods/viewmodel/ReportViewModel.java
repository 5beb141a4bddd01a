/*
 * Backs the report screens. It loads report lists, report details and visit logs, commits a
 * report, turns a comma-separated string of image URLs into local files, and uploads images as
 * multipart parts. The four plain requests share one shape: subscribe through addDisposable,
 * compose the inherited stateLiveData, store the reply in a public LiveData field and return that
 * field. The two image methods build their own streams on the io scheduler. loadImages fills
 * images, and uploadImages publishes the server's list of strings to uploadedUrls.
 */
package app.goods.viewmodel;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.base.BaseApplication;
import com.base.library.net.exception.ErrorMsgBean;
import com.base.library.utils.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valtatra.appops.beans.ImageBean;
import com.valtatra.appops.beans.ReportBean;
import com.valtatra.appops.beans.ReportDetailBean;
import com.valtatra.appops.beans.ReportVisitLogBean;
import com.valtatra.appops.http.HttpBdMethods;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.image.ImageCompressor;
import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReportViewModel extends BaseViewModel {
    public MutableLiveData<ReportBean> reports = new MutableLiveData<>();
    public MutableLiveData<ReportDetailBean> reportDetail = new MutableLiveData<>();
    public MutableLiveData<Object> commitResult = new MutableLiveData<>();
    /**
     * Holds the files produced by loadImages; a null result is skipped rather than stored.
     */
    public MutableLiveData<List<ImageBean>> images = new MutableLiveData<>();
    public MutableLiveData<ReportVisitLogBean> visitLog = new MutableLiveData<>();
    /**
     * After an upload this holds the server's list, or an empty list when the reply is null. A
     * successful upload therefore never publishes null here.
     */
    public MutableLiveData<List<String>> uploadedUrls = new MutableLiveData<>();

    public LiveData<ReportBean> loadReportList(Map<String, Object> params) {
        addDisposable(
                HttpBdMethods.getInstance().getReportList(params)
                        .compose(LoadingTransHelper.loadingState(stateLiveData))
                        .subscribeWith(new NullAbleObserver<ReportBean>() {
                            @Override
                            public void onSuccess(ReportBean reportBean) {
                                reports.setValue(reportBean);
                            }

                            @Override
                            public void onFail(ErrorMsgBean errorMsg) {
                                // Each plain request fails this way: the matching field keeps its
                                // last value and the error is posted to stateLiveData.
                                stateLiveData.postValue(UiState.create(3).setError(errorMsg).setLoading(true));
                            }
                        })
        );

        return reports;
    }

    public LiveData<ReportDetailBean> loadReportDetail(String reportId) {
        addDisposable(
                HttpBdMethods.getInstance().getReportDetail(reportId)
                        .compose(LoadingTransHelper.loadingState(stateLiveData))
                        .subscribeWith(new NullAbleObserver<ReportDetailBean>() {
                            @Override
                            public void onSuccess(ReportDetailBean reportBean) {
                                reportDetail.setValue(reportBean);
                            }

                            @Override
                            public void onFail(ErrorMsgBean errorMsg) {
                                stateLiveData.postValue(UiState.create(3).setError(errorMsg).setLoading(true));
                            }
                        })
        );

        return reportDetail;
    }

    /**
     * Commits the report from params; the untyped reply is stored in commitResult as received.
     */
    public LiveData<Object> commitReport2(Map<String, Object> params) {
        addDisposable(
                HttpBdMethods.getInstance().commitReport(params)
                        .compose(LoadingTransHelper.loadingState(stateLiveData))
                        .subscribeWith(new NullAbleObserver<Object>() {
                            @Override
                            public void onSuccess(Object object) {
                                commitResult.setValue(object);
                            }

                            @Override
                            public void onFail(ErrorMsgBean errorMsg) {
                                stateLiveData.postValue(UiState.create(3).setError(errorMsg).setLoading(true));
                            }
                        })
        );

        return commitResult;
    }

    /**
     * urlString must be non-null. split(",") gives one entry per comma-separated URL, so "a,b"
     * yields two ImageBeans in that order. A trailing comma adds no entry, because split drops
     * trailing empty results.
     */
    public LiveData<List<ImageBean>> loadImages(String urlString) {
        addDisposable(Observable.create((ObservableOnSubscribe<List<ImageBean>>) emitter -> {
            List<ImageBean> uploadImages = new ArrayList<>();
            String[] imageUrlArr = urlString.split(",");
            for (int j = 0; j < imageUrlArr.length; j++) {
                // Each URL gets its own downloadOnly request, bound to the application context.
                // Its future is handed to downloadedFile inside the loop, which runs on the io
                // scheduler chosen by subscribeOn below.
                RequestBuilder<File> builder = Glide.with(BaseApplication.getContext()).downloadOnly();
                builder.load(imageUrlArr[j]);
                File file = downloadedFile(builder.submit());
                // Uri.fromFile throws on a null file, so every URL must come back as a File.
                uploadImages.add(new ImageBean(file, Uri.fromFile(file), false, false));
            }
            // The list is emitted once, after all URLs are handled. An exception for any URL is
            // routed by Observable.create to onError, so no partial list is emitted.
            emitter.onNext(uploadImages);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new NullAbleObserver<List<ImageBean>>() {
                    @Override
                    public void onSuccess(List<ImageBean> imageBeans) {
                        if (imageBeans != null) images.setValue(imageBeans);
                    }

                    @Override
                    public void onFail(ErrorMsgBean errorMsg) {
                        stateLiveData.postValue(UiState.create(3).setError(errorMsg).setLoading(true));
                    }
                }));
        return images;
    }

    public LiveData<ReportVisitLogBean> loadVisitLogList(Map<String, Object> params) {
        addDisposable(
                HttpBdMethods.getInstance().getReportVisitLogList(params)
                        .compose(LoadingTransHelper.loadingState(stateLiveData))
                        .subscribeWith(new NullAbleObserver<ReportVisitLogBean>() {
                            @Override
                            public void onSuccess(ReportVisitLogBean reportVisitLogBean) {
                                visitLog.setValue(reportVisitLogBean);
                            }

                            @Override
                            public void onFail(ErrorMsgBean errorMsg) {
                                stateLiveData.postValue(UiState.create(3).setError(errorMsg).setLoading(true));
                            }
                        })
        );

        return visitLog;
    }

    /**
     * The uri is ignored. Names come from the millisecond clock plus android.jpg, so parts built
     * within the same millisecond share a name.
     */
    public String createImageName(Uri uri) {
        return System.currentTimeMillis() + "android.jpg";
    }

    public LiveData<List<String>> uploadImages(List<ImageBean> uploadImages) {
        addDisposable(
                Observable.just(uploadImages)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .compose(LoadingTransHelper.loadingState(stateLiveData))
                        .flatMap((Function<List<ImageBean>, ObservableSource<List<String>>>) imageBeans -> {
                            List<File> files = new ArrayList<>();
                            for (int i = 0; i < imageBeans.size(); i++) {
                                File file = null;
                                // Each entry falls into one of three cases. A non-add entry with a
                                // Uri but no File is compressed into a new file named compress_
                                // plus the Uri's file name, e.g. compress_photo.jpg for photo.jpg.
                                // A non-add entry that already has a File is sent as is. Anything
                                // else, including add entries and entries with neither a Uri nor a
                                // File, is skipped.
                                if (!imageBeans.get(i).isAdd && imageBeans.get(i).fileUri != null && imageBeans.get(i).file == null) {
                                    file = new ImageCompressor().compress(imageBeans.get(i).fileUri, String.format("compress_%s",
                                            FileUtils.getFileNameFromUri(BaseApplication.getContext(), imageBeans.get(i).fileUri)));
                                } else if (!imageBeans.get(i).isAdd && imageBeans.get(i).getFile() != null) {
                                    file = imageBeans.get(i).getFile();
                                } else {
                                    continue;
                                }

                                files.add(file);
                            }
                            List<MultipartBody.Part> list = new ArrayList<>();
                            for (int i = 0; i < files.size(); i++) {
                                // A null file from compress is left out of the parts but still
                                // counts in files.size() below.
                                if (files.get(i) != null) {
                                    RequestBody body = RequestBody.create(MediaType.parse("image/png"), files.get(i));
                                    // Every image goes under the form field files, with a
                                    // time-based name and the image/png media type.
                                    MultipartBody.Part part = MultipartBody.Part.createFormData("files", createImageName(Uri.fromFile(files.get(i))), body);
                                    list.add(part);
                                }
                            }
                            // An empty selection still produces one placeholder form part, so the
                            // request is made anyway.
                            if (files.size() == 0) {
                                MultipartBody.Part part = MultipartBody.Part.createFormData("", "");
                                list.add(part);
                            }
                            String caBnetId = "";
                            // This request's Observable takes the place of the input list, so the
                            // observer receives the server's List<String> rather than ImageBeans.
                            return HttpMethods.getInstance().updateCabinetImage(caBnetId, list);
                        })
                        .subscribeWith(new NullAbleObserver<List<String>>() {
                            @Override
                            public void onSuccess(List<String> result) {
                                if (result != null) {
                                    uploadedUrls.setValue(result);
                                } else {
                                    uploadedUrls.setValue(new ArrayList<>());
                                }
                            }

                            @Override
                            public void onFail(ErrorMsgBean errorMsg) {
                                // Upload failures show a toast and are not posted to
                                // stateLiveData, unlike the other methods; uploadedUrls keeps its
                                // previous value.
                                ToastUtils.showErrorMessage(errorMsg.getMsg());
                            }
                        })
        );


        return uploadedUrls;
    }
}
