/*
 * Holds a list of strings and shows each as one TextView row in a RecyclerView. setRows replaces
 * the whole list and redraws every row, and each row view is built in code with no layout file.
 */
package com.dalberex.jianli.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The rows of one resume list (education, work, honours), one plain text line each. */
public class ResumeRowAdapter extends RecyclerView.Adapter<ResumeRowAdapter.RowHolder> {
    /**
     * Owned by the adapter: setRows copies the caller's items in, so later changes to the caller's
     * list do not reach the rows.
     */
    private final List<String> rows = new ArrayList<>();

    public void setRows(List<String> newRows) {
        rows.clear();
        rows.addAll(newRows);
        notifyDataSetChanged();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // Padding is in raw pixels, 4 above and 4 below, with no density scaling.
        textView.setPadding(0, 4, 0, 4);
        return new RowHolder(textView);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ((TextView) holder.itemView).setText(rows.get(position));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(TextView itemView) {
            super(itemView);
        }
    }
}
