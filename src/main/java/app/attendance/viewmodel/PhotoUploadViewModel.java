/*
 * Sends attendance photos with the punch details and looks up a value by pid, publishing both
 * outcomes through LiveData. In uploadPhotos the image list is compressed or reused on an io
 * thread, turned into multipart parts named pictures, and sent with address, explanation and
 * coordinates in one request, while stateLiveData tracks loading. Both public methods return the
 * same LiveData field they write, so every call feeds one shared observable value, and every
 * subscription is registered with addDisposable.
 */
package app.attendance.viewmodel;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.base.BaseApplication;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.ImageBean;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.image.ImageCompressor;

import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PhotoUploadViewModel extends BaseViewModel {

    public MutableLiveData<Object> uploadResult = new MutableLiveData<>();
    /**
     * Written by loadSn: the fetched value, the message of a code-1000 error, or null for any
     * other error.
     */
    public MutableLiveData<String> sn = new MutableLiveData<>();

    /**
     * Compresses the chosen photos and uploads them in one request. The returned uploadResult
     * receives the result of a successful upload, or the message of a code-1000 failure.
     */
    public LiveData<Object> uploadPhotos(String address, String explanation, String addressLatLit ,
                                         double latitude, double longitude, List<ImageBean> photoUris) {
      // The whole list is a single item, so flatMap runs once and all photos go in one request;
      // observeOn io keeps the compression and file work in apply off the main thread.
      NullAbleObserver<Object> disposable =  Observable.just(photoUris)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .flatMap(new Function<List<ImageBean>, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(List<ImageBean> t) {
                        List<File> files = new ArrayList<>();
                        // files follows list order; only entries with isAdd false count,
                        // compressed from fileUri when they have a uri but no file yet, otherwise
                        // taken as their existing file if one is set.
                        for (int i = 0; i < t.size(); i++) {
                            // 有uri且还没有文件的图片先压缩
                            if (!t.get(i).isAdd
                                    && t.get(i).fileUri != null && t.get(i).file == null) {
                                String fileName = "compress_" +
                                        com.base.library.utils.FileUtils.getFileNameFromUri(BaseApplication.getContext(), t.get(i).fileUri);
                                ImageCompressor compress = new ImageCompressor();

                                // A null result is kept in files and skipped when parts are built.
                                File file = compress.compress(t.get(i).fileUri, fileName);
                                files.add(file);
                            } else {
                                if (!t.get(i).isAdd && t.get(i).getFile() != null )
                                    files.add(t.get(i).getFile());
                            }
                        }
                        List<MultipartBody.Part> fileList = new ArrayList<>(); // 上传的资源文件列表
                        for (int i = 0; i < files.size(); i++) { // 实际有效的图片, 并且集合给其Form name
                            if (files.get(i) != null) {
                                // Each part uses form name pictures and a timestamp name from
                                // buildFileName, not the file's own name.
                                RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), files.get(i));
                                MultipartBody.Part body = MultipartBody.Part.createFormData("pictures", buildFileName(Uri.fromFile(files.get(i))), requestFile);
                                fileList.add(body);
                            }
                        }
                        // With no qualifying file, for example a list of only isAdd entries, one
                        // part with an empty name and value is sent instead; this tests files, so
                        // a list holding only nulls sends no parts.
                        if (files.size() == 0) {
                            MultipartBody.Part body = MultipartBody.Part.createFormData("", "");
                            fileList.add(body);
                        }
                        return HttpMethods.getInstance().punchMorePhotoCard(fileList, address, explanation, addressLatLit,latitude, longitude);
                    }
                }).subscribeWith(new NullAbleObserver<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                                uploadResult.setValue(result != null ? result : "");
                            }

                            @Override
                            public void onFail(ErrorMsgBean e) {
                                // Code 1000 also reaches uploadResult as a message; every failure
                                // shows a toast.
                                if (e.getCode() == 1000) {
                                    uploadResult.setValue(e.getMsg());
                                }
                                ToastUtils.show(e.getMsg());
                            }
                        });
      addDisposable(disposable);
        return uploadResult;
    }
    /**
     * The uri is ignored: the name is the current millisecond clock plus android.jpg, so a clock
     * of 1234 gives 1234android.jpg and two files named in the same millisecond share a name.
     */
    public String buildFileName(Uri uri) {
        String fileName = "" + System.currentTimeMillis();
        return fileName + "android.jpg";
    }
    public LiveData<String> loadSn(String pid) {
        addDisposable(HttpMethods.getInstance()
                .getSnByPid(pid)
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        sn.setValue(result);
                    }

                    @Override
                    public void onFail(ErrorMsgBean e) {
                        if (e.getCode() == 1000) {
                           sn.setValue(e.getMsg());
                        } else {
                            sn.setValue(null);
                        }
                    }
                }));
        return sn;
    }
}
