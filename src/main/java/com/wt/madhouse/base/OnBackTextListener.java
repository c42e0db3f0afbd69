package com.wt.madhouse.base;

/**
 * 返回指定参数的接口参数
 */
public interface OnBackTextListener {
    /**
     * 返回目标参数
     * @param code  返回目标 1 infoActivity
     * @param text  返回目标 1姓名  2 性别  3 城市
     */
    void get(int code, String text,String text1,String text2,String text3,String text4);
}
