/*
 * Fetches the VIP plan list and creates an order for a chosen plan. Each call posts through
 * HttpManager a SubjectPost whose ProgressSubscriber wraps a ViewListener, so the view's progress
 * shows during the request. Answers are parsed with Gson or JSONUtils and handed to BuyVipView,
 * and failures reach showErrorMsg as the error's text. The two calls share only the view and the
 * context, so they can run in any order.
 */
package com.dalberex.jianli.ui.presenter;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.net.util.JSONUtils;
import com.dalberex.jianli.bean.VipKindBean;
import com.dalberex.jianli.http.HttpManager;
import com.dalberex.jianli.ui.contract.BuyVipContract;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyVipPresenter {
    private final BuyVipContract.BuyVipView view;
    private final Context context;

    public BuyVipPresenter(BuyVipContract.BuyVipView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /** The VIP plans, for showList. */
    public void getList() {
        // The request map is empty, so no token is sent for the plan list.
        HttpManager.getInstance().getVipList(new SubjectPost(new ProgressSubscriber(new ViewListener(view) {
            @Override
            public void onNext(Object data) {
                // The answer must be an object with a list array. The TypeToken makes Gson build
                // VipKindBean elements rather than generic maps. If list is missing, get returns
                // null, fromJson returns null, and showList receives null.
                List<VipKindBean> list = new Gson().fromJson(JSONUtils.getAsJsonObject(data).get("list"),
                        new TypeToken<List<VipKindBean>>() {
                        }.getType());
                view.showList(list);
            }

            @Override
            public void onFail(Object error) {
                view.showErrorMsg(error.toString());
            }
        }, context, true, false, "加载中..."), new HashMap<String, Object>()));
    }

    /** Makes an order for the plan; getFormPaySuccess gets its number and money. */
    public void getFormPay(String token, String priceId) {
        // Both values go into the map as given, with no check for empty strings.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("price_id", priceId);
        HttpManager.getInstance().addOrder(new SubjectPost(new ProgressSubscriber(new ViewListener(view) {
            @Override
            public void onNext(Object data) {
                JsonObject order = JSONUtils.getAsJsonObject(data);
                // getAsString also accepts numeric JSON values, giving their text; for example an
                // order_money of 19.9 reaches the view as "19.9".
                view.getFormPaySuccess(order.get("pay_num").getAsString(), order.get("order_money").getAsString());
            }

            @Override
            public void onFail(Object error) {
                view.showErrorMsg(error.toString());
            }
        }, context, true, false, "下单中..."), map));
    }
}
