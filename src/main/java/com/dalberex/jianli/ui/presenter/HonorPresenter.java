package com.dalberex.jianli.ui.presenter;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.dalberex.jianli.bean.HonorBean;
import com.dalberex.jianli.http.HttpManager;
import com.dalberex.jianli.ui.contract.HonorContract;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

/** The user's one honour record: get, add, edit and delete. */
public class HonorPresenter {
    private final HonorContract.HonorView view;
    private final Context context;

    public HonorPresenter(HonorContract.HonorView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /** showHonorMsg gets the saved record; nothing is shown when there is none. */
    public void getHonorDetail(String token) {
        HttpManager.getInstance().getHonorInfo(post(token, null, new ViewListener(view) {
            @Override
            public void onNext(Object data) {
                HonorBean bean = new Gson().fromJson((JsonElement) data, HonorBean.class);
                if (bean != null) {
                    view.showHonorMsg(bean);
                }
            }

            @Override
            public void onFail(Object error) {
                view.errorMsg(error.toString());
            }
        }));
    }

    public void addHonor(HonorBean bean) {
        HttpManager.getInstance().addHonor(post(SPUtils.get(context, "token", "").toString(), bean, new ViewListener(view) {
            @Override
            public void onNext(Object data) {
                view.addHonorSuccess();
            }

            @Override
            public void onFail(Object error) {
                view.errorMsg(error.toString());
            }
        }));
    }

    public void editHonor(String token, HonorBean bean) {
        HttpManager.getInstance().editHonor(post(token, bean, new ViewListener(view) {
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

    public void delHonor(String token) {
        HttpManager.getInstance().delHonor(post(token, null, new ViewListener(view) {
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

    private SubjectPost post(String token, HonorBean bean, ViewListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        if (bean != null) {
            map.put("honor_str", bean.honor_str);
        }
        return new SubjectPost(new ProgressSubscriber(listener, context, true, false, "加载中..."), map);
    }
}
