/*
 * Generic presenter that keeps the one view passed to addView by the base activity or fragment. It
 * also offers helpers that format Unix seconds as date or time text and show a server message as a
 * toast.
 */
package com.wt.madhouse.base;

import com.wt.madhouse.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * @Description 封装BasePresenter
 */
public class BasePresenter<V> {

    protected V view;

    protected void addView(V v) {
        this.view = v;
    }
    public String initDate(long time) {
        // time is in seconds, and multiplying by 1000L gives milliseconds as a long. For example,
        // 86400 becomes 86400000 ms, shown in the device time zone.
        String date = new SimpleDateFormat("yyyy/MM/dd").format(new Date(time * 1000L));
        return date;
    }
    public String initDate2(long time) {
        String date = new SimpleDateFormat("HH:mm").format(new Date(time * 1000L));
        return date;
    }
    public void initToast(String data) {
        // Any parse failure is swallowed, so malformed data shows no toast; the msg field is shown
        // whatever the code value.
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.optInt("code") == 200) {
                ToastUtil.showToast(jsonObject.optString("msg"));
            } else {
                ToastUtil.showToast(jsonObject.optString("msg"));
            }
        } catch (Exception e) {
        }
    }



}
