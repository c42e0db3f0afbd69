/*
 * One past contest (OLD_GAME): its title and the categories shown as a picture grid.
 */
package com.wt.madhouse.model.bean;

import com.wt.madhouse.info.ProInfo;

import java.util.List;

public class BeforeGameBean {

    private String title;
    private List<ProInfo> cate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ProInfo> getCate() {
        return cate;
    }

    public void setCate(List<ProInfo> cate) {
        this.cate = cate;
    }
}
