/*
 * Supplies list rows of exercise links. Each row shows a title and a description taken from two
 * parallel lists at the same position. When any of the first four scores is positive, a row also
 * shows the score from the results array at that position as a percentage. When exercises is true,
 * the first row instead gets a carousel icon and no percentage. Every getView call inflates a new
 * row from ex_links_item.
 */
package com.telrovia.learnkanji.presentation.catpage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrovia.learnkanji.R;

import java.util.ArrayList;

public class ExLinkAdapter extends BaseAdapter {

    LayoutInflater lInflater;

    ArrayList<String> titles;
    ArrayList<String> descriptions;
    /**
     * Holds one score per row, indexed like titles. The constructor replaces this three-zero
     * default with the caller's array.
     */
    int[] results = {0, 0, 0};

    Context ctx;
    Boolean showTranscribe = true, showRes = true, exercises;

    public ExLinkAdapter(Context context, ArrayList<String> tTitles, ArrayList<String> tDescs,
                         int[] _results, Boolean _exercises) {
        ctx = context;
        titles = tTitles;
        descriptions = tDescs;
        results = _results;
        exercises = _exercises;
        lInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // кол-во элементов
    @Override
    public int getCount() {
        // titles alone sets the row count, so descriptions and results need at least as many
        // entries, or getView fails with an index error for the extra positions.
        return titles.size();
    }

    // элемент по позиции
    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    // id по позиции
    @Override
    public long getItemId(int position) {
        return position;
    }

    // пункт списка
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = lInflater.inflate(R.layout.ex_links_item, parent, false);

        // exercises is unboxed here and must not be null. Position 0 in exercise mode takes this
        // branch and never reads results[0] for its own percentage.
        if (position == 0 && exercises) {
            ImageView exLinkIconRight = view.findViewById(R.id.exLinksIconRight);
            exLinkIconRight.setImageResource(R.drawable.ic_view_carousel);
        }

        else {

            // Read before the check below, so results needs an entry at every non-icon position
            // even when no progress is shown. Example: with results {0, 40, 0} at position 2, the
            // check passes through results[1] and the row shows "0%".
            int res = results[position];

            // Progress appears only once any of the first four results is above zero. Indices past
            // the end of results are skipped.
            if (results[0] > 0 || (results.length > 1 && results[1] > 0)
                    || (results.length > 2 && results[2] > 0) || (results.length > 3 && results[3] > 0)) {

                TextView exLinkProgress = view.findViewById(R.id.exProgress);
                String progress = String.valueOf(res) + "%";

                // Only visibility depends on showRes, which defaults to true; the percentage text
                // is set either way.
                if (showRes) {
                    exLinkProgress.setVisibility(View.VISIBLE);
                }
                exLinkProgress.setText(progress);
            }
        }

        TextView exLinkTitle = view.findViewById(R.id.exLinkTitle);
        TextView exLinkDesc = view.findViewById(R.id.exLinkDesc);

        exLinkTitle.setText(titles.get(position));
        exLinkDesc.setText(descriptions.get(position));

        return view;
    }
}
