/*
 * Adapts RecordPresenter to honours by naming the HttpManager honour actions and routing each
 * answer to the matching HonorView callback. putFields sends only honor_str for add and edit,
 * while get and delete post just the token.
 */
package com.dalberex.jianli.ui.presenter;

import android.content.Context;

import com.common.util.SPUtils;
import com.dalberex.jianli.bean.HonorBean;
import com.dalberex.jianli.http.HttpManager;
import com.dalberex.jianli.ui.contract.HonorContract;

import java.util.Map;

/** The user's one honour record: get, add, edit and delete. */
public class HonorPresenter extends RecordPresenter<HonorBean> {
    /**
     * Kept as a HonorView because the base class holds only a BaseView, which lacks the honour
     * callbacks.
     */
    private final HonorContract.HonorView view;

    public HonorPresenter(HonorContract.HonorView view, Context context) {
        super(view, context);
        this.view = view;
    }

    public void getHonorDetail(String token) {
        get(HttpManager.getInstance()::getHonorInfo, token, HonorBean.class, view::showHonorMsg);
    }

    public void addHonor(HonorBean bean) {
        // Add reads the token from preferences, sending "" when none is saved, while edit and
        // delete take it from the caller.
        send(HttpManager.getInstance()::addHonor, SPUtils.get(context, "token", "").toString(), bean, view::addHonorSuccess);
    }

    public void editHonor(String token, HonorBean bean) {
        send(HttpManager.getInstance()::editHonor, token, bean, view::editSuccess);
    }

    public void delHonor(String token) {
        // Passing null makes send skip putFields, so only the token is posted.
        send(HttpManager.getInstance()::delHonor, token, null, view::delSuccess);
    }

    @Override
    protected void putFields(HonorBean bean, Map<String, Object> map) {
        map.put("honor_str", bean.honor_str);
    }

    @Override
    protected void errorMsg(String msg) {
        view.errorMsg(msg);
    }
}
