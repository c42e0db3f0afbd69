/*
 * One small item of a list: an option such as a city, style, level or working time ({id, title}),
 * a work or article row, or one block of a work or case body (type "1" text, "2" image,
 * "3" video or html). It is parsed from the replies with Gson and handed between screens as the
 * Parcelable "data" or "city" extra.
 */
package com.wt.madhouse.info;

import android.os.Parcel;
import android.os.Parcelable;

public class ProInfo implements Parcelable {

    private int id;
    private String title;
    private String type;
    private String icon;
    private String content;
    private String name;
    private String pic;
    private int intPic; //本地图片资源
    private String view;
    private String view_num;
    private long create_time;
    private String mobile_icon;
    private String szm; //首字母

    public ProInfo() {
    }

    /**
     * Builds an item from only a type and a title. id, intPic and create_time stay 0 and every
     * other string stays null.
     */
    public ProInfo(String type, String title) {
        this.type = type;
        this.title = title;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: int id, then strings, the
     * int intPic after pic, and the long create_time after view_num. If a field is added or moved
     * on one side only, every later read is shifted and the item comes back garbled.
     */
    protected ProInfo(Parcel in) {
        id = in.readInt();
        title = in.readString();
        type = in.readString();
        icon = in.readString();
        content = in.readString();
        name = in.readString();
        pic = in.readString();
        intPic = in.readInt();
        view = in.readString();
        view_num = in.readString();
        create_time = in.readLong();
        mobile_icon = in.readString();
        szm = in.readString();
    }

    /**
     * Parcel.createTypedArrayList uses this creator to rebuild lists of these items, as ShopInfo
     * does for son and liucheng.
     */
    public static final Creator<ProInfo> CREATOR = new Creator<ProInfo>() {
        @Override
        public ProInfo createFromParcel(Parcel in) {
            return new ProInfo(in);
        }

        @Override
        public ProInfo[] newArray(int size) {
            return new ProInfo[size];
        }
    };

    /**
     * id is an int, so it reads 0 when the reply omitted it or the two-argument constructor built
     * the item.
     */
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * Holds 0 unless setIntPic was called, since Gson and the Parcel only fill it from their
     * sources.
     */
    public int getIntPic() {
        return intPic;
    }

    public void setIntPic(int intPic) {
        this.intPic = intPic;
    }

    public String getView() {
        return view;
    }

    public String getView_num() {
        return view_num;
    }

    /**
     * Returned exactly as parsed. No unit or time-zone conversion happens here.
     */
    public long getCreate_time() {
        return create_time;
    }

    public String getMobile_icon() {
        return mobile_icon;
    }

    public String getSzm() {
        return szm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must match the Parcel constructor field for field and type for type (writeInt/readInt,
     * writeLong/readLong).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(icon);
        dest.writeString(content);
        dest.writeString(name);
        dest.writeString(pic);
        dest.writeInt(intPic);
        dest.writeString(view);
        dest.writeString(view_num);
        dest.writeLong(create_time);
        dest.writeString(mobile_icon);
        dest.writeString(szm);
    }
}
