/*
 * A channel brand's shop page head: name, logo, counts, and is_focus, the id of the user's
 * follow record or "" when not followed.
 */
package com.wt.madhouse.info;

public class StoreInfo {

    private String title;
    private String icon;
    private String collect_num;
    private String fans_num;
    private String is_focus;

    public StoreInfo() {
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public String getFans_num() {
        return fans_num;
    }

    public String getIs_focus() {
        return is_focus;
    }

}
