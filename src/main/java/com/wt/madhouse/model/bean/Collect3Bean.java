/*
 * One row of the favourites list of collect type 3 (ME_COLLECT): the collected item with its
 * collect record id.
 */
package com.wt.madhouse.model.bean;

/**
 * id identifies the collected item, while is_collect holds the collect record id. The two are
 * different numbers, and only is_collect cancels the favourite.
 */
public class Collect3Bean {

    private int id;
    /**
     * Kept as a String even though it is an id. It is sent back as given, not parsed.
     */
    private String is_collect;
    private String title;
    private String name;
    private String icon;
    private String description;
    /**
     * A raw long that stays 0 when absent. Its unit is not fixed by this class.
     */
    private long create_time;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
}
