/*
 * Shows one topic's word list as a two-tab pager and records the topic in the saved history. It
 * also lets the user star the topic, switch between the compact and full row layout, choose kana
 * levels and launch exercises. onCreate reads the topic_tag extra first, because history, the kana
 * menu entry and every exercise launch depend on it. Layout and kana changes take effect by
 * finishing the activity and relaunching it with the same intent, and exercises return under
 * request code 10, after which both tab fragments refresh their stats. A banner ad appears only
 * when enabled in settings and after at least two app launches.
 */
package com.telrovia.learnkanji.presentation.catpage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.databinding.WordListBinding;
import com.telrovia.learnkanji.presentation.BaseActivity;
import com.telrovia.learnkanji.presentation.adapters.KanaListSettingDialog;
import com.telrovia.learnkanji.presentation.cards.Cards;
import com.telrovia.learnkanji.presentation.catpage.adapters.TabsPagerAdapter;
import com.telrovia.learnkanji.presentation.exercise.ExerciseNew;
import com.telrovia.learnkanji.presentation.level_kanji.LevelKanjiViewController;
import com.telrovia.learnkanji.presentation.level_kanji.LevelKanjiViewModel;
import com.telrovia.learnkanji.presentation.level_kanji.LevelKanjiViewModelFactory;
import com.telrovia.learnkanji.repository.data.SavePages;

public class WordList extends BaseActivity {
    private WordListBinding mBinding;

    public static final String APP_HISTORY = "history";
    public static final String APP_STARRED = "starred";
    public static final String APP_STARRED_TOPICS = "starred";
    public static final String APP_PREF = "mysettings";
    public static final String APP_PREF_VLAYOUT = "voc_layout";

    private LevelKanjiViewController viewController;

    TabsPagerAdapter adapter;
    ViewPager viewPager;

    View placeholder;
    View adContainer;
    View adCard;
    /**
     * The tag of the topic on screen, taken from the topic_tag extra; a "kana_" substring marks a
     * kana topic.
     */
    String topicTag;
    Boolean showAd;
    AdView mAdView;

    private MenuItem vChangeLayoutCheck;
    private Boolean kana = false;
    private boolean compactLayout;
    private SharedPreferences mHistory;
    /**
     * JSON string of starred topics, read once in onCreate and passed to SavePages when the topic
     * is starred.
     */
    private String starredTopics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        mBinding = WordListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        openActivity.setOrientation();

        // topic_tag must be present, because contains() below throws a NullPointerException when
        // the extra is missing.
        topicTag = getIntent().getStringExtra("topic_tag");

        setupToolbar();

        setTitle(getIntent().getStringExtra("topic_name"));

        if( topicTag.contains("kana_") ) {
            kana = true;
        }

        SharedPreferences settings = getSharedPreferences(APP_PREF, Context.MODE_PRIVATE);
        settings.getInt(APP_PREF_VLAYOUT, 1);
        // The compact flag is read from appSettings, the same preferences that vChangeLayout
        // writes, so a relaunch picks up the toggled value.
        compactLayout = appSettings.getBoolean("vocab_compact", false);

        // History and starred topics share the "starred" preferences file, stored under the keys
        // "history" and "starred".
        mHistory = getSharedPreferences( APP_STARRED, Context.MODE_PRIVATE);

        // get stored starred topics json
        starredTopics = mHistory.getString("starred", "");
        // get stored history
        String currentHistory = mHistory.getString("history", "");

        // Runs on every onCreate, so each opening of the topic, including every relaunch by
        // restartWordList, passes through addToHistory.
        addToHistory(currentHistory, topicTag);

