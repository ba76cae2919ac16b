/*
 * Shows a grid of kanji words chosen by the "list_type" intent extra: recently studied, recent
 * errors, most errors, or one section filtered by a status. onCreate sets the theme, title,
 * orientation and grid layout, then openView posts setContent, which fills the shared words list
 * in getVocabData and binds it to a GridListAdapter. A tap opens CatInfoDetailActivity with
 * request code 1, and onActivityResult re-reads starred flags for the returned position. A long
 * press toggles the word's starred flag through DBHelper and then refreshes that cell. Every grid
 * position is used as an index into words, so the list and the adapter must stay in step.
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.Constants;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.presentation.adapters.GridListAdapter;
import com.telrovia.learnkanji.presentation.adapters.ThemeAdapter;
import com.telrovia.learnkanji.repository.VocabStructure;
import com.telrovia.learnkanji.repository.data.DataManagerJLPT;
import com.telrovia.learnkanji.repository.data.SectionCustomData;
import com.telrovia.learnkanji.repository.data.UserStats;
import com.telrovia.learnkanji.repository.data.Word;
import com.telrovia.learnkanji.repository.data.WordJsonData;
import com.telrovia.learnkanji.userprofile.DBHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class CustomList extends AppCompatActivity {
    private Context context;
    //variables for data
    private ArrayList<SectionCustomData> sectionCustomData;
    /**
     * Replaced by each call to getVocabData and by onActivityResult; click positions from the grid
     * index into it.
     */
    ArrayList<Word> words = new ArrayList<>();
    DBHelper dbHelper;
    GridListAdapter adapter;
    SharedPreferences appSettings;
    /**
     * Static, so one value is shared by all instances; onCreate reloads it from "dialog_show" each
     * time, and while it is false taps on words do nothing.
     */
    static Boolean showDialog = true;
    /**
     * Set by setTextString and read in onCreateOptionsMenu, so setTextString has to run before the
     * menu is built, as it does in onCreate.
     */
    Boolean hideInfoItem;
    String infoText;
    MenuItem infoMenuItem;

    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appSettings = PreferenceManager.getDefaultSharedPreferences(this);
        // The theme name comes from the "theme" preference, falling back to "classic" when it is
        // unset.
        ThemeAdapter themeAdapter = new ThemeAdapter(this,appSettings.getString("theme","classic"));
        themeAdapter.getTheme();

        setContentView(R.layout.activity_custom_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The orientation lock comes from a resource boolean, so it can differ by device
        // configuration.
        Boolean portraitOnly = getResources().getBoolean(R.bool.portrait_only);
        if (portraitOnly) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        String listType = getIntent().getStringExtra("list_type");
        // A switch on a null String throws NullPointerException, so the launching Intent must
        // always supply "list_type".
        setTextString(listType);

        showDialog = appSettings.getBoolean("dialog_show",true);;

        context = this;

        //create instance of DBHelper
        dbHelper = new DBHelper(this);

        //my recycler view
        recyclerView = findViewById(R.id.my_recycler_view);

        // The column count is a resource integer, so it can vary by screen configuration.
        int spanCount = getResources().getInteger(R.integer.kanji_review_rows);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        // Loading is deferred; words stays empty and adapter stays null until the posted
        // setContent runs.
        openView(recyclerView);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                //variable containing part of the view of the word
                //so animation doesn't start from the cell's view that contain the empty space
                View animWordView = view.findViewById(R.id.animObj);
                openOrder(animWordView, position);
            }

            @Override
            public void onLongClick(View view, int position) {
                changeStarred(position);
            }
        }));
    }

    //reload starred status of the word and refresh its cell
    public void checkStarred(final int position) {
        // Looks the word up again by its text and copies only the starred value onto the cached
        // Word.
        Word word = dbHelper.checkWordStats(new Word(words.get(position).text));
        words.get(position).starred = word.starred;
        Handler handler = new Handler();
        // The Handler is created on the main thread, so the cell refresh runs there 150 ms later.
        handler.postDelayed(new Runnable() {
            public void run() {
                adapter.notifyItemChanged(position);
            }
        }, 150);
    }

    public void limitMessage() {
        Toast.makeText(this, R.string.starred_limit, Toast.LENGTH_SHORT).show();
    }

    //set string values of the page
    public void setTextString(String type) {
        //page title
        String title = getString(R.string.custom_list_title);
        hideInfoItem = false;

        // Any unlisted type, such as a status used with a section tag, falls to default: the
        // generic title stays and the info menu item is hidden.
        switch(type) {
            case "recent_kanji":
                title = getString(R.string.custom_list_title_recent);
                infoText = getString(R.string.custom_list_recent_info);

                break;
            case "recent_errors":
                title = getString(R.string.custom_list_title_recent_errors);
                infoText = getString(R.string.custom_list_errors_info);

                break;
            case "most_errors":
                title = getString(R.string.custom_list_title_most_errors);
                infoText = getString(R.string.custom_list_most_errors_info);;

                break;
            default:
                infoText = getString(R.string.custom_list_studied_info);
                hideInfoItem = true;

                break;
        }

        setTitle(title);
    }

    //get data from JSON file, then show on the screen
    public void setContent() {
        //initialize word data
        getVocabData();

        appSettings = PreferenceManager.getDefaultSharedPreferences(this);
        // When true, the adapter colours each word by its rate.
        Boolean showRate = appSettings.getBoolean("show_rate_app",true);

        adapter = new GridListAdapter(words, context,showRate);
        recyclerView.setAdapter(adapter);

        TextView textView = findViewById(R.id.textView2);

        //if the kanji list has less than 20 kanji - hide the text view
        if (words.size() < 20) {
            // The hide is one-way: it is only ever set to GONE here, never set back to visible.
            textView.setVisibility(View.GONE);
        }
    }

    private void openOrder(View wordView, int position) {
        //need a little delay before handling onClick so ripple effect animation can be shown
        if (showDialog) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    showAlertDialog(wordView, position);
                }
            }, 50);
        }
    }

    //show dialog
    public void showAlertDialog (View wordView, int position) {
        Intent intent = new Intent(this, CatInfoDetailActivity.class);

        //get info of the word
        //tag = section, text = word, position = exact position of word in section
        Word data = (Word) wordView.getTag();
        String tag = data.tag;
        String text = data.text;
        intent.putExtra("tag", tag);
        intent.putExtra("text", text);
        intent.putExtra("position", position);

        // Request code 1 is the one onActivityResult checks.
        startActivityForResult(intent,1);
        overridePendingTransition(R.anim.slide_in_down,0);
    }

    //get words
    private void getVocabData() {
        // Both lists are rebuilt from scratch, so calling this again does not append duplicates.
        sectionCustomData = new ArrayList<SectionCustomData>();
        words = new ArrayList<>();
        /*
        Load json file with desired directory (will always use same file)
         */
        String dir = "norm";
        VocabStructure vocab = new VocabStructure(this, dir);
        //initialize WordJsonData to get words from JSON file
        WordJsonData wordJsonData = new WordJsonData(this);

        // Builds one SectionCustomData per section, with the title and tag at the same index as in
        // VocabStructure.
        for(int i = 0,size=vocab.sectionsList.size(); i < size; i++) {
            SectionCustomData section = new SectionCustomData();
            section.title = vocab.sectionTitles.get(i);
            section.tag = vocab.sectionTags.get(i);

            sectionCustomData.add(section);
        }

        String listType = getIntent().getStringExtra("list_type");
        switch(listType) {
            case "recent_kanji":
                UserStats userStats_recent = new UserStats(this);
                // The second argument is passed as false to getWordsByList in each of the three
                // stats-based lists.
                words = wordJsonData.getWordsByList(userStats_recent.userStatsData.recentWords,false);
                //sort these findWords by 'time' - latest first
                Collections.sort(words, new TimeComparator());

                break;
            case "recent_errors":
                UserStats userStats_errors = new UserStats(this);
                words = wordJsonData.getWordsByList(userStats_errors.userStatsData.errorsWords,false);
                //sort these findWords by 'time_errors' - latest first
                Collections.sort(words, new ErrorsTimeComparator());

                break;
            case "most_errors":
                UserStats userStats_mostErrors = new UserStats(this);
                words = wordJsonData.getWordsByList(userStats_mostErrors.userStatsData.mostErrorsWords,false);
                //sort these findWords by 'errors' count
                Collections.sort(words, new ErrorsTimeComparator());
                Collections.sort(words, new ErrorsCountComparator());

                break;
            default:
                // In this branch listType acts as the status filter, and the "tag" extra must be
                // non-null because contains is called on it.
                String tag = getIntent().getStringExtra("tag");
                String type = "norm";

                // Any tag containing "jlpt" selects the JLPT data set; every other tag uses
                // "norm".
                if (tag.contains("jlpt")) {
                    type= "jlpt";
                }

                DataManagerJLPT dataManagerJLPT = new DataManagerJLPT(this,type);
                words = dataManagerJLPT.getListBySectionAndStatus(tag,listType);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode==1) {//check if it's from detail view
            if (resultCode==RESULT_OK) {//check result, -1 for success
                // Falls back to -1 when the detail screen sends no "result" position.
                int position = data.getIntExtra("result", -1);
                //need to get starred status to make sure change is correct
                words = dbHelper.checkStarredList(words);
                adapter.notifyItemChanged(position);
            }
        }
    }

    private void showInfoDialog() {
        // The info dialog text is whatever setTextString chose for the current list type.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        builder.setTitle(R.string.menu_item_info)
                .setCancelable(true)
                .setNegativeButton(R.string.dialog_close_txt,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        })
                .setMessage(infoText);
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_custom_tests_list, menu);

        infoMenuItem = menu.findItem(R.id.info_from_menu);

        // The item is only hidden, never shown again, which matches hideInfoItem being fixed once
        // per activity.
        if (hideInfoItem) {
            infoMenuItem.setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // finish comes first, so the override sets the exit animation of the closing
                // activity; wide_width screens keep the default transition.
                Boolean tabletWidth = getResources().getBoolean(R.bool.wide_width);
                //only use transition if it's not a tablet
                if (!tabletWidth) {
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                return true;
            case R.id.info_from_menu:
                showInfoDialog();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //left animation on back press
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This uses the same rule as the toolbar home button, so both ways out animate alike.
        Boolean tabletWidth = getResources().getBoolean(R.bool.wide_width);
        //only use transition if it's not a tablet
        if (!tabletWidth) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    public void changeStarred(int position) {
        // Reads the current starred value from the database rather than the cached Word, then
        // requests the opposite: true when it is 0, false otherwise.
        Word word = dbHelper.checkWordStats(new Word(words.get(position).text));
        // 0: the starred list is full
        if (dbHelper.setStarred(word.text, word.starred == 0) == 0) {
            limitMessage();
        }
        // The cell is reloaded whether the change succeeded or hit the limit, so it always shows
        // the stored state.
        checkStarred(position);
    }

    public interface ClickListener {
        void onClick(View view, int position);
        void onLongClick(View view, int position);
    }

    /**
     * onSingleTapUp returning true makes gestureDetector.onTouchEvent return true on a tap's up
     * event, which fires onClick; long presses are reported through onLongPress instead. Returning
     * false from onInterceptTouchEvent lets every touch still reach the cells.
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
                        // getChildAdapterPosition can return RecyclerView.NO_POSITION for a child
                        // that is being removed, and that value is passed on unchecked.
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
     * Binds Words into the custom_list_item cells: the text, an optional rate colour, the Word as
     * the animObj tag, and the star icon.
     */
    public static class ContentAdapter extends RecyclerView.Adapter<ViewHolder> {
        ArrayList<Word> wordsList = new ArrayList<>();
        int[] colors;
        Context context;
        Boolean showRate;

        ContentAdapter(ArrayList<Word> list, Context ct, Boolean rate) {
            this.wordsList = list;
            context = ct;
            showRate = rate;

            colors = Constants.rateColors;

            SharedPreferences appSettings = PreferenceManager.getDefaultSharedPreferences(context);
            ThemeAdapter themeAdapter = new ThemeAdapter(context,appSettings.getString("theme","classic"));

            // Slot 3 holds the theme's list text colour, which colorTxt uses for words with rate
            // 0.
            colors[3] = themeAdapter.colorListTxt;
        }

        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new ViewHolder(inflater, parent);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            Word data = wordsList.get(position);
            holder.txt.setText(data.text);
            //change text color based on user stats for this word
            if (showRate) {
                colorTxt(holder.txt, data.rate);
            }

            //set tag up so it can be accessed on click
            holder.helperView.setTag(data);

            if (data.starred > 0) {
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so text stays in the same
                // place whether or not a word is starred.
                holder.icon.setVisibility(View.INVISIBLE);
            }

        }

        @Override
        public int getItemCount() {
            return wordsList.size();
        }

        private void colorTxt(TextView txt, int rate) {
            //depending on rate change text color
            //0 - theme list text color, 1-2, 3-4 and above 4 - rate colors
            if (rate == 0) {
                txt.setTextColor(ContextCompat.getColor(context,colors[3]));
            } else {
                if (rate > 0 && rate <= 2) txt.setTextColor(ContextCompat.getColor(context,colors[0]));
                if (rate > 2) txt.setTextColor(ContextCompat.getColor(context,colors[1]));
                if (rate > 4) txt.setTextColor(ContextCompat.getColor(context,colors[2]));
            }
        }
    }

    public class TimeComparator implements Comparator<Word> {
        @Override
        public int compare(Word entry1, Word entry2) {
            // Sorts newest first: for times 5 and 9 it returns 1, so the word with time 9 comes
            // before the one with time 5.
            return entry1.time < entry2.time ? 1 : (entry1.time > entry2.time ? -1 : 0);
        }
    }

    public class ErrorsTimeComparator implements Comparator<Word> {
        @Override
        public int compare(Word entry1, Word entry2) {
            // Same newest-first ordering, but by time_errors.
            return entry1.time_errors < entry2.time_errors ? 1 : (entry1.time_errors > entry2.time_errors ? -1 : 0);
        }
    }

    public class ErrorsCountComparator implements Comparator<Word> {
        @Override
        public int compare(Word entry1, Word entry2) {
            // A positive result when entry2 has more errors puts the higher error count first.
            return entry2.errors - entry1.errors;
        }
    }

    /**
     * Holds the text, star icon and animObj views of one cell, found once when the cell is
     * inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt;
        public View icon;
        //necessary transparent view so it can be easily scaled
        //when card view will be scaled - there will be blank, not moving spot in the middle
        View helperView;

        ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.custom_list_item, parent, false));

            txt = (TextView) itemView.findViewById(R.id.text);
            helperView = itemView.findViewById(R.id.animObj);
            icon = itemView.findViewById(R.id.listStarIcon);
        }
    }

    /**
     * After 30 ms it sets the adapter through setContent and only then makes the view visible, so
     * the grid is never shown without data.
     */
    private void openView(final View view) {
        //use handler to make smooth transition to the screen
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                setContent();

                view.setVisibility(View.VISIBLE);

            }
        }, 30);
    }

}
