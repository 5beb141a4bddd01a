/*
 * Turns one picture into a single punch-card upload for use as a flatMap function. apply
 * compresses the picture given to the constructor, ignoring its own Uri argument, wraps the file
 * as a multipart part named picture, and returns the observable from punchCard with the stored
 * address, explanation and coordinates. The fields are final, so one instance always uploads the
 * same data.
 */
package app.attendance.viewmodel;

import android.net.Uri;

import com.base.library.base.BaseApplication;
import com.base.library.utils.FileUtils;
import com.valtatra.appops.http.HttpMethods;

import app.image.ImageCompressor;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class PunchCardUploader implements Function<Uri, ObservableSource<String>> {
    public final Uri picture;
    public final String address;
    public final String explanation;
    public final double latitude;
    public final double longitude;


    @Override
    public final ObservableSource<String> apply(Uri t) {
        ImageCompressor compress = new ImageCompressor();
        Uri imgPath = this.picture;
        String tempFileName = "compress_%s";
        Object[] arg = new Object[]{FileUtils.getFileNameFromUri(BaseApplication.getContext(), this.picture)};
        // The name handed to the compressor is compress_ plus the source file name, so a.jpg gives
        // compress_a.jpg.
        String fileName = String.format(tempFileName, arg);
        File file = compress.compress(imgPath, fileName);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);
        return HttpMethods.getInstance().punchCard(body, this.address, this.explanation, this.latitude, this.longitude);
    }

    public PunchCardUploader(Uri picture, String address, String explanation, double latitude, double longitude) {
        this.picture = picture;
        this.address = address;
        this.explanation = explanation;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
