/*
 * Shows the user's starred words in a RecyclerView and keeps that list in step with the database
 * as words are unstarred. onCreateView reads display and sort preferences, loads the words through
 * getVocabData and wires a touch listener. A tap asks the hosting ListPage to open a word dialog.
 * A long press toggles the word's starred flag, optionally after a confirmation dialog. After a
 * toggle, findRemoved drops unstarred rows from the adapter with a height animation. onResume
 * rebuilds the list from the database unless a toggle has just set comeBack to false. Every reload
 * pushes the word count into ListPage.starredSize and the page title.
 */
package com.telrovia.learnkanji.presentation.listpage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.presentation.adapters.DividerItemDecoration;
import com.telrovia.learnkanji.presentation.adapters.ResizeHeight;
import com.telrovia.learnkanji.presentation.adapters.VocRecycleAdapter;
import com.telrovia.learnkanji.repository.data.UserWordList;
import com.telrovia.learnkanji.repository.data.Word;
import com.telrovia.learnkanji.userprofile.DBHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public class ListTabOneFragment extends Fragment {

    VocRecycleAdapter vAdapter;
    RecyclerView recyclerView;
    View listWrap;
    /**
     * Read from the starred_sort_type preference: "0" puts the newest starred words first, "1" the
     * oldest first, and any other value keeps the order UserWordList delivers.
     */
    private String sortType = "0";

    String dataFile;
    String phraseDataFile;
    Boolean compactLayout;
    Boolean showTranscript;
    DBHelper dbHelper;

    String topic_tag;
    ArrayList<Word> words = new ArrayList<>();

    private int layoutType = 0; // view type of vocabulary list

    /**
     * When false, taps on a row do nothing; it is read again from the dialog_show preference on
     * every resume.
     */
    Boolean showDialog = true;

    SharedPreferences appSettings;

    /**
     * checkStarred sets this to false so the next onResume skips one reload, because findRemoved
     * has already trimmed the adapter. onResume then sets it back to true.
     */
    Boolean comeBack = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // set layout type
        layoutType  = ((ListPage) getActivity()).getVocListView();

        appSettings = PreferenceManager.getDefaultSharedPreferences(getActivity());
        Boolean showRate = appSettings.getBoolean("show_rate_app", true);
        compactLayout = appSettings.getBoolean("vocab_compact", false);
        // Transcripts need both the global switch and the vocabulary-specific switch on; kana
        // topics turn them off again below.
        showTranscript = appSettings.getBoolean("transcript_show", true) && appSettings.getBoolean("transcript_show_voc", true);
        sortType = appSettings.getString("starred_sort_type", "0");
        showDialog = appSettings.getBoolean("dialog_show", true);

        // The topic tag comes from the launching intent and must be present, because contains is
        // called on it directly.
        topic_tag = getActivity().getIntent().getStringExtra("topic_tag");
        dbHelper = new DBHelper(getActivity());

        if (topic_tag.contains("kana_")) {
            showTranscript = false;
        }

        // Words are loaded and sorted before the adapter is built, since the adapter is given this
        // list.
        getVocabData(topic_tag);

        View v;

        v = inflater.inflate(R.layout.fragment_wordlist_11, container, false);

        recyclerView = (RecyclerView) v.findViewById(R.id.my_recycler_view);

        vAdapter = new VocRecycleAdapter(getActivity(), words, compactLayout, showTranscript, showRate);
        vAdapter.showRate = true;

        listWrap = v.findViewById(R.id.listWrap);

        // layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // dividers
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));

        recyclerView.setAdapter(vAdapter);
        // disables scroll in view
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        // onClick listener for vocab list
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // The row's animObj child is handed to ListPage along with the position.
                View animObj = view.findViewById(R.id.animObj);
                openOrder(animObj, position);
            }

            @Override
            public void onLongClick(View view, final int position) {
                confirmChange(position);
            }
        }));


        return v;
    }

    /**
     * Turns raw touches into tap and long-press callbacks that carry item positions.
     * onInterceptTouchEvent feeds every event to a GestureDetector whose onSingleTapUp returns
     * true, so onClick fires on the finger-up of a tap. Long presses arrive through onLongPress
     * instead. Returning false never claims the gesture, so scrolling and child views still get
     * the events.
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
     * Long-press handler. It toggles the star directly or through the dialog, depending on
     * set_starred_confirm (default true). It vibrates for 30 ms either way, before any dialog is
     * answered.
     */
    public void confirmChange(int pos) {
        Boolean check = appSettings.getBoolean("set_starred_confirm", true);
        if (check) {
            openConfirmDialog(pos);
        } else {
            changeStarred(pos);
        }
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(30);
    }

    /**
     * Only the positive button changes the star. The dialog is not cancelable, so back presses and
     * outside taps do not close it and the user must pick a button.
     */
    public void openConfirmDialog(final int pos) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_confirm_remove, null);

        CheckBox stn = (CheckBox) dialogView.findViewById(R.id.checkbox);
        stn.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checkbox means "don't ask again", so its state is inverted before saving.
                // Ticking it stores false, and the next long press then toggles without asking.
                isChecked = !isChecked;
                changeConfirmStatus(isChecked);
            }
        });

        dialogBuilder.setView(dialogView);

        dialogBuilder.setTitle(R.string.confirmation_txt);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(R.string.continue_txt, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                changeStarred(pos);
            }
        });
        dialogBuilder.setNegativeButton(R.string.user_cancel_txt, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        dialogBuilder.show();
    }

    private void changeConfirmStatus(Boolean newStatus) {
        SharedPreferences.Editor editor = appSettings.edit();
        editor.putBoolean("set_starred_confirm", newStatus);
        editor.apply();
    }

    /**
     * Reads the stored flag for the word's text instead of relying on the list item, then writes
     * the opposite. A starred value of 1 becomes unstarred, and 0 becomes starred. checkStarred
     * then removes the row if the word is now unstarred.
     */
    public void changeStarred(int pos) {
        Word w = dbHelper.checkWordStats(new Word(words.get(pos).text));
        Boolean itemStatus = w.starred > 0;
        dbHelper.setStarred(w.text, !itemStatus);
        checkStarred();
    }

    private void setHR(final int height) {
        final int time = 600;
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final ResizeHeight anim = new ResizeHeight(recyclerView, height);
                anim.setDuration(400);
                recyclerView.startAnimation(anim);
                recyclerView.setMinimumHeight(recyclerView.getHeight());
            }
        };
        // The resize starts 600 ms after the call and lasts 400 ms, targeting the summed height
        // of the rows that stay.
        handler.postDelayed(runnable, time);
    }

    private void openOrder(final View v, final int position) {
        if (showDialog) {
            // Runs ListPage.showAlertDialog 50 ms later through a Handler on the calling thread's
            // looper.
            int time = 50;
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    ((ListPage) getActivity()).showAlertDialog(v, position);
                }
            };
            handler.postDelayed(runnable, time);
        }
    }

    /**
     * Replaces words with UserWordList's list, sorts it according to sortType and publishes the
     * count.
     */
    private void getVocabData(String tag) {

        UserWordList userWordList = new UserWordList(getActivity());

        words = userWordList.wordArr;

        // Sort "0" sorts ascending by starred_time and then reverses, so times 5, 9, 2 become 9,
        // 5, 2. Sort "1" gives 2, 5, 9.
        if (sortType.equals("0")) {
            Collections.sort(words, new CustomComparator());
            Collections.reverse(words);
        } else if (sortType.equals("1")) {
            Collections.sort(words, new CustomComparator());
        }

        checkWordsLength();

    }

    public class CustomComparator implements Comparator<Word> {

        @Override
        public int compare(Word o1, Word o2) {

            // Sorts ascending by starred_time, and equal times return 0; sort type "0"
            // reverses the result so the largest starred_time comes first.
            if (o1.starred_time < o2.starred_time) {
                return -1;
            } else if (o1.starred_time == o2.starred_time) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    /**
     * Stores the count in the static ListPage.starredSize, which ListTabTwoFragment reads to
     * decide whether exercises are enabled, and shows the count in the page title.
     */
    private void checkWordsLength() {
        int size = words.size();
        ListPage.starredSize = size;
        ((ListPage) getActivity()).setPageTitle(size);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (comeBack) {
            // Swaps in the database-filtered list and redraws. The first resume after onCreateView
            // also runs this, so freshly loaded words are checked once more.
            words = checkList(words);
            vAdapter.notifyDataSetChanged();
        } else {
            comeBack = true;
        }
        // Read again on each resume so a change made in settings takes effect on return.
        showDialog = appSettings.getBoolean("dialog_show", true);
    }

    public void checkStarred() {
        findRemoved(words);
        comeBack = false;
    }

    /**
     * Asks the database for the current flags of the listed words and removes each unstarred word
     * from the adapter. Before each removal, the heights of all visible rows except the last are
     * summed, so three 100 px rows give 200. setHR then schedules the shrink to that height. The
     * try/finally still removes the item if measuring throws.
     */
    private void findRemoved(ArrayList<Word> values) {

        // remove items that are no longer starred from the list
        dbHelper = new DBHelper(getActivity());
        ArrayList<Word> starredMatchList = dbHelper.checkStarredList(values);

        // set RV min height for remove animation
        int heightWrap = recyclerView.getHeight();
        recyclerView.setMinimumHeight(heightWrap);

        for (int i = 0; i < starredMatchList.size(); i++) {
            Word w = starredMatchList.get(i);
            if (w.starred < 1) {
                try {
                    int childCount = recyclerView.getChildCount();
                    if (childCount > 0) {
                        int height = 0;
                        for (int ic = 0; ic < childCount - 1; ic++) {
                            if (recyclerView.getChildAt(ic) != null) {
                                height += recyclerView.getChildAt(ic).getHeight();
                            }
                        }
                        setHR(height);
                    }
                } finally {
                    vAdapter.remove(i);
                }
            }
        }
        checkWordsLength();
    }


    /**
     * Returns the list from the database lookup, keeping only words whose starred value is 1 or
     * more, and updates the count.
     */
    private ArrayList<Word> checkList(ArrayList<Word> values) {

        ArrayList<Word> starredMatchList = new DBHelper(getActivity()).checkStarredList(values);

        // drop words that are no longer starred
        for (Iterator<Word> it = starredMatchList.iterator(); it.hasNext(); ) {
            Word w = it.next();
            if (w.starred < 1) {
                // Removing through the iterator avoids the ConcurrentModificationException that a
                // list remove inside this loop would raise.
                it.remove();
            }
        }

        checkWordsLength();

        return starredMatchList;
    }
}
