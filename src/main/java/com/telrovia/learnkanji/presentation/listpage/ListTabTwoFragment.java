/*
 * Lists the exercises available for the starred words and starts the chosen one through the
 * hosting ListPage. fillData builds parallel title and description lists, with three entries for
 * kana topics and four otherwise. It also fills a four-slot score array from the topic's CatData
 * when results are shown. Exercises are usable only while ListPage.starredSize, set by the
 * starred-words tab, is at least 5. Below that, the list is dimmed and a notice is shown. onResume
 * checks that count again and rebuilds the adapter so fresh scores appear.
 */
package com.telrovia.learnkanji.presentation.listpage;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.presentation.adapters.ExRecycleAdapter;
import com.telrovia.learnkanji.presentation.catpage.adapters.ExLinkAdapter;
import com.telrovia.learnkanji.userprofile.CatData;
import com.telrovia.learnkanji.userprofile.DBHelper;

import java.util.ArrayList;

public class ListTabTwoFragment extends Fragment implements AdapterView.OnItemClickListener {

    ExLinkAdapter adapter;
    ExRecycleAdapter exAdapter;
    RecyclerView recyclerView;
    View notif;
    ArrayList<String> exLinkTitles;
    ArrayList<String> exLinkDesc;

    ListView exLinksList;

    /**
     * Scores by exercise row. Slot 0, the card row, is never filled and stays 0; slots 1 to 3 come
     * from CatData.
     */
    int[] exResults = new int[]{0, 0, 0, 0};

    /**
     * Guards openExercise and is kept in step with the starred count by checkExEnable.
     */
    Boolean enableExercises = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v;
        v = inflater.inflate(R.layout.fragment_wordlist_21, container, false);

        exLinkTitles = new ArrayList<>();
        exLinkDesc = new ArrayList<>();

        fillData();

        recyclerView = (RecyclerView) v.findViewById(R.id.ex_recycler_list);

        exAdapter = new ExRecycleAdapter(getActivity(), exLinkTitles, exLinkDesc, exResults, true, 1);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(exAdapter);

        notif = v.findViewById(R.id.exStarNotif);

        // disables scroll in view
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        // onClick listener for exercise list
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                openExercise(position);
            }

            @Override
            public void onLongClick(View view, final int position) {

            }
        }));

        return v;
    }


    /**
     * Uses the same tap and long-press detection as the starred-words tab; here only taps do
     * anything.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener{

        private GestureDetector gestureDetector;
        private ClickListener clicklistener;

        public RecyclerTouchListener(Context context, final RecyclerView recycleView, final ClickListener clicklistener){

            this.clicklistener=clicklistener;
            gestureDetector = new GestureDetector(context,new GestureDetector.SimpleOnGestureListener(){
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    View child=recycleView.findChildViewUnder(e.getX(),e.getY());
                    if(child!=null && clicklistener!=null){
                        clicklistener.onLongClick(child,recycleView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            View child=rv.findChildViewUnder(e.getX(),e.getY());
            if(child!=null && clicklistener!=null && gestureDetector.onTouchEvent(e)){
                clicklistener.onClick(child,rv.getChildAdapterPosition(child));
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

    public interface ClickListener{

        public void onClick(View view, int position);
        public void onLongClick(View view, int position);
    }

    /**
     * Dims the list to 40% opacity and shows the notice. Rows still receive taps, but openExercise
     * ignores them while this flag is false.
     */
    public void disableExercises() {
        recyclerView.setAlpha(0.4f);
        notif.setVisibility(View.VISIBLE);
        enableExercises = false;
    }

    public void setEnableExercises() {
        recyclerView.setAlpha(1f);
        enableExercises = true;
        notif.setVisibility(View.GONE);
    }

    /**
     * The boundary is 5: four starred words disable exercises, and five enable them.
     */
    public void checkExEnable(int starredListSize) {
        if (starredListSize < 5) {
            disableExercises();
        } else {
            setEnableExercises();
        }
    }

    /**
     * Lets a caller pass a count directly instead of relying on the static value.
     */
    public void checkStarred(int size) {
        checkExEnable(size);
    }

    public void checkStarred() {
        checkExEnable(ListPage.starredSize);
    }

    /**
     * Checks the count again at tap time, because the other tab may have changed it, then starts
     * the exercise 100 ms later. The position indexes the title list, where 0 is the card
     * exercise.
     */
    private void openExercise(final int position) {
        checkStarred();
        if (enableExercises) {
            final int time = 100;
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    ((ListPage) getActivity()).startExercise(position);
                }
            };
            handler.postDelayed(runnable, time);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((ListPage) getActivity()).startExercise(position);
    }

    private void fillData() {

        // Each call starts from fresh arrays and lists, so repeated calls from updateResults never
        // append duplicates or keep stale scores.
        exResults = new int[]{0, 0, 0, 0};

        exLinkTitles = new ArrayList<>();
        exLinkDesc = new ArrayList<>();

        // With show_starred_results off, every score stays 0.
        Boolean showResult = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("show_starred_results", true);

        if (showResult) {
            // get exercises results
            DBHelper dbHelper = new DBHelper(getActivity());
            // Scores are looked up by the topic tag from the launching intent.
            CatData cd = dbHelper.getCatData(getActivity().getIntent().getStringExtra("topic_tag"));

            exResults[1] = cd.ex_txt_tr;
            exResults[2] = cd.ex_tr_txt;
            exResults[3] = cd.ex_txt_trsb;
        }

        exLinkTitles.add(getString(R.string.voc_ex_link_card_title));
        exLinkTitles.add(getString(R.string.voc_ex_link_first_title));
        exLinkTitles.add(getString(R.string.voc_ex_link_second_title));

        exLinkDesc.add(getString(R.string.voc_ex_link_card_desc));
        // Kana topics get kana-specific descriptions and no third exercise, so the lists hold 3
        // entries instead of 4.
        if (getActivity().getIntent().getStringExtra("topic_tag").contains("kana_")) {
            exLinkDesc.add(getString(R.string.voc_ex_link_first_desc_kana));
            exLinkDesc.add(getString(R.string.voc_ex_link_second_desc_kana));
        } else {
            exLinkDesc.add(getString(R.string.voc_ex_link_first_desc));
            exLinkDesc.add(getString(R.string.voc_ex_link_second_desc));
            exLinkTitles.add(getString(R.string.voc_ex_link_third_title));
            exLinkDesc.add(getString(R.string.voc_ex_link_third_desc));
        }
    }

    /**
     * A new adapter is built rather than notifying the old one, because fillData replaced the
     * lists and the array the old adapter was given.
     */
    public void updateResults() {
        fillData();

        exAdapter = new ExRecycleAdapter(getActivity(), exLinkTitles, exLinkDesc, exResults, true, 1);

        recyclerView.setAdapter(exAdapter);
    }

    /**
     * Runs on every return to this tab, so both the scores from a just-finished exercise and a
     * changed starred count are shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkStarred();
        updateResults();
    }
}
