package com.dalberex.jianli.bean;

/** One of the user's orders, as Order/getOrderList answers; status "0" unpaid, "1" paid. */
public class OrderBean {
    public String order_id;
    public String pay_num;
    public String order_money;
    public String price_id;
    public String status;
    public String addtime;
    public String title;
}
