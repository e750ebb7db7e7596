/*
 * Carries out the my-screen's three requests: each method hands its arguments to MyFragmentModel
 * with a ViewListener built on the view, then turns the result into a call on the view. Successful
 * data is bound by Gson into a bean, or for the avatar only reported; a failure's message goes to
 * eorrorMsg.
 */
package com.dalberex.jianli.fragment.presenter;

import android.content.Context;

import com.dalberex.jianli.bean.AllUserInfoBean;
import com.dalberex.jianli.bean.UserInfoBean;
import com.dalberex.jianli.fragment.contract.MyFragmentContract;
import com.dalberex.jianli.fragment.model.MyFragmentModel;
import com.dalberex.jianli.ui.presenter.ViewListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.File;

public class MyFragmentPresenter implements MyFragmentContract.MyFragmentPtr {
    private final MyFragmentContract.MyFragmenView view;
    private final MyFragmentContract.MyFragmentMdl model;

    public MyFragmentPresenter(MyFragmentContract.MyFragmenView view, Context context) {
        this.view = view;
        // The model is made here from the context, so each presenter owns its own model.
        this.model = new MyFragmentModel(context);
    }

    @Override
    public void getResumeInfo(String token) {
        model.getResumeInfo(token, new ViewListener(view) {
            @Override
            public void onNext(Object data) {
                // data is cast to JsonElement and bound by field name into AllUserInfoBean; a
                // field absent from the data stays null.
                view.showAllUserInfo(new Gson().fromJson((JsonElement) data, AllUserInfoBean.class));
            }

            @Override
            public void onFail(Object error) {
                view.eorrorMsg(error.toString());
            }
        });
    }

    @Override
    public void upAvatar(File file, String token) {
        model.upAvatar(file, token, new ViewListener(view) {
            @Override
            public void onNext(Object data) {
                // The answer's data is not read; success alone is reported.
                view.upAvatarSuccess();
            }

            @Override
            public void onFail(Object error) {
                view.eorrorMsg(error.toString());
            }
        });
    }

    @Override
    public void getUserMsg(String token) {
        model.getUserMsg(token, new ViewListener(view) {
            @Override
            public void onNext(Object data) {
                view.showUserMsg(new Gson().fromJson((JsonElement) data, UserInfoBean.class));
            }

            @Override
            public void onFail(Object error) {
                view.eorrorMsg(error.toString());
            }
        });
    }
}
