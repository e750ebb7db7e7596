/*
 * Groups the profile screen's model, presenter and view roles. The model takes a token and an
 * HttpOnNextListener for each call, the presenter offers the same three calls without a listener,
 * and the view receives the full user info, the user message, an upload-success signal or an error
 * message.
 */
package com.dalberex.jianli.fragment.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.dalberex.jianli.bean.AllUserInfoBean;
import com.dalberex.jianli.bean.UserInfoBean;

import java.io.File;

public class MyFragmentContract {
    public interface MyFragmentMdl {
        void getResumeInfo(String token , HttpOnNextListener listener);
        void upAvatar(File file, String token,HttpOnNextListener listener);
        void getUserMsg(String token,HttpOnNextListener listener);
    }
    public interface MyFragmentPtr {
        void getResumeInfo(String token);
        void upAvatar(File file, String token);
        void getUserMsg(String token);
    }

    public interface MyFragmenView extends BaseView {
        void eorrorMsg(String msg);
        void showAllUserInfo(AllUserInfoBean allUserInfoBean);
        void upAvatarSuccess();
        void showUserMsg(UserInfoBean userInfoBean);

    }

}
