package com.dalberex.jianli.ui.presenter;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.dalberex.jianli.bean.HobbyBean;
import com.dalberex.jianli.http.HttpManager;
import com.dalberex.jianli.ui.contract.HobbyContract;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

/** The user's one hobby record: get, add, edit and delete. */
public class HobbyPresenter {
    private final HobbyContract.HobbyView view;
    private final Context context;

    public HobbyPresenter(HobbyContract.HobbyView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /** showHobbyMsg gets the saved record; nothing is shown when there is none. */
    public void getHobbyDetail(String token) {
        HttpManager.getInstance().getHobbyInfo(post(token, null, new ViewListener(view) {
            @Override
            public void onNext(Object data) {
                HobbyBean bean = new Gson().fromJson((JsonElement) data, HobbyBean.class);
                if (bean != null) {
                    view.showHobbyMsg(bean);
                }
            }

            @Override
            public void onFail(Object error) {
                view.errorMsg(error.toString());
            }
        }));
    }

    public void addHobby(HobbyBean bean) {
        HttpManager.getInstance().addHobby(post(SPUtils.get(context, "token", "").toString(), bean, new ViewListener(view) {
            @Override
            public void onNext(Object data) {
                view.addHobbySuccess();
            }

            @Override
            public void onFail(Object error) {
                view.errorMsg(error.toString());
            }
        }));
    }

    public void editHobby(String token, HobbyBean bean) {
        HttpManager.getInstance().editHobby(post(token, bean, new ViewListener(view) {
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

    public void delHobby(String token) {
        HttpManager.getInstance().delHobby(post(token, null, new ViewListener(view) {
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

    private SubjectPost post(String token, HobbyBean bean, ViewListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        if (bean != null) {
            map.put("hobby_str", bean.hobby_str);
            map.put("hobby_str_id", bean.hobby_str_id);
        }
        return new SubjectPost(new ProgressSubscriber(listener, context, true, false, "加载中..."), map);
    }
}
