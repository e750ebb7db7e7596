package com.dalberex.jianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.dalberex.jianli.bean.AllUserInfoBean;

public class ResumeContract {
    public interface ResumeView extends BaseView {
        void errorMsg(String msg);

        void showAllUserInfo(AllUserInfoBean allUserInfoBean);

        /** Download times are left: the resume may be written out. */
        void getDownTimes(String downTimes);

        /** No download times are left. */
        void showChargeVip();

        void addDownTimesSuccess();
    }
}
