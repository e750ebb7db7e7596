/*
 * Serves the resume screen with three token-only posts: all of the user's info, the number of
 * downloads left, and counting one download. Each request is built by post and sent through its
 * own HttpManager action. Answers are routed to ResumeView, and every failure goes to errorMsg as
 * the error's text.
 */
package com.dalberex.jianli.ui.presenter;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.net.util.JSONUtils;
import com.dalberex.jianli.bean.AllUserInfoBean;
import com.dalberex.jianli.http.HttpManager;
import com.dalberex.jianli.ui.contract.ResumeContract;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

public class ResumePresenter {
    private final ResumeContract.ResumeView view;
    private final Context context;

    public ResumePresenter(ResumeContract.ResumeView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void getResumeInfo(String token) {
        HttpManager.getInstance().getAllUserMsg(post(token, new ViewListener(view) {
            @Override
            public void onNext(Object data) {
                // The answer must already be a Gson JsonElement for this cast, and it is mapped
                // straight onto AllUserInfoBean.
                view.showAllUserInfo(new Gson().fromJson((JsonElement) data, AllUserInfoBean.class));
            }

            @Override
            public void onFail(Object error) {
                view.errorMsg(error.toString());
            }
        }));
    }

    /** getDownTimes when times are left, showChargeVip when none are. */
    public void getDownTimes(String token) {
        HttpManager.getInstance().getDownTimes(post(token, new ViewListener(view) {
            @Override
            public void onNext(Object data) {
                // down_times is read as an int; Gson also parses a numeric string such as "3".
                int times = JSONUtils.getAsJsonObject(data).get("down_times").getAsInt();
                // For example, 3 calls getDownTimes("3"), while 0 or a negative count calls
                // showChargeVip instead.
                if (times > 0) {
                    view.getDownTimes(String.valueOf(times));
                } else {
                    view.showChargeVip();
                }
            }

            @Override
            public void onFail(Object error) {
                view.errorMsg(error.toString());
            }
        }));
    }

    /** Counts one download on the server. */
    public void addDownTimes(String token) {
        HttpManager.getInstance().addDownTimes(post(token, new ViewListener(view) {
            @Override
            public void onNext(Object data) {
                // The answer's content is ignored; only its arrival counts as success.
                view.addDownTimesSuccess();
            }

            @Override
            public void onFail(Object error) {
                view.errorMsg(error.toString());
            }
        }));
    }

    private SubjectPost post(String token, ViewListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // This passes false and an empty message where the other presenters pass true and a
        // loading text. Progress still shows through ViewListener's onStart and onComplete.
        return new SubjectPost(new ProgressSubscriber(listener, context, false, false, ""), map);
    }
}
