/*
 * Renders Word rows for phrases. Each word's ph_layout marks its place in a multi-part phrase as
 * "single", "first", "next" or "last". Unless layoutType is 1, that value picks one of four row
 * layouts, and an unmatched value falls back to the single layout. In either layout mode, "next"
 * and "last" rows get a dash before the text and the translation, so they read as continuations of
 * the row above.
 */
package com.telrovia.learnkanji.presentation.catpage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.repository.data.Word;

import java.util.ArrayList;

public class VocPhraseAdapter extends BaseAdapter {

    int layoutType = 0;
    LayoutInflater lInflater;
    ArrayList<Word> objects;
    Context ctx;

    Boolean showTranscribe = true;
    
    public VocPhraseAdapter(Context context, ArrayList<Word> words, int layType, Boolean transcribe) {
        ctx = context;
        objects = words;
        layoutType = layType;
        showTranscribe = transcribe;
        lInflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // кол-во элементов
    @Override
    public int getCount() {
        return objects.size();
    }

    // элемент по позиции
    @Override
    public Object getItem(int position) {
        return objects.get(position);
    }

    // id по позиции
    @Override
    public long getItemId(int position) {
        return position;
    }

    // пункт списка
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Word wrd = getWord(position);
        String text = wrd.text;
        String translate = wrd.translate;
        String transcribe = wrd.transcribe;
        // ph_layout is used for every row, including layoutType 1 (see the dash step below). It
        // must be non-null because equals is called on it.
        String ph_layout = wrd.ph_layout;

        View view;
        
        if(layoutType == 1) {
            view = lInflater.inflate(R.layout.voclist_item, parent, false);
        }
        
        else {

            // This default stays in place when ph_layout matches none of the four names checked
            // below.
            view = lInflater.inflate(R.layout.voclist_item_v_ph_single, parent, false);

            if (ph_layout.equals("single")) {
                view = lInflater.inflate(R.layout.voclist_item_v_ph_single, parent, false);
            }
        
            else if (ph_layout.equals("first")) {
                view = lInflater.inflate(R.layout.voclist_item_v_ph_first, parent, false);
            }

            else if (ph_layout.equals("next")) {
                view = lInflater.inflate(R.layout.voclist_item_v_ph_next, parent, false);
            }

            else if (ph_layout.equals("last")) {
                view = lInflater.inflate(R.layout.voclist_item_v_ph_last, parent, false);
            }

            // The transcription is hidden with GONE when it is empty or when showTranscribe is
            // false. showTranscribe is unboxed only for a non-empty transcription.
            if (!wrd.transcribe.equals("") && showTranscribe == true) {
                TextView wordTranscribe = (TextView) view.findViewById(R.id.wordTranscribe);
                wordTranscribe.setText(transcribe);
            }

            else {
                TextView wordTranscribe = (TextView) view.findViewById(R.id.wordTranscribe);
                wordTranscribe.setVisibility(View.GONE);
            }
            
        }

        // Example: a word with translation "to eat" and ph_layout "last" shows " – to eat". The
        // same prefix goes on its text. A "first" or "single" word is left unchanged.
        if (ph_layout.equals("next") || ph_layout.equals("last")) {
            text = " – " + text;
            translate = " – " + translate;
        }

        TextView wordText = (TextView) view.findViewById(R.id.wordText);
        wordText.setText(text);
        
        TextView wordTranslate = (TextView) view.findViewById(R.id.wordTranslate);
        wordTranslate.setText(translate);

        return view;
    }

    /**
     * Casts the element that getItem returns. position must lie within objects.
     */
    Word getWord(int position) {
        return ((Word) getItem(position));
    }
}
