package com.wt.madhouse.wxutil;

import android.app.Activity;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wt.madhouse.base.Share;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat login and payment through the WeChat SDK. The answers come back to
 * wxapi.WXEntryActivity (login) and wxapi.WXPayEntryActivity (payment).
 */
public class WXPay {

    /**
     * 微信开放平台 AppID (the same value as in wxapi.WXEntryActivity and WXPayEntryActivity)
     */
    public static final String APP_ID = "WX_APP_ID_PLACEHOLDER";

    private Activity activity;
    private IWXAPI api;

    public WXPay(Activity activity) {
        this.activity = activity;
        api = WXAPIFactory.createWXAPI(activity, APP_ID, true);
        api.registerApp(APP_ID);
    }

    /**
     * 微信登录. WXEntryActivity tells a login answer from a share answer by the stored
     * shareOrLogin state, so it is set back to login (0) first.
     */
    public void weixinLogin() {
        Share.Companion.saveIsShareOrLogin(activity, 0);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "madhouse_login";
        api.sendReq(req);
    }

    /**
     * 微信支付. data is the PAY_URL reply's "data": the prepay order's parameters
     * {appid, partnerid, prepayid, package, noncestr, timestamp, sign}.
     */
    public void payByNet(String data) {
        try {
            JSONObject object = new JSONObject(data);
            PayReq req = new PayReq();
            req.appId = object.getString("appid");
            req.partnerId = object.getString("partnerid");
            req.prepayId = object.getString("prepayid");
            req.packageValue = object.getString("package");
            req.nonceStr = object.getString("noncestr");
            req.timeStamp = object.getString("timestamp");
            req.sign = object.getString("sign");
            api.sendReq(req);
        } catch (JSONException e) {
            Log.i("result", "微信支付参数错误: " + data);
        }
    }
}
