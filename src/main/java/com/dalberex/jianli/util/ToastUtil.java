package com.dalberex.jianli.util;

/**
 * Static form of {@link com.common.util.ToastUtil}, as the app's screens call it.
 */
public class ToastUtil {
    public static void showErrorMsg(String msg) {
        com.common.util.ToastUtil.getInstance().showErrorMsg(msg);
    }

    public static void showSuccessMsg(String msg) {
        com.common.util.ToastUtil.getInstance().showSuccessMsg(msg);
    }
}
