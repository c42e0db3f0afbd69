/*
 * A contest section heading or row (AITE_DETAIL ids 3 and 6-8): title, HTML content and a picture URL.
 */
package com.wt.madhouse.model.bean;

public class Aite3Bean {

    private String title;
    private String content;
    private String icon;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
