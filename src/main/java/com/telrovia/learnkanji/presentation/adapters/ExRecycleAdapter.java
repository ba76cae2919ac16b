package com.telrovia.learnkanji.presentation.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.R;

import java.util.ArrayList;

/**
 * The exercise link rows of ExLinkAdapter (ex_links_item) for a RecyclerView: titles, descriptions
 * and results are read by the same position. With exercises on, row 0 (the flashcards) gets the
 * carousel icon and no result.
 */
public class ExRecycleAdapter extends RecyclerView.Adapter<ExRecycleAdapter.ViewHolder> {

    private final ArrayList<String> titles;
    private final ArrayList<String> descriptions;
    private final int[] results;
    private final boolean exercises;
    private final LayoutInflater inflater;

    public ExRecycleAdapter(Context context, ArrayList<String> titles, ArrayList<String> descriptions,
                            int[] results, boolean exercises, int artType) {
        this.titles = titles;
        this.descriptions = descriptions;
        this.results = results;
        this.exercises = exercises;
        inflater = LayoutInflater.from(context);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title, desc, progress;
        final ImageView iconRight;
        final Drawable defaultIconRight;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.exLinkTitle);
            desc = view.findViewById(R.id.exLinkDesc);
            progress = view.findViewById(R.id.exProgress);
            iconRight = view.findViewById(R.id.exLinksIconRight);
            defaultIconRight = iconRight.getDrawable();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.ex_links_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(titles.get(position));
        holder.desc.setText(descriptions.get(position));
        holder.progress.setVisibility(View.GONE);
        holder.iconRight.setImageDrawable(holder.defaultIconRight);
        if (position == 0 && exercises) {
            holder.iconRight.setImageResource(R.drawable.ic_view_carousel);
        } else if (results[0] > 0 || results[1] > 0 || results[2] > 0 || results[3] > 0) {
            // results are shown once any of them is above zero, "75%" for 75
            holder.progress.setText(results[position] + "%");
            holder.progress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
}
