// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk), a billing service not rebuilt here: every payment answers unpaid, the user having cancelled; only a test may set another result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static Map<String, String> resultForTest;

    public PayTask(Activity activity) {
    }

    /** For tests only: the result every later payV2 answers; null goes back to cancelled. */
    public static void setResultForTest(Map<String, String> result) {
        resultForTest = result;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (resultForTest != null) {
            result.putAll(resultForTest);
            return result;
        }
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
