/*
 * Starts shared services when the process starts and keeps the signed-in user and the resume in
 * static fields any screen can read or replace.
 */
package com.dalberex.jianli;

import android.app.Application;

import com.common.util.ToastUtil;
import com.dalberex.jianli.bean.AllUserInfoBean;
import com.dalberex.jianli.bean.UserInfoBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds what the screens share: the signed-in user, the last resume read and the WeChat API.
 */
public class ResumeApplication extends Application {
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static IWXAPI iwxapi;
    /**
     * This and allUserInfoBean are null until their setters run; each set replaces the previous
     * bean.
     */
    private static UserInfoBean userInfoBean;
    private static AllUserInfoBean allUserInfoBean;

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtil.init(this);
        // Creates the WeChat API client for this app id and registers the id, so other code can
        // reach it through getIwxapi.
        iwxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        iwxapi.registerApp(WX_APP_ID);
    }

    public static IWXAPI getIwxapi() {
        return iwxapi;
    }

    public static UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public static void setUserInfoBean(UserInfoBean bean) {
        userInfoBean = bean;
    }

    public static AllUserInfoBean getAllUserInfoBean() {
        return allUserInfoBean;
    }

    public static void setAllUserInfoBean(AllUserInfoBean bean) {
        allUserInfoBean = bean;
    }
}
