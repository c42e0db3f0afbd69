/*
 * One demand order of the user (ME_NEED_ORDER): state 1 is finished, state 2 is in progress.
 */
package com.wt.madhouse.model.bean;

/**
 * A plain holder filled from the order list. Nothing here checks values, so any field may be null
 * or 0 when absent.
 */
public class NeedBean {

    private int id;
    /**
     * Only 1 and 2 are named in the class header. Any other value has no meaning given by this
     * class.
     */
    private int state;
    /**
     * The order number is a String, so leading zeros are kept.
     */
    private String order_number;
    private String area;
    /**
     * Money is kept as a String. It must be parsed before any sum or comparison.
     */
    private String money;
    private String name;
    /**
     * Shown as received from the server; it stays null if absent.
     */
    private String wx_num;
    private String content;
    private String icon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWx_num() {
        return wx_num;
    }

    public void setWx_num(String wx_num) {
        this.wx_num = wx_num;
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
