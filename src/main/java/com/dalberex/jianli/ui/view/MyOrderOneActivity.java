/*
 * Lists the user's orders and lets an unpaid one be paid. initEventAndData asks MyOrderPresenter
 * for the list with the token. showOrderList refills the one shared orders list and notifies the
 * adapter, which reads that list for every row. Tapping a row with status "0" starts
 * OrderPayMoneyActivity2 for a result, passing the price and order id. A RESULT_OK answer under
 * REQUEST_PAY makes the screen ask the presenter for the list again.
 */
package com.dalberex.jianli.ui.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalberex.jianli.R;
import com.dalberex.jianli.bean.OrderBean;
import com.dalberex.jianli.ui.BaseActivity;
import com.dalberex.jianli.ui.contract.MyOrderContract;
import com.dalberex.jianli.ui.presenter.MyOrderPresenter;
import com.dalberex.jianli.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: the user's orders; an unpaid one opens OrderPayMoneyActivity2 to pay it, and the list
 * is read again when that payment succeeds.
 */
public class MyOrderOneActivity extends BaseActivity<MyOrderPresenter> implements MyOrderContract.MyOrderView {
    /**
     * Request code that links the payment screen's answer to the reload in onActivityResult.
     */
    private static final int REQUEST_PAY = 1;
    /**
     * Filled only in showOrderList. The adapter and the click listener both index into this list,
     * so it is changed in place and then notified rather than replaced.
     */
    private final List<OrderBean> orders = new ArrayList<>();
    private ListView lvOrder;
    private OrderAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MyOrderPresenter(this, this);
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.txt_title)).setText("我的订单");
        findViewById(R.id.txt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lvOrder = findViewById(R.id.lv_order);
        adapter = new OrderAdapter();
        lvOrder.setAdapter(adapter);
        lvOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows map one to one onto orders, just as the adapter's getItem does.
                OrderBean order = orders.get(position);
                // Only status "0" counts as unpaid, the same test the adapter uses for the 未支付
                // label. Tapping any other order does nothing.
                if ("0".equals(order.status)) {
                    Intent intent = new Intent(MyOrderOneActivity.this, OrderPayMoneyActivity2.class);
                    intent.putExtra("price", order.order_money);
                    intent.putExtra("order_id", order.order_id);
                    // Started for a result so that a successful payment can trigger the reload
                    // below.
                    startActivityForResult(intent, REQUEST_PAY);
                }
            }
        });
        mPresenter.getOrderList(token);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a finished payment reloads; any other result code leaves the list as it is.
        if (requestCode == REQUEST_PAY && resultCode == RESULT_OK) {
            mPresenter.getOrderList(token);
        }
    }

    @Override
    public void showOrderList(List<OrderBean> list) {
        // Clearing and then adding keeps the same list object the adapter reads. An empty answer
        // leaves zero rows, and the empty view set below then shows.
        orders.clear();
        orders.addAll(list);
        // Set here rather than in initEventAndData, so the empty text appears only once an answer
        // has arrived, not while the first request is pending.
        lvOrder.setEmptyView(findViewById(R.id.txt_order_empty));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    private class OrderAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return orders.size();
        }

        @Override
        public Object getItem(int position) {
            return orders.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when there is no recycled one. Recycled rows get all three
            // texts rewritten below, so no old values remain.
            if (convertView == null) {
                convertView = LayoutInflater.from(MyOrderOneActivity.this).inflate(R.layout.item_my_order, parent, false);
            }
            OrderBean order = orders.get(position);
            ((TextView) convertView.findViewById(R.id.txt_order_title)).setText(order.title);
            ((TextView) convertView.findViewById(R.id.txt_order_money)).setText("￥" + order.order_money);
            ((TextView) convertView.findViewById(R.id.txt_order_status)).setText("0".equals(order.status) ? "未支付" : "已支付");
            return convertView;
        }
    }
}
