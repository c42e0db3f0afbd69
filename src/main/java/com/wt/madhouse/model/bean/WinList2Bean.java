/*
 * The heading (titletop, contenttop) or one winner row of the second winner list.
 */
package com.wt.madhouse.model.bean;

import android.view.View;

public class WinList2Bean {

    private String titletop;
    private String contenttop;
    private String title;
    private String img;
    private String name;
    private String works;
    private String content;
    private View.OnClickListener listener1;

    public WinList2Bean(String titletop, String contenttop) {
        this.titletop = titletop;
        this.contenttop = contenttop;
    }

    public WinList2Bean(String title, String img, String name, String works, String content, View.OnClickListener listener1) {
        this.title = title;
        this.img = img;
        this.name = name;
        this.works = works;
        this.content = content;
        this.listener1 = listener1;
    }

    public String getTitletop() {
        return titletop;
    }

    public void setTitletop(String titletop) {
        this.titletop = titletop;
    }

    public String getContenttop() {
        return contenttop;
    }

    public void setContenttop(String contenttop) {
        this.contenttop = contenttop;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWorks() {
        return works;
    }

    public void setWorks(String works) {
        this.works = works;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public View.OnClickListener getListener1() {
        return listener1;
    }

    public void setListener1(View.OnClickListener listener1) {
        this.listener1 = listener1;
    }
}
