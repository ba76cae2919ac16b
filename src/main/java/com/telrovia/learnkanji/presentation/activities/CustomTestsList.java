/*
 * Lists three test types for a custom word list named by the "custom_list" extra and launches
 * ExerciseNew in test mode for the tapped one. onCreate sets theme, title and info text, builds
 * the entry titles and descriptions and wires a tap listener to openExercise. Every onResume
 * rebuilds the entry data and adapter, then checkList decides whether tests may start: the
 * "studied" list needs at least five studied words, otherwise the list is dimmed, a notice shown
 * and taps ignored. The toolbar menu offers an info dialog with text chosen for the list type.
 */
package com.telrovia.learnkanji.presentation.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.App;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.presentation.adapters.ExRecycleAdapter;
import com.telrovia.learnkanji.presentation.adapters.ThemeAdapter;
import com.telrovia.learnkanji.presentation.exercise.ExerciseNew;
import com.telrovia.learnkanji.repository.data.UserStats;
import com.telrovia.learnkanji.utils.OpenActivity;

import java.util.ArrayList;

public class CustomTestsList extends AppCompatActivity {

    OpenActivity openActivity;
    String customList;
    SharedPreferences appSettings;
    RecyclerView recyclerView;
    View notif;
    UserStats userStats;
    /**
     * One result slot per entry handed to ExRecycleAdapter; fillData resets all slots to zero on
     * each resume.
     */
    int[] exResults = {0, 0, 0, 0};
    /**
     * Gate read by openExercise; checkList sets it on each resume.
     */
    Boolean enableExercises = true;

    ArrayList<String> exLinkTitles;
    ArrayList<String> exLinkDesc;
    ExRecycleAdapter exAdapter;

    /**
     * Dialog message picked in setBarTitle; only "studied" and "all_kanji" assign it.
     */
    String infoText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        openActivity = ((App)getApplication()).appContainer.getOpenActivity(this);

//        Get theme from Settings
        appSettings = PreferenceManager.getDefaultSharedPreferences(this);
        // The theme is set before super.onCreate and setContentView so the window and inflated
        // views use it.
        ThemeAdapter themeAdapter = new ThemeAdapter(this, appSettings.getString("theme", "classic"));
        themeAdapter.getTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_tests_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        //Get Extras
        Intent intent = getIntent();
        // Expected to be "studied" or "all_kanji"; it names the list in the title, the enable
        // check and the exercise's "topic_tag" extra.
        customList = intent.getStringExtra("custom_list");
        setTitle(getString(R.string.tests_txt));

        setBarTitle();
        // prepare exercices links
        exLinkTitles = new ArrayList<String>();
        exLinkDesc = new ArrayList<String>();
        fillData();

