/*
 * Lists every section of the "jlpt" VocabStructure with its learning progress, opens a section
 * when a row is tapped, and refreshes the numbers in the background. onCreateView builds
 * placeholder rows (progress -1), gives them to a HomeJoyoAdapter and, when the home results
 * setting is on, schedules checkSections. AsyncTaskData computes one progress string per section
 * through check() and hands them on the main thread to postResults, which refills the same row
 * list, notifies the adapter and sets comeBack so that onResume refreshes again.
 */
package com.telrovia.learnkanji.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.App;
import com.telrovia.learnkanji.Category;
import com.telrovia.learnkanji.MainActivity;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.Section;
import com.telrovia.learnkanji.VocabStructure;
import com.telrovia.learnkanji.adapters.DividerItemDecoration;
import com.telrovia.learnkanji.adapters.HomeJoyoAdapter;
import com.telrovia.learnkanji.data.LevelData;
import com.telrovia.learnkanji.userprofile.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment3 extends Fragment implements AdapterView.OnItemClickListener {

    private HomeJoyoAdapter mAdapter;
    private RecyclerView recyclerView;
    ArrayList<LevelData> levelData = new ArrayList<>();
    String progressType;
    boolean homeResults;
    VocabStructure vocab;
    AsyncTaskData asyncTask;
    /**
     * hideKyoku stays false in this code and, when true, shifts tapped rows by six; comeBack
     * enables the refresh in onResume once a result has been posted.
     */
    Boolean hideKyoku, comeBack;

    public HomeFragment3() {
        hideKyoku = comeBack = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.home_page_item2, container, false);
        // Reset on every view creation, so onResume starts no refresh until this view's own first
        // result has arrived.
        comeBack = false;

        // Created before initSectionLevels, which reads its section tags and titles.
        vocab = new VocabStructure(getActivity(), "jlpt");

        SharedPreferences appSettings = PreferenceManager.getDefaultSharedPreferences(getActivity());
        progressType = appSettings.getString("progress_type", getString(R.string.set_progress_type_default));
        homeResults = appSettings.getBoolean("set_home_results", true);

        View mwTxt = rootView.findViewById(R.id.more_kanji_txt);

        mwTxt.setVisibility(View.VISIBLE);

        // Must run before the adapter is built, since it replaces levelData with a new list.
        initSectionLevels();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        mAdapter = new HomeJoyoAdapter(getActivity(), levelData, hideKyoku);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        recyclerView.setAdapter(mAdapter);
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),
                recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // With hideKyoku set, row 1 opens section 7; otherwise the row position is the
                // section index.
                final int act = hideKyoku ? (position + 6) : position;
                onGridClick(act);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        })
        );

        // First background refresh; rows show their -1 placeholder until it posts.
        updateResults();

        return rootView;
    }

    /**
     * One placeholder row per section tag with progress -1; the list is not trimmed, so every
     * section gets a row.
     */
    private void initSectionLevels() {
        levelData = new ArrayList<>();
        for (int i = 0; i < vocab.sectionTags.size(); i++) {
            String sectionTitle = vocab.sectionTitles.get(i);
            levelData.add(new LevelData(sectionTitle, -1));
        }
    }

    private void checkSections() {
        if (asyncTask != null) {
            // Only one task runs at a time: a running one is cancelled, and its result is then
            // dropped by the isCancelled check.
            if (asyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                asyncTask.cancel(true);
            }
        }
        asyncTask = new AsyncTaskData();
        asyncTask.execute();
    }

    private void postResults(String[] vals) {
        if (levelData == null || mAdapter == null || recyclerView == null || vocab == null) {
            return;
        }
        // An empty vals means check() failed or found no sections; the rows keep their current
        // values.
        if (vocab.sectionsList == null || vocab.sectionsList.size() == 0 || vals.length == 0) {
            return;
        }

        ArrayList<LevelData> levelDataLocal = new ArrayList<>();

        for (int j = 0; j < vocab.sectionsList.size(); j++) {
            String sectionTtitle = vocab.sectionsList.get(j).title;
            // A null entry counts as 0. Titles come from this fragment's vocab while the numbers
            // come from the separate "jlpt" VocabStructure built in check(), so both must list the
            // same sections in the same order for each number to sit beside its title.
            int levelProgress = (vals[j] == null) ? 0 : Integer.parseInt(vals[j]);
            LevelData lD = new LevelData(sectionTtitle, levelProgress);
            levelDataLocal.add(lD);
        }
        // The list already held by the adapter is refilled in place before the adapter is told to
        // redraw.
        this.levelData.clear();
        this.levelData.addAll(levelDataLocal);
        mAdapter.notifyDataSetChanged();
        // Enables the refresh in onResume from here on.
        comeBack = true;
    }

    private void updateResults() {
        if (homeResults) {
            // Posted to the main thread's looper and run after 40 ms.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    checkSections();
                }
            }, 40);
        }
    }

    /**
     * Integer mean of the category progress values, remainder dropped: 80, 60, 70 and 30 give 240
     * / 4 = 60, and 90, 95 give 92. An empty category list divides by zero, which check()'s caller
     * catches and turns into an empty result.
     */
    private int checkSectionProgress(DBHelper dbHelper, Section section) {
        List<Category> catList = dbHelper.getCatListProgress(section.vocCategoriesList);
        int sectionProgress = 0;
        for (Category category : catList) {
            sectionProgress += category.progress;
        }
        sectionProgress = sectionProgress / catList.size();
        return sectionProgress;
    }

    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Detects taps and long presses on rows without consuming any touch event.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private ClickListener clicklistener;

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
            // Each tap on a row fires onClick once, with that row's adapter position.
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // The RecyclerView still receives every event, so scrolling is unaffected.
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
     * After 150 ms, opens the section whose tag sits at index act; -1, which
     * getChildAdapterPosition returns as RecyclerView.NO_POSITION, opens nothing, and a detached
     * fragment has no activity to call.
     */
    private void onGridClick(final int act) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (act != -1) {
                    String sectionTag = vocab.sectionTags.get(act);
                    MainActivity ma = (MainActivity) getActivity();
                    if (ma != null) {
                        ma.openSection(sectionTag);
                    }
                }
            }
        }, 150);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the refresh only after the first result of this view has been posted.
        if (comeBack) {
            updateResults();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Uses the position unchanged, without the hideKyoku offset.
        onGridClick(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a finished background task from calling postResults on a destroyed
        // fragment.
        if (asyncTask != null) {
            if (asyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                asyncTask.cancel(true);
            }
        }
    }

    class AsyncTaskData extends AsyncTask<String, String[], String[]> {
        @Override
        protected String[] doInBackground(String... args) {
            // Empty by default so a thrown exception gives a zero-length result that postResults
            // ignores.
            String [] sectionProgress = new String[0];
            try {
                sectionProgress = check();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return sectionProgress;
        }
        @Override
        protected void onPostExecute(String[] vals) {
            super.onPostExecute(vals);
            if (!isCancelled()) {
                postResults(vals);
            }
        }
    }

    /**
     * Runs off the main thread with its own DBHelper and "jlpt" VocabStructure from the
     * application context. In "status" mode the database supplies each section's progress;
     * otherwise checkSectionProgress averages its categories. Results come back as strings in
     * section order.
     */
    private String[] check() {
        DBHelper dbHelperLocal = new DBHelper(App.getAppContext());
        VocabStructure vocabLocal = new VocabStructure(App.getAppContext(), "jlpt");
        if (progressType.equals("status")) {
            vocabLocal.sectionsList = dbHelperLocal.getSectionsProgress(vocabLocal.sectionsList);
        } else {
            for (Section section : vocabLocal.sectionsList) {
                int sectionProgress = checkSectionProgress(dbHelperLocal, section);
                section.progress = sectionProgress;
            }
        }
        ArrayList<String> sectionProgressList = new ArrayList<>();
        for (Section section : vocabLocal.sectionsList) {
            sectionProgressList.add(String.valueOf(section.progress));
        }
        return sectionProgressList.toArray(new String[sectionProgressList.size()]);
    }

}
