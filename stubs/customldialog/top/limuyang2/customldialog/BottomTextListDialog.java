// Stand-in for top.limuyang2.customldialog.BottomTextListDialog (limuyang2/CustomLDialog): a text list at the bottom.
package top.limuyang2.customldialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;

import java.util.List;

/** Lists the texts in a dialog at the bottom of the screen; a pick calls the listener and dismisses. */
public class BottomTextListDialog extends DialogFragment {

    public interface OnItemClickListener {
        void onItemClick(String text, int position);
    }

    private FragmentManager fm;
    private List<String> items;
    private OnItemClickListener listener;

    public BottomTextListDialog() {
    }

    public BottomTextListDialog(FragmentManager fm, List<String> items, OnItemClickListener listener) {
        this.fm = fm;
        this.items = items;
        this.listener = listener;
    }

    public void show() {
        show(fm, "BottomTextListDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onItemClick(items.get(which), which);
                        dismiss();
                    }
                })
                .create();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }
}
