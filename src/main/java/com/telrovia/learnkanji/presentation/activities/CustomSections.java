/*
 * Shows, for one word-status list passed in the "list_type" extra ("studied", "seen", "familiar"
 * or "known"), the total word count from user stats and a per-section breakdown of how many of
 * each section's words fall into that list. onCreate sets theme, titles, colours and the touch
 * listener, then startContent defers setContent, which rebuilds the section data through
 * getCustomData and installs a fresh adapter. The tab field picks between the regular and the JLPT
 * section structure, and changeContent toggles it and rebuilds the list. Tapping a section with
 * matching words opens CustomList for that section; an empty one shows a snackbar instead.
 */
package com.telrovia.learnkanji.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.telrovia.learnkanji.App;
import com.telrovia.learnkanji.Constants;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.presentation.adapters.CustomSectionAdapter;
import com.telrovia.learnkanji.presentation.adapters.ThemeAdapter;
import com.telrovia.learnkanji.repository.VocabStructure;
import com.telrovia.learnkanji.repository.data.SectionCustomData;
import com.telrovia.learnkanji.repository.data.UserStats;
import com.telrovia.learnkanji.userprofile.DBHelper;
import com.telrovia.learnkanji.utils.OpenActivity;

import java.util.ArrayList;

public class CustomSections extends AppCompatActivity {

    TextView wordsCountTxt;
    TextView wordsCountDesc;
    SharedPreferences appSettings;
    private CustomSectionAdapter mAdapter;
    /**
     * Replaced in onCreate by the "list_type" intent extra; every text, colour and database query
     * in this screen is keyed on it.
     */
    String list_type = "studied";
    int wordsNum = 0;
    /**
     * Stays -1 (no list colour) unless colorTxt matches "seen", "familiar" or "known", and is
     * handed to the adapter in that form.
     */
    int mainColor = -1;
    /**
     * 1 selects the "norm" section structure, 2 the "jlpt" one; any other value behaves like 1 in
     * getCustomData.
     */
    int tab = 1;
    /**
     * Indices 0, 1 and 2 hold the seen, familiar and known colour resources used by colorTxt;
     * index 3 receives the theme's list text colour.
     */
    int[] colors;
    OpenActivity openActivity;
    RecyclerView recyclerView;
    private ArrayList<SectionCustomData> sectionCustomData;
    private ArrayList<SectionCustomData> sectionsCustomList;
    RecyclerView.OnItemTouchListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openActivity = ((App) getApplication()).appContainer.getOpenActivity(this);
        appSettings = PreferenceManager.getDefaultSharedPreferences(this);
        // The theme is applied before setContentView so the inflated layout picks up its styles.
        ThemeAdapter themeAdapter = new ThemeAdapter(this, appSettings.getString("theme", "classic"));
        themeAdapter.getTheme();
        setContentView(R.layout.activity_custom_sections);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Set portrait orientation
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        //Get Extras
        Intent intent = getIntent();
        list_type = intent.getStringExtra("list_type");
        // Restores the last chosen section tab from preferences, defaulting to the regular
        // structure.
        tab = appSettings.getInt("starred_tab_active", 1);

        //Find TextViews
        wordsCountTxt = findViewById(R.id.customWordsNum);
        wordsCountDesc = findViewById(R.id.customWordsDesc);
        // Must run after both TextViews are found, because setContentStrings writes the
        // description into wordsCountDesc.
        setContentStrings(list_type);

        colors = Constants.rateColors;
        colors[3] = themeAdapter.colorListTxt;
        colorTxt(wordsCountTxt, list_type);
        colorTxt(wordsCountDesc, list_type);

        //Get Stats counts
        getStatsCount();

