/*
 * Asks the server for the parameters a payment SDK needs for an order. The token, order id and pay
 * type are posted through HttpManager with progress shown by ViewListener. The answer is shaped by
 * pay type: Alipay's comes back as a single string, and any other type as the whole answer object
 * converted to org.json.
 */
package com.dalberex.jianli.ui.presenter;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.net.util.JSONUtils;
import com.dalberex.jianli.http.HttpManager;
import com.dalberex.jianli.ui.contract.PayOrderContract2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayOrderPresenter2 {
    private final PayOrderContract2.PayOrderView view;
    private final Context context;

    public PayOrderPresenter2(PayOrderContract2.PayOrderView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /** Asks for the pay parameters of the order: "alipay" gives an order string, "wxpay" WeChat's fields. */
    public void getOrderPayInfo(String token, String orderId, final String payType) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("order_id", orderId);
        // The same payType is sent to the server and then used below to choose how the answer is
        // read.
        map.put("pay_type", payType);
        HttpManager.getInstance().getOrderPayInfo(new SubjectPost(new ProgressSubscriber(new ViewListener(view) {
            @Override
            public void onNext(Object data) {
                // Only the exact text "alipay" takes this branch; "wxpay", any other value and
                // null all take the WeChat branch.
                if ("alipay".equals(payType)) {
                    // The Alipay answer must be an object with a string pay_info, which is passed
                    // on unchanged.
                    view.payAliayInfo(JSONUtils.getAsJsonObject(data).get("pay_info").getAsString());
                } else {
                    try {
                        // The answer is turned into text and reparsed as an org.json object, the
                        // type payWxInfo expects.
                        view.payWxInfo(new JSONObject(data.toString()));
                    } catch (JSONException e) {
                        // A parse failure is reported through showErrorMsg with a fixed text, not
                        // through onFail.
                        view.showErrorMsg("支付信息错误");
                    }
                }
            }

            @Override
            public void onFail(Object error) {
                view.showErrorMsg(error.toString());
            }
        }, context, true, false, "获取支付信息..."), map));
    }
}
