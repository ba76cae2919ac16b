/*
 * Builds rows for a list of exercise links, each with a title and a description, plus a percentage
 * taken from results at the same position. titles, descriptions and results are read by position,
 * so they must line up, and getCount follows titles.
 */
package com.telrovia.learnkanji.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telrovia.learnkanji.R;

import java.util.ArrayList;

public class TestLinkAdapter extends BaseAdapter {
    Context ctx;
    LayoutInflater lInflater;
    ArrayList<String> titles;
    ArrayList<String> descriptions;
    Boolean showTranscribe = true;
    Boolean showRes = true;
    int[] results = {0,0,0};
    Boolean exercises;

    public TestLinkAdapter(Context context, ArrayList<String> tTitles, ArrayList<String> tDescs, int[] _results) {
        ctx = context;
        titles = tTitles;
        descriptions = tDescs;
        // Replaces the default array with the caller's array itself, not a copy.
        results = _results;
        lInflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // кол-во элементов
    @Override
    public int getCount() {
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
        // Inflates a fresh row on every call without reusing convertView.
        View view = lInflater.inflate(R.layout.ex_links_item, parent, false);
        int result = results[position];
        // Reads indices 0 to 3 at any position, so results needs at least four entries. A row
        // shows its percentage once any of those four is positive, even if its own value is 0; for
        // example, {0,40,0,0} makes the first row show "0%".
        if(results[0]>0 || results[1]>0 || results[2]>0 || results[3]>0){
            TextView progress = view.findViewById(R.id.exProgress);
            String progressText = String.valueOf(result) + "%";
            // With showRes false, the text is still set but keeps the layout's default visibility.
            if(showRes) progress.setVisibility(View.VISIBLE);
            progress.setText(progressText);
        }

        TextView titleTxt = view.findViewById(R.id.exLinkTitle);
        titleTxt.setText(titles.get(position));

        TextView description = view.findViewById(R.id.exLinkDesc);
        description.setText(descriptions.get(position));

        return view;
    }

}
