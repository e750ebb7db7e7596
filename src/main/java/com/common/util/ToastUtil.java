/*
 * Gives app-wide access to short toasts through one eager instance.
 */
package com.common.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts with the application context given to {@link #init(Context)} at start-up.
 */
public class ToastUtil {
    private static final ToastUtil INSTANCE = new ToastUtil();
    /**
     * Null until init runs, which ResumeApplication.onCreate does; keeping the application context
     * avoids holding an activity.
     */
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void showErrorMsg(String msg) {
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same short toast as showErrorMsg; the two differ only by name.
     */
    public void showSuccessMsg(String msg) {
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
    }
}
