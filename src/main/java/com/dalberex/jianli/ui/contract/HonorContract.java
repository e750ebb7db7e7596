/*
 * Callbacks HonorPresenter makes: an error text, the saved honour record, or success of add, edit
 * or delete.
 */
package com.dalberex.jianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.dalberex.jianli.bean.HonorBean;

public class HonorContract {
    public interface HonorView extends BaseView {
        void errorMsg(String msg);

        void showHonorMsg(HonorBean honorBean);

        void addHonorSuccess();

        void editSuccess();

        void delSuccess();
    }
}
