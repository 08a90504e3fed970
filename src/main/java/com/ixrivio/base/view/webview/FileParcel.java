/*
 * Carries one file between components as a Parcelable: an integer id, a content path and the
 * file's contents as a Base64 string. Instances are built directly or rebuilt from a Parcel
 * through CREATOR, and every field can be changed through setters.
 */
package com.ixrivio.base.view.webview;

import android.os.Parcel;
import android.os.Parcelable;

public class FileParcel implements Parcelable {

    public int id;
    public String contentPath;
    public String fileBase64;

    public FileParcel(int id, String contentPath, String fileBase64) {
        this.id = id;
        this.contentPath = contentPath;
        this.fileBase64 = fileBase64;
        new StringBuilder().append("file:").append(fileBase64);

    }

    /**
     * Fields are read in the same order writeToParcel writes them, an int and then two strings.
     * Changing the order on one side without the other would mix up the values.
     */
    public FileParcel(Parcel in) {
        id = in.readInt();
        contentPath = in.readString();
        fileBase64 = in.readString();
    }

    public String getContentPath() {
        return contentPath;
    }

    public String getFileBase64() {
        return fileBase64;
    }

    public int getId() {
        return id;
    }

    public void setContentPath(String contentPath) {
        this.contentPath = contentPath;
    }

    public void setFileBase64(String fileBase64) {
        this.fileBase64 = fileBase64;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Parcelable requires this static CREATOR for the system to rebuild instances and typed arrays
     * from a Parcel.
     */
    public static final Creator<FileParcel> CREATOR = new Creator<FileParcel>() {
        @Override
        public FileParcel createFromParcel(Parcel in) {
            return new FileParcel(in);
        }

        @Override
        public FileParcel[] newArray(int size) {
            return new FileParcel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(contentPath);
        dest.writeString(fileBase64);
    }


    @Override
    public String toString() {
        // The text includes the whole Base64 content, so its length grows with the file size.
        return "FileParcel{" +
                "id=" + id +
                ", contentPath='" + contentPath + '\'' +
                ", fileBase64='" + fileBase64 + '\'' +
                '}';
    }
}
