/*
 * Shows the user's starred kanji in two tabs on a ViewPager, titled with the starred count from
 * DBHelper. onCreate reads theme, sort, layout and history values from three preference stores,
 * then links the TabLayout and the ViewPager in both directions. The tab fragments are reached
 * through ListTabsAdapter by index, 0 for the first and 1 for the second, to refresh them after
 * result deletion, a detail screen or a tab switch. Toggling the compact layout saves the flag and
 * relaunches the activity, and exercises start with the topic tag taken from the launching intent.
 */
package com.telrovia.learnkanji.presentation.listpage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telrovia.learnkanji.App;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.presentation.activities.CatInfoDetailActivity;
import com.telrovia.learnkanji.presentation.adapters.InfoDialog;
import com.telrovia.learnkanji.presentation.adapters.ThemeAdapter;
import com.telrovia.learnkanji.presentation.cards.Cards;
import com.telrovia.learnkanji.presentation.exercise.ExerciseNew;
import com.telrovia.learnkanji.repository.data.Word;
import com.telrovia.learnkanji.userprofile.DBHelper;
import com.telrovia.learnkanji.utils.OpenActivity;

public class ListPage extends AppCompatActivity {

    ListTabsAdapter adapter;
    ViewPager viewPager;
    private MenuItem vChangeLayoutCheck;
    /**
     * Mirrors the "vocab_compact" preference in the default store; it drives the menu check state
     * and getVocListView.
     */
    private boolean compactLayout;
    private String starredTopics, pagesInHistory;
    private int listLayoutType = 0;
    public static final String APP_PREF_VLAYOUT = "voc_layout";
    public static final String APP_PREF_STARRED_SORT = "starred_sort";
    public int sortType = 0;
    public static final String APP_PREF = "mysettings";
    public static final String APP_STARRED_TOPICS = "starred";
    public static final String APP_HISTORY = "history";
    private SharedPreferences mHistory, mSettings;
    public static final String APP_STARRED = "starred";
    String topicTag;

    /**
     * Static, so every instance shares it; onCreate sets it from the database, and checkEx
     * compares it with 5.
     */
    public static int starredSize;

    OpenActivity openActivity;
    SharedPreferences appSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched first because finish and onBackPressed use it for transitions, and they may run
        // at any point after creation.
        openActivity = ((App) getApplication()).appContainer.getOpenActivity(this);

