/*
 * The contest the application notice (APPLY_MESSAGE) belongs to.
 */
package com.wt.madhouse.model.bean;

public class ApplyBean {

    private int cid;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }
}
