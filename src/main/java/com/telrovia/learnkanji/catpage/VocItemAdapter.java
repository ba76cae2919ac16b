/*
 * Binds a list of Word objects to list rows, inflating one of two row layouts chosen by
 * layoutType. getView takes the Word at a position and fills its text and translation, plus
 * transcription and form in the default layout only.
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
import java.util.Locale;

public class VocItemAdapter extends BaseAdapter {
    Context ctx;
    LayoutInflater lInflater;
    ArrayList<Word> objects;
    /**
     * 1 selects voclist_item; any other value selects voclist_item_default, the only layout here
     * with transcription and form rows.
     */
    int layoutType = 0;
    Boolean showTranscribe = true;

    public VocItemAdapter(Context context, ArrayList<Word> words, int layoutType, Boolean showTr) {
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
        // A new row is inflated on every call; convertView is not reused.
        View view;
        Word w = getWord(position);

        // заполняем, через объект Word
        String text = w.text;
        String translate = w.translate;
        String transcribe = w.transcribe;
        String wForm = w.form;

        if(this.layoutType == 1) {
            view = lInflater.inflate(R.layout.voclist_item, parent, false);
        }
        else {
            view = lInflater.inflate(R.layout.voclist_item_default, parent, false);
            // Shown only when non-empty and enabled, otherwise GONE so it takes no space; an empty
            // transcribe is hidden even when showTranscribe is true.
            if(!w.transcribe.equals("") && showTranscribe) {
                ((TextView) view.findViewById(R.id.wordTranscribe)).setText(transcribe);
            }
            else {
                ((TextView) view.findViewById(R.id.wordTranscribe)).setVisibility(View.GONE);
            }
            // Only a non-empty form forces wordForm VISIBLE; with an empty form the view keeps the
            // visibility its layout declares.
            if(!wForm.equals("")) {
                TextView wordForm = view.findViewById(R.id.wordForm);
                wordForm.setVisibility(View.VISIBLE);
                wordForm.setText(wForm);
            }
        }

        ((TextView) view.findViewById(R.id.wordText)).setTextLocale(Locale.JAPAN);
        ((TextView) view.findViewById(R.id.wordText)).setText(text);
        ((TextView) view.findViewById(R.id.wordTranslate)).setText(translate);
        return view;
    }

    Word getWord(int position) {
        return ((Word) getItem(position));
    }
}
