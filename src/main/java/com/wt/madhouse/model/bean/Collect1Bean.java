/*
 * One row of a favourites list (ME_COLLECT types 1, 4 and 5) or of the user's works list: is_collect
 * is the collect record id sent back as "id" to cancel the favourite.
 */
package com.wt.madhouse.model.bean;

public class Collect1Bean {

    private int id;
    private String is_collect;
    private String title;
    private String icon;
    private String description;
    private long create_time;
    private String view_num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getView_num() {
        return view_num;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }
}
