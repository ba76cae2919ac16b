/*
 * RecyclerView adapter over a list of lessons that it stores by reference, so changes the caller
 * makes to that list show up on the next bind. Each bind fills the title, description and percent,
 * picks a badge background by progress band, and sends row clicks to the listener with the
 * holder's current adapter position.
 */
package com.telrovia.learnkanji.presentation.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.repository.data.Category;
import com.telrovia.learnkanji.utils.RecyclerViewItemClickListener;

import java.util.List;

/**
 * The lesson rows of a section (cat_list_item, as CatListAdapter builds them) for a RecyclerView:
 * title, the lesson's characters and its progress badge.
 */
public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ViewHolder> {

    private final Context context;
    private final List<Category> categories;
    private final Boolean kana;
    private final Boolean compact;
    private final RecyclerViewItemClickListener listener;

    /**
     * compact rows leave out the characters of the lesson.
     */
    public SectionAdapter(Context context, List<Category> categories, Boolean kana, Boolean compact,
                          RecyclerViewItemClickListener listener) {
        this.context = context;
        this.categories = categories;
        this.kana = kana;
        this.compact = compact;
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title, desc, progress;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.catTitle);
            desc = view.findViewById(R.id.catDesc);
            progress = view.findViewById(R.id.catProgress);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's layout params but leaves attaching the row to the
        // RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.cat_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Category category = categories.get(position);
        holder.title.setText(category.title);
        // kana chooses which format string wraps the lesson's desc. The text is set even when
        // compact hides the line.
        holder.desc.setText(context.getString(kana ? R.string.cat_desc_kana : R.string.cat_desc_kanji, category.desc));
        holder.desc.setVisibility(compact ? View.GONE : View.VISIBLE);
        int progress = category.progress;
        // Progress 0 or 1 hides the badge; above that the bands are 96+ excellent, 80-95 very
        // good, 50-79 good, 21-49 bad and 2-20 very bad.
        if (progress > 1) {
            // For example, 85 fails the > 95 check but passes > 79, so it gets the very good
            // circle.
            if (progress > 95) holder.progress.setBackgroundResource(R.drawable.progress_circle_excellent);
            else if (progress > 79) holder.progress.setBackgroundResource(R.drawable.progress_circle_verygood);
            else if (progress > 49) holder.progress.setBackgroundResource(R.drawable.progress_circle_good);
            else if (progress > 20) holder.progress.setBackgroundResource(R.drawable.progress_circle_bad);
            else holder.progress.setBackgroundResource(R.drawable.progress_circle_verybad);
            holder.progress.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the row.
            holder.progress.setVisibility(View.INVISIBLE);
        }
        // The text is set whether or not the badge is shown, so a recycled holder never keeps
        // another lesson's percent.
        holder.progress.setText(progress + "%");
        // getAdapterPosition is read when the click happens rather than when the row is bound, so
        // it reflects moves since binding. It returns NO_POSITION (-1) while the row is being
        // removed.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
