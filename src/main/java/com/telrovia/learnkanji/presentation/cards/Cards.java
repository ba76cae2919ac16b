/*
 * Shows a lesson's words as paged flashcards. onCreate asks the exercise view model for the words,
 * and its callback installs a CardsPagerAdapter once they arrive. The back and next buttons move
 * the pager by one page. Every page change refreshes the position counter and enables each button
 * only when a page lies in that direction. fShowTranscript is loaded from settings before the data
 * request is made.
 */
package com.telrovia.learnkanji.presentation.cards;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.databinding.ContentCardsBinding;
import com.telrovia.learnkanji.presentation.BaseActivity;
import com.telrovia.learnkanji.repository.data.Word;

import java.util.ArrayList;

/**
 * The flashcards of a lesson ("topic_tag"; "revision" 1 adds the lessons before it), paged with
 * the back and next buttons.
 */
public class Cards extends BaseActivity {

    /** Read by CardsPagerAdapter for every page it builds. */
    public static Boolean fShowTranslate = false, fMixWords = true, fShowTranscript = true,
            fReverseData = false, fPhraseLayout = false;

    private ContentCardsBinding cards;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cards);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.voc_ex_link_card_title);
        openActivity.setOrientation();
        cards = ContentCardsBinding.bind(findViewById(R.id.cards_content));
        fShowTranscript = appSettings.getBoolean("transcript_show", true);

        String topicTag = getIntent().getStringExtra("topic_tag");
        // The limit is stored as a string setting, so a value that is not an integer throws
        // NumberFormatException here.
        int revLimit = Integer.parseInt(appSettings.getString("ex_rev_limit", "30"));
        appContainer.getModels().provideExerciseViewModel(this).getExerciseData(topicTag,
                getIntent().getIntExtra("revision", 0) == 1, false, false, revLimit,
                words -> showCards(words, topicTag));

        cards.backBtn.setOnClickListener(v -> cards.cardsPager.setCurrentItem(cards.cardsPager.getCurrentItem() - 1));
        cards.nextBtn.setOnClickListener(v -> cards.cardsPager.setCurrentItem(cards.cardsPager.getCurrentItem() + 1));
        cards.cardsPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCounter();
            }
        });
    }

    /**
     * Returns kotlin.Unit so that this method reference fits the Kotlin function type that
     * getExerciseData takes as its callback.
     */
    private kotlin.Unit showCards(ArrayList<Word> words, String topicTag) {
        cards.cardsPager.setAdapter(new CardsPagerAdapter(this, words, topicTag));
        showCounter();
        return kotlin.Unit.INSTANCE;
    }

    private void showCounter() {
        // Before the words arrive the pager has no adapter, so count is 0. The counter then shows
        // position 1 of 0, and both buttons end up disabled.
        int count = cards.cardsPager.getAdapter() == null ? 0 : cards.cardsPager.getAdapter().getCount();
        int position = cards.cardsPager.getCurrentItem();
        cards.testInfoBox.setText(getString(R.string.f_counter_txt, position + 1, count));
        cards.backBtn.setEnabled(position > 0);
        // With 5 cards at position 4, the check 4 < 4 is false, so next is disabled on the last
        // card.
        cards.nextBtn.setEnabled(position < count - 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            openActivity.pageBackTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
