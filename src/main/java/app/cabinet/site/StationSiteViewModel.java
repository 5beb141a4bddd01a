/*
 * Supports a station site screen: it loads city codes, site types and a site's details, saves the
 * site, and uploads its images. Each loader starts a request, registers it with addDisposable and
 * returns a field-held LiveData that the callback fills. Site info, site types and save failures
 * all post an error UiState to the inherited stateLiveData, and save failures are also posted to
 * errorState. Image upload compresses or reuses local files on an io thread, sends them as
 * multipart parts with an empty type, and publishes the returned URLs.
 */
package app.cabinet.site;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.base.BaseApplication;
import com.base.library.net.exception.ErrorMsgBean;
import com.base.library.utils.FileUtils;
import com.valtatra.appops.beans.CityCode;
import com.valtatra.appops.beans.ImageBean;
import com.valtatra.appops.beans.SiteInfoDetailBean;
import com.valtatra.appops.beans.SiteTypeListBean;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.util.ToastUtils;
import app.image.ImageCompressor;
import app.viewmodel.BaseViewModel;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.viewmodel.UiState;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StationSiteViewModel extends BaseViewModel {

    /**
     * Receives whatever object the save endpoint returns on success. Failures never write here.
     */
    public MutableLiveData<Object> saveResult = new MutableLiveData<>();
    public MutableLiveData<SiteTypeListBean> siteTypeList = new MutableLiveData<>();
    public MutableLiveData<List<CityCode>> cityCodes = new MutableLiveData<>();
    /**
     * Filled after uploadImages. A null response becomes an empty list, and a failure leaves the
     * field unchanged.
     */
    public MutableLiveData<List<String>> uploadedImageUrls = new MutableLiveData<>();
    //站点信息
    public MutableLiveData<SiteInfoDetailBean> siteInfo = new MutableLiveData<>();
    //UI状态
    public MutableLiveData<UiState> errorState = new MutableLiveData<>(new UiState());

    public LiveData<List<CityCode>> loadCityCodes() {
        Observable<List<CityCode>> cityCodeList = HttpMethods.getInstance().getCityCodeList();
        addDisposable(cityCodeList.subscribeWith(new NullAbleObserver<List<CityCode>>() {

            @Override
            public void onSuccess(List<CityCode> cityCodes) {
                if (cityCodes != null) {
                    // The qualifier is needed because the callback parameter shadows the cityCodes
                    // field.
                    StationSiteViewModel.this.cityCodes.setValue(cityCodes);
                } else {
                    // Null becomes an empty list, so a successful load always delivers a non-null
                    // list.
                    StationSiteViewModel.this.cityCodes.setValue(new ArrayList<>());
                }

            }

            // Failures are ignored, so cityCodes keeps its earlier value and observers are not
            // notified.
            @Override
            public void onFail(ErrorMsgBean e) {
                //加载异常
            }
        }));
        return cityCodes;
    }

    public LiveData<SiteInfoDetailBean> loadSiteInfo(Map<String, Object> params) {
        Observable<SiteInfoDetailBean> cityCodeList = HttpMethods.getInstance().querySiteInfoForMobile(params);
        addDisposable(cityCodeList.compose(LoadingTransHelper.loadingState(stateLiveData)).subscribeWith(new NullAbleObserver<SiteInfoDetailBean>() {

            @Override
            public void onSuccess(SiteInfoDetailBean list) {
                if (list != null) {
                    Logger.d("list.getAddress()" + list.getSiteInfo());
                }
                // Null is published too, unlike the city code and site type loaders, which
                // substitute empty values.
                StationSiteViewModel.this.siteInfo.setValue(list);
            }

            @Override
            public void onFail(ErrorMsgBean e) {
                // The error goes to stateLiveData rather than siteInfo, which keeps its previous
                // value. postValue lets this run from any thread.
                UiState state = UiState.create(3);
                state.setError(e);
                state.setFinished(true);
                stateLiveData.postValue(state);
            }
        }));
        return siteInfo;
    }

    public LiveData<SiteTypeListBean> loadSiteTypes() {
        Observable<SiteTypeListBean> siteTypeListBeanObservable = HttpMethods.getInstance().querySiteTypeListForMobile();
        addDisposable(siteTypeListBeanObservable.subscribeWith(new NullAbleObserver<SiteTypeListBean>() {
            @Override
            public void onSuccess(SiteTypeListBean siteTypeListBean) {
                if (siteTypeListBean != null) {
                    // Logging reads the list size, so it runs only for a non-null response.
                    Logger.d("mSiteTypeObserver data" + siteTypeListBean.getList().size());
                }
                if (siteTypeListBean != null) {
                    siteTypeList.setValue(siteTypeListBean);
                } else {
                    // A null response becomes an empty SiteTypeListBean, so observers never see
                    // null after a successful load.
                    siteTypeList.setValue(new SiteTypeListBean());
                }
            }

            @Override
            public void onFail(ErrorMsgBean e) {
                //加载错误
                UiState state = UiState.create(3);
                // Site type failures share stateLiveData with site info and save, so one observer
                // sees errors from all three.
                state.setError(e);
                state.setFinished(true);
                stateLiveData.postValue(state);
            }
        }));
        return siteTypeList;
    }

    /**
     * Builds the name from the current time in milliseconds without reading the Uri; for example,
     * 123 ms gives "123android.jpg".
     */
    public String createImageName(Uri fileUri) {
        return System.currentTimeMillis() + "android.jpg";
    }

    //保存站点
    public LiveData<Object> saveStationSite(Map<String, Object> params) {
        Observable<Object> saveObservable = HttpMethods.getInstance().saveStationSiteForMobile(params).compose(LoadingTransHelper.loadingState(stateLiveData));
        addDisposable(saveObservable.subscribeWith(new NullAbleObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                Logger.d("onSuccess onChanged");
                saveResult.setValue(data);
            }

            @Override
            public void onFail(ErrorMsgBean e) {
                Logger.d("onFail onChanged");
                // Two separate UiState objects carrying the same error are built, one for
                // stateLiveData and one for errorState, so each LiveData holds its own instance.
                UiState state = UiState.create(3);
                state.setError(e);
                state.setFinished(true);
                stateLiveData.postValue(state);
                UiState error = UiState.create(3);
                error.setError(e);
                error.setFinished(true);
                errorState.postValue(error);
            }
        }));
        return saveResult;
    }

    //上传图片
    public LiveData<List<String>> uploadImages(List<ImageBean> imageUriList) {
        // subscribeOn and observeOn both use the Schedulers.io() scheduler, so the compression and
        // part building inside flatMap run there.
        NullAbleObserver<List<String>> disposable = Observable.just(imageUriList)
                //1秒之内只取第一次发送的数据
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(LoadingTransHelper.loadingState(stateLiveData))
                .flatMap(new Function<List<ImageBean>, ObservableSource<List<String>>>() {
                    // Because each call builds its own one-item stream, the throttle above passes
                    // this single list and does not limit repeated calls.
                    @Override
                    public ObservableSource<List<String>> apply(List<ImageBean> bean) {
                        List<File> files = new ArrayList<>();
                        for (int i = 0; i < bean.size(); i++) {
                            ImageBean bean1 = bean.get(i);
                            // An entry with a Uri but no file is compressed into "compress_" plus
                            // its original name, so photo.jpg becomes compress_photo.jpg. An entry
                            // already holding a file is sent as is. Entries flagged isAdd, and
                            // those with neither a Uri nor a file, are left out.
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
                        // The type argument here is an empty string, whereas the cabinet detail
                        // upload passes a caller-supplied type to the same endpoint.
                        return HttpMethods.getInstance().updateCabinetImage("", parts);
                    }
                })
                .subscribeWith(new NullAbleObserver<List<String>>() {

                    @Override
                    public void onSuccess(List<String> strings) {
                        if (strings != null) {
                            uploadedImageUrls.setValue(strings);
                        } else {
                            // A null response becomes an empty list, so a successful upload always
                            // delivers a non-null list.
                            uploadedImageUrls.setValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFail(ErrorMsgBean e) {
                        // On failure uploadedImageUrls keeps its previous value, and only the
                        // toast reports the error.
                        ToastUtils.show(e.getMsg());
                    }
                });
        addDisposable(disposable);
        return uploadedImageUrls;
    }

}
