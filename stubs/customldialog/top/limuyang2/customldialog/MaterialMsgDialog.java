// Stand-in for top.limuyang2.customldialog.MaterialMsgDialog (limuyang2/CustomLDialog): a message dialog with buttons.
package top.limuyang2.customldialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Title, message and up to two buttons (the first added on the left as the negative button, the
 * second on the right as the positive one). A tap calls the button's listener with the button's
 * view and nothing else: the listener dismisses the dialog when it should close.
 */
public class MaterialMsgDialog extends DialogFragment {

    private FragmentManager fm;
    private String title;
    private String message;
    private final List<String> buttonTexts = new ArrayList<>();
    private final List<View.OnClickListener> buttonListeners = new ArrayList<>();

    public MaterialMsgDialog() {
    }

    public MaterialMsgDialog(FragmentManager fm) {
        this.fm = fm;
    }

    public MaterialMsgDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public MaterialMsgDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public MaterialMsgDialog addButton(String text, View.OnClickListener listener) {
        buttonTexts.add(text);
        buttonListeners.add(listener);
        return this;
    }

    public MaterialMsgDialog show() {
        show(fm, "MaterialMsgDialog");
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message);
        // The buttons get their listeners once shown, so that a tap does not also dismiss.
        if (buttonTexts.size() > 0) {
            builder.setNegativeButton(buttonTexts.get(0), null);
        }
        if (buttonTexts.size() > 1) {
            builder.setPositiveButton(buttonTexts.get(1), null);
        }
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                if (buttonTexts.size() > 0) {
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(buttonListeners.get(0));
                }
                if (buttonTexts.size() > 1) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(buttonListeners.get(1));
                }
            }
        });
        return dialog;
    }
}
