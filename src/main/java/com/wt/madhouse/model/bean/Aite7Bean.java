/*
 * A partner entry (GET_HE_ZUO_HUO_BAN_URL), or a bean carrying only a section title.
 */
package com.wt.madhouse.model.bean;

/**
 * All fields are plain values with getters and setters. In a title-only bean, id stays 0 and icon
 * and content stay null, so readers must allow for that.
 */
public class Aite7Bean {

    private int id;
    private String title;
    private String icon;
    private String content;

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
}
