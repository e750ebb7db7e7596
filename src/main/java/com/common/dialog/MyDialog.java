package com.common.dialog;

import android.support.v4.app.FragmentManager;
import android.view.View;

import top.limuyang2.customldialog.MaterialMsgDialog;

public class MyDialog {
    /**
     * Builds a message dialog with two buttons, left then right; the caller shows it when needed.
     */
    public static MaterialMsgDialog showMaterialDialog(FragmentManager fm, String title, String message,
                                                       String leftText, View.OnClickListener leftListener,
                                                       String rightText, View.OnClickListener rightListener) {
        return new MaterialMsgDialog(fm).setTitle(title).setMessage(message)
                .addButton(leftText, leftListener).addButton(rightText, rightListener);
    }
}
