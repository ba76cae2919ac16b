/*
 * Fills a grid of Word cells with the character, a short meaning and a star marker, and can tint
 * each character by its rate. The constructor builds the color table from Constants.rateColors,
 * replacing slot 3 with the list text color of the theme saved in preferences. colorTxt then picks
 * a slot from the rate. Each cell's animObj view carries its Word as a tag.
 */
package com.telrovia.learnkanji.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.Constants;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.Word;

import java.util.ArrayList;
import java.util.Locale;

public class GridListAdapter extends RecyclerView.Adapter<GridListAdapter.ViewHolder> {

    ArrayList<Word> wordsList = new ArrayList<Word>();
    Context context;
    Boolean showRate;
    int[] colors;

    public GridListAdapter(ArrayList<Word> wordsList, Context context, Boolean showRate) {
        this.wordsList = wordsList;
        this.context = context;
        this.showRate = showRate;

        // colors refers to the same array as Constants.rateColors, so the write to slot 3 below
        // changes that shared array for every user of it, not only this adapter.
        colors = Constants.rateColors;
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this.context);
        String CURRENT_THEME = settings.getString("theme", "classic");
        ThemeAdapter theme = new ThemeAdapter(this.context, CURRENT_THEME);
        // Slot 3 holds a color resource id, because colorTxt resolves every slot with
        // ContextCompat.getColor.
        colors[3] = theme.colorListTxt;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()), viewGroup);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        Word item = wordsList.get(position);
        viewHolder.txt.setTextLocale(Locale.JAPAN);
        viewHolder.txt.setText(item.text);

        if (showRate) {
            colorTxt(viewHolder.txt, item.rate);
        }

        // Keeps the text before the first ';', ',' or '(', so "water; river (old)" shows as
        // "water". A translate that starts with a delimiter gives an empty label.
        String infoStr = item.translate.split("[;,(]")[0];
        viewHolder.info.setText(infoStr);

        viewHolder.helperView.setTag(item);

        // Both visibilities are set on every bind because holders are reused. INVISIBLE keeps the
        // icon's space in the layout.
        if(item.starred > 0) {
            viewHolder.icon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.icon.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txt, info;
        public View icon;
        View helperView;

        ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.kanji_grid_item, parent, false));
            this.txt = (TextView) itemView.findViewById(R.id.text);
            this.info = (TextView) itemView.findViewById(R.id.info);
            this.helperView = itemView.findViewById(R.id.animObj);
            this.icon = itemView.findViewById(R.id.listStarIcon);
        }
    }

    /**
     * The checks run in order and later ones override earlier ones: rate 0 uses slot 3, rates 1–2
     * use slot 0, rates 3–4 use slot 1, and 5 and above use slot 2. Rate 6 matches both of the
     * last two checks and ends on slot 2. Negative rates set no color.
     */
    private void colorTxt(TextView text, int rate) {

        if(rate == 0) text.setTextColor(ContextCompat.getColor(context, colors[3]));
        if(rate > 0 && rate <= 2) text.setTextColor(ContextCompat.getColor(context, colors[0]));

        if(rate > 2) text.setTextColor(ContextCompat.getColor(context, colors[1]));

        if(rate > 4) text.setTextColor(ContextCompat.getColor(context, colors[2]));
    }

}
