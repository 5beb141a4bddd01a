/*
 * Supports adding, editing and viewing a visit log, plus the image handling its form needs.
 * addVisitLog2 and editVisitLog2 send a parameter map and store the reply in commitResult.
 * loadVisitLog fetches one log by id into visitContent. loadImages and uploadImages repeat the
 * behaviour of ReportViewModel's methods of the same names: they turn comma-separated URLs into
 * local files, and upload selected images to publish URL strings in uploadedUrls. Each
 * subscription is handed to addDisposable, and each method returns the field it writes.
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
import com.valtatra.appops.beans.VisitNotesBean;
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

public class VisitLogViewModel extends BaseViewModel {
    public MutableLiveData<Object> commitResult = new MutableLiveData<>();
    /**
     * Only loadVisitLog writes this, and only on success.
     */
    public MutableLiveData<VisitNotesBean.ContentDTO> visitContent = new MutableLiveData<>();
    public MutableLiveData<List<String>> uploadedUrls = new MutableLiveData<>();
    public MutableLiveData<List<ImageBean>> images = new MutableLiveData<>();

    /**
     * Add and edit both write commitResult, so an observer cannot tell which call finished. A failed
     * save leaves it unchanged and shows its message through stateLiveData.
     */
    public LiveData<Object> addVisitLog2(Map<String, Object> params) {
        // The save is composed with stateLiveData; loadVisitLog is not.
        addDisposable(
                HttpBdMethods.getInstance().addVisitLog(params)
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

    public LiveData<VisitNotesBean.ContentDTO> loadVisitLog(String visitLogId) {
        // This request has no loadingState compose and an empty onFail. A failed fetch leaves
        // visitContent as it was and reports nothing to stateLiveData, so observers only ever see
        // successful replies.
        addDisposable(
                HttpBdMethods.getInstance().getVisitLog(visitLogId)
                        .subscribeWith(new NullAbleObserver<VisitNotesBean.ContentDTO>() {
                            @Override
                            public void onSuccess(VisitNotesBean.ContentDTO visitNotesBean) {
                                visitContent.setValue(visitNotesBean);
                            }

                            @Override
                            public void onFail(ErrorMsgBean errorMsg) {

                            }
                        })
        );

        return visitContent;
    }

    /**
     * Same flow and result holder as addVisitLog2, calling editVisitLog instead.
     */
    public LiveData<Object> editVisitLog2(Map<String, Object> params) {
        addDisposable(
                HttpBdMethods.getInstance().editVisitLog(params)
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
     * 加载图片，拿到图片文件
     */
    public LiveData<List<ImageBean>> loadImages(String urlString) {
        // The whole split-and-download loop runs inside Observable.create. A throw for any URL
        // becomes onError, and no partial list is emitted.
        addDisposable(Observable.create((ObservableOnSubscribe<List<ImageBean>>) emitter -> {
            List<ImageBean> uploadImages = new ArrayList<>();
            // For "u1,u2" this gives two URLs and two ImageBeans in the same order; urlString must
            // not be null.
            String[] imageUrlArr = urlString.split(",");
            for (int j = 0; j < imageUrlArr.length; j++) {
                // Each URL gets a fresh downloadOnly request bound to the application context
                // rather than a screen, and its future goes to downloadedFile.
                RequestBuilder<File> builder = Glide.with(BaseApplication.getContext()).downloadOnly();
                builder.load(imageUrlArr[j]);
                File file = downloadedFile(builder.submit());
                // Uri.fromFile throws on a null file, so each download must yield a File.
                uploadImages.add(new ImageBean(file, Uri.fromFile(file), false, false));
            }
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

    /**
     * Ignores uri. The name is the millisecond clock followed by android.jpg, e.g.
     * 12345android.jpg for a clock reading of 12345.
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
                            // Collects the files to send. An entry that is not an add entry is
                            // compressed when it has a Uri but no File, or used as is when it
                            // already has a File; all other entries are skipped.
                            List<File> files = new ArrayList<>();
                            for (int i = 0; i < imageBeans.size(); i++) {
                                File file = null;
                                if (!imageBeans.get(i).isAdd && imageBeans.get(i).fileUri != null && imageBeans.get(i).file == null) {
                                    // The compressed copy is named compress_ plus the file name
                                    // FileUtils reads from the Uri.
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
                                // Null files from compression are dropped here, yet files.size()
                                // below still counts them.
                                if (files.get(i) != null) {
                                    RequestBody body = RequestBody.create(MediaType.parse("image/png"), files.get(i));
                                    // All parts share the field name files and the image/png type.
                                    MultipartBody.Part part = MultipartBody.Part.createFormData("files", createImageName(Uri.fromFile(files.get(i))), body);
                                    list.add(part);
                                }
                            }
                            // An empty selection becomes one placeholder part, so the request is
                            // still made and its reply still reaches uploadedUrls.
                            if (files.size() == 0) {
                                MultipartBody.Part part = MultipartBody.Part.createFormData("", "");
                                list.add(part);
                            }
                            String caBnetId = "";
                            // flatMap swaps the ImageBean list for this request's stream of URL
                            // strings.
                            return HttpMethods.getInstance().updateCabinetImage(caBnetId, list);
                        })
                        .subscribeWith(new NullAbleObserver<List<String>>() {
                            @Override
                            public void onSuccess(List<String> result) {
                                // A null reply is published as an empty list, so observers can
                                // iterate the value without a null check.
                                if (result != null) {
                                    uploadedUrls.setValue(result);
                                } else {
                                    uploadedUrls.setValue(new ArrayList<>());
                                }
                            }

                            @Override
                            public void onFail(ErrorMsgBean errorMsg) {
                                // Errors surface only as a toast showing errorMsg's message;
                                // uploadedUrls is not updated.
                                ToastUtils.showErrorMessage(errorMsg.getMsg());
                            }
                        })
        );


        return uploadedUrls;
    }

}
