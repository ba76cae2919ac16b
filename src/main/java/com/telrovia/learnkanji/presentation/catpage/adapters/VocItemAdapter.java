/*
 * Turns a list of Word objects into vocabulary rows. A layoutType of 1 selects voclist_item and
 * fills only the text and translation. Any other value uses voclist_item_default, which also shows
 * the transcription when it is non-empty and enabled, and a form label when the word has one. The
 * word text is tagged with the Japanese locale, so shared CJK characters are drawn with Japanese
 * glyph forms.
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
import java.util.Locale;

public class VocItemAdapter extends BaseAdapter {

    int layoutType = 0;
    LayoutInflater lInflater;
    ArrayList<Word> objects;
    Context ctx;

    /**
     * The constructor overwrites this default with its transcribe argument.
     */
    Boolean showTranscribe = true;

    public VocItemAdapter(Context context, ArrayList<Word> words, int layType, Boolean transcribe) {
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
        String form = wrd.form;

        View view;

        if(layoutType == 1) {
            view = lInflater.inflate(R.layout.voclist_item, parent, false);
        }

        else {

            view = lInflater.inflate(R.layout.voclist_item_default, parent, false);

            // wrd.transcribe must be non-null because equals is called on it. showTranscribe is
            // unboxed only when the transcription is non-empty, thanks to the short-circuit. An
            // empty transcription or a disabled flag sets the view to GONE, so it takes no space
            // in the row.
            if (!wrd.transcribe.equals("") && showTranscribe == true) {
                TextView wordTranscribe = (TextView) view.findViewById(R.id.wordTranscribe);
                wordTranscribe.setText(transcribe);
            }
            else {
                TextView wordTranscribe = (TextView) view.findViewById(R.id.wordTranscribe);
                wordTranscribe.setVisibility(View.GONE);
            }

            // form must be non-null. The form view is made visible explicitly, and its text is set
            // only for a non-empty form.
            if (!form.equals("")) {
                TextView wordForm = (TextView) view.findViewById(R.id.wordForm);
                wordForm.setVisibility(View.VISIBLE);
                wordForm.setText(form);
            }

        }

        TextView wordText = (TextView) view.findViewById(R.id.wordText);
        wordText.setTextLocale(Locale.JAPAN);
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