        // RecyclerView
        recyclerView = findViewById(R.id.recycler_view);
        // Built once and kept in a field so setContent can remove and re-add the same instance on
        // every rebuild.
        listener = new CustomSections.RecyclerTouchListener(getApplicationContext(),
                recyclerView, new CustomSections.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                onListItemClick(position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        });
        //Setting content
        startContent();
    }

    /**
     * Reads the precomputed count string for the current list from UserStats; for a list_type
     * matching no case the counter is set to an empty string.
     */
    private void getStatsCount() {
        UserStats userStats = new UserStats(this);
        String statsCount = "";

        switch (list_type){
            case "studied":
                statsCount = userStats.userStatsData.studiedWords;
                break;

            case "seen":
                statsCount = userStats.userStatsData.seenWords;
                break;

            case "known":
                statsCount = userStats.userStatsData.knownWords;
                break;

            case "familiar":
                statsCount = userStats.userStatsData.familiarWords;
                break;
        }
        wordsCountTxt.setText(statsCount);
    }

    /**
     * Posting to a Handler created on the main thread runs setContent 30 ms later on that thread,
     * after onCreate has returned.
     */
    private void startContent() {
        // Fill List from repository
        new Handler().postDelayed(new Runnable() {
            public void run() {
                setContent();
            }
        }, 30);
    }

    /**
     * Flips the tab between 1 and 2 and rebuilds the list at once; for example tab 1 becomes 2, so
     * getCustomData switches to the JLPT structure and its title.
     */
    public void changeContent(View view) {
        if (tab == 2) {
            tab = 1;
        } else {
            tab = 2;
        }
        setContent();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Picks the colour for the list type and records it in mainColor; for "studied" nothing
     * matches, so the view keeps its default colour and mainColor stays -1.
     */
    private void colorTxt(TextView tv, String list_type) {
        int color = -1;
        if (list_type.equals("seen")) {
            color = ContextCompat.getColor(this, colors[0]);
        }
        if (list_type.equals("familiar")) {
            color = ContextCompat.getColor(this, colors[1]);
        }
        if (list_type.equals("known")) {
            color = ContextCompat.getColor(this, colors[2]);
        }
        if (color != -1) {
            tv.setTextColor(color);
            mainColor = color;
        }
    }

    /**
     * Reloads the section data and replaces the adapter rather than updating it, so each call
     * reflects the current tab and database counts.
     */
    public void setContent() {
        getCustomData();
        // Fill List using recyclerView
        mAdapter = new CustomSectionAdapter(this, sectionsCustomList, mainColor);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setSelected(true);

        recyclerView.setAdapter(mAdapter);
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        // Removing first keeps the single listener from being registered twice when setContent
        // runs again after a tab change, which would fire each tap twice.
        recyclerView.removeOnItemTouchListener(listener);
        recyclerView.addOnItemTouchListener(listener);
    }

    /**
     * Starts from the "studied" strings, so an unmatched list type still gets a title and counter
     * text.
     */
    public void setContentStrings(String list_type) {
        String title = getString(R.string.custom_list_title_commun);
        String counterTxt = getString(R.string.custom_list_txt_studied);

        switch (list_type) {
            case "seen":
                title = getString(R.string.custom_list_title_seen);
                counterTxt = getString(R.string.custom_list_txt_seen);
                break;

            case "known":
                title = getString(R.string.custom_list_title_studied);
                counterTxt = getString(R.string.custom_list_txt_known);
                break;

            case "familiar":
                title = getString(R.string.custom_list_title_familiar);
                counterTxt = getString(R.string.custom_list_txt_familiar);
                break;

            case "studied":
                title = getString(R.string.custom_list_title_commun);
                counterTxt = getString(R.string.custom_list_txt_studied);
                break;

        }
        this.setTitle(title);
        wordsCountDesc.setText(counterTxt);
    }

    /**
     * Positions come from getChildAdapterPosition and can be NO_POSITION while the list is
     * changing, hence the early return.
     */
    public void onListItemClick(int position){
        if (position == RecyclerView.NO_POSITION) return;
        // customItemsCount is the number of the section's words in the current list, so zero means
        // CustomList would have nothing to show.
        if (sectionsCustomList.get(position).customItemsCount == 0){
            displayEmptySection();
        }else{
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    openCat(position);
                }
            }, 50);
        }
    }

    /**
     * Reads the tag from sectionCustomData while the click check uses sectionsCustomList;
     * getCustomData fills both with the same objects in the same order, so a position indexes the
     * same section in each.
     */
    public void openCat(int position) {
        Intent intent = new Intent(CustomSections.this, CustomList.class);
        intent.putExtra("tag", sectionCustomData.get(position).tag);
        intent.putExtra("section_num", position);
        intent.putExtra("list_type", list_type);
        startActivity(intent);
        openActivity.pageTransition();
    }

    public void displayEmptySection() {
        Snackbar.make(recyclerView, R.string.custom_list_empty, Snackbar.LENGTH_SHORT)
                .setAction("Action", null).show();
    }

    /**
     * Rebuilds both section lists and the running total from scratch on each call, so repeated
     * calls never append duplicates.
     */
    private void getCustomData() {
        sectionCustomData = new ArrayList<SectionCustomData>();
        sectionsCustomList = new ArrayList<SectionCustomData>();
        wordsNum = 0;
        //Getting vocab structure
        TextView title = findViewById(R.id.sectionsTitle);
        String jlpt_tag = "jlpt";
        String structure_name = "norm";
        String str_title = getString(R.string.custom_sections_levels);

        // Tab 2 swaps in the JLPT title and loads the "jlpt" structure instead of "norm".
        if (tab == 2) {
            // JLPT sections
            str_title = getString(R.string.custom_sections_levels_jlpt);
            structure_name = jlpt_tag;
        }
        title.setText(str_title);

        //Getting Vocab structure
        VocabStructure vocabStructure = new VocabStructure(this, structure_name);
        DBHelper db = new DBHelper(this);

        SectionCustomData section;
        int count_sections = vocabStructure.sectionsList.size();
        for (int i = 0; i < count_sections; i++) {
            section = new SectionCustomData();
            section.title = vocabStructure.sectionTitles.get(i);
            section.tag = vocabStructure.sectionTags.get(i);
            // counter[0] is the section's total word count and counter[1] the count in the current
            // list; both are parsed as integers, so a non-numeric value throws
            // NumberFormatException.
            String[] counter = db.getSectionWordsCount(section.tag, list_type);
            section.itemsCount = Integer.parseInt(counter[0]);
            section.customItemsCount = Integer.parseInt(counter[1]);
            // Sums the per-list counts over all sections, e.g. sections with 3 and 5 matching
            // words give wordsNum 8.
            wordsNum += section.customItemsCount;

            sectionCustomData.add(section);
            sectionsCustomList.add(section);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        openActivity.pageBackTransition();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Overridden so that leaving through the toolbar's up button, which calls finish, also plays
     * the back transition.
     */
    @Override
    public void finish() {
        super.finish();
        openActivity.pageBackTransition();
    }



    /**
     * Callback the touch listener uses to report taps and long presses with the child view and its
     * adapter position.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }


    /**
     * Turns raw touch events on the RecyclerView into item clicks by passing them through a
     * GestureDetector while leaving scrolling to the RecyclerView.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private CustomSections.ClickListener clicklistener;

        public RecyclerTouchListener(Context context, final RecyclerView recycleView, final CustomSections.ClickListener clicklistener) {

            this.clicklistener = clicklistener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                // Returning true makes gestureDetector.onTouchEvent report true for the tap-up
                // event, which is what triggers onClick in onInterceptTouchEvent.
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                // Long presses are resolved to the child under the finger and forwarded; this
                // screen's onLongClick does nothing.
                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recycleView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clicklistener != null) {
                        clicklistener.onLongClick(child, recycleView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }

            // Never intercepting lets the RecyclerView and its children keep handling every event,
            // including scroll gestures.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

}
