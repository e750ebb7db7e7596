/*
 * Callbacks MyOrderPresenter makes on its screen: an error text or the parsed list of orders.
 */
package com.dalberex.jianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.dalberex.jianli.bean.OrderBean;

import java.util.List;

public class MyOrderContract {
    public interface MyOrderView extends BaseView {
        void showErrorMsg(String msg);

        void showOrderList(List<OrderBean> list);
    }
}
