/*
 * Hosts a topic's word list as a two-tab pager and routes the user to word details, exercises and
 * revision. onCreate reads the topic from the launching intent, records it in history, restores
 * the compact-layout flag, syncs tabs with the pager and starts the ad flow. Layout and kana
 * setting changes take effect by restarting the activity with its own intent. Banner visibility
 * depends on the show_ad preference, the API level and a stored launch count, and is rechecked on
 * resume.
 */
package com.telrovia.learnkanji.catpage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.telrovia.learnkanji.Cards;
import com.telrovia.learnkanji.DetailKanaActivity;
import com.telrovia.learnkanji.ExerciseNew;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.SavePages;
import com.telrovia.learnkanji.ScrollingActivity;
import com.telrovia.learnkanji.Word;
import com.telrovia.learnkanji.adapters.KanaListSettingDialog;
import com.telrovia.learnkanji.adapters.ThemeAdapter;

public class WordList extends AppCompatActivity {

    public static final String APP_PREF = "mysettings";
    public static final String APP_PREF_VLAYOUT = "voc_layout";
    /**
     * APP_STARRED names both the preferences file and the key for the starred list;
     * APP_STARRED_TOPICS holds the same "starred" string, so addToStarred writes the key that
     * onCreate reads.
     */
    public static final String APP_STARRED = "starred";
    public static final String APP_STARRED_TOPICS = "starred";
    public static final String APP_HISTORY = "history";
    TabsPagerAdapter adapter;
    private SharedPreferences mSettings;
    SharedPreferences appSettings;
    private SharedPreferences mHistory;
    private String starredTopics;
    private String pagesInHistory;
    ViewPager viewPager;

    /**
     * listLayoutType comes from mysettings (default 1); compactLayout comes from the default
     * preferences and drives getVocListView and the menu checkbox.
     */
    private int listLayoutType = 0;
    private boolean compactLayout;

    private MenuItem vChangeLayoutCheck;
    private MenuItem kanaListMenuItem;

    String topicTag;
    private  Boolean kana = false;

    AdView mAdView;
    View placeholder;
    View adContainer;
    View adCard;
    /**
     * False until checkAdShow reads the preference; onResume reruns that check while it stays
     * false.
     */
    Boolean showAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appSettings = PreferenceManager.getDefaultSharedPreferences(this);
        // The theme step runs before setContentView so whatever it applies is in place when the
        // layout is inflated.
        ThemeAdapter themeAdapter = new ThemeAdapter(this, appSettings.getString("theme", "classic"));
        themeAdapter.getTheme();

        setContentView(R.layout.word_list);
        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // topic_tag must be present, since it is used right away for the kana check and the
        // history entry.
        topicTag = getIntent().getStringExtra("topic_tag");
        setTitle(getIntent().getStringExtra("topic_name"));

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // A tag containing kana_ sends item taps to DetailKanaActivity and reveals the kana level
        // menu item.
        if(topicTag.contains("kana_")) {
           kana = true;
        }

        mSettings = getSharedPreferences(APP_PREF, MODE_PRIVATE);

        listLayoutType = mSettings.getInt(APP_PREF_VLAYOUT, 1);
        compactLayout = appSettings.getBoolean("vocab_compact", false);

