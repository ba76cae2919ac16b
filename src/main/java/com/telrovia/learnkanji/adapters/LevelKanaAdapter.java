/*
 * Binds kana Words into grid cells, showing the character in a Japanese locale and its lowercased
 * translate text as the sound. Each cell's animObj view gets the Word as its tag, where InfoDialog
 * reads it back. The entry tagged "h0001" is drawn faded.
 */
package com.telrovia.learnkanji.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.Word;

import java.util.ArrayList;
import java.util.Locale;

public class LevelKanaAdapter extends RecyclerView.Adapter<LevelKanaAdapter.MyViewHolder> {
    /**
     * The constructor replaces this with the caller's list itself, so later changes to that list
     * need notify calls before they show.
     */
    ArrayList<Word> wordsList = new ArrayList<>();
    private Context context;

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt, sound;
        View helperView;
        public View icon;

        MyViewHolder(View view) {
            super(view);
            txt = (TextView) itemView.findViewById(R.id.text);
            sound = (TextView) itemView.findViewById(R.id.kanaSound);
            helperView = itemView.findViewById(R.id.animObj);
        }
    }

    public LevelKanaAdapter( Context context, ArrayList<Word> wordsList) {
        this.context = context;
        this.wordsList = wordsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.kana_level_grid_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Word word = wordsList.get(position);
        // Japanese locale makes shared CJK characters render with Japanese glyph forms.
        holder.txt.setTextLocale(Locale.JAPAN);
        holder.txt.setText(word.text);
        holder.sound.setText(word.translate.toLowerCase());
        holder.helperView.setTag(word);

        // Both branches set alpha because holders are recycled; without the else branch a reused
        // cell would keep the faded look.
        if(word.tag.equals("h0001")) {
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
