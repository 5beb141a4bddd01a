package com.base.library.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.OpenableColumns;

import com.base.library.base.BaseApplication;

import java.io.File;
import java.math.BigDecimal;

/**
 * Static helpers for app storage paths and human-readable byte sizes. Directory paths returned
 * here end with a separator, so callers can append names directly.
 */
public class FileUtils {
    public static final String appDataRelativePath = "Android/data/" + BaseApplication.getContext().getPackageName();
    /**
     * Binary units, each 1024 times the previous. BigDecimal keeps EB (1024^6) exact, beyond where
     * int arithmetic would overflow.
     */
    public static final BigDecimal KB = BigDecimal.valueOf(1024);
    public static final BigDecimal MB = KB.multiply(KB);
    public static final BigDecimal GB = KB.multiply(MB);
    public static final BigDecimal TB = KB.multiply(GB);
    public static final BigDecimal PB = KB.multiply(TB);
    public static final BigDecimal EB = KB.multiply(PB);

    /**
     * Picks the largest unit whose quotient is strictly greater than 1 and rounds it half-up to
     * two places. For example, 1536 gives 1536/1024 = 1.5, shown as "1.50 KB". Exactly 1024 is not
     * greater than 1 KB, so it prints "1024 B". The unscaled divide calls cannot throw, because
     * every divisor is a power of two and always leaves a terminating quotient.
     */
    public static String formatFileSize(BigDecimal size) {
        if (size.divide(EB).compareTo(BigDecimal.ONE) > 0) {
            return size.divide(EB, 2, BigDecimal.ROUND_HALF_UP) + " EB";
        }

        if (size.divide(PB).compareTo(BigDecimal.ONE) > 0) {
            return size.divide(PB, 2, BigDecimal.ROUND_HALF_UP) + " PB";
        }

        if (size.divide(TB).compareTo(BigDecimal.ONE) > 0) {
            return size.divide(TB, 2, BigDecimal.ROUND_HALF_UP) + " TB";
        }

        if (size.divide(GB).compareTo(BigDecimal.ONE) > 0) {
            return size.divide(GB, 2, BigDecimal.ROUND_HALF_UP) + " GB";
        }

        if (size.divide(MB).compareTo(BigDecimal.ONE) > 0) {
            return size.divide(MB, 2, BigDecimal.ROUND_HALF_UP) + " MB";
        }

        if (size.divide(KB).compareTo(BigDecimal.ONE) > 0) {
            return size.divide(KB, 2, BigDecimal.ROUND_HALF_UP) + " KB";
        }

        // Below 1 KB the raw value is printed with its own scale, not two decimal places.
        return size + " B";
    }


    /**
     * Returns true if the path is already a directory or was created along with any missing
     * parents. Returns false if the path exists as a plain file or creation fails.
     */
    public static boolean ensureDirectory(String dir) {
        File file = new File(dir);
        if (file.exists() && file.isDirectory()) {
            return true;
        } else {
            return file.mkdirs();
        }
    }

    /**
     * get the directory to stored cache files
     *
     * @param uniqueName       relative path to the cache root directory
     * @param preferExternal   if should choose external storage preferentially
     * @return directory to stored cache files absolute path,can be null
     */
    public static String getDiskCacheDir(String uniqueName, boolean preferExternal) {

        String cachePath;
        cachePath = getCacheRootDir(preferExternal) + File.separator + uniqueName + File.separator;
        // Null means the directory could not be created, not that it is empty.
        return ensureDirectory(cachePath) ? cachePath : null;
    }

    /**
     * get the root directory to stored cache files
     *
     * @param preferExternal1  if should choose external storage preferentially
     * @return root directory to stored cache files absolute path,can be null
     */
    public static String getCacheRootDir(boolean preferExternal1) {
        // Falls back to internal storage when external is not wanted or not available.
        if (preferExternal1 && isExternalStorageAvailable()) {
            String externalDir = getExternalCacheDir2();
            return externalDir != null ? externalDir : getInternalCacheDir();
        } else {
            return getInternalCacheDir();
        }
    }

