/*
 * Shows an order's price, lets the user pick Alipay or WeChat Pay, and asks the presenter for
 * payment data for that channel, which it then hands to PayUtil. A success dialog appears after an
 * Alipay success callback, or when onResume finds the stored "pay" flag at "1". Confirming that
 * dialog returns RESULT_OK to the caller and closes the screen. The on-screen back button and the
 * system back key both go through exit(), which asks for confirmation while isPay is false.
 */
package com.dalberex.jianli.ui.view;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.dialog.MyDialog;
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

import top.limuyang2.customldialog.MaterialMsgDialog;

public class OrderPayMoneyActivity2 extends BaseActivity<PayOrderPresenter2> implements PayOrderContract2.PayOrderView {
    @BindView(R.id.rb_pay_zfb)
    RadioButton rbPayZfb;
    @BindView(R.id.rb_pay_wx)
    RadioButton rbPayWx;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.txt_money)
    TextView txtPrice;
    /**
     * 提示框dialog
     */
    private MaterialMsgDialog dialog;
    /**
     * Read by exit(): while this is false, leaving the screen first needs confirmation in the exit
     * dialog.
     */
    private boolean isPay = false;
    private ZDYTipDialog payDialog;
    @Override
    protected void initEventAndData() {
        txtRight.setText("");
        // Both extras (price here, order_id on confirm) are read through getExtras(), so the
        // screen must be started with extras or these calls throw NullPointerException.
        txtPrice.setText("￥" + getIntent().getExtras().getString("price"));
        findViewById(R.id.ll_root).setVisibility(View.GONE);
        txtTitle.setText("支付订单");
        // Built once and reused by exit(). The first button dismisses the dialog and closes the
        // screen; the second only dismisses it, so the user stays to pay.
        dialog = MyDialog.showMaterialDialog(getSupportFragmentManager(), "退出提示", "当前未支付成功，确认退出吗", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();

            }
        }, "继续支付", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Confirming success reports RESULT_OK with an empty Intent to the screen that started
        // this one, then finishes.
        payDialog = new ZDYTipDialog(this, "支付成功", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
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
        if (SPUtils.get(this, "pay", "0").toString().equals("1")) {
            // The flag is reset to "0" before the dialog shows, so the success dialog appears once
            // per stored "1" rather than on every resume.
            SPUtils.put(this, "pay", "0");
            payDialog.show();
        }
    }

    private void exit() {
        if (!isPay) {
            dialog.show();
        } else
            finish();
    }

    @Override
    public void onBackPressed() {
        exit();
    }


    @OnClick({R.id.txt_back, R.id.btn_ok})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.txt_back:
                exit();
                break;

            case R.id.btn_ok:
                // Any state where the Alipay button is unchecked, including neither button being
                // checked, sends "wxpay".
                mPresenter.getOrderPayInfo(token, getIntent().getExtras().getString("order_id"), rbPayZfb.isChecked() ? "alipay" : "wxpay");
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
        // A malformed WeChat payload is only logged; no message reaches the user and the screen
        // stays as it is.
        try {
            PayUtil.payWx(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void payAliayInfo(final String payInfo) {
        // Only a successful payment opens the success dialog.
        PayUtil.payZFB(this, payInfo, new Runnable() {
            @Override
            public void run() {
                payDialog.show();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_order;
    }
}
