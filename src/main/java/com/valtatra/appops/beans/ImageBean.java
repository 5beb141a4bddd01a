/*
 * Represents a photo as a local File, a content Uri or a remote URL string, and passes between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order (file, fileUri, imgUrl, isAdd, isEdit), because a Parcel carries values
 * by position, not by name.
 */
package com.valtatra.appops.beans;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * One photo slot. The fields are public and read directly by the photo lists; isAdd marks the
 * "add photo" slot and isEdit shows the delete button.
 */
public class ImageBean implements Parcelable {
    /**
     * Only the four-argument File constructor sets this field; the other constructors leave it
     * null, and the Uri-only and URL-only forms also leave the other source field null.
     */
    public File file;
    public Uri fileUri;
    public String imgUrl;
    public boolean isAdd;
    public boolean isEdit;

    public ImageBean(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public ImageBean(Uri fileUri, boolean isAdd) {
        this.fileUri = fileUri;
        this.isAdd = isAdd;
    }

    public ImageBean(Uri fileUri, boolean isAdd, boolean isEdit) {
        this.fileUri = fileUri;
        this.isAdd = isAdd;
        this.isEdit = isEdit;
    }

    public ImageBean(String imgUrl, boolean isAdd, boolean isEdit) {
        this.imgUrl = imgUrl;
        this.isAdd = isAdd;
        this.isEdit = isEdit;
    }

    public ImageBean(File file, Uri fileUri, boolean isAdd, boolean isEdit) {
        this.file = file;
        this.fileUri = fileUri;
        this.isAdd = isAdd;
        this.isEdit = isEdit;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding a field means inserting
     * it at the same position in both methods.
     */
    protected ImageBean(Parcel in) {
        file = (File) in.readSerializable();
        fileUri = in.readParcelable(Uri.class.getClassLoader());
        imgUrl = in.readString();
        // Each boolean travels as one byte, and any non-zero byte reads back as true.
        isAdd = in.readByte() != 0;
        isEdit = in.readByte() != 0;
    }

    public File getFile() {
        return file;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Writes isAdd and isEdit as 1 or 0, matching the non-zero test used when reading.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(file);
        dest.writeParcelable(fileUri, flags);
        dest.writeString(imgUrl);
        dest.writeByte((byte) (isAdd ? 1 : 0));
        dest.writeByte((byte) (isEdit ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel contains no file descriptors.
        return 0;
    }

    /**
     * Android rebuilds Parcelable objects through this static CREATOR field; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            return new ImageBean(in);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };
}
