/*
 * Lists LevelData entries as rows with a title and a progress text, and can hide each row's extra
 * progress box. The set_home_results preference (default true) is read once in the constructor, so
 * a change to it takes effect only with a new adapter.
 */
package com.telrovia.learnkanji.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.data.LevelData;

import java.util.ArrayList;
import java.util.List;

public class HomeJoyoAdapter extends RecyclerView.Adapter<HomeJoyoAdapter.MyViewHolder> {

    private Context context;
    private List<LevelData> levelDataArrayList = new ArrayList<>();
    private SharedPreferences appSettings;
    boolean homeResults;

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        View exProgressBox;
        TextView desc;
        TextView progressBox;

        MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.levelTitle);
            progressBox = view.findViewById(R.id.levelProgress);
            exProgressBox = view.findViewById(R.id.exProgressBox);

        }
    }

    public HomeJoyoAdapter(Context context, ArrayList<LevelData> levelDataArrayList, Boolean large) {
        this.levelDataArrayList = levelDataArrayList;

        int layoutType = levelDataArrayList.size();

        homeResults = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("set_home_results", true);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row returned uses joyo_item_lite. The holder looks up levelTitle, levelProgress and
        // exProgressBox in it, and binding uses the last two without null checks, so the layout
        // must contain them.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.joyo_item, parent, false);
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.joyo_item_lite, parent, false);

        if(viewType == 0) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.null_item, null);
        }

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LevelData data = levelDataArrayList.get(position);

        String itemTitle = data.title;

        // The title is guarded against a missing view, unlike the progress views below.
        if(holder.title != null) holder.title.setText(itemTitle);

        holder.progressBox.setText(levelDataArrayList.get(position).progressTxt);

        // The box is only hidden and never shown again. Since homeResults is fixed for the
        // adapter, every recycled row needs the same state.
        if (!homeResults) holder.exProgressBox.setVisibility(View.GONE);
   }

    @Override
    public int getItemCount() {
        return levelDataArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type -1, so all rows share a single view type and holder pool.
        return -1;
    }
}
