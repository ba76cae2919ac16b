/*
 * Fills a plain ListView with one row per Category, showing its title, its description after a
 * fixed label, and a percentage badge whose background is picked from the category's progress.
 * Rows are recycled through convertView, so getView sets the badge's background, visibility and
 * text again on each bind.
 */
package com.telrovia.learnkanji.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.repository.data.Category;

import java.util.List;

public class CatListAdapter extends BaseAdapter {
    /**
     * Scratch value that each getView call overwrites; it holds only the progress of the last row
     * bound.
     */
    int progress = 0;
    /**
     * Starts true, and while it stays true any badge with progress above 1 is made visible.
     */
    Boolean showRes = true;
    Context ctx;
    LayoutInflater lInflater;
    List<Category> objects;

    public CatListAdapter(Context _ctx, List<Category> _list){
        ctx = _ctx;
        objects = _list;
        lInflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public Object getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // используем созданные, но не используемые view
        View view = convertView;
        if (view == null) {
            view = lInflater.inflate(R.layout.cat_list_item, parent, false);
        }

        String title = objects.get(position).title;
        String desc = objects.get(position).desc;

        TextView cpb = view.findViewById(R.id.catProgress);

        progress = objects.get(position).progress;

        // Progress 0 or 1 hides the badge. Above that, the bands are 96 and up excellent, 80–95
        // very good, 50–79 good, 21–49 bad and 2–20 very bad; for example, 85 fails the first test
        // and gets the very-good circle.
        if(progress > 1) {
            if(progress > 95) cpb.setBackgroundResource(R.drawable.progress_circle_excellent);
            else if (progress > 79 && progress < 96) cpb.setBackgroundResource(R.drawable.progress_circle_verygood);
            else if(progress > 49 && progress < 80) cpb.setBackgroundResource(R.drawable.progress_circle_good);
            else if(progress > 20 && progress < 50) cpb.setBackgroundResource(R.drawable.progress_circle_bad);
            else cpb.setBackgroundResource(R.drawable.progress_circle_verybad);

            if(showRes) cpb.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the row, so titles line up
            // whether or not a badge shows.
            cpb.setVisibility(View.INVISIBLE);
        }

        // The text is set even on a hidden badge, so a recycled view made visible later never
        // shows another row's number.
        cpb.setText(progress+"%");

        ((TextView) view.findViewById(R.id.catTitle)).setText(title);
        ((TextView) view.findViewById(R.id.catDesc)).setText("Иероглифы:   "+desc);

        return view;
    }
}
