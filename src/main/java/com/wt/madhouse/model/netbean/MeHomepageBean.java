/*
 * Whole reply of ME_HOMEPAGE: code, msg and the user's profile in data. The profile part alone is
 * also parsed as DataBean by the screens that edit it.
 */
package com.wt.madhouse.model.netbean;

/**
 * Plain holder whose fields keep Java defaults when a key is absent: code becomes 0, and msg and
 * data become null. Callers should check data for null before reading the profile.
 */
public class MeHomepageBean {

    /**
     * An int rather than a String, so an absent code reads as 0 and cannot be told apart from a
     * real 0.
     */
    private int code;
    private String msg;
    /**
     * Null when the reply carries no data object. Every profile read goes through getData(), so a
     * null check there guards all of them.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created and filled without an outer MeHomepageBean, as the
     * screens that edit the profile do. Every field is a String, and each stays null when its key
     * is missing.
     */
    public static class DataBean {
        private String name;
        /**
         * vip_level and the count fields that follow are Strings, not numbers. A caller doing
         * arithmetic must parse them, and must cope with null or non-numeric text.
         */
        private String vip_level;
        private String icon;
        /**
         * leason_num, collect_num, need_num, fans_num and focus_num are kept as the strings
         * received. For example, "12" stays "12" until a caller converts it.
         */
        private String leason_num;
        private String collect_num;
        private String need_num;
        private String fans_num;
        private String focus_num;
        /**
         * sex, id_card, mobile, email, city, style and work_limit are free text, with no format
         * checked anywhere in this class.
         */
        private String sex;
        private String id_card;
        private String mobile;
        private String email;
        private String city;
        private String style;
        private String work_limit;

        /**
         * Getters and setters are plain pass-throughs with no trimming, defaults or null handling.
         * A value set to null reads back as null.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVip_level() {
            return vip_level;
        }

        public void setVip_level(String vip_level) {
            this.vip_level = vip_level;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLeason_num() {
            return leason_num;
        }

        public void setLeason_num(String leason_num) {
            this.leason_num = leason_num;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }

        public String getNeed_num() {
            return need_num;
        }

        public void setNeed_num(String need_num) {
            this.need_num = need_num;
        }

        public String getFans_num() {
            return fans_num;
        }

        public void setFans_num(String fans_num) {
            this.fans_num = fans_num;
        }

        public String getFocus_num() {
            return focus_num;
        }

        public void setFocus_num(String focus_num) {
            this.focus_num = focus_num;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getWork_limit() {
            return work_limit;
        }

        public void setWork_limit(String work_limit) {
            this.work_limit = work_limit;
        }
    }
}
