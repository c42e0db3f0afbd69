package com.wt.madhouse.wxutil;

import java.util.Map;

/**
 * The answer of an Alipay payment (PayTask.payV2): resultStatus ("9000" paid, "8000" being
 * processed, "4000" failed, "6001" cancelled by the user, "6002" network error), result (the
 * signed order reply) and memo (a message).
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if ("resultStatus".equals(key)) {
                resultStatus = rawResult.get(key);
            } else if ("result".equals(key)) {
                result = rawResult.get(key);
            } else if ("memo".equals(key)) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
