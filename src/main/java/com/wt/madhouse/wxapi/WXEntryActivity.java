/*
 * Receives WeChat SDK results for both sharing and login. onCreate and onNewIntent pass the intent
 * to the SDK, which calls onResp. Share.getShareOrLogin decides what a success means: 1 is a
 * share, which is reported through onShareCallBack, and any other value is a login. For a login
 * the auth code is exchanged for tokens by an HTTP GET tagged 111. Its reply reaches handler(),
 * which then requests the user profile with tag 123 and passes the profile to the static
 * onBackText listener. Both listeners are static, so callers set them before WeChat launches this
 * activity.
 */
package com.wt.madhouse.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wt.madhouse.base.OnBackTextListener;
import com.wt.madhouse.base.OnShareCallBackListener;
import com.wt.madhouse.base.Share;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.view.CustomToast;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
    private static final String WX_APP_SECRET = "WX_APP_SECRET_PLACEHOLDER";
    private IWXAPI api;
    /**
     * Filled from the token reply; case 123 reads openid into a local variable instead of this
     * field.
     */
    String accessToken;
    String refreshToken;
    String openId;
    /**
     * Static because this activity is started by WeChat and callers cannot reach the instance; a
     * listener stays set until it is replaced.
     */
    static OnBackTextListener onBackText;
    static OnShareCallBackListener onShareCallBack;

    /**
     * Bound to the main looper, so HTTP replies handed to it run on the UI thread, where toasts
     * and finish() are allowed.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handler(msg);
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the intent keeps getIntent() current when an existing instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    public void handler(Message msg) {
        // Expects the response body as a String in msg.obj; any other type throws
        // ClassCastException.
        String result = (String) msg.obj;
        Log.i("result", "微信返回=====" + msg.what);
        switch (msg.what) {
            case 111:
                try {
                    // getString and getLong throw if any of the four keys is missing, for example
                    // in an error body. The catch then reports ERR_COMM and closes the activity.
                    JSONObject jsonObject = new JSONObject(result);
                    accessToken = jsonObject.getString("access_token");
                    openId = jsonObject.getString("openid");
                    refreshToken = jsonObject.getString("refresh_token");
                    long expiresIn = jsonObject.getLong("expires_in");
                    // Only the refresh token is saved; the access token and openId stay in fields
                    // on this instance.
                    getUserInfo(accessToken, openId);
                    Share.Companion.saveAccessToken(this, refreshToken);
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (onBackText != null) {
                        onBackText.get(BaseResp.ErrCode.ERR_COMM, "", "", "", "", "");
                    }
                    overridePendingTransition(0, 0);
                    finish();
                }
                break;
            case 123:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString and optInt give "" and 0 for missing keys, so a partial profile
                    // still reaches the listener. A sex of 0 or 2 gets the same label, and only 1
                    // selects the other.
                    String openId = jsonObject.optString("openid");
                    String nickName = jsonObject.optString("nickname");
                    int sex = jsonObject.optInt("sex");
                    String headImgUrl = jsonObject.optString("headimgurl");
                    String unionId = jsonObject.optString("unionid");
                    String sxStr = "女";
                    if (sex == 1) {
                        sxStr = "男";
                    }
                    // With no listener registered, the activity is not finished here.
                    if (onBackText != null) {
                        onBackText.get(0, openId, unionId, sxStr, nickName, headImgUrl);
                        finish();
                        overridePendingTransition(0, 0);
                    }
                } catch (JSONException e) {
                    // A parse failure here neither notifies the listener nor finishes the
                    // activity.
                    e.printStackTrace();
                }

                break;
        }
    }

    public static void setOnShareCallBack(OnShareCallBackListener onShareCallBack) {
        WXEntryActivity.onShareCallBack = onShareCallBack;
    }

    public OnBackTextListener getOnBackText() {
        return onBackText;
    }

    public static void setOnBackText(OnBackTextListener onBackText) {
        WXEntryActivity.onBackText = onBackText;
    }

    private void getUserInfo(String accessToken, String openId) {
        String resultUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId;
        HttpUtils.getInstance().get(resultUrl, null, 123, handler);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.i("result", "分享执行到此-----------" + req.openId);
        switch (req.getType()) {

        }
    }

    @Override
    public void onResp(BaseResp resp) {

        int code = resp.errCode;
        // Read before the switch because both the cancel toast and the success branch depend on
        // it.
        int number = Share.Companion.getShareOrLogin(this);

        Log.i("result", "返回数据---------" + code + "---errStr------" + resp.errStr);

        // default shares ERR_COMM's body; ERR_OK still matches its own label even though it comes
        // after default.
        switch (code) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (onBackText != null) {
                    // Error cases send only the code, with empty strings for the five profile
                    // fields.
                    onBackText.get(-2, "", "", "", "", "");
                }
                if (number == 1) {
                    CustomToast.showToast(WXEntryActivity.this, Gravity.CENTER, 0, "用户取消分享");
                } else {
                    CustomToast.showToast(WXEntryActivity.this, Gravity.CENTER, 0, "用户取消");
                }
                overridePendingTransition(0, 0);
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                if (onBackText != null) {
                    onBackText.get(-4, "", "", "", "", "");
                }
                overridePendingTransition(0, 0);
                finish();
                break;
            case BaseResp.ErrCode.ERR_BAN:
                if (onBackText != null) {
                    onBackText.get(-6, "", "", "", "", "");
                }
                overridePendingTransition(0, 0);
                finish();
                break;
            case BaseResp.ErrCode.ERR_COMM:
            default:
                if (onBackText != null) {
                    onBackText.get(code, "", "", "", "", "");
                }
                overridePendingTransition(0, 0);
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                Log.i("result", "返回数据---number-------" + number + "--------" + onShareCallBack);
                // A successful share notifies onShareCallBack but not onBackText.
                if (number == 1) {
                    CustomToast.showToast(WXEntryActivity.this, Gravity.CENTER, 0, "操作完成");
                    if (onShareCallBack != null) {
                        onShareCallBack.onShare(code);
                    }
                    overridePendingTransition(0, 0);
                    finish();
                } else {
                    // Assumes a login success is a SendAuth.Resp; any other response type when
                    // number is not 1 throws ClassCastException.
                    String weiChatCode = ((SendAuth.Resp) resp).code;
                    Log.i("result", "微信返回的code--------"+weiChatCode);
                    // With a null or empty code no request is made and the activity stays open.
                    if (weiChatCode != null && !weiChatCode.equals("")) {
                        getWeiAccessToken(weiChatCode);
                    }
                }
                break;

        }


    }

    private void getWeiAccessToken(String weiChatCode) {
        // The code is saved before the exchange, so it is stored even if the request fails.
        Share.Companion.saveWeiChatCode(this, weiChatCode);
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + WX_APP_ID + "&secret=" + WX_APP_SECRET +
                "&code=" + weiChatCode + "&grant_type=authorization_code";
        // the app secret is masked before logging
        Log.i("result","获取地址===="+url.replace(WX_APP_SECRET, "***"));
        // The reply is handled by case 111 in handler().
        HttpUtils.getInstance().get(url, null, 111, handler);
    }

}
