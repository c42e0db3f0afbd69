/*
 * A detail record of the app's lists and detail screens: a designer, channel shop, course,
 * training, case, article, post or material. The replies fill only the fields of their kind, so
 * most fields are null for any one record. is_focus and is_collect hold the id of the user's
 * follow or collect record, or "" when there is none. It is parsed with Gson and handed between
 * screens as the Parcelable "data" extra, nested lists included.
 */
package com.wt.madhouse.info;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShopInfo implements Parcelable {

    /**
     * A missing id parses to 0. setId lets callers build a record by hand, as
     * CourseClassifyActivity does when it copies a category's id and title.
     */
    private int id;
    private String title;
    private String name;
    private String icon;
    private String icon2;
    private String icon3;
    private String t_icon;
    private String content;
    private String description;
    private String type;
    private String url;
    private String file;
    private String file_time;
    private String date;
    private String time;
    private String start;
    /**
     * Only start_time and create_time are numbers, written and read with writeLong/readLong. The
     * neighbouring date, time and start are kept as the text received.
     */
    private long start_time;
    private long create_time;
    private String year;
    private String city;
    private String address;
    private String email;
    private String mobile;
    private String phone;
    private String p_name;
    private String p_mobile;
    private String p_email;
    private String company;
    private String work;
    private String work_limit;
    private String style;
    private String level;
    private int lid;
    private String ctitle;
    /**
     * Prices are strings, so any caller that compares or adds them must parse them first.
     */
    private String price;
    private String vip_price;
    private String num;
    private String count;
    private int state;
    private String is_focus;
    private String is_collect;
    /**
     * The counts from zan_num to comment_num are all text. pl_num, comm_num and comment_num are
     * three separate fields, and none is filled from another.
     */
    private String zan_num;
    private String fans_num;
    private String collect_num;
    private String view_num;
    private String pl_num;
    private String comm_num;
    private String comment_num;
    /**
     * These ints default to 0 when the reply lacks them. Only typeid has a setter.
     */
    private int tid;
    private int did;
    private int down_id;
    private int typeid;
    private String topic;
    private String estatus;
    private String awards_name;
    private String area;
    private String architect;
    private String leader;
    private String team;
    private String cameraman;
    private String scenery;
    private String plan;
    /**
     * son and liucheng hold ProInfo items, img_arr holds PicInfo pictures, and shopInfos holds
     * records of this same type. Each one stays null when the reply omits it and is not replaced
     * by an empty list.
     */
    private List<ProInfo> son;
    private List<ProInfo> liucheng;
    private List<PicInfo> img_arr;
    private List<ShopInfo> shopInfos;

    public ShopInfo() {
    }

    /**
     * Reads every field in the same order and with the same type as writeToParcel writes them. A
     * field added, dropped or moved on one side only shifts all later reads, including the four
     * lists at the end.
     */
    protected ShopInfo(Parcel in) {
        id = in.readInt();
        title = in.readString();
        name = in.readString();
        icon = in.readString();
        icon2 = in.readString();
        icon3 = in.readString();
        t_icon = in.readString();
        content = in.readString();
        description = in.readString();
        type = in.readString();
        url = in.readString();
        file = in.readString();
        file_time = in.readString();
        date = in.readString();
        time = in.readString();
        start = in.readString();
        start_time = in.readLong();
        create_time = in.readLong();
        year = in.readString();
        city = in.readString();
        address = in.readString();
        email = in.readString();
        mobile = in.readString();
        phone = in.readString();
        p_name = in.readString();
        p_mobile = in.readString();
        p_email = in.readString();
        company = in.readString();
        work = in.readString();
        work_limit = in.readString();
        style = in.readString();
        level = in.readString();
        lid = in.readInt();
        ctitle = in.readString();
        price = in.readString();
        vip_price = in.readString();
        num = in.readString();
        count = in.readString();
        state = in.readInt();
        is_focus = in.readString();
        is_collect = in.readString();
        zan_num = in.readString();
        fans_num = in.readString();
        collect_num = in.readString();
        view_num = in.readString();
        pl_num = in.readString();
        comm_num = in.readString();
        comment_num = in.readString();
        tid = in.readInt();
        did = in.readInt();
        down_id = in.readInt();
        typeid = in.readInt();
        topic = in.readString();
        estatus = in.readString();
        awards_name = in.readString();
        area = in.readString();
        architect = in.readString();
        leader = in.readString();
        team = in.readString();
        cameraman = in.readString();
        scenery = in.readString();
        plan = in.readString();
        // createTypedArrayList returns null when the writer wrote a null list. A list that was
        // null before parcelling therefore comes back null, not empty.
        son = in.createTypedArrayList(ProInfo.CREATOR);
        liucheng = in.createTypedArrayList(ProInfo.CREATOR);
        img_arr = in.createTypedArrayList(PicInfo.CREATOR);
        // Recurses: each nested ShopInfo is rebuilt through this same CREATOR, together with its
        // own shopInfos.
        shopInfos = in.createTypedArrayList(ShopInfo.CREATOR);
    }

    /**
     * Intents use this creator to rebuild a record passed as the "data" extra, and the constructor
     * uses it for the nested shopInfos list.
     */
    public static final Creator<ShopInfo> CREATOR = new Creator<ShopInfo>() {
        @Override
        public ShopInfo createFromParcel(Parcel in) {
            return new ShopInfo(in);
        }

        @Override
        public ShopInfo[] newArray(int size) {
            return new ShopInfo[size];
        }
    };

    public int getId() {
        return id;
    }

    /**
     * Only id, title, type, url, typeid and shopInfos can be set after construction. Every other
     * field comes from Gson or a Parcel.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getIcon2() {
        return icon2;
    }

    public String getIcon3() {
        return icon3;
    }

    public String getT_icon() {
        return t_icon;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFile() {
        return file;
    }

    public String getFile_time() {
        return file_time;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getStart() {
        return start;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getYear() {
        return year;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

    public String getP_name() {
        return p_name;
    }

    public String getP_mobile() {
        return p_mobile;
    }

    public String getP_email() {
        return p_email;
    }

    /**
     * Maps null to "", so the value can go straight into text. For example, "公司: " + getCompany()
     * gives "公司: " rather than "公司: null".
     */
    public String getCompany() {
        return company == null ? "" : company;
    }

    public String getWork() {
        return work;
    }

    public String getWork_limit() {
        return work_limit;
    }

    public String getStyle() {
        return style;
    }

    public String getLevel() {
        return level;
    }

    public int getLid() {
        return lid;
    }

    public String getCtitle() {
        return ctitle;
    }

    public String getPrice() {
        return price;
    }

    public String getVip_price() {
        return vip_price;
    }

    public String getNum() {
        return num;
    }

    public String getCount() {
        return count;
    }

    public int getState() {
        return state;
    }

    /**
     * Maps null to "", so callers can test isEmpty() alone to tell whether the user follows this
     * record.
     */
    public String getIs_focus() {
        return is_focus == null ? "" : is_focus;
    }

    /**
     * Unlike getIs_focus, this returns the raw value, so callers must handle null as well as "".
     */
    public String getIs_collect() {
        return is_collect;
    }

    public String getZan_num() {
        return zan_num;
    }

    public String getFans_num() {
        return fans_num;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public String getView_num() {
        return view_num;
    }

    public String getPl_num() {
        return pl_num;
    }

    public String getComm_num() {
        return comm_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public int getTid() {
        return tid;
    }

    public int getDid() {
        return did;
    }

    public int getDown_id() {
        return down_id;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getTopic() {
        return topic;
    }

    public String getEstatus() {
        return estatus;
    }

    public String getAwards_name() {
        return awards_name;
    }

    public String getArea() {
        return area;
    }

    public String getArchitect() {
        return architect;
    }

    public String getLeader() {
        return leader;
    }

    public String getTeam() {
        return team;
    }

    public String getCameraman() {
        return cameraman;
    }

    public String getScenery() {
        return scenery;
    }

    public String getPlan() {
        return plan;
    }

    public List<ProInfo> getSon() {
        return son;
    }

    public List<ProInfo> getLiucheng() {
        return liucheng;
    }

    public List<PicInfo> getImg_arr() {
        return img_arr;
    }

    public List<ShopInfo> getShopInfos() {
        return shopInfos;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show in this record
     * and in what writeToParcel sends.
     */
    public void setShopInfos(List<ShopInfo> shopInfos) {
        this.shopInfos = shopInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor: same fields, same order, same write/read
        // type for each.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(icon2);
        dest.writeString(icon3);
        dest.writeString(t_icon);
        dest.writeString(content);
        dest.writeString(description);
        dest.writeString(type);
        dest.writeString(url);
        dest.writeString(file);
        dest.writeString(file_time);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeString(start);
        dest.writeLong(start_time);
        dest.writeLong(create_time);
        dest.writeString(year);
        dest.writeString(city);
        dest.writeString(address);
        dest.writeString(email);
        dest.writeString(mobile);
        dest.writeString(phone);
        dest.writeString(p_name);
        dest.writeString(p_mobile);
        dest.writeString(p_email);
        dest.writeString(company);
        dest.writeString(work);
        dest.writeString(work_limit);
        dest.writeString(style);
        dest.writeString(level);
        dest.writeInt(lid);
        dest.writeString(ctitle);
        dest.writeString(price);
        dest.writeString(vip_price);
        dest.writeString(num);
        dest.writeString(count);
        dest.writeInt(state);
        dest.writeString(is_focus);
        dest.writeString(is_collect);
        dest.writeString(zan_num);
        dest.writeString(fans_num);
        dest.writeString(collect_num);
        dest.writeString(view_num);
        dest.writeString(pl_num);
        dest.writeString(comm_num);
        dest.writeString(comment_num);
        dest.writeInt(tid);
        dest.writeInt(did);
        dest.writeInt(down_id);
        dest.writeInt(typeid);
        dest.writeString(topic);
        dest.writeString(estatus);
        dest.writeString(awards_name);
        dest.writeString(area);
        dest.writeString(architect);
        dest.writeString(leader);
        dest.writeString(team);
        dest.writeString(cameraman);
        dest.writeString(scenery);
        dest.writeString(plan);
        // writeTypedList writes a length marker of -1 for a null list. This is how the reader
        // knows to return null for it.
        dest.writeTypedList(son);
        dest.writeTypedList(liucheng);
        dest.writeTypedList(img_arr);
        // Each nested record writes its own fields and lists in turn. shopInfos must therefore not
        // contain this record or any record that contains it, or writing never ends.
        dest.writeTypedList(shopInfos);
    }
}
