// Stand-in for com.xin.lv.yang.utils' banner.Info (not served): one banner entry, the file (image or video) it shows.
package com.xin.lv.yang.utils.banner;

public class Info {
    private String file;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
