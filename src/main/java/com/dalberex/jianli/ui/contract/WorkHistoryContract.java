/*
 * Callbacks WorkHistoryPresenter makes: an error text, the saved work record, or success of add,
 * edit or delete.
 */
package com.dalberex.jianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.dalberex.jianli.bean.WorkHistoryBean;

public class WorkHistoryContract {
    public interface WorkHistoryView extends BaseView {
        void errorMsg(String msg);

        void showWorkMsg(WorkHistoryBean workBean);

        void addWorkSuccess();

        void editSuccess();

        void delSuccess();
    }
}
