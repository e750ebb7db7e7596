/*
 * Shows the order number and amount from the intent, then pays the order through
 * PayOrderPresenter2. The pay button asks the presenter for pay info, sending pay_num and "alipay"
 * or "wxpay" according to the checked radio button. The presenter answers through payAliayInfo or
 * payWxInfo. Both paths end at the one payDialog, whose button sets RESULT_OK and finishes, so the
 * caller learns the payment went through.
 */
package com.dalberex.jianli.ui.view;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.common.dialog.ZDYTipDialog;
import com.common.util.SPUtils;
import com.common.util.ToastUtil;
import com.dalberex.jianli.R;
import com.dalberex.jianli.ui.BaseActivity;
import com.dalberex.jianli.ui.contract.PayOrderContract2;
import com.dalberex.jianli.ui.presenter.PayOrderPresenter2;
import com.dalberex.jianli.util.PayUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pays the order BuyVipActivity has just made (extras pay_num, order_money, price_id) by Alipay
 * or WeChat. The server's order id is the pay number.
 */
public class OrderPayMoneyActivity extends BaseActivity<PayOrderPresenter2> implements PayOrderContract2.PayOrderView {
    TextView txtTitle;
    TextView txtOrderNum;
    TextView txtMoney;
    RadioButton rbPayZfb;
    RadioButton rbPayWx;
    private ZDYTipDialog payDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_pay_money;
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("支付订单");
        txtOrderNum.setText(getIntent().getStringExtra("pay_num"));
        txtMoney.setText("￥" + getIntent().getStringExtra("order_money"));
        // Built once here and shown from two places: the Alipay callback and onResume.
        payDialog = new ZDYTipDialog(this, "支付成功", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PayOrderPresenter2(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A WeChat payment comes back through the "pay" flag.
        if (SPUtils.get(this, "pay", "0").toString().equals("1")) {
            SPUtils.put(this, "pay", "0");
            payDialog.show();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.btn_ok:
                // "alipay" is sent only when its button is checked; in any other state "wxpay" is
                // sent.
                mPresenter.getOrderPayInfo(token, getIntent().getStringExtra("pay_num"), rbPayZfb.isChecked() ? "alipay" : "wxpay");
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.getInstance().showErrorMsg(msg);
    }

    @Override
    public void payWxInfo(JSONObject obj) {
        try {
            // A JSONException while PayUtil reads the object is only printed, and the screen stays
            // as it is.
            PayUtil.payWx(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void payAliayInfo(String payInfo) {
        // The runnable opens the same success dialog that the WeChat path shows in onResume.
        PayUtil.payZFB(this, payInfo, new Runnable() {
            @Override
            public void run() {
                payDialog.show();
            }
        });
    }
}
