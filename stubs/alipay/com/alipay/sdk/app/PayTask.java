// Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK). Billing stand-in: it never pays. Whatever the order
// string, payV2 answers as if the user had left the payment: resultStatus "6001" (unpaid), memo "用户中途取消".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Always the unpaid answer; no money moves and the order string is not sent anywhere. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
