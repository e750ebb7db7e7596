/*
 * Wraps one request's HttpOnNextListener and passes each event on. The dialog exists only when
 * showProgress is true: onStart shows it before telling the listener, and onComplete dismisses it
 * if it is still showing, then tells the listener. onError only forwards, so the dialog closes on
 * the onComplete that follows, as HttpManager's onFinish sends it.
 */
package com.common.net.subscribers;

import android.content.Context;

import com.common.net.listener.HttpOnNextListener;
import com.common.net.mywidget.LoadingDialog;

/**
 * Hands a request's events to its listener, showing a LoadingDialog with the message while the
 * request runs when showProgress is true.
 */
public class ProgressSubscriber<T> {
    private final HttpOnNextListener listener;
    private LoadingDialog dialog;

    public ProgressSubscriber(HttpOnNextListener listener, Context context, boolean showProgress, boolean cancelable, String message) {
        this.listener = listener;
        if (showProgress) {
            dialog = new LoadingDialog(context);
            dialog.setTitle(message);
            dialog.setCancelable(cancelable);
        }
    }

    public void onStart() {
        if (dialog != null) {
            dialog.show();
        }
        listener.onStart();
    }

    public void onNext(Object data) {
        listener.onNext(data);
    }

    public void onError(String msg) {
        listener.onFail(msg);
    }

    public void onComplete() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        listener.onComplete();
    }
}
