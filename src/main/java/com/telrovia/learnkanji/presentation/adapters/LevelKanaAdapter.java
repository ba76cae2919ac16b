/*
 * Binds a list of Word items into grid cells for a RecyclerView, showing each word's text and its
 * lowercased translation. Cells whose word carries one specific tag are drawn faded, and each
 * cell's helper view carries its Word as a view tag.
 */
package com.telrovia.learnkanji.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.repository.data.Word;

import java.util.ArrayList;
import java.util.Locale;

public class LevelKanaAdapter extends RecyclerView.Adapter<LevelKanaAdapter.MyViewHolder> {

    private Context context;
    ArrayList<Word> wordsList = new ArrayList<>();

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * These initializers run after super(view) has set itemView, so the lookups search the
         * inflated cell layout.
         */
        public TextView txt = itemView.findViewById(R.id.text);
        public  TextView sound = itemView.findViewById(R.id.kanaSound);
        View helperView = itemView.findViewById(R.id.animObj);
        public  View icon;

        MyViewHolder(View view) {
            super(view);
        }
    }

    public LevelKanaAdapter(Context _context, ArrayList<Word> wordList) {
        context = _context;
        wordsList = wordList;
    }

    @NonNull
    @Override
    public LevelKanaAdapter.MyViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.kana_level_grid_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull LevelKanaAdapter.MyViewHolder holder, int position) {

        Word wordObj = wordsList.get(position);

        // Sets a Japanese text locale so Han characters are drawn with Japanese glyph forms.
        holder.txt.setTextLocale(Locale.JAPAN);
        holder.txt.setText(wordObj.text);
        // translate must be non-null, since toLowerCase is called on it directly.
        holder.sound.setText(wordObj.translate.toLowerCase());

        // Code holding helperView can get back the bound Word through getTag.
        holder.helperView.setTag(wordObj);
        if (wordObj.tag.equals("h0001")){
            holder.txt.setAlpha(0.5f);
            holder.sound.setAlpha(0.7f);
        } else {
            holder.txt.setAlpha(1f);
            holder.sound.setAlpha(1f);
        }
    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }


}
