/*
 * One picture of a post (ShopInfo.img_arr): path is the picture's address on the server.
 */
package com.wt.madhouse.info;

import android.os.Parcel;
import android.os.Parcelable;

public class PicInfo implements Parcelable {

    private String path;

    public PicInfo() {
    }

    /**
     * Reads back the single string that writeToParcel writes. Any field added later must be read
     * here in the same order it is written there.
     */
    protected PicInfo(Parcel in) {
        path = in.readString();
    }

    /**
     * ShopInfo's Parcel constructor uses this creator to rebuild each img_arr entry through
     * createTypedArrayList.
     */
    public static final Creator<PicInfo> CREATOR = new Creator<PicInfo>() {
        @Override
        public PicInfo createFromParcel(Parcel in) {
            return new PicInfo(in);
        }

        @Override
        public PicInfo[] newArray(int size) {
            return new PicInfo[size];
        }
    };

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }
}
