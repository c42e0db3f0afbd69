/*
 * A news row (AITE_NEWS) or a section heading of the winner and news lists; url is the page the
 * row opens.
 */
package com.wt.madhouse.model.bean;

/**
 * Every constructor leaves create_time at 0. Only setCreate_time sets it.
 */
public class WinDetailBean {

    private String icon;
    private String title;
    private String description;
    private String url;
    private long create_time;

    /**
     * Empty bean whose fields are all filled through setters.
     */
    public WinDetailBean() {
    }

    /**
     * Builds a heading row. Icon, description and url stay null, so code that opens the url must
     * handle a row without one.
     */
    public WinDetailBean(String title) {
        this.title = title;
    }

    /**
     * A row without a picture, where icon stays null.
     */
    public WinDetailBean(String title, String description, String url) {
        this.title = title;
        this.description = description;
        this.url = url;
    }

    /**
     * A full row with a picture. Only create_time is left at 0.
     */
    public WinDetailBean(String icon, String title, String description, String url) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
