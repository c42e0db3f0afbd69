/*
 * A judging-criteria tab (GET_JIE_SHI_URL: id, title) or an award-winning entry (GET_HUO_JIANG_URL):
 * state 1 is a text card, any other state a work that opens WinWorkDetailActivity as the
 * Parcelable "data" extra.
 */
package com.wt.madhouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcel layout is id, state, then title, content1, content2, member, description and icon.
 * The reading constructor and writeToParcel must keep exactly this order, or values land in the
 * wrong fields after the bean passes through an Intent.
 */
public class Aite4Bean implements Parcelable {

    private int id;
    private int state;
    private String title;
    private String content1;
    private String content2;
    private String member;
    private String description;
    private String icon;

    public Aite4Bean() {
    }

    /**
     * Reads the two ints and then the six strings in the same order writeToParcel writes them. A
     * new field has to be added at the matching position in both methods.
     */
    protected Aite4Bean(Parcel in) {
        id = in.readInt();
        state = in.readInt();
        title = in.readString();
        content1 = in.readString();
        content2 = in.readString();
        member = in.readString();
        description = in.readString();
        icon = in.readString();
    }

    /**
     * Android calls this to rebuild the bean from a Parcel, for example when the receiving screen
     * reads the "data" extra. newArray only allocates an array of the given size filled with
     * nulls.
     */
    public static final Creator<Aite4Bean> CREATOR = new Creator<Aite4Bean>() {
        @Override
        public Aite4Bean createFromParcel(Parcel in) {
            return new Aite4Bean(in);
        }

        @Override
        public Aite4Bean[] newArray(int size) {
            return new Aite4Bean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, and readString gives it back as null. Strings that were never set
     * therefore stay null after the round trip. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(state);
        dest.writeString(title);
        dest.writeString(content1);
        dest.writeString(content2);
        dest.writeString(member);
        dest.writeString(description);
        dest.writeString(icon);
    }
}
