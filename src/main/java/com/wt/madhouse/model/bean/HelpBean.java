/*
 * One help-centre question (ME_HELP types 1 and 2). It is handed to HelpDetailsActivity as the
 * Parcelable "data" extra, whose id asks for the full answer.
 */
package com.wt.madhouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelled as id, title, content. The reading constructor and writeToParcel must keep that order
 * so the help screen gets the same id it was given.
 */
public class HelpBean implements Parcelable {

    private int id;
    private String title;
    private String content;

    public HelpBean() {
    }

    /**
     * Reads the int first and then the two strings, mirroring writeToParcel. Reordering either
     * side would mix up title and content.
     */
    protected HelpBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        content = in.readString();
    }

    /**
     * Used by Android when HelpBean is read back from the "data" extra. newArray returns an array
     * of nulls.
     */
    public static final Creator<HelpBean> CREATOR = new Creator<HelpBean>() {
        @Override
        public HelpBean createFromParcel(Parcel in) {
            return new HelpBean(in);
        }

        @Override
        public HelpBean[] newArray(int size) {
            return new HelpBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null title or content is written as null and read back as null. id is always carried, so
     * the detail screen can request the answer even when content is empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(content);
    }
}
