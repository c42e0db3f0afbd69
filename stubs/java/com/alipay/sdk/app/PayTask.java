// Stand-in for Alipay's payment SDK (com.alipay.sdk.app.PayTask, a billing service that is not served). It never
// pays: every payV2 answers as if the user cancelled, resultStatus "6001", never "9000".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /**
     * TEST CODE ONLY: a resultStatus for payV2 to answer instead of "6001" (a test that needs a paid answer sets
     * "9000" and sets it back to null afterwards). App code never sets it.
     */
    public static volatile String answerForTests = null;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        String status = answerForTests;
        if (status == null) {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
        } else {
            result.put("resultStatus", status);
            result.put("result", "");
            result.put("memo", "");
        }
        return result;
    }
}
