/*
 * Binds Word objects to rows for multi-part phrases, where each Word's ph_layout marks its place
 * in a group (single, first, next, last). In the default layout type a row layout is picked per
 * Word so consecutive rows read as one connected phrase, and follow-on parts get a dash prefix.
 */
package com.telrovia.learnkanji.catpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.Word;

import java.util.ArrayList;

public class VocPhraseAdapter extends BaseAdapter {
    Context ctx;
    LayoutInflater lInflater;
    ArrayList<Word> objects;
    /**
     * 1 selects the plain voclist_item row for every Word; any other value picks a phrase layout
     * from ph_layout.
     */
    int layoutType = 0;
    Boolean showTranscribe = true;

    public VocPhraseAdapter(Context context, ArrayList<Word> words, int layoutType, Boolean showTr) {
        ctx = context;
        objects = words;
        this.layoutType = layoutType;
        this.showTranscribe = showTr;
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
        View view;
        Word w = getWord(position);

        // заполняем, через объект Word
        String text = w.text;
        String translate = w.translate;
        String transcribe = w.transcribe;
        String phLayout = w.ph_layout;

        if(this.layoutType == 1) {
            view = lInflater.inflate(R.layout.voclist_item, parent, false);
        }
        else {
            // The single layout is inflated first as the fallback, so a ph_layout outside the four
            // known values still yields a row.
            view = lInflater.inflate(R.layout.voclist_item_v_ph_single, parent, false);
            if(phLayout.equals("single")) {
                view = lInflater.inflate(R.layout.voclist_item_v_ph_single, parent, false);
            }
            else if(phLayout.equals("first")) {
                view = lInflater.inflate(R.layout.voclist_item_v_ph_first, parent, false);
            }
            else if(phLayout.equals("next")) {
                view = lInflater.inflate(R.layout.voclist_item_v_ph_next, parent, false);
            }
            else if(phLayout.equals("last")) {
                view = lInflater.inflate(R.layout.voclist_item_v_ph_last, parent, false);
            }
            // Transcription shows only when non-empty and enabled, otherwise GONE; the plain
            // layout type never touches it.
            if(!w.transcribe.equals("") && showTranscribe) {
                ((TextView) view.findViewById(R.id.wordTranscribe)).setText(transcribe);
            }
            else {
                ((TextView) view.findViewById(R.id.wordTranscribe)).setVisibility(View.GONE);
            }
        }

        // Runs for both layout types, so a "next" or "last" part with text "abc" is shown as " –
        // abc", and its translation gets the same prefix, marking both as continuations of the row
        // above.
        if(phLayout.equals("next") || phLayout.equals("last")) {
           text = " \u2013 " + text;
           translate = " \u2013 " + translate;
        }
        ((TextView) view.findViewById(R.id.wordText)).setText(text);
        ((TextView) view.findViewById(R.id.wordTranslate)).setText(translate);

        return view;
    }

    Word getWord(int position) {
        return ((Word) getItem(position));
    }
}
