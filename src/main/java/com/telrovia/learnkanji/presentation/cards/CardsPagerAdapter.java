/*
 * Builds the flashcard pages for a ViewPager, one per Word, and uses each page's own view as the
 * key object that isViewFromObject compares. Display flags are copied from Cards' static fields
 * every time a page is instantiated, so pages made later reflect the current flags while live
 * pages keep the ones they were built with. Each side of the card fills its own text, reading and
 * translation, and a tap on its answer box reveals the hidden part. Text size shrinks with text
 * length through textSize and textSizeMirror.
 */
package com.telrovia.learnkanji.presentation.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.repository.data.Word;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Pager with one page per word. Each page holds a normal and a mirror layout, and only one of them
 * is visible, chosen by Cards.fReverseData.
 */
public class CardsPagerAdapter extends PagerAdapter {

    Context context;
    ArrayList <Word> wordList = new ArrayList<Word>();
    Boolean reverseData, showTranslate, mixWords, showTranscript;
    int count = 4;
    String topicTag;

    public CardsPagerAdapter(Context context, ArrayList<Word> wordList, String topicTag) {
        this.context = context;
        this.wordList = wordList;
        this.topicTag = topicTag;

    }

    @Override
    public int getCount() {
        return wordList.size();
    }

    public void setCount(int count) {
        // Values of 10 or more are ignored and the previous count is kept.
        if (count < 10) this.count = count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.flashcard_item, container, false);
        Word item = wordList.get(position);

        // fShowTranslate and fShowTranscript are also unboxed in the checks below, so they must be
        // non-null too.
        showTranslate = Cards.fShowTranslate;
        mixWords = Cards.fMixWords;
        showTranscript = Cards.fShowTranscript;
        reverseData = Cards.fReverseData;

        LinearLayout cardContent = view.findViewById(R.id.fCardContent);
        LinearLayout cardContentMirror = view.findViewById(R.id.fCardContentMirror);

        // Cards.fReverseData must be non-null, because the Boolean is unboxed here.
        if (reverseData) {
            cardContent.setVisibility(View.GONE);
            cardContentMirror.setVisibility(View.VISIBLE);
        } else {
            cardContent.setVisibility(View.VISIBLE);
            cardContentMirror.setVisibility(View.GONE);
        }

        final TextView cardText = view.findViewById(R.id.fCardText);

        TextView transcriptBox = view.findViewById(R.id.fTranscriptBox);
        RelativeLayout answerBox = view.findViewById(R.id.fAnswerBox);
        final TextView showMsg = view.findViewById(R.id.showMsg);
        final TextView cardTranslate = view.findViewById(R.id.fCardTranslate);

        final TextView cardTextMirror = view.findViewById(R.id.fCardTextMirror);

        TextView transcriptBoxMirror = view.findViewById(R.id.fTranscriptBoxMirror);
        final LinearLayout fTextMirrorBox = view.findViewById(R.id.fTextMirrorBox);
        RelativeLayout answerBoxMirror = view.findViewById(R.id.fAnswerBoxMirror);
        final TextView showMsgMirror = view.findViewById(R.id.showMsgMirror);
        final TextView cardTranslateMirror = view.findViewById(R.id.fCardTranslateMirror);

        // Topics whose tag contains "kana_" get the alternate prompt text on both sides. topicTag
        // must be non-null.
        if (topicTag.contains("kana_")) {
            showMsg.setText(R.string.f_show_answer_txt);
            showMsgMirror.setText(R.string.f_show_answer_txt);
        }

        // When translations are shown up front, both prompts are hidden and the answers revealed.
        // This is the same state a tap on either answer box produces.
        if (showTranslate) {
            showMsg.setVisibility(View.GONE);
            cardTranslate.setVisibility(View.VISIBLE);
            showMsgMirror.setVisibility(View.GONE);
            fTextMirrorBox.setVisibility(View.VISIBLE);
        }

        if (!showTranscript) {
            transcriptBox.setVisibility(View.GONE);
            transcriptBoxMirror.setVisibility(View.GONE);
        }

        cardText.setTextLocale(Locale.JAPAN);
        cardText.setText(item.text);
        cardText.setTextSize(textSize(item.text));
        transcriptBox.setText(item.transcribe);
        cardTranslate.setText(item.translate);

        // The listener captures this page's final views, so each page reveals only its own answer.
        // Once revealed, the answer stays shown for the life of the page.
        answerBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMsg.setVisibility(View.GONE);
                cardTranslate.setVisibility(View.VISIBLE);
             }
        });

        // mirror
        cardTextMirror.setTextLocale(Locale.JAPAN);
        cardTextMirror.setText(item.text);
        cardTextMirror.setTextSize(textSizeMirror(item.text));
        transcriptBoxMirror.setText(item.transcribe);
        cardTranslateMirror.setText(item.translate);

        // The mirror side reveals fTextMirrorBox rather than cardTranslateMirror, matching what
        // the showTranslate branch makes visible.
        answerBoxMirror.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMsgMirror.setVisibility(View.GONE);
                fTextMirrorBox.setVisibility(View.VISIBLE);
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of the inflated flashcard_item to be a LinearLayout. Removing
        // the view lets the pager drop pages that scroll out of range.
        container.removeView((LinearLayout) object);
    }

    /**
     * Later checks override earlier ones. The default is 90, or 30 in phrase layout. A
     * 20-character text without spaces becomes 27, more than 45 characters gives 28 even with
     * spaces, and more than 200 gives 15.
     */
    private int textSize (String text) {
        int size = 90;
        int length = text.length();
        if(Cards.fPhraseLayout) size = 30;

        if(length>15 & !text.contains(" ")) size = 27;
        if(length>45) size = 28;
        if(length>200) size = 15;

        return size;
    }

    /**
     * Applies the same rule with smaller sizes for the mirror side: 80, or 26 in phrase layout,
     * then 27 for a text over 15 characters with no spaces, 25 over 45 characters, and 15 over
     * 200. A 50-character phrase gets 25.
     */
    private int textSizeMirror (String text) {
        int size = 80;
        int length = text.length();
        if(Cards.fPhraseLayout) size = 26;

        if(length>15 & !text.contains(" ")) size = 27;
        if(length>45) size = 25;
        if(length>200) size = 15;

        return size;
    }

}
