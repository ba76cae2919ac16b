/*
 * Binds a list of LevelData entries to RecyclerView rows, writing each entry's title and progress
 * text and passing row taps to the supplied listener with the row position. The "set_home_results"
 * preference is read once in the constructor, so a change only takes effect when a new adapter is
 * built; when it is off, each row's extra progress box is hidden.
 */
package com.telrovia.learnkanji.presentation.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.repository.data.LevelData;
import com.telrovia.learnkanji.utils.RecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HomeJoyoAdapter extends RecyclerView.Adapter<HomeJoyoAdapter.MyViewHolder> {

    /**
     * Holds the caller's list itself, not a copy, so getItemCount and binding always read its
     * current contents.
     */
    private final List<LevelData> levelDataArrayList;
    boolean homeResults;
    private final RecyclerViewItemClickListener itemClickListener;

    /**
     * Views are looked up by id, and one absent from the inflated layout stays null, which is why
     * binding null-checks title.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, desc, progressBox;
        View exProgressBox;

        MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.levelTitle);
            progressBox = view.findViewById(R.id.levelProgress);
            exProgressBox = view.findViewById(R.id.exProgressBox);
        }
    }


    public HomeJoyoAdapter(Context _context, ArrayList<LevelData> _levelDataArrayList, RecyclerViewItemClickListener itemClickListener) {
        this.levelDataArrayList = _levelDataArrayList;
        SharedPreferences appSettings = PreferenceManager.getDefaultSharedPreferences(_context);
        homeResults = appSettings.getBoolean("set_home_results", true);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return -1;
    }

    /**
     * Because getItemViewType returns -1 for every position, the viewType == 0 branch is not taken
     * and each holder wraps a joyo_item_lite view.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         LayoutInflater.from(parent.getContext())
                .inflate(R.layout.joyo_item, parent, false);
        View itemView1 = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.joyo_item_lite, parent, false);
        View empty = null;
        if (viewType == 0)
            empty = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.null_item, empty);
        View view = viewType == 0 ? empty : itemView1;
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        String title = levelDataArrayList.get(position).title;
        if (holder.title != null) holder.title.setText(title);
        holder.progressBox.setText(levelDataArrayList.get(position).progressTxt);
        // The box is only ever hidden, never made visible again, and homeResults is fixed for the
        // adapter's life, so recycled rows stay consistent.
        if (!homeResults) holder.exProgressBox.setVisibility(View.GONE);
        // The lambda captures the position given to this bind, and the listener receives it as an
        // index into levelDataArrayList.
        holder.itemView.setOnClickListener(v -> this.itemClickListener.onItemClick(v, position));
    }

    @Override
    public int getItemCount() {
        return levelDataArrayList.size();
    }
}
