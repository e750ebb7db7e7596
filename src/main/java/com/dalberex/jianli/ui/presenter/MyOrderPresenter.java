/*
 * Loads the user's order list for the order screen. It posts the token through HttpManager in a
 * ProgressSubscriber whose ViewListener shows progress. The answer's list array is turned into
 * OrderBean objects with Gson, and failures reach showErrorMsg as the error's text.
 */
package com.dalberex.jianli.ui.presenter;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.net.util.JSONUtils;
import com.dalberex.jianli.bean.OrderBean;
import com.dalberex.jianli.http.HttpManager;
import com.dalberex.jianli.ui.contract.MyOrderContract;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderPresenter {
    private final MyOrderContract.MyOrderView view;
    private final Context context;

    public MyOrderPresenter(MyOrderContract.MyOrderView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /** The user's orders, newest first, for showOrderList. */
    public void getOrderList(String token) {
        // The token is the only parameter, so the whole list comes in one answer with no paging.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        HttpManager.getInstance().getOrderList(new SubjectPost(new ProgressSubscriber(new ViewListener(view) {
            @Override
            public void onNext(Object data) {
                // The answer must be an object holding a list array. If list is missing, Gson
                // returns null and showOrderList receives null.
                List<OrderBean> list = new Gson().fromJson(JSONUtils.getAsJsonObject(data).get("list"),
                        new TypeToken<List<OrderBean>>() {
                        }.getType());
                view.showOrderList(list);
            }

            @Override
            public void onFail(Object error) {
                view.showErrorMsg(error.toString());
            }
        }, context, true, false, "加载中..."), map));
    }
}
