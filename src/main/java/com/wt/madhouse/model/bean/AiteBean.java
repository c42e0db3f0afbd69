/*
 * The awards ceremony page (AITE_BJSD): header, picture banner, video and text lines.
 */
package com.wt.madhouse.model.bean;

import com.wt.madhouse.info.ShopInfo;

import java.util.List;

/**
 * Holds the page exactly as parsed. Every getter returns the stored reference, which is null when
 * that key was not set.
 */
public class AiteBean {

    private String icon;
    private String title;
    private String egname;
    /**
     * The banner pictures. The getter hands out the list itself rather than a copy, so a caller
     * that changes it changes the bean.
     */
    private List<ShopInfo> img_arr;
    private String video_title;
    private String video_describ;
    private String video;
    /**
     * The text lines of the page, one string each, shown in list order. This list is also returned
     * without copying.
     */
    private List<String> content;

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

    public String getEgname() {
        return egname;
    }

    public void setEgname(String egname) {
        this.egname = egname;
    }

    public List<ShopInfo> getImg_arr() {
        return img_arr;
    }

    public void setImg_arr(List<ShopInfo> img_arr) {
        this.img_arr = img_arr;
    }

    public String getVideo_title() {
        return video_title;
    }

    public void setVideo_title(String video_title) {
        this.video_title = video_title;
    }

    public String getVideo_describ() {
        return video_describ;
    }

    public void setVideo_describ(String video_describ) {
        this.video_describ = video_describ;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }
}
