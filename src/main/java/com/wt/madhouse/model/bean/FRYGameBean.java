/*
 * One row of the madhouse contest introduction (GET_FENRENYUAN_JIANJIE_URL); state 1 marks the
 * introduction rows and 2 the contest types.
 */
package com.wt.madhouse.model.bean;

public class FRYGameBean {

    private String title;
    private String content;
    private String icon;
    private int state;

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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
