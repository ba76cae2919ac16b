/*
 * Shows the first six home sections as grid cells, each with a title, a level icon and a kanji
 * numeral chosen by position. The constructor keeps only the first six titles, so positions run 0
 * to 5. A tap passes the tapped view and its current adapter position to the listener.
 */
package com.telrovia.learnkanji.presentation.home.home_fragment_1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.utils.RecyclerViewItemClickListener;

import java.util.List;

public class HomeRecycleAdapter extends RecyclerView.Adapter<HomeRecycleAdapter.MyViewHolder> {
    public List<String> sectionTitles;
    public List<String> sectionTags;
    private final RecyclerViewItemClickListener listener;
    /**
     * Eight icons for six positions: only the first six are read, since the title list is capped
     * at six.
     */
    int[] icons = {R.drawable.ic_level_one, R.drawable.ic_level_two, R.drawable.ic_level_three, R.drawable.ic_level_four,
            R.drawable.ic_level_five, R.drawable.ic_level_six, R.drawable.ic_level_six, R.drawable.ic_level_six};
    /**
     * Indexed by position like icons, so it needs at least as many entries as getItemCount
     * returns.
     */
    String[] levels = {"一" ,"二", "三", "四", "五", "六"};

    public class MyViewHolder extends  RecyclerView.ViewHolder {
        public TextView title, desc, level;
        public RelativeLayout iconBg;
        public ImageView icon;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            desc = (TextView) view.findViewById(R.id.desc);
            icon = (ImageView) view.findViewById(R.id.grid_image);
            iconBg = (RelativeLayout) view.findViewById(R.id.iconBg);
            level = (TextView) view.findViewById(R.id.grid_text_level);
        }
    }


    public HomeRecycleAdapter(List<String> sectionTitles, RecyclerViewItemClickListener listener) {
        // subList(0,6) throws if sectionTitles has fewer than six items. The result is a view backed by
        // sectionTitles, so later structural changes to sectionTitles make it unusable.
        this.sectionTitles = sectionTitles.subList(0,6);
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.section_grid_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String title = sectionTitles.get(position);

        holder.title.setText(title);
        // The icon and numeral come only from position, so the second title always gets
        // ic_level_two and "二".
        holder.icon.setImageResource(icons[position]);
        holder.level.setText(levels[position]);
        // Reads the position when tapped rather than when bound, so it stays correct after moves;
        // RecyclerView returns NO_POSITION (-1) while a layout update is pending.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // Six after construction, from the subList taken there.
        return sectionTitles.size();
    }
}
