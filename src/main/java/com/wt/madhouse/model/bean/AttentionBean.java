/*
 * One person in the user's follow or fans list (ME_PERSON); is_focus is the id of the user's
 * follow record, sent to cancel it.
 */
package com.wt.madhouse.model.bean;

public class AttentionBean {

    private int id;
    private String name;
    private String city;
    private String icon;
    private String is_focus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIs_focus() {
        return is_focus;
    }

    public void setIs_focus(String is_focus) {
        this.is_focus = is_focus;
    }
}
