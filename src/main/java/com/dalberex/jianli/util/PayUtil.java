package com.dalberex.jianli.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.common.util.ToastUtil;
import com.dalberex.jianli.ResumeApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The two payments that both pay screens start: WeChat from the server's pay parameters, and
 * Alipay.
 */
public class PayUtil {

    /**
     * Sends WeChat the request in obj's pay_parameters. A missing key throws before anything is
     * sent.
     */
    public static void payWx(JSONObject obj) throws JSONException {
        JSONObject resobj = obj.getJSONObject("pay_parameters");
        PayReq req = new PayReq();
        req.appId = ResumeApplication.WX_APP_ID;
        req.partnerId = resobj.getString("partnerid");
        req.prepayId = resobj.getString("prepayid");
        req.nonceStr = resobj.getString("noncestr");
        req.timeStamp = resobj.getString("timestamp");
        // Fixed value. Every other field except appId comes from the server response.
        req.packageValue = "Sign=WXPay";
        req.sign = resobj.getString("sign");
        ResumeApplication.getIwxapi().sendReq(req);
    }

    /**
     * 初始化支付: pays payInfo by Alipay, shows its memo and runs onPaid when it succeeded.
     */
    public static void payZFB(final Activity activity, final String payInfo, final Runnable onPaid) {
        // On the main looper, so the pay result comes back to the thread that may touch the toast
        // and the dialog.
        final Handler zfbHandle = new Handler(Looper.getMainLooper()) {
            public void handleMessage(android.os.Message msg) {

                super.handleMessage(msg);
                try {
                    GsonBuilder gb = new GsonBuilder();
                    gb.serializeNulls(); //是否序列化null值键值对象，这里选择是
                    Gson json = gb.create();
                    // The result map becomes a JSONObject. serializeNulls keeps keys whose value is
                    // null. getInt also accepts "9000" sent as a string.
                    JSONObject obj = new JSONObject(json.toJson(msg.obj));
                    ToastUtil.getInstance().showErrorMsg(obj.getString("memo"));
                    // The memo is always shown. Only status 9000 counts as paid.
                    if (obj.getInt("resultStatus") == 9000) {
                        onPaid.run();
                    }
                } catch (JSONException e) {
                    ToastUtil.getInstance().showErrorMsg("支付发生错误");
                }
            }
        };
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {

                PayTask alipay = new PayTask(activity);
                // payV2 blocks until Alipay returns, so it runs on its own thread and never on the
                // UI thread.
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                zfbHandle.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
