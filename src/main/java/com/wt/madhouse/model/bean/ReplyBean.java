/*
 * One of the user's own comments (ME_LIU_YAN type 2); id is sent to delete it.
 */
package com.wt.madhouse.model.bean;

/**
 * Field values come straight from the comment list, and no checks are made here.
 */
public class ReplyBean {

    /**
     * The comment's own id. It is the value sent when deleting, and 0 means it was never set.
     */
    private int id;
    private String name;
    private String content;
    /**
     * zan_num and collect_num are Strings, not numbers. They must be parsed before any counting.
     */
    private String zan_num;
    private String collect_num;
    /**
     * A raw long left at 0 when absent. How it is turned into a date is up to the code that shows
     * it.
     */
    private long create_time;
    private String icon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getZan_num() {
        return zan_num;
    }

    public void setZan_num(String zan_num) {
        this.zan_num = zan_num;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(String collect_num) {
        this.collect_num = collect_num;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