        appSettings = PreferenceManager.getDefaultSharedPreferences(this);
        ThemeAdapter activeTheme = new ThemeAdapter(this, appSettings.getString("theme", "classic"));
        activeTheme.getTheme();
        setContentView(R.layout.word_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Read from the launching intent and used later as the key for result deletion and for
        // exercises; it is null when the extra is absent.
        topicTag = getIntent().getStringExtra("topic_tag");
        setTitle(getIntent().getStringExtra("topic_name"));
        setTitle(R.string.starred_title_txt);

        // The "mysettings" store holds the sort and list-layout ints, while the default store
        // holds the theme and "vocab_compact".
        mSettings = getSharedPreferences(APP_PREF, Context.MODE_PRIVATE);
        sortType = mSettings.getInt(APP_PREF_STARRED_SORT, 0);

        if (getResources().getBoolean(R.bool.portrait_only)) {
            //lock portrait
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        DBHelper db = new DBHelper(this);
        starredSize = db.checkStarredSize();
        // The title is rebuilt here with the count, e.g. 12 starred words gives "<starred title>
        // (12)".
        setPageTitle(starredSize);

        mSettings = getSharedPreferences(APP_PREF, Context.MODE_PRIVATE);
        listLayoutType = mSettings.getInt(APP_PREF_VLAYOUT, 1);
        compactLayout = appSettings.getBoolean("vocab_compact", false);

        // The history store is a file named "starred", and its "starred" key holds the starred
        // topics string; both default to an empty string.
        mHistory = getSharedPreferences(APP_STARRED, Context.MODE_PRIVATE);
        starredTopics = mHistory.getString(APP_STARRED, "");
        pagesInHistory = mHistory.getString(APP_HISTORY, "");

        final TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.wordlist_tab1_title));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.wordlist_tab2_title));

        viewPager = findViewById(R.id.container);
        // The adapter receives the tab count, 2 here, so the pager has one page per tab.
        adapter = new ListTabsAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both pages alive while the user switches between
        // them.
        viewPager.setOffscreenPageLimit(2);
        // The page listener moves the tab indicator when the user swipes, and the tab listener
        // below moves the pager when a tab is tapped, keeping the two in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabReselected(TabLayout.Tab tab) {}
            @Override public void onTabUnselected(TabLayout.Tab tab) {}
            @Override public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
            // Each tab selection also rechecks whether the starred count is low enough to notify
            // the second tab.
            checkEx();
            }
        });
    }

    /**
     * Only when fewer than 5 words are starred is the second tab told the count; the fragment can
     * be null if it has not been created yet.
     */
    public void checkEx() {
        if (starredSize < 5) {
            ListTabTwoFragment tabTwoFragment = (ListTabTwoFragment) adapter.getFragmentTwo(1);
            if (tabTwoFragment != null) tabTwoFragment.checkStarred(starredSize);
        }
    }

    public void setPageTitle(int wordCount) {
        setTitle(getString(R.string.starred_kanji_title) + " (" + wordCount + ")");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_user_list, menu);
        // Kept so applyLayoutStatus can set the check mark, so that method needs this menu to have
        // been created first.
        vChangeLayoutCheck = menu.findItem(R.id.vChangeLayout);
        applyLayoutStatus(compactLayout);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.menuListInfo:
                showInfoDialog();
                return true;
            case R.id.menuListDeleteResults:
                deleteStarredExResults();
                return true;
            case R.id.vChangeLayout:
                // Flips the stored compact flag and then relaunches the activity so the lists are
                // rebuilt with the new layout.
                vChangeLayout(compactLayout);
                restartWordList();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        openActivity.pageBackTransition();
    }

    @Override
    public void finish() {
        super.finish();
        openActivity.pageBackTransition();
    }

    /**
     * Deletes the stored results for topicTag through deleteCatData, then refreshes the second tab
     * if its fragment exists.
     */
    private void deleteStarredExResults() {
        String[] where = {topicTag};
        DBHelper db = new DBHelper(this);
        db.deleteCatData(where);
        ListTabTwoFragment tabTwoFragment = (ListTabTwoFragment) adapter.getFragmentTwo(1);
        if (tabTwoFragment != null) {
            tabTwoFragment.updateResults();
        }
    }

    /**
     * Inverts the passed flag, e.g. true becomes false, then keeps it in compactLayout, saves it
     * as "vocab_compact" and updates the menu check.
     */
    public void vChangeLayout(Boolean compact) {
        if (compact) compact = false; else compact = true;
        compactLayout = compact;
        SharedPreferences.Editor editor = appSettings.edit();
        editor.putBoolean("vocab_compact", compact);
        editor.apply();
        applyLayoutStatus(compact);
    }

    public void applyLayoutStatus(Boolean compact) {
        vChangeLayoutCheck.setChecked(compact);
    }

    /**
     * Relaunches the same intent; finish first plays the back transition, and the later override
     * replaces it with a quick fade.
     */
    public void restartWordList() {
        Intent intent = getIntent();
        finish();
        startActivity(intent);
        overridePendingTransition(R.anim.anim_none, R.anim.fade_out_transition_quick);
    }

    /**
     * Maps the compact flag to a layout index: compact gives 1 and the regular layout gives 0.
     */
    public int getVocListView() {
        int no;
        if (compactLayout) no = 1; else no = 0;
        return no;
    }

    /**
     * The tapped view's tag must hold a Word, since its text is sent to CatInfoDetailActivity,
     * which is started with request code 1.
     */
    public void showAlertDialog(View v, int position) {
        InfoDialog alert = new InfoDialog(this, v);
        Word word = (Word) v.getTag();
        Intent resultIntent = new Intent(this, CatInfoDetailActivity.class);
        resultIntent.putExtra("text", word.text);
        resultIntent.putExtra("position", position);
        startActivityForResult(resultIntent, 1);
        this.overridePendingTransition(R.anim.slide_in_down, 0);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);
        // Only request code 1 with RESULT_OK makes the first tab recheck its starred marks after
        // the detail screen closes.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                ListTabOneFragment tabOneFragment = (ListTabOneFragment) adapter.getFragmentOne(0);
                if (tabOneFragment != null) {
                    tabOneFragment.checkStarred();
                }
            }
        }
    }

    /**
     * Type 0 opens Cards, 2 and 3 pass that ex_type, and any other value passes ex_type 1.
     * revision 0 and topic_tag are added in every case, Cards included.
     */
    public void startExercise(int type) {
        Intent startExercise = new Intent(this, ExerciseNew.class);

        if (type == 0) {
            startExercise = new Intent(this, Cards.class);
        } else if (type == 2) {
            startExercise.putExtra("ex_type", 2);
        } else if (type == 3) {
            startExercise.putExtra("ex_type", 3);
        } else {
            startExercise.putExtra("ex_type", 1);
        }
        startExercise.putExtra("revision", 0);
        startExercise.putExtra("topic_tag", topicTag);
        startActivity(startExercise);
        openActivity.pageTransition();
    }

    /**
     * Reuses the starred info layout with the lessons section hidden; the Close button just
     * cancels the dialog.
     */
    public void showInfoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        View layoutView = getLayoutInflater().inflate(R.layout.list_starred_info_dialog, null);
        View lessonsInfo = layoutView.findViewById(R.id.starredLessonsInfo);
        lessonsInfo.setVisibility(View.GONE);

        builder.setTitle(getString(R.string.starred_words_info_title));
        builder.setView(layoutView);

        builder.setNegativeButton(R.string.dialog_close_txt, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Writes a string into the "starred" history store; apply saves it asynchronously.
     */
    public void saveCurrentPage(String key, String value) {
        SharedPreferences.Editor editor = mHistory.edit();
        editor.putString(key, value);
        editor.apply();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Writes an int into "mysettings"; e.g. a value saved under APP_PREF_STARRED_SORT becomes
     * sortType the next time onCreate runs.
     */
    public void saveIntToSettings(String key, int value) {
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putInt(key, value);
        editor.apply();
    }
}
