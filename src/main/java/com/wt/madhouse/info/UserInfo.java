/*
 * The signed-in user as the login, register and bind replies give it under "data" (id, token,
 * vip_level), and also an {id, title} option of the style and level lists.
 */
package com.wt.madhouse.info;

public class UserInfo {

    private int id;
    private String token;
    private String vip_level;
    private String title;

    public UserInfo() {
    }

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getVip_level() {
        return vip_level;
    }

    public String getTitle() {
        return title;
    }

}
