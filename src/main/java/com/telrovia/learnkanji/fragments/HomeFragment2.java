/*
 * Lists up to six sections of the default VocabStructure with their learning progress, opens a
 * section when a row is tapped, and refreshes the progress numbers in the background. onCreateView
 * fills levelData with placeholder rows (progress -1), attaches that list to a HomeJoyoAdapter,
 * and, when the home results setting is on, schedules checkSections. checkSections runs
 * AsyncTaskData, whose doInBackground calls check() for one progress string per section and whose
 * onPostExecute passes them to postResults on the main thread. postResults rebuilds the rows into
 * the same levelData list, notifies the adapter and sets comeBack, after which onResume repeats
 * the refresh.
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

public class HomeFragment2 extends Fragment implements AdapterView.OnItemClickListener {

    private HomeJoyoAdapter mAdapter;
    private RecyclerView recyclerView;
    /**
     * Row data shown by the adapter; postResults clears and refills this same list object instead
     * of assigning a new one, so the list handed to HomeJoyoAdapter in onCreateView is the one
     * that gets updated.
     */
    ArrayList<LevelData> levelData = new ArrayList<>();
    /**
     * Value of the progress_type setting; check() asks the database for section progress when it
     * equals "status" and averages category progress otherwise.
     */
    String progressType;
    boolean homeResults;
    DBHelper dbHelper;
    VocabStructure vocab;
    AsyncTaskData asyncTask;
    /**
     * hideKyoku is only ever set to false in this code; when true, tapped rows are shifted by six
     * before a section is opened. comeBack turns true after the first posted result and gates the
     * refresh in onResume.
     */
    Boolean hideKyoku, comeBack;

    public HomeFragment2() {
        hideKyoku = comeBack = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.home_page_item2, container, false);

        // Both settings are read once per view creation, so a changed setting applies the next
        // time the view is built.
        SharedPreferences appSettings = PreferenceManager.getDefaultSharedPreferences(getActivity());
        progressType = appSettings.getString("progress_type", getString(R.string.set_progress_type_default));
        homeResults = appSettings.getBoolean("set_home_results", true);

        View mwTxt = rootView.findViewById(R.id.more_kanji_txt);

        vocab = new VocabStructure(getActivity());
        dbHelper = new DBHelper(getActivity());
        mwTxt.setVisibility(View.VISIBLE);

        // Runs before the adapter is created because initSectionLevels reassigns levelData, and
        // the adapter must receive the final list object.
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
                // Maps a visible row to a section index: with hideKyoku set, row 0 becomes section
                // 6 and row 2 becomes 8; otherwise the row position is used as is.
                final int act = hideKyoku ? (position + 6) : position;
                onGridClick(act);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        })
        );

        // Starts the first background refresh; until it posts, every row keeps its -1 placeholder
        // progress.
        updateResults();

        return rootView;
    }

    /**
     * Builds one placeholder row per section tag, taking the title at the same index and progress
     * -1, then trims the list to six rows.
     */
    private void initSectionLevels() {
        levelData = new ArrayList<>();
        for (int i = 0; i < vocab.sectionTags.size(); i++) {
            String sectionTitle = vocab.sectionTitles.get(i);
            levelData.add(new LevelData(sectionTitle, -1));
        }
        levelData = checkLevelList(levelData);
    }

    private void checkSections() {
        // A still-running task is cancelled before the new one starts, and onPostExecute skips
        // cancelled tasks, so only the newest result reaches postResults.
        if (asyncTask != null) {
            if (asyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                asyncTask.cancel(true);
            }
        }
        asyncTask = new AsyncTaskData();
        asyncTask.execute();
    }

    private void postResults(String[] vals) {
        // Leaves the rows untouched when the view state has not been set up.
        if (levelData == null || mAdapter == null || recyclerView == null || vocab == null) {
            return;
        }
        // An empty vals comes from an exception inside check() (or from no sections), so the
        // previous numbers stay on screen.
        if (vocab.sectionsList == null || vocab.sectionsList.size() == 0 || vals.length == 0) {
            return;
        }

        ArrayList<LevelData> levelDataLocal = new ArrayList<>();

        for (int j = 0; j < vocab.sectionsList.size(); j++) {
            String sectionTtitle = vocab.sectionsList.get(j).title;
            // Each entry is the integer text made by check(), and a null entry counts as 0; vals
            // is indexed by this fragment's own vocab.sectionsList, so it needs at least as many
            // entries, in the same section order.
            int levelProgress = (vals[j] == null) ? 0 : Integer.parseInt(vals[j]);
            LevelData lD = new LevelData(sectionTtitle, levelProgress);
            levelDataLocal.add(lD);
        }
        // Trimmed to six rows, matching the placeholder list built by initSectionLevels.
        levelDataLocal = checkLevelList(levelDataLocal);
        this.levelData.clear();
        this.levelData.addAll(levelDataLocal);
        mAdapter.notifyDataSetChanged();
        // From now on onResume reruns the refresh each time the fragment resumes.
        comeBack = true;
    }

    private void updateResults() {
        if (homeResults) {
            // The Handler binds to the calling thread's looper, here the main thread, so
            // checkSections starts there after 20 ms.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    checkSections();
                }
            }, 20);
        }
    }

    // Only the first six sections are shown on this page
    private ArrayList<LevelData> checkLevelList(ArrayList<LevelData> levelDataTemp) {
        // subList(0, 6) requires at least six entries and throws IndexOutOfBoundsException on a
        // shorter list; copying into a new ArrayList keeps the result independent of the source
        // list.
        ArrayList<LevelData> levelDataResult = new ArrayList<>(levelDataTemp.subList(0, 6));
        return levelDataResult;
    }

    /**
     * Integer mean of a section's category progress values, remainder dropped: 100, 50 and 0 give
     * 150 / 3 = 50, while 100, 0, 0 give 33. An empty category list divides by zero, and inside
     * check() that ends the task with an empty result.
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
     * Turns raw touch events on the list into row clicks and long presses while leaving the events
     * themselves to the RecyclerView.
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
                    // Long presses are reported straight from the detector callback, for the row
                    // under the press point.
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
            // The detector only sees events that land on a row; onClick fires once per tap, on its
            // up event.
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never claims the gesture, so the RecyclerView keeps handling
            // scrolling.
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
     * Opens the section at index act of vocab.sectionTags after 150 ms. A value of -1 is skipped,
     * since getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a row without a
     * known position; the null check covers a fragment detached during the delay.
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
        // The first refresh comes from onCreateView; later ones happen here, but only once a
        // result has been posted.
        if (comeBack) {
            updateResults();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Passes the position straight through, without the hideKyoku offset used on the
        // RecyclerView click path.
        onGridClick(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A task cancelled here never reaches postResults, so no result is written into a
        // destroyed fragment.
        if (asyncTask != null) {
            if (asyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                asyncTask.cancel(true);
            }
        }
    }

    class AsyncTaskData extends AsyncTask<String, String[], String[]> {
        @Override
        protected String[] doInBackground(String... args) {
            // Starts as an empty array so any exception from check() yields length 0, which
            // postResults treats as no data.
            String[] sectionProgress = new String[0];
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
     * Runs on the background thread, so it builds its own DBHelper and a "joyo" VocabStructure
     * from the application context rather than using the fragment's fields. In "status" mode the
     * database fills section progress directly; otherwise each section gets the mean from
     * checkSectionProgress. The values are returned as strings in section order.
     */
    private String[] check() {
        DBHelper dbHelperLocal = new DBHelper(App.getAppContext());
        VocabStructure vocabLocal = new VocabStructure(App.getAppContext(), "joyo");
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
