/*
 * Builds a spinner-and-text dialog in code; the text line is filled through setTitle.
 */
package com.common.net.mywidget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dialog with a spinner and a line of text, shown while a request runs.
 */
public class LoadingDialog extends Dialog {
    private final TextView message;

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(48, 48, 48, 48);
        root.addView(new ProgressBar(context));
        message = new TextView(context);
        root.addView(message);
        setContentView(root);
        // Taps outside don't close it; whether back does is left to setCancelable.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Puts the text in the body line instead of a window title, so ProgressSubscriber's message
     * shows under the spinner.
     */
    @Override
    public void setTitle(CharSequence title) {
        message.setText(title);
    }
}