        TabLayout tabLayout = mBinding.tabLayout;
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.wordlist_tab1_title));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.wordlist_tab2_title));

        viewPager = mBinding.container;
        // The pager adapter receives the tab count so it can build one page per tab.
        adapter = new TabsPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());

        viewPager.setAdapter(adapter);
        // With an offscreen limit of 2, both pages stay created while the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        // The two listeners keep the pager and the tabs in sync: swipes select the matching tab,
        // and tab taps move the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        placeholder = findViewById(R.id.placeholder);
        adContainer = findViewById(R.id.adContainer);
        adCard = findViewById(R.id.adCard);

        // showAd starts false and is replaced in checkAdShow by the show_ad setting.
        showAd = false;

        mAdView = findViewById(R.id.adView);

        checkAdShow();
    }

    private void setupToolbar() {
        setSupportActionBar(mBinding.toolbar);
        if (getSupportActionBar() == null) return;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initViewController() {
        LevelKanjiViewModelFactory viewModelFactory = new LevelKanjiViewModelFactory(appContainer.getRepository());
        LevelKanjiViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(LevelKanjiViewModel.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_word_list, menu);

        // The menu item must be stored before applyLayoutStatus runs, because that method sets its
        // check mark.
        vChangeLayoutCheck = menu.findItem(R.id.vChangeLayout);
        applyLayoutStatus(compactLayout);

        MenuItem kanaLevelList = menu.findItem(R.id.kanaLevelList);
        // The kana level entry is made visible only for kana topics.
        if( kana ) {
            kanaLevelList.setVisible(true);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        if( id == R.id.addToStarred ) {
            addToStarred();
            return true;
        }

        if( id == R.id.vChangeLayout ) {
            // Passes the current flag; vChangeLayout stores its inverse, and then the list is
            // rebuilt by relaunching the activity.
            vChangeLayout(compactLayout);
            restartWordList();
            return true;
        }

        if( id == R.id.kanaLevelList ) {
            showKanaListSetting();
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

    private void showKanaListSetting() {
        KanaListSettingDialog dialog = new KanaListSettingDialog(this, this);
        dialog.showDialog();
    }

    public void updateForKana() {
        restartWordList();
    }

    /**
     * Saves the negation of status as the new compact flag and mirrors it on the menu item, e.g.
     * status true stores false and unchecks the item.
     */
    public void vChangeLayout( Boolean status ) {
        compactLayout = !status;
        SharedPreferences.Editor editor = appSettings.edit();
        editor.putBoolean("vocab_compact", compactLayout);
        editor.apply();
        applyLayoutStatus( !status );
    }

    public void applyLayoutStatus( Boolean status ) {
        vChangeLayoutCheck.setChecked(status);
    }

    public void restartWordList() {
        // After 300 ms the activity finishes and restarts with its own intent, so onCreate runs
        // again with the same extras and the newly saved preferences.
        new Handler(getMainLooper()).postDelayed(() -> {
            Intent intent = getIntent();
            finish();
            startActivity(intent);
            openActivity.pageTransitionClose();
        }, 300);
    }

    /**
     * Maps exercise codes: 0 opens Cards, 2 and 3 open ExerciseNew with the same ex_type, and any
     * other value gives ex_type 1 (e.g. exercise 5 gives ex_type 1). revision is 0 here and 1 in
     * startRevExercise.
     */
    public void startExercise( int exercise ) {
        Intent ex = new Intent(WordList.this, ExerciseNew.class);
        if( exercise == 0 ) {
            ex = new Intent(WordList.this, Cards.class);
        } else if ( exercise == 2 ) {
            ex.putExtra("ex_type", 2);
        } else if ( exercise == 3 ) {
            ex.putExtra("ex_type", 3);
        } else {
            ex.putExtra("ex_type", 1);
        }
        ex.putExtra("revision", 0);
        ex.putExtra("topic_tag", topicTag);
        // Request code 10 is the one that onActivityResult checks before refreshing the tabs.
        startActivityForResult(ex, 10);
        openActivity.pageTransition();
    }

    /**
     * The revision variant shifts the codes by one: type 1 gives ex_type 2, type 2 gives ex_type
     * 3, and anything else gives ex_type 1. It also forwards the section_tag extra this activity
     * received.
     */
    public void startRevExercise( int type ) {
        Intent exercise = new Intent(WordList.this, ExerciseNew.class);
        if( type == 1 ) {
            exercise.putExtra("ex_type", 2);
        } else if ( type == 2 ) {
            exercise.putExtra("ex_type", 3);
        } else {
            exercise.putExtra("ex_type", 1);
        }
        exercise.putExtra("revision", 1);
        exercise.putExtra("section_tag", getIntent().getStringExtra("section_tag"));
        exercise.putExtra("topic_tag", topicTag);
        startActivityForResult(exercise, 10);
        openActivity.pageTransition();
    }

    /**
     * Builds the new starred JSON from the string read in onCreate and writes it back under the
     * "starred" key.
     */
    public void addToStarred() {
        SavePages savePages = new SavePages();
        String starred = savePages.saveToStarred( starredTopics, topicTag);
        saveCurrentPage("starred", starred);
    }

    public void addToHistory( String historyJson, String currentPage ) {
        SavePages savePages = new SavePages();
        String history = savePages.saveToHistory( historyJson, currentPage );
        saveCurrentPage("history", history);
    }

    /**
     * apply() writes to disk asynchronously, while the in-memory preferences change immediately.
     */
    public void saveCurrentPage( String name , String data ) {
        SharedPreferences.Editor editor = mHistory.edit();
        editor.putString(name, data);
        editor.apply();
    }

    // Advertisement
    // Check if ad should displayed
    private void checkAdShow() {
        // show_ad defaults to true when the setting has never been saved.
        showAd = appSettings.getBoolean("show_ad", true);
        // check if an app started two times minimum
        SharedPreferences appLaunches = getSharedPreferences("launches", Context.MODE_PRIVATE);
        int launches = appLaunches.getInt("launches_num", 0);
        if (showAd) {
            showAdCard();
        }
        // open ad
        if( launches < 2 ) {
            adContainer.setVisibility(View.GONE);
        } else {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    manageAd();
                }
            }, 100);
        }
    }

    // Show the ad container
    private void showAdCard() {
        if (showAd) {
            adContainer.setVisibility(View.VISIBLE);
        }
    }

    public void manageAd() {
        if (showAd) {
            showAdCard();

            getResources().getString(R.string.admob_ap_id);
            // The initialization listener is empty, and the request below is built and loaded
            // right away without waiting for initialization to complete.
            MobileAds.initialize(
                    this,
                    initializationStatus -> {
                    });
            // Create an ad request.
            AdRequest adRequest = new AdRequest.Builder().build();
            // Start loading the ad in the background.
            mAdView.setVisibility(View.VISIBLE);
            mAdView.loadAd(adRequest);
        } else {
            adContainer.setVisibility(View.GONE);
            mAdView.setVisibility(View.GONE);
        }
    }// End Advertisement

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the exercise launches refresh both tabs' stats; if a
        // fragment cannot be reached, the exception is logged and the page stays as it is.
        if (requestCode == 10 &&
            resultCode == Activity.RESULT_OK) {
            try {
                adapter.getFragmentOne().refreshStats();
                adapter.getFragmentTwo().refreshStats();
            } catch (Exception e) {
                Log.d("Update", "Unable to update page");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Advertisement
        if( mAdView != null ) {
            mAdView.resume();
            if (!showAd) {
                checkAdShow();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed together with the activity, matching the pause in onPause and
        // the resume in onResume.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing the banner while the activity is in the background stops its refreshes until
        // onResume resumes it.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }
}
