/*
 * Shows the user's study statistics: word counts, recent test words, recent and most frequent
 * errors, and up to three recently opened lessons that can be tapped to reopen them. onCreateView
 * binds the views, then setLessonsContent reads the lesson history and builds the list, and then
 * updateStatsData loads UserStats and applies it to the views. onResume runs updateStatsData
 * again, so the counts and word lines refresh each time the fragment returns. The lesson list is
 * built only in onCreateView, and checkZeroState reads savedTopicsList, so setLessonsContent must
 * run before the first updateStatsData.
 */
package com.telrovia.learnkanji.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.MainActivity;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.SavePages;
import com.telrovia.learnkanji.VocabStructure;
import com.telrovia.learnkanji.Word;
import com.telrovia.learnkanji.data.DataManagerJLPT;
import com.telrovia.learnkanji.data.SectionTitle;
import com.telrovia.learnkanji.data.UserStats;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * PreferenceManager and the single-argument Html.fromHtml are deprecated Android APIs, and both
 * are used below.
 */
@SuppressWarnings("deprecation")
public class StatsFragment extends Fragment {

    RecyclerView recyclerView;
    TextView recentFromTests, recentErrors, mostErrors;
    TextView statsStudied, statsKnown, statsFamiliar, statsSeen;
    TextView errorsZero;

    View studiedBox, historyBox, errorsBox, mostErrorsBox;
    View historyZero;
    View errorsDivider, historyDivider;
    View recentKanjiBox, recentLessonsBox;

    /**
     * Replaced with a new UserStats on every getStatsData call; all the display methods read its
     * userStatsData.
     */
    UserStats userStats;

    /**
     * appSettings is the default preference file; mSettings is the "starred" file, whose "history"
     * key holds the saved lesson list.
     */
    SharedPreferences appSettings, mSettings;
    private VocabStructure vocab, kanaVocab;

    private SavePages savedPagesManager;
    /**
     * Saved tags as parsed from the history string; it is null until setLessonsContent runs.
     */
    private List<String> savedTopicsList;
    /**
     * savedTopicsNamesList, savedTopicsTitlesList and savedTopicsTagsList are filled together in
     * searchTopicName, so one index points at the same lesson in all three.
     */
    private List<String> savedTopicsNamesList;
    private List<String> savedTopicsTitlesList;
    private List<String> savedTopicsTagsList;

