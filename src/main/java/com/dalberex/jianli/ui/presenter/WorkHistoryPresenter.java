/*
 * Adapts RecordPresenter to work history by naming the HttpManager work actions and routing each
 * answer to the matching WorkHistoryView callback. putFields sends six fields of the bean for add
 * and edit, while get and delete post just the token.
 */
package com.dalberex.jianli.ui.presenter;

import android.content.Context;

import com.common.util.SPUtils;
import com.dalberex.jianli.bean.WorkHistoryBean;
import com.dalberex.jianli.http.HttpManager;
import com.dalberex.jianli.ui.contract.WorkHistoryContract;

import java.util.Map;

/** The user's one work-history record: get, add, edit and delete. */
public class WorkHistoryPresenter extends RecordPresenter<WorkHistoryBean> {
    /**
     * Kept as a WorkHistoryView because the base class holds only a BaseView, which lacks the work
     * callbacks.
     */
    private final WorkHistoryContract.WorkHistoryView view;

    public WorkHistoryPresenter(WorkHistoryContract.WorkHistoryView view, Context context) {
        super(view, context);
        this.view = view;
    }

    public void getWorkDetail(String token) {
        get(HttpManager.getInstance()::getWorkInfo, token, WorkHistoryBean.class, view::showWorkMsg);
    }

    public void addWork(WorkHistoryBean bean) {
        // Add reads the token from preferences, sending "" when none is saved, while edit and
        // delete take it from the caller.
        send(HttpManager.getInstance()::addWork, SPUtils.get(context, "token", "").toString(), bean, view::addWorkSuccess);
    }

    public void editWork(String token, WorkHistoryBean bean) {
        send(HttpManager.getInstance()::editWork, token, bean, view::editSuccess);
    }

    public void delWork(String token) {
        // Passing null makes send skip putFields, so only the token is posted.
        send(HttpManager.getInstance()::delWork, token, null, view::delSuccess);
    }

    @Override
    protected void putFields(WorkHistoryBean bean, Map<String, Object> map) {
        // Values go as the bean holds them: dates are neither formatted nor checked, and
        // start_time is not compared with end_time.
        map.put("company_name", bean.company_name);
        map.put("position", bean.position);
        map.put("start_time", bean.start_time);
        map.put("end_time", bean.end_time);
        map.put("work_type", bean.work_type);
        map.put("content", bean.content);
    }

    @Override
    protected void errorMsg(String msg) {
        view.errorMsg(msg);
    }
}
