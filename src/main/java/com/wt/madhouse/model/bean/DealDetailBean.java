/*
 * One row of the account statement (DEAL_DETAIL): water_type tells what was paid for, type "1" is
 * money in and any other value money out.
 */
package com.wt.madhouse.model.bean;

public class DealDetailBean {

    private int id;
    private String water_type;
    private String type;
    private String money;
    private long create_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWater_type() {
        return water_type;
    }

    public void setWater_type(String water_type) {
        this.water_type = water_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