    int updateCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stats, container, false);
        appSettings = PreferenceManager.getDefaultSharedPreferences(getActivity());
        mSettings = getActivity().getSharedPreferences("starred", Context.MODE_PRIVATE);
        savedPagesManager = new SavePages();

        // The flag defaults to true, so the stats_statuses view stays visible unless the flag has
        // been set to false.
        boolean showRateApp = appSettings.getBoolean("show_rate_app", true);

        historyZero = view.findViewById(R.id.historyZero);
        historyBox = view.findViewById(R.id.historyBox);
        errorsZero = view.findViewById(R.id.errorsZero);
        errorsBox = view.findViewById(R.id.errorsBox);
        studiedBox = view.findViewById(R.id.studiedBox);
        mostErrorsBox = view.findViewById(R.id.mostErrorsBox);
        errorsDivider = view.findViewById(R.id.errorsDivider);
        recentKanjiBox = view.findViewById(R.id.recentKanjiBox);
        recentLessonsBox = view.findViewById(R.id.recentLessonsBox);

        historyDivider = view.findViewById(R.id.statsHistoryDevider);

        statsStudied = view.findViewById(R.id.statsStudied);
        statsKnown = view.findViewById(R.id.statsKnown);
        statsFamiliar = view.findViewById(R.id.statsFamiliar);
        statsSeen = view.findViewById(R.id.statsSeen);

        recentFromTests = view.findViewById(R.id.recentFromTests);
        recentErrors = view.findViewById(R.id.recentErrors);
        mostErrors = view.findViewById(R.id.mostErrors);
        recyclerView = view.findViewById(R.id.recycler_history);

        // A Japanese text locale makes shared Han characters render with Japanese glyph forms in
        // the three kanji lines.
        recentFromTests.setTextLocale(Locale.JAPAN);
        recentErrors.setTextLocale(Locale.JAPAN);
        mostErrors.setTextLocale(Locale.JAPAN);

        if (!showRateApp) view.findViewById(R.id.stats_statuses).setVisibility(View.GONE);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        // Turning off nested scrolling lets the history list scroll with its parent container
        // instead of scrolling on its own.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        recyclerView.setVisibility(View.VISIBLE);
        setLessonsContent();
        updateStatsData();

        // A tap on a row goes through RecyclerTouchListener to onListItemClick; long presses are
        // passed on but do nothing.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                onListItemClick(position);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateStatsData();
    }


    /**
     * The order matters: the views can only be updated after userStats is loaded.
     */
    private void updateStatsData() {
        getStatsData();
        checkZeroState();
        setContentData();
    }

    private void getStatsData() {
        userStats = new UserStats(getActivity());
    }

    /**
     * The four counts are passed straight to setText, and each word list is turned into an HTML
     * line of bold words.
     */
    private void setContentData() {
        statsStudied.setText(userStats.userStatsData.studiedWords);
        statsKnown.setText(userStats.userStatsData.knownWords);
        statsFamiliar.setText(userStats.userStatsData.familiarWords);
        statsSeen.setText(userStats.userStatsData.seenWords);

        String recentWordsString = getStringFromList(userStats.userStatsData.recentWords);
        String errorsWordsString = getStringFromList(userStats.userStatsData.errorsWords);
        String mostErrorsString = getStringFromList(userStats.userStatsData.mostErrorsWords);

        // When the recent-errors and most-errors lines would render the same, including when both
        // lists are empty, the second box and its divider are hidden so the same line is not shown
        // twice.
        if (errorsWordsString.equals(mostErrorsString)) {
            mostErrorsBox.setVisibility(View.GONE);
            errorsDivider.setVisibility(View.GONE);

        } else {
            mostErrorsBox.setVisibility(View.VISIBLE);
            errorsDivider.setVisibility(View.VISIBLE);
        }

        recentFromTests.setText(Html.fromHtml(recentWordsString));
        recentErrors.setText(Html.fromHtml(errorsWordsString));
        mostErrors.setText(Html.fromHtml(mostErrorsString));
    }

    /**
     * Fills the views with fixed sample numbers and a fixed kanji line that do not depend on
     * userStats.
     */
    private void demonstation() {
        statsStudied.setText("270");
        statsKnown.setText("210");
        statsFamiliar.setText("36");
        statsSeen.setText("24");
        recentFromTests.setText(Html.fromHtml("<b>前</b> &nbsp;<b>後</b> &nbsp;<b>内</b> &nbsp;<b>外</b> &nbsp;<b>場</b> &nbsp;<b>地</b> &nbsp;<b>国</b> &nbsp;<b>園</b> &nbsp;<b>谷</b> &nbsp;..."));
    }

    /**
     * checkHistory and checkErrorsCount run first, and setZeroState runs after them, so in the
     * fully empty case its text and visibility override theirs.
     */
    private void checkZeroState() {
        checkHistory();
        checkErrorsCount();

        if (userStats.userStatsData.recentWords.size() == 0 && savedTopicsList.size() == 0) {
            setZeroState();
        }
    }

    /**
     * With no errors, a "no errors" message replaces the errors box; setZeroState may later
     * replace this text with the zero-state message.
     */
    private void checkErrorsCount() {
        if (userStats.userStatsData.errorsWords.size() == 0) {
            errorsZero.setVisibility(View.VISIBLE);
            errorsBox.setVisibility(View.GONE);
            errorsZero.setText(R.string.stats_no_errors);

        } else {
            errorsZero.setVisibility(View.GONE);
            errorsBox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * historyBox is only made visible here and is never hidden here; hiding it is left to
     * setZeroState. Each sub-box shows only when its own list is non-empty.
     */
    private void checkHistory() {
        if (userStats.userStatsData.recentWords.size() > 0 || savedTopicsList.size() > 0) {
            historyZero.setVisibility(View.GONE);
            historyBox.setVisibility(View.VISIBLE);
        }

        if (userStats.userStatsData.recentWords.size() == 0) {
            recentKanjiBox.setVisibility(View.GONE);

        } else {
            recentKanjiBox.setVisibility(View.VISIBLE);
        }

        if (savedTopicsList.size() == 0) {
            recentLessonsBox.setVisibility(View.GONE);

        } else {
            recentLessonsBox.setVisibility(View.VISIBLE);
        }

        // The divider between the kanji and lesson boxes shows only when both are shown.
        if (userStats.userStatsData.recentWords.size() > 0 && savedTopicsList.size() > 0)
            historyDivider.setVisibility(View.VISIBLE);
        else historyDivider.setVisibility(View.GONE);
    }

    /**
     * Used when there are no recent words and no saved lessons, so both the history area and the
     * errors area show their empty-state views.
     */
    private void setZeroState() {
        historyZero.setVisibility(View.VISIBLE);
        historyBox.setVisibility(View.GONE);

        errorsZero.setVisibility(View.VISIBLE);
        errorsZero.setText(R.string.stats_errors_zero);
        errorsBox.setVisibility(View.GONE);
    }

    /**
     * Reads the history string (empty if mSettings is null), parses it into saved tags, and, if
     * any exist, loads the vocab structures that searchTopicName needs before setting the adapter.
     */
    public void setLessonsContent() {
        String savedVocabString = "";
        if (mSettings != null) savedVocabString = mSettings.getString("history", "");

        this.savedTopicsList = savedPagesManager.getTopicsList(savedVocabString);

        // With no saved lessons the method returns early, so no adapter is set and vocab and
        // kanaVocab stay unloaded.
        if (savedTopicsList.size() == 0) {
            return;
        }

        vocab = new VocabStructure(getActivity());
        kanaVocab = new VocabStructure(getActivity(), "kana");

        searchTopicName();
        // The adapter shows the prefixed titles, which line up by position with the tag and name
        // lists read in onListItemClick.
        ContentAdapter adapter = new ContentAdapter(savedTopicsTitlesList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The lookup and the openCategory call run 70 ms later on a Handler made on the calling
     * thread. The position indexes the lists built by searchTopicName.
     */
    public void onListItemClick(final int position) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                String topic = savedTopicsTagsList.get(position);
                String topicName = savedTopicsNamesList.get(position);
                ((MainActivity) getActivity()).openCategory(topic, topicName);
            }
        }, 70);
    }

    /**
     * Builds the three parallel lists for up to three saved tags. Each tag is looked up in a
     * combined tag list taken from the main, kana and JLPT vocab structures.
     */
    private void searchTopicName() {
        VocabStructure jlptVocab = new VocabStructure(getActivity(), "jlpt");
        DataManagerJLPT jlptData = new DataManagerJLPT(getActivity());
        DataManagerJLPT normJlptData = new DataManagerJLPT(getActivity(), "norm");
        savedTopicsNamesList = new ArrayList<>();
        savedTopicsTitlesList = new ArrayList<>();
        savedTopicsTagsList = new ArrayList<>();

        // Tags and titles are appended in the same order of sources, so a tag's index in
        // allCategoryTags is also the index of its title in allCategoryTitles.
        ArrayList<String> allCategoryTags = vocab.allCategoryTags;
        allCategoryTags.addAll(kanaVocab.allCategoryTags);
        allCategoryTags.addAll(jlptVocab.allCategoryTags);

        ArrayList<String> allCategoryTitles = vocab.allCategoryTitles;
        allCategoryTitles.addAll(kanaVocab.allCategoryTitles);
        allCategoryTitles.addAll(jlptVocab.allCategoryTitles);

        for (int i = 0; i < savedTopicsList.size(); i++) {
            String saveTag = savedTopicsList.get(i);
            String catTag = "";
            String catTitle = "";

            int ind = allCategoryTags.indexOf(saveTag);
            // A name and a title are added only for tags found in the combined list.
            // onListItemClick reads savedTopicsTagsList and savedTopicsNamesList by the same position.
            if (ind >= 0 && ind < allCategoryTags.size()) {
                // catTitle first holds the plain category title, which is stored as the name that
                // openCategory receives.
                catTitle = allCategoryTitles.get(ind);
                savedTopicsNamesList.add(catTitle);
                savedTopicsTagsList.add(saveTag);

                SectionTitle sectionTValues = new SectionTitle(getActivity());
                // The default prefix comes from SectionTitle; the jlpt and kanji checks below can
                // replace it.
                catTag = sectionTValues.byTag(saveTag);

                if (saveTag.contains("jlpt")) {
                    String lesson_info = jlptData.getJLPTlessonInfo(saveTag);
                    catTag = lesson_info + ". ";
                }

                // This check runs after the jlpt check, so for a tag containing both "jlpt" and
                // "kanji" the norm JLPT data decides the prefix.
                if (saveTag.contains("kanji")) {
                    String lesson_info = normJlptData.getJLPTlessonInfo(saveTag);
                    catTag = lesson_info + ". ";
                }

                // The displayed title is the prefix followed by the category title.
                catTitle = catTag + catTitle;
                savedTopicsTitlesList.add(catTitle);
            }
            // The loop stops after index 2, so at most three saved tags are examined. A tag that
            // is not found uses up one of those slots, which can leave fewer than three rows.
            if (i > 1) break;
        }
    }

    //returns html formated string
    private String getStringFromList(ArrayList<Word> wordsList) {
        // MAX comes from a resource. The check after each append lets items 0 to MAX+1 through, so
        // at most MAX+2 words appear before the ellipsis; with MAX = 8, ten words are shown and
        // then "...".
        int MAX = getResources().getInteger(R.integer.stats_kanji_line);
        String resultString = "";

        for (int i = 0; i < wordsList.size(); i++) {
            // Each word's text goes into the HTML as it is, wrapped in bold and followed by a
            // non-breaking space; an empty list gives an empty string.
            resultString += " <b>" + wordsList.get(i).text + "</b>" + "&nbsp;";
            if (i > MAX) {
                resultString += "&nbsp;...";
                break;
            }
        }

        return resultString;
    }

    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Turns raw touches on the list into per-row click and long-click callbacks through a
     * GestureDetector.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clicklistener;

        public RecyclerTouchListener(Context context, final RecyclerView recycleView, final ClickListener clicklistener) {

            this.clicklistener = clicklistener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent report true on the
                    // finger-up event of a single tap, which is what triggers onClick below.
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

            // onClick fires only when a row lies under the touch point, a listener is set, and the
            // detector recognised a tap.
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never takes over the gesture, so the RecyclerView and its rows still
            // get the events.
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
     * Holds one inflated stats_list_item row and its title TextView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txt;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.stats_list_item, parent, false));
            this.txt = (TextView) itemView.findViewById(R.id.textTitle);
        }
    }

    /**
     * Shows one title string per row from the list passed to the constructor.
     */
    public static class ContentAdapter extends RecyclerView.Adapter<ViewHolder> {

        String catTag;
        List<String> dataList = new ArrayList<>();


        /**
         * The passed list replaces the empty default list, so the row count follows
         * savedTopicsTitlesList.
         */
        public ContentAdapter(List<String> savedTopics) {
            this.dataList = savedTopics;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.txt.setText(dataList.get(position));
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }
}
