/*
 * Shows words as a grid of tiles: the kanji, a short gloss cut from the translation, a star icon
 * for starred words and, when enabled, a text colour chosen from the word's rate. Each tile's
 * animObj view carries its Word as a tag, which InfoDialog reads back to build its details dialog.
 * The constructor writes the theme's list text colour into index 3 of Constants.rateColors, which
 * colorTxt uses for unrated words.
 */
package com.telrovia.learnkanji.presentation.adapters;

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
import com.telrovia.learnkanji.repository.data.Word;

import java.util.ArrayList;
import java.util.Locale;

public class GridListAdapter extends RecyclerView.Adapter<GridListAdapter.ViewHolder> {

    ArrayList<Word> wordsList = new ArrayList<>();
    Context context;
    Boolean showRate;

    int colors[];

    public GridListAdapter(ArrayList<Word> data, Context _context, Boolean _showRate) {
        wordsList = data;
        context = _context;
        showRate = _showRate;

        // This is the same array object as Constants.rateColors, so the write below is seen by
        // every reader of that constant.
        colors = Constants.rateColors;

        SharedPreferences appSettings = PreferenceManager.getDefaultSharedPreferences(context);
        ThemeAdapter themeAdapter = new ThemeAdapter(context, appSettings.getString("theme", "classic"));
        colors[3] = themeAdapter.colorListTxt;
    }

    @Override
    public GridListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new GridListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(GridListAdapter.ViewHolder holder, int position) {

        Word w = wordsList.get(position);

        holder.txt.setTextLocale(Locale.JAPAN);
        holder.txt.setText(w.text);
        if (showRate) colorTxt(holder.txt, w.rate);

        // Keeps the text before the first ';', ',' or '('; "water, river" gives "water", and a
        // translation that starts with '(' gives an empty string.
        String infoText = w.translate.split("[;,(]")[0];

        holder.info.setText(infoText);
        // InfoDialog's view constructor reads this tag back as its Word.
        holder.helperView.setTag(w);

        // Both branches set visibility, so a recycled tile never keeps the star of an earlier
        // word.
        if (w.starred > 0) {
            holder.icon.setVisibility(View.VISIBLE);
        } else holder.icon.setVisibility(View.INVISIBLE);


    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt;
        public TextView info;
        public View icon;
        View helperView;


        ViewHolder(LayoutInflater li, ViewGroup p) {
            super(li.inflate(R.layout.kanji_grid_item, p, false));
            txt = itemView.findViewById(R.id.text);
            info = itemView.findViewById(R.id.info);
            helperView = itemView.findViewById(R.id.animObj);
            icon = itemView.findViewById(R.id.listStarIcon);
        }
    }

    private void colorTxt(TextView txtView, int rate) {

        // Rate 0 uses the theme colour, while 1–2, 3–4 and 5 and up use indices 0, 1 and 2. Later
        // ifs override earlier ones: rate 5 first gets index 1, then index 2. A negative rate sets
        // no colour at all.
        if (rate == 0) {
            txtView.setTextColor(ContextCompat.getColor(context, colors[3]));
        } else {
            if (rate > 0 && rate <= 2) txtView.setTextColor(ContextCompat.getColor(context, colors[0]));
            if (rate > 2) txtView.setTextColor(ContextCompat.getColor(context, colors[1]));
            if (rate > 4) txtView.setTextColor(ContextCompat.getColor(context, colors[2]));
        }
    }
}
