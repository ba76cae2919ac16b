/*
 * Shows the level tests for one section, named by the "section_tag" intent extra. fillData reads
 * that section's stored results through DBHelper and builds the titles and descriptions, which an
 * ExRecycleAdapter shows in a RecyclerView. A tap is caught by RecyclerTouchListener and passed to
 * openExercise. After a short delay it reaches startRevExercise, which opens ExerciseNew as a
 * revision test with an exercise type chosen by the tapped position. onResume rebuilds the data
 * and adapter so the shown results are fresh after returning from an exercise.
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
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.presentation.adapters.ExRecycleAdapter;
import com.telrovia.learnkanji.presentation.adapters.TestLinkAdapter;
import com.telrovia.learnkanji.presentation.adapters.ThemeAdapter;
import com.telrovia.learnkanji.presentation.exercise.ExerciseNew;
import com.telrovia.learnkanji.userprofile.CatData;
import com.telrovia.learnkanji.userprofile.DBHelper;

import java.util.ArrayList;

public class LevelTestActivity extends AppCompatActivity implements AdapterView.OnItemClickListener{

    TestLinkAdapter adapter;
    ExRecycleAdapter exAdapter;


    ListView exLinksList;

    ArrayList<String> exLinkTitles;
    ArrayList<String> exLinkDesc;

    SharedPreferences appSettings;
    RecyclerView recyclerView;

    /**
     * Result counters shown by the adapter, one slot per test; fillData writes only the first
     * three, so the fourth stays 0.
     */
    int[] exResults = new int[]{0,0,0,0};

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        appSettings = PreferenceManager.getDefaultSharedPreferences(this);
        // The theme is applied before setContentView, since a theme set after the layout is
        // inflated would not affect those views.
        ThemeAdapter mTheme = new ThemeAdapter(this, appSettings.getString("theme", "classic"));
        mTheme.getTheme();//use my standard method to set theme
        setContentView(R.layout.activity_level_test);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setTitle(getString(R.string.tests_txt));

        exLinkTitles = new ArrayList<>();
        exLinkDesc =  new ArrayList<>();

        fillData();

        recyclerView = findViewById(R.id.ex_recycler_list);
        int art_type = 1;
        exAdapter = new ExRecycleAdapter(this, exLinkTitles, exLinkDesc, exResults, false, art_type);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(exAdapter);
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        // The position passed on comes from getChildAdapterPosition of the view under the finger;
        // long presses are caught but do nothing here.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                openExercise(position);
            }

            @Override
            public void onLongClick(View view, int position) {
            }

        }));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        startRevExercise(position);

    }

    /**
     * Both branches post the same 80 ms delayed call, so every position waits equally and the type
     * choice happens later in startRevExercise.
     */
    private void openExercise(final int position) {
        if (position == 1) {

            new Handler().postDelayed(new Runnable() { //use handler to delay start of new activity
                @Override
                public void run() {
                    startRevExercise(position);
                }
            }, 80);

        } else {

            new Handler().postDelayed(new Runnable() { //use handler to delay start of new activity
                @Override
                public void run() {

                    startRevExercise(position);
                }
            }, 80);
        }
    }

    public void startRevExercise(int pos) {

        Intent intent = new Intent(this, ExerciseNew.class);
        // Maps list position to exercise type: 0 gives ex_type 1, 1 gives 2, 2 gives 3, and any
        // other value, including -1 from getChildAdapterPosition when no position is known, falls
        // back to 1.
        if (pos == 1) {

            intent.putExtra("ex_type", 2);
        } else if (pos == 2) {
            intent.putExtra("ex_type", 3);
        } else {
            intent.putExtra("ex_type", 1);
        }

        intent.putExtra("revision", 1); //this is a parameter to start exercise as revision
        intent.putExtra("test", true); //это тест по уровню
        intent.putExtra("section_tag", getIntent().getStringExtra("section_tag"));
        // topic_tag receives the section tag too, so the exercise gets the whole section as its
        // topic.
        intent.putExtra("topic_tag", getIntent().getStringExtra("section_tag"));
        startActivity(intent);
        // The slide animation is used only when the wide_width resource is false; wide layouts
        // keep the default transition.
        if (!getResources().getBoolean(R.bool.wide_width)) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); //set custom transition for slide activity out of screen
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                if (!getResources().getBoolean(R.bool.wide_width)) {
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!getResources().getBoolean(R.bool.wide_width)) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right); //set custom transition for slide activity into screen
        }
    }

    /**
     * Allocates new lists and a new results array on every call, so repeated calls from onResume
     * replace the old data rather than appending to it; titles and descriptions are added in pairs
     * so index i of each describes the same test.
     */
    private void fillData() {

        exResults = new int[]{0,0,0,0};
        exLinkTitles = new ArrayList<>();
        exLinkDesc =  new ArrayList<>();

        DBHelper catDb = new DBHelper(this);
        CatData mdata = catDb.getCatData(getIntent().getStringExtra("section_tag"));

        exResults[0] = mdata.rev_txt_tr;
        exResults[1] = mdata.rev_tr_txt;
        exResults[2] = mdata.rev_txt_trsb;

                exLinkTitles.add(getString(R.string.test_1));
                exLinkTitles.add(getString(R.string.test_2));

                // A section tag containing "kana_", for example "kana_hira", gets only two tests
                // with kana wording; any other section gets the standard two descriptions plus a
                // third test.
                if (getIntent().getStringExtra("section_tag").contains("kana_")) {
                    exLinkDesc.add(getString(R.string.voc_ex_link_first_desc_kana));
                    exLinkDesc.add(getString(R.string.voc_ex_link_second_desc_kana));
                } else {
                    exLinkDesc.add(getString(R.string.voc_ex_link_first_desc));
                    exLinkDesc.add(getString(R.string.voc_ex_link_second_desc));
                    exLinkTitles.add(getString(R.string.test_3));
                    exLinkDesc.add(getString(R.string.voc_ex_link_third_desc));
                }

    }




    /**
     * onResume also runs right after onCreate, so on the first start the data and adapter are
     * built twice; on a return from ExerciseNew this rebuild shows updated results.
     */
    @Override
    protected void onResume() {
        super.onResume();
        fillData();
        int art_type = 1;
        exAdapter = new ExRecycleAdapter(this, exLinkTitles, exLinkDesc, exResults, false, art_type);
        recyclerView.setAdapter(exAdapter);

    }

    public interface ClickListener {
        void onClick(View view, final int position);

        void onLongClick(View view, int position);
    }

    /**
     * Turns raw touches on the RecyclerView into click and long-click calls on the given
     * ClickListener, with the touched child view and its adapter position.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clicklistener;

        public RecyclerTouchListener(Context context, final RecyclerView recycleView, final ClickListener clicklistener) {

            this.clicklistener = clicklistener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent report true for the up
                    // event that ends a single tap, which is what triggers onClick below.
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
            // Every event is fed to the detector, but onClick fires only when the detector reports
            // a completed single tap over a child view.
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never takes over the gesture, so scrolling and the child views still
            // receive touches normally.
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
