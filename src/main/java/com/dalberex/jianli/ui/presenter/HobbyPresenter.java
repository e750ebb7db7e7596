/*
 * Adapts RecordPresenter to hobbies by naming the HttpManager hobby actions and routing each
 * answer to the matching HobbyView callback. putFields supplies the hobby fields for add and edit,
 * while get and delete post only the token.
 */
package com.dalberex.jianli.ui.presenter;

import android.content.Context;

import com.common.util.SPUtils;
import com.dalberex.jianli.bean.HobbyBean;
import com.dalberex.jianli.http.HttpManager;
import com.dalberex.jianli.ui.contract.HobbyContract;

import java.util.Map;

/** The user's one hobby record: get, add, edit and delete. */
public class HobbyPresenter extends RecordPresenter<HobbyBean> {
    /**
     * Kept as a HobbyView because the base class holds only a BaseView, which lacks the hobby
     * callbacks.
     */
    private final HobbyContract.HobbyView view;

    public HobbyPresenter(HobbyContract.HobbyView view, Context context) {
        super(view, context);
        this.view = view;
    }

    public void getHobbyDetail(String token) {
        get(HttpManager.getInstance()::getHobbyInfo, token, HobbyBean.class, view::showHobbyMsg);
    }

    public void addHobby(HobbyBean bean) {
        // Unlike edit and delete, add reads the token from preferences itself, sending "" when
        // none is saved.
        send(HttpManager.getInstance()::addHobby, SPUtils.get(context, "token", "").toString(), bean, view::addHobbySuccess);
    }

    public void editHobby(String token, HobbyBean bean) {
        send(HttpManager.getInstance()::editHobby, token, bean, view::editSuccess);
    }

    public void delHobby(String token) {
        // Passing null makes send skip putFields, so only the token is posted.
        send(HttpManager.getInstance()::delHobby, token, null, view::delSuccess);
    }

    @Override
    protected void putFields(HobbyBean bean, Map<String, Object> map) {
        // These two keys are all a hobby add or edit sends besides the token.
        map.put("hobby_str", bean.hobby_str);
        map.put("hobby_str_id", bean.hobby_str_id);
    }

    @Override
    protected void errorMsg(String msg) {
        view.errorMsg(msg);
    }
}
