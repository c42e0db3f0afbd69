package com.wt.madhouse.wxutil;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay payment. PayTask.payV2 blocks until the user has paid or given up, so it runs on its own
 * thread; its result map is then sent to handler as msg.obj with msg.what = what (read it with
 * PayResult).
 */
public class ZfbPay {

    /**
     * 支付宝支付, orderInfo 是服务器签好的订单信息
     */
    public static void pay(final Activity activity, final String orderInfo, final Handler handler, final int what) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = what;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();
    }
}
