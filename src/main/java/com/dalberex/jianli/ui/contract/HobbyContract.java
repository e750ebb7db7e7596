/*
 * Callbacks HobbyPresenter makes: an error text, the saved hobby record, or success of add, edit
 * or delete.
 */
package com.dalberex.jianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.dalberex.jianli.bean.HobbyBean;

public class HobbyContract {
    public interface HobbyView extends BaseView {
        void errorMsg(String msg);

        void showHobbyMsg(HobbyBean hobbyBean);

        void addHobbySuccess();

        void editSuccess();

        void delSuccess();
    }
}
