/*
 * Shows a list of Filter rows as checkboxes in a RecyclerView and keeps the checked ids in
 * PrefManager under type + "-details". Each bind reads the stored comma-separated ids to set its
 * checkbox, and each click adds or removes that row's id, so the stored string decides what shows
 * as checked.
 */
package com.branenia.point.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.branenia.point.R;
import com.branenia.point.common.PrefManager;
import com.branenia.point.model.Filter;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    private List<Filter> filterList;
    private PrefManager prefManager;
    private String detailKey;

    public FilterAdapter(Context mContext, List<Filter> filterList, String type) {
        this.filterList = filterList;
        prefManager = new PrefManager(mContext);
        // Example: type "brand" gives the key "brand-details".
        detailKey = type + "-details";
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Filter filter = filterList.get(position);
        // Wrapping the stored ids in commas makes contains match whole ids only: "1,12" becomes
        // ",1,12,", so id "2" looks for ",2," and misses, while "12" matches.
        String details = "," + prefManager.getAttributes(detailKey) + ",";
        holder.cb_filter.setText(filter.getName());
        holder.cb_filter.setChecked(details.contains("," + filter.getId() + ","));
        holder.cb_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox has already toggled when onClick runs, so isChecked gives its new
                // state.
                if (holder.cb_filter.isChecked()) {
                    prefManager.updateAttributes(detailKey, filter.getId());
                } else {
                    prefManager.removeAttributes(detailKey, filter.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private CheckBox cb_filter;

        ViewHolder(View itemView) {
            super(itemView);
            cb_filter = itemView.findViewById(R.id.cb_filter);
        }
    }
}
