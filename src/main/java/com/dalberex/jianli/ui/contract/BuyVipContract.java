/*
 * Callbacks BuyVipPresenter makes on its screen: an error text, the parsed VIP plans, or a new
 * order's number and money.
 */
package com.dalberex.jianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.dalberex.jianli.bean.VipKindBean;

import java.util.List;

public class BuyVipContract {
    public interface BuyVipView extends BaseView {
        void showErrorMsg(String msg);

        void showList(List<VipKindBean> list);

        void getFormPaySuccess(String pay_num, String order_money);
    }
}
