/*
 * Builds a one-button tip dialog in code: a centred vertical column holding the tip text and a
 * button wired to the caller's listener. Back and outside taps can't close it, so it stays up
 * until the listener or other code dismisses it.
 */
package com.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tip with one button, e.g. 支付成功 / 确定.
 */
public class ZDYTipDialog extends Dialog {
    public ZDYTipDialog(Context context, String tip, String buttonText, View.OnClickListener listener) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(48, 48, 48, 48);
        TextView text = new TextView(context);
        text.setText(tip);
        text.setTextSize(18);
        root.addView(text);
        Button button = new Button(context);
        button.setText(buttonText);
        button.setOnClickListener(listener);
        root.addView(button);
        setContentView(root);
        setCancelable(false);
    }
}
