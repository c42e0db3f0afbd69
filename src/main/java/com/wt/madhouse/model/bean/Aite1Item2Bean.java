/*
 * One rule of the contest rules section (AITE_DETAIL id 2): a title and its text.
 */
package com.wt.madhouse.model.bean;

public class Aite1Item2Bean {

    private String title;
    private String content;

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
}