    /**
     * get the internal storage directory to stored cache files
     *
     * @return internal storage directory to stored cache files absolute path,can be null
     */
    public static String getInternalCacheDir() {
        File cacheDir = BaseApplication.getContext().getCacheDir();
        return cacheDir == null ? null : cacheDir.getAbsolutePath() + File.separator;
    }

    /**
     * get the external storage directory to stored cache files,automately created by system
     *
     * @return external storage directory to stored cache files absolute path,can be null
     */
    public static String getExternalCacheDir2() {
        File cacheDir = BaseApplication.getContext().getExternalCacheDir();
        return cacheDir == null ? null : cacheDir.getAbsolutePath() + File.separator;
    }

    /**
     * get the application root directory in external storage
     *
     * @return the application root directory in external storage
     */
    public static String getExternalAppDataDir() {
        return getExternalStorageRoot() + appDataRelativePath + File.separator;
    }

    /**
     * "file" URIs give the last path segment. "content" URIs ask the provider for DISPLAY_NAME.
     * Any other scheme returns null.
     */
    public static String getFileNameFromUri(Context context, Uri uri) {
        String name = null;
        if (uri.getScheme().equals("file")) {
            name = new File(uri.getPath()).getName();
        } else if (uri.getScheme().equals("content")) {
            ContentResolver contentResolver = context.getContentResolver();

            Cursor c = null;
            try {
                c = contentResolver.query(uri, null, null, null, null);
                // An empty result, or one without the name column, leaves the name null. The cursor
                // is closed in finally.
                int nameColumn = c == null ? -1 : c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameColumn >= 0 && c.moveToFirst()) {
                    name = c.getString(nameColumn);
                }
            } finally {
                if (c != null)
                    c.close();
            }
        }

        return name;
    }

    public static String getHttpCacheDir() {
        // Kept under the internal cache directory as "cache/http".
        return getCacheSubDir("cache" + File.separator + "http");
    }

    /**
     * get the sub directory in the internal cache directory
     *
     * @param subDirName the sub directory to get
     * @return the sub directory in the internal cache directory,can be null
     */
    public static String getCacheSubDir(String subDirName) {
        return getCacheDirPath(subDirName, false);
    }

    /**
     * The external branch uses the app data folder under the storage root, not the system-managed
     * external cache directory.
     */
    public static String getCacheDirPath(String dirName, boolean choose_external) {
        String dirPath;
        if (choose_external && isExternalStorageAvailable()) {
            dirPath = getExternalAppDataDir() + dirName + File.separator;
        } else {
            dirPath = getInternalCacheDir() + dirName + File.separator;
        }

        return ensureDirectory(dirPath) ? dirPath : null;
    }

    public static String getExternalStorageSubDir(String folder_name) {
        String dirPath = getExternalStorageRoot() + folder_name + File.separator;

        return ensureDirectory(dirPath) ? dirPath : null;
    }

    public static String getExternalStorageRoot() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }

    public static boolean isExternalStorageAvailable() {
        // Counts as available when storage is mounted, or when primary storage is not removable,
        // whatever its reported state.
        return (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable());
    }

    /**
     * Parcel fields are read back by position. The constructor below must read them in exactly the
     * order writeToParcel writes them.
     */
    public static class BPFile implements Parcelable {


        public String filePath;
        public String fileName;
        public long fileSize;
        public String fileType;
        public String checksum;
        public boolean isDirectory;

        public BPFile() {

        }

        public BPFile(Parcel in) {
            filePath = in.readString();
            fileName = in.readString();
            fileSize = in.readLong();
            fileType = in.readString();
            checksum = in.readString();
            // The boolean travels as one byte: 1 for true, 0 for false.
            isDirectory = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(filePath);
            dest.writeString(fileName);
            dest.writeLong(fileSize);
            dest.writeString(fileType);
            dest.writeString(checksum);
            dest.writeByte((byte) (isDirectory ? 1 : 0));
        }

        public static final Creator<BPFile> CREATOR = new Creator<BPFile>() {
            @Override
            public BPFile createFromParcel(Parcel in) {
                return new BPFile(in);
            }

            @Override
            public BPFile[] newArray(int size) {
                return new BPFile[size];
            }
        };
    }
}
