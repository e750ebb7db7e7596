package com.dalberex.jianli.ui.presenter;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.dalberex.jianli.bean.WorkHistoryBean;
import com.dalberex.jianli.http.HttpManager;
import com.dalberex.jianli.ui.contract.WorkHistoryContract;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

/** The user's one work record: get, add, edit and delete. */
public class WorkHistoryPresenter {
    private final WorkHistoryContract.WorkHistoryView view;
    private final Context context;

    public WorkHistoryPresenter(WorkHistoryContract.WorkHistoryView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /** showWorkMsg gets the saved record; nothing is shown when there is none. */
    public void getWorkDetail(String token) {
        HttpManager.getInstance().getWorkInfo(post(token, null, new ViewListener(view) {
            @Override
            public void onNext(Object data) {
                WorkHistoryBean bean = new Gson().fromJson((JsonElement) data, WorkHistoryBean.class);
                if (bean != null) {
                    view.showWorkMsg(bean);
                }
            }

            @Override
            public void onFail(Object error) {
                view.errorMsg(error.toString());
            }
        }));
    }

    public void addWork(WorkHistoryBean bean) {
        HttpManager.getInstance().addWork(post(SPUtils.get(context, "token", "").toString(), bean, new ViewListener(view) {
            @Override
            public void onNext(Object data) {
                view.addWorkSuccess();
            }

            @Override
            public void onFail(Object error) {
                view.errorMsg(error.toString());
            }
        }));
    }

    public void editWork(String token, WorkHistoryBean bean) {
        HttpManager.getInstance().editWork(post(token, bean, new ViewListener(view) {
            @Override
            public void onNext(Object data) {
                view.editSuccess();
            }

            @Override
            public void onFail(Object error) {
                view.errorMsg(error.toString());
            }
        }));
    }

    public void delWork(String token) {
        HttpManager.getInstance().delWork(post(token, null, new ViewListener(view) {
            @Override
            public void onNext(Object data) {
                view.delSuccess();
            }

            @Override
            public void onFail(Object error) {
                view.errorMsg(error.toString());
            }
        }));
    }

    private SubjectPost post(String token, WorkHistoryBean bean, ViewListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        if (bean != null) {
            map.put("company_name", bean.company_name);
            map.put("position", bean.position);
            map.put("start_time", bean.start_time);
            map.put("end_time", bean.end_time);
            map.put("work_type", bean.work_type);
            map.put("content", bean.content);
        }
        return new SubjectPost(new ProgressSubscriber(listener, context, true, false, "加载中..."), map);
    }
}
