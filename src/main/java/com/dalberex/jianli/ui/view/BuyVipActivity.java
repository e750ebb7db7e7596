/*
 * Screen that offers membership plans. On start it asks the presenter for the plan list, which
 * returns through showList and becomes one radio button per plan, with each button's id set to the
 * plan's index. The buy button sends the checked plan's price_id to the presenter.
 * getFormPaySuccess then opens OrderPayMoneyActivity with the returned order number, the amount
 * and the same price_id. kindBeans is the shared state that links radio ids to plans.
 */
package com.dalberex.jianli.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.StartActivityUtil;
import com.dalberex.jianli.R;
import com.dalberex.jianli.bean.VipKindBean;
import com.dalberex.jianli.ui.BaseActivity;
import com.dalberex.jianli.ui.contract.BuyVipContract;
import com.dalberex.jianli.ui.presenter.BuyVipPresenter;

import java.util.ArrayList;
import java.util.List;

public class BuyVipActivity extends BaseActivity<BuyVipPresenter> implements BuyVipContract.BuyVipView {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.rg_vip)
    RadioGroup rgVip;
    /**
     * Plans in the order received. Radio button ids index into this list, which only holds if the
     * list was empty before showList added to it.
     */
    private List<VipKindBean> kindBeans = new ArrayList<>();
    @BindView(R.id.desc_txt)
    TextView desc_txt;
    @Override
    protected int getLayout() {
        return R.layout.activity_buy_vip;
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("开通会员");
        // The result arrives later in showList; until then the group is empty and the buy button
        // does nothing.
        mPresenter.getList();

    }

    @Override
    protected void createPresenter() {
        mPresenter = new BuyVipPresenter(this, this);
    }

    @OnClick({R.id.txt_back, R.id.txt_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_buy:
                // Radio button ids are the indexes into kindBeans; -1 means nothing is checked
                int checkedId = rgVip.getCheckedRadioButtonId();
                if (checkedId >= 0 && checkedId < kindBeans.size()) {
                    mPresenter.getFormPay(token,kindBeans.get(checkedId).price_id);
                }
                break;
        }
    }

    @Override
    public void showList(List<VipKindBean> list) {
        // Plans are appended before the buttons are built, so every id created below already has a
        // matching entry.
        kindBeans.addAll(list);
        for (int i =0;i<list.size();i++){
            final int finalI = i;
            RadioButton radioButton= (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_radio_buy_vip,null);
            // Only the first three positions get a label: 0 monthly, 1 yearly, 2 lifetime. For
            // example, price_val 30 at index 1 reads "￥30" with "年卡" on the next line. Any further
            // plan keeps the text from the inflated layout.
            if (i==0){
                radioButton.setText("￥"+list.get(i).price_val+"\n月卡");
            }
            if (i==1){
                radioButton.setText("￥"+list.get(i).price_val+"\n年卡");
            }
            if (i==2){
                radioButton.setText("￥"+list.get(i).price_val+"\n终身");
            }
            // This runs on every pass but always shows the first plan's description, the default
            // before any selection.
            desc_txt.setText(list.get(0).description);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10,10,10,30);
            radioButton.setLayoutParams(layoutParams);
            // The loop index becomes the view id, so plan 2 is button id 2; onViewClicked and
            // getFormPaySuccess rely on this.
            radioButton.setId(i);
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Only the newly checked button updates the description; the button being
                    // unchecked also fires, with false, and is ignored.
                    if (b){
                        desc_txt.setText(list.get(finalI).description);
                    }
                }
            });
            rgVip.addView(radioButton);
        }
        if (list.size()>0){
            // Pre-selects the first plan, which fires its listener and shows its description.
            rgVip.check(0);
        }
    }

    @Override
    public void getFormPaySuccess(String pay_num, String order_money) {
        Bundle bundle=new Bundle();
        bundle.putString("pay_num",pay_num);
        bundle.putString("order_money",order_money);
        // The selection is read when the reply arrives, so it reflects the plan checked at that
        // moment.
        bundle.putString("price_id",kindBeans.get(rgVip.getCheckedRadioButtonId()).price_id);
        StartActivityUtil.startActivity(this,OrderPayMoneyActivity.class,bundle);
    }

    /**
     * The progress and error callbacks are empty, so presenter failures show nothing on screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void hideProgress() {

    }
}
