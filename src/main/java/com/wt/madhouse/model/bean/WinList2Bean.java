/*
 * The heading (titletop, contenttop) or one winner row of the second winner list; a row has the
 * fields of WinListBean.
 */
package com.wt.madhouse.model.bean;

import android.view.View;

public class WinList2Bean extends WinListBean {

    private String titletop;
    private String contenttop;

    public WinList2Bean(String titletop, String contenttop) {
        super(null, null, null, null, null, null);
        this.titletop = titletop;
        this.contenttop = contenttop;
    }

    public WinList2Bean(String title, String img, String name, String works, String content, View.OnClickListener listener1) {
        super(title, img, name, works, content, listener1);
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
}
