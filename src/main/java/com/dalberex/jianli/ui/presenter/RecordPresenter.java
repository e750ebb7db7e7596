package com.dalberex.jianli.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BaseView;
import com.common.net.entity.SubjectPost;
import com.common.net.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The user's one record of a kind (hobbies, honours, work history): read, add, edit and delete it
 * through the server actions the subclass names; the subclass puts the record's fields.
 */
public abstract class RecordPresenter<B> {
    /** An HttpManager action, e.g. HttpManager.getInstance()::getHobbyInfo. */
    protected interface Action {
        void post(SubjectPost subjectPost);
    }

    protected final Context context;
    private final BaseView view;

    protected RecordPresenter(BaseView view, Context context) {
        this.view = view;
        this.context = context;
    }

    protected abstract void putFields(B bean, Map<String, Object> map);

    protected abstract void errorMsg(String msg);

    /** show gets the saved record; nothing is shown when there is none. */
    protected void get(Action action, String token, final Class<B> type, final Consumer<B> show) {
        send(action, token, null, new Consumer<Object>() {
            @Override
            public void accept(Object data) {
                B bean = new Gson().fromJson((JsonElement) data, type);
                if (bean != null) {
                    show.accept(bean);
                }
            }
        });
    }

    /** Posts the token and, when there is a bean, its fields; done runs once the server agrees. */
    protected void send(Action action, String token, B bean, final Runnable done) {
        send(action, token, bean, new Consumer<Object>() {
            @Override
            public void accept(Object data) {
                done.run();
            }
        });
    }

    private void send(Action action, String token, B bean, final Consumer<Object> onNext) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        if (bean != null) {
            putFields(bean, map);
        }
        action.post(new SubjectPost(new ProgressSubscriber(new ViewListener(view) {
            @Override
            public void onNext(Object data) {
                onNext.accept(data);
            }

            @Override
            public void onFail(Object error) {
                errorMsg(error.toString());
            }
        }, context, true, false, "加载中..."), map));
    }
}