        mHistory = getSharedPreferences(APP_STARRED, MODE_PRIVATE);
        starredTopics = mHistory.getString(APP_STARRED, "");
        pagesInHistory = mHistory.getString(APP_HISTORY, "");
        // The current tag is folded into the stored history string through SavePages and saved at
        // once.
        addToHistory(pagesInHistory, topicTag);


        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.wordlist_tab1_title));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.wordlist_tab2_title));

        viewPager = (ViewPager) findViewById(R.id.container);
        adapter = new TabsPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // With only two tabs, a limit of 2 keeps both pages alive while switching.
        viewPager.setOffscreenPageLimit(2);
        // Swipes update the selected tab here, and the tab listener below moves the pager on taps,
        // keeping the two in sync both ways.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        placeholder = findViewById(R.id.placeholder);
        adContainer = findViewById(R.id.adContainer);
        adCard = findViewById(R.id.adCard);
        showAd = false;
        mAdView  =  findViewById(R.id.adView);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load swaps the AdView for the placeholder.
                showBanner();
            }
        });
        checkAdShow();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_word_list, menu);
        vChangeLayoutCheck = menu.findItem(R.id.vChangeLayout);
        // The checkbox exists only once the menu is inflated, so the stored flag is applied here
        // rather than in onCreate.
        applyLayoutStatus(compactLayout);
        kanaListMenuItem = menu.findItem(R.id.kanaLevelList);
        if(kana) {
            kanaListMenuItem.setVisible(true);
        }
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // Slide animations run only when the wide_width resource is false.
                if(!getResources().getBoolean(R.bool.wide_width)) {
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                return true;
            case R.id.addToStarred:
                addToStarred();
                return true;
            case R.id.kanaLevelList:
                showKanaListSetting();
                return true;
            case R.id.vChangeLayout:
                // Toggles and saves the flag, then restarts so onCreate reads vocab_compact again.
                vChangeLayout(compactLayout);
                restartWordList();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(!getResources().getBoolean(R.bool.wide_width)) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
    private void showKanaListSetting() {
        KanaListSettingDialog kanaListSettingDialog = new KanaListSettingDialog(WordList.this, WordList.this);
        kanaListSettingDialog.showDialog();
    }
    public void updateForKana() {
        restartWordList();
    }

    /**
     * Stores the negation of the given value under vocab_compact; for example true in means false
     * is saved and the menu check is cleared.
     */
    public void vChangeLayout(Boolean layType) {
        compactLayout = layType;
        compactLayout = !compactLayout;
        final SharedPreferences.Editor editor = appSettings.edit();
        editor.putBoolean("vocab_compact", compactLayout);
        editor.apply();
        applyLayoutStatus(compactLayout);
    }

    /**
     * Needs vChangeLayoutCheck, so it must not run before onCreateOptionsMenu.
     */
    public void applyLayoutStatus(Boolean layType) {
        if(layType) {
            vChangeLayoutCheck.setChecked(true);
        }
        else {
            vChangeLayoutCheck.setChecked(false);
        }
    }

    /**
     * Relaunching with the same intent keeps topic_tag, topic_name and section_tag, so the new
     * instance rebuilds from current preferences.
     */
    public void restartWordList() {
        final Intent intent = getIntent();
        finish();
        startActivity(intent);
    }


    /**
     * 1 is the layoutType value for which VocItemAdapter and VocPhraseAdapter inflate
     * voclist_item.
     */
    public int getVocListView() {
        if(compactLayout) {
            return 1;
        }
        return 0;
    }

    /**
     * The view's tag must hold the tapped Word. Kana topics open DetailKanaActivity with its tag
     * and text, others open ScrollingActivity with text only; both pass section as position and
     * use request code 1.
     */
    public void showAlertDialog(View view, int section) {
        if(kana) {
            Intent kanaStart = new Intent(this, DetailKanaActivity.class);
            final Word w = (Word) view.getTag();
            kanaStart.putExtra("tag", w.tag);
            kanaStart.putExtra("text", w.text);
            kanaStart.putExtra("position", section);
            startActivityForResult(kanaStart,1);
            overridePendingTransition(R.anim.slide_in_down, 0);
        }
        else {
            final Word w = (Word) view.getTag();
            Intent wordDescr = new Intent(this, ScrollingActivity.class);
            wordDescr.putExtra("text", w.text);
            wordDescr.putExtra("position", section);
            startActivityForResult(wordDescr,1);
            overridePendingTransition(R.anim.slide_in_down, 0);
        }
    }

    /**
     * 0 opens Cards, 2 and 3 pass through as ex_type, anything else becomes ex_type 1; Cards still
     * gets revision 0 and topic_tag but no ex_type.
     */
    public void startExercise(int exercise_type) {
        Intent intent =  new Intent(this, ExerciseNew.class);
        if(exercise_type == 0) {
            intent =  new Intent(this, Cards.class);
        }
        else if(exercise_type == 2) {
            intent.putExtra("ex_type", 2);
        }
        else if(exercise_type == 3) {
            intent.putExtra("ex_type", 3);
        }
        else {
            intent.putExtra("ex_type", 1);
        }
        intent.putExtra("revision", 0);
        intent.putExtra("topic_tag", topicTag);
        startActivity(intent);
        if(!getResources().getBoolean(R.bool.wide_width)) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
    /**
     * Numbering is shifted against startExercise: 1 becomes ex_type 2, 2 becomes 3, any other
     * value including 0 becomes 1; section_tag is copied from the launching intent.
     */
    public void startRevExercise(int exercise_type) {
        Intent intent =  new Intent(this, ExerciseNew.class);
        if(exercise_type == 1) {
            intent.putExtra("ex_type", 2);
        }
        else if(exercise_type == 2) {
            intent.putExtra("ex_type", 3);
        }
        else {
            intent.putExtra("ex_type", 1);
        }
        intent.putExtra("revision", 1);
        intent.putExtra("section_tag", getIntent().getStringExtra("section_tag"));
        intent.putExtra("topic_tag", topicTag);
        startActivity(intent);
        if(!getResources().getBoolean(R.bool.wide_width)) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    public void addToStarred() {
        SavePages savePages = new SavePages();
        // starredTopics keeps the value loaded in onCreate; only the stored string is updated.
        saveCurrentPage(APP_STARRED_TOPICS, savePages.saveToStarred(starredTopics, topicTag));
    }
    public void addToHistory(String pagesInHistory, String topicTag) {
        SavePages savePages = new SavePages();
        // The parameter shadows the field, so the pagesInHistory field keeps the value read in
        // onCreate.
        pagesInHistory = savePages.saveToHistory(pagesInHistory, topicTag);
        saveCurrentPage(APP_HISTORY, pagesInHistory);
    }
    public void saveCurrentPage(String topic, String pageTag) {
        SharedPreferences.Editor editor = mHistory.edit();
        editor.putString(topic, pageTag);
        editor.apply();
    }

    private void checkAdShow() {
        // Defaults to true; below API 21 ads are always off.
        showAd = appSettings.getBoolean("show_ad", true);
        if(Build.VERSION.SDK_INT < 21) {
            showAd = false;
        }
        SharedPreferences mLaunches = getSharedPreferences("launches", MODE_PRIVATE);
        int launches = mLaunches.getInt("launches_num", 0);

        if(showAd) {
            showAdCard();
        }

        // Runs after showAdCard, so fewer than 2 launches hides the container even when showAd is
        // true; for example launches_num 1 hides it, while 2 schedules manageAd 100 ms later.
        if(launches < 2) {
            adContainer.setVisibility(View.GONE);
        }
        else {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    manageAd();
                }
            }, 100);
        }
    }

    private void showAdCard() {
        if(showAd) {
            adContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fades the placeholder from alpha 0 to 1 over 150 ms in place of the hidden AdView.
     */
    private void showBanner() {
        showAdCard();
        mAdView.setVisibility(View.GONE);
        placeholder.setAlpha(0.0f);
        placeholder.setVisibility(View.VISIBLE);
        placeholder.animate()
                .alpha(1.0f)
                .setDuration(150);
    }

    /**
     * With ads on, initializes MobileAds with the admob_ap_id string and requests a banner, whose
     * result reaches the listener set in onCreate; with ads off, both the container and the AdView
     * are hidden.
     */
    public void manageAd() {
        if(showAd) {
            showAdCard();
            String adUnitId = getResources().getString(R.string.admob_ap_id);
            MobileAds.initialize(getApplicationContext(), adUnitId);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.setVisibility(View.VISIBLE);
            mAdView.loadAd(adRequest);
        }
        else {
            adContainer.setVisibility(View.GONE);
            mAdView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume the AdView.
        if(mAdView != null) {
            mAdView.resume();

            // While ads are off the preference is rechecked on each resume, so turning show_ad on
            // elsewhere takes effect on return.
            if (!showAd) {
                checkAdShow();
            }
        }
    }
    @Override
    public void onDestroy() {
        if(mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();

    }

    @Override
    public void onPause() {
        if(mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }
}