        // RecyclerView
        recyclerView = (RecyclerView) findViewById(R.id.ex_recycler_list);
        notif = findViewById(R.id.exStarNotif);
        // This first adapter is replaced in onResume, which also runs after onCreate, so the shown
        // entries always come from a fresh fillData.
        exAdapter = new ExRecycleAdapter(this, exLinkTitles, exLinkDesc, exResults,
                false, 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(exAdapter);
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        // Taps are forwarded with their adapter position, which startRevExercise maps to an
        // exercise type.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this,
                recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                openExercise(position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Any value other than the two known lists keeps the generic tests title and leaves infoText
     * unassigned.
     */
    private void setBarTitle() {
        String title = getString(R.string.tests_txt);
        switch (customList){
            case "studied":
                title = getString(R.string.custom_tests_title_studied);
                infoText = getString(R.string.custom_tests_studied_info);
                break;

            case "all_kanji":
                title = getString(R.string.custom_tests_title_all);
                infoText = getString(R.string.custom_tests_all_kanji_info);
                break;
        }
        setTitle(title);
    }

    /**
     * Taps while exercises are disabled are dropped silently; otherwise the exercise starts 80 ms
     * later on the main thread.
     */
    private void openExercise(final int position) {
        if (enableExercises) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    startRevExercise(position);
                }
            }, 80);
        }
    }

    /**
     * Lists other than "studied" are always enabled; for "studied", 4 studied words disables tests
     * and 5 enables them.
     */
    private void checkList(){
        userStats = new UserStats(this);
        if (!customList.equals("studied")) {
            setEnableExercises();
        } else {
            if (userStats.userStatsData.studiedWordsSize < 5){
                disableExercises();
            } else {
                setEnableExercises();
            }
        }
    }

    /**
     * Dims the list to 40% opacity and shows the notice view; the entries still receive taps but
     * openExercise ignores them.
     */
    public void disableExercises(){
        recyclerView.setAlpha(0.4f);
        notif.setVisibility(View.VISIBLE);
        enableExercises = false;
    }

    /**
     * Restores full opacity and hides the notice, undoing disableExercises.
     */
    public void setEnableExercises(){
        recyclerView.setAlpha(1f);
        enableExercises = true;
        notif.setVisibility(View.GONE);
    }

    /**
     * Position 0 gives ex_type 1, position 1 gives ex_type 2 and position 2 gives ex_type 3,
     * matching the order fillData adds the entries.
     */
    public void startRevExercise(int pos) {
        Intent intent = new Intent(this, ExerciseNew.class);
        // Setup start type here
        if (pos == 1) {
            intent.putExtra("ex_type", 2);
        } else if ((pos == 2)) {
            intent.putExtra("ex_type", 3);
        } else {
            intent.putExtra("ex_type", 1);
        }
        intent.putExtra("revision", 0);
        intent.putExtra("test", true);
        intent.putExtra("topic_tag", customList);
        intent.putExtra("custom", true);
        startActivity(intent);
        // The slide animation is skipped on layouts flagged wide_width, leaving the default
        // transition.
        if (!getResources().getBoolean(R.bool.wide_width)) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Shows infoText in a cancelable dialog whose single close button cancels it.
     */
    private void showInfoDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        alertDialogBuilder
                .setTitle(R.string.menu_item_info)
                .setCancelable(true)
                .setNegativeButton(R.string.dialog_close_txt, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .setMessage(infoText);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The info item comes from menu_custom_tests_list, inflated in onCreateOptionsMenu.
            case R.id.info_from_menu:
                showInfoDialog();
                return true;

            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_custom_tests_list, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        openActivity.pageBackTransition();
    }

    /**
     * Overridden so that the toolbar's up button, which calls finish, also plays the back
     * transition.
     */
    @Override
    public void finish() {
        super.finish();
        openActivity.pageBackTransition();
    }

    /**
     * Rebuilds titles and descriptions in the same order, so index i of each list describes test
     * i+1.
     */
    private void fillData() {

        exResults = new int[]{0, 0, 0, 0};
        //Exercice Links
        exLinkTitles = new ArrayList<String>();
        exLinkDesc = new ArrayList<String>();

        exLinkTitles.add(getString(R.string.test_1));
        exLinkTitles.add(getString(R.string.test_2));
        getIntent().getStringExtra("section_tag");

        exLinkDesc.add(getString(R.string.voc_ex_link_first_desc));
        exLinkDesc.add(getString(R.string.voc_ex_link_second_desc));
        exLinkTitles.add(getString(R.string.test_3));
        exLinkDesc.add(getString(R.string.voc_ex_link_third_desc));

    }

    /**
     * Rebuilding here means the entries, results and enable state are evaluated again whenever the
     * user comes back from an exercise.
     */
    @Override
    protected void onResume() {
        super.onResume();
        fillData();
        exAdapter = new ExRecycleAdapter(this, exLinkTitles, exLinkDesc, exResults,
                false, 1);
        recyclerView.setAdapter(exAdapter);
        // Runs after the new adapter is set, so the alpha and notice apply to the current list.
        checkList();
    }



    /**
     * Turns touches on the RecyclerView into item taps through a GestureDetector whose
     * onSingleTapUp returns true.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private ClickListener clicklistener;
        private GestureDetector gestureDetector;

        public RecyclerTouchListener(Context context, final RecyclerView recycleView, final ClickListener clicklistener) {

            this.clicklistener = clicklistener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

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
            // The detector returns true on a single tap-up, so only taps reach onClick; returning
            // false below keeps scrolling handled by the RecyclerView.
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }

            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /**
     * Callback the touch listener uses to report taps and long presses with the child view and its
     * adapter position.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }


}
