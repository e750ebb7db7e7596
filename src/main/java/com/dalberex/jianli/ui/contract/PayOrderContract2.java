/*
 * Callbacks PayOrderPresenter2 makes: an error text, WeChat's pay fields as JSONObject, or
 * Alipay's order string.
 */
package com.dalberex.jianli.ui.contract;

import com.common.mvpbase.BaseView;

import org.json.JSONObject;

public class PayOrderContract2 {
    public interface PayOrderView extends BaseView {
        void showErrorMsg(String msg);

        void payWxInfo(JSONObject obj);

        void payAliayInfo(String payInfo);
    }
}
