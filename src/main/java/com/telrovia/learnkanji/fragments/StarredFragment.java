/*
 * Shows the user's starred lessons and starred words as a fragment, with a menu to clear lessons
 * or read an info dialog. onCreateView reads the saved lesson string from preferences, resolves
 * each saved tag to a display name and a numbered title through searchTopicName, and feeds the
 * titles to a RecyclerView whose taps go through RecyclerTouchListener to onListItemClick and then
 * MainActivity.openCategory. Starred words come from the profile database through updateTitle,
 * which runs on creation and on every resume and fills a bold inline title and a short preview
 * list. savedTopicsList, savedTopicsNamesList and savedTopicsTitlesList are parallel lists, so a
 * list position indexes all three alike.
 */
package com.telrovia.learnkanji.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.Constants;
import com.telrovia.learnkanji.MainActivity;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.SavePages;
import com.telrovia.learnkanji.VocabStructure;
import com.telrovia.learnkanji.Word;
import com.telrovia.learnkanji.data.DataManagerJLPT;
import com.telrovia.learnkanji.data.SectionTitle;
import com.telrovia.learnkanji.data.WordJsonData;
import com.telrovia.learnkanji.userprofile.DBHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Also implements AdapterView.OnItemClickListener, while the lessons RecyclerView is wired to
 * onListItemClick through RecyclerTouchListener instead.
 */
public class StarredFragment extends Fragment implements
        AdapterView.OnItemClickListener{
    ArrayAdapter<String> adapter;
    /**
     * The same string serves as the private preferences file name and as the key of the saved
     * lessons string in that file.
     */
    public static final String APP_STARRED = "starred";
    public static final String APP_STARRED_TOPICS = "starred";

    View no_saved_lessons;
    RecyclerView recyclerView;
    private VocabStructure vocab;
    private VocabStructure kanaVocab;
    SharedPreferences appSettings;
    SharedPreferences mSettings;
    /**
     * Set to false in onCreateView and never changed in this class, so every check on it takes the
     * false branch.
     */
    Boolean PRO_VERSION;
    TextView no_saved_words;
    View starredWordsWrap;
    TextView starredHead;
    TextView starredWordsTitle;
    private SavePages savedPagesManager;
    /**
     * After searchTopicName this holds only the tags that were found, in the same order as the
     * names and titles lists.
     */
    private List<String> savedTopicsList;
    private List<String> savedTopicsTitlesList;
    private List<String> savedTopicsNamesList;
    LinearLayout previewList;
    View preview;
    View previewTitle;
    /**
     * Read from the default preferences; it decides whether the lessons section is shown and which
     * preview layout createPreviewList picks.
     */
    boolean showLessons;
    TextView starredForPro;

    public StarredFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_starred, container, false);

        PRO_VERSION = false;

        mSettings = getActivity().getSharedPreferences(APP_STARRED, Context.MODE_PRIVATE);
        String starredLessons = mSettings.getString(APP_STARRED, "");

        appSettings = PreferenceManager.getDefaultSharedPreferences(getActivity());
        showLessons = appSettings.getBoolean("show_starred_lessons", true);

        savedPagesManager = new SavePages();
        // SavePages turns the stored string into the list of saved topic tags that searchTopicName
        // later filters.
        savedTopicsList = savedPagesManager.getTopicsList(starredLessons);

        setHasOptionsMenu(true);

        if (!showLessons){
            rootView.findViewById(R.id.starredLessonsWrap).setVisibility(View.GONE);
            rootView.findViewById(R.id.starredDivider).setVisibility(View.GONE);
        }

        starredWordsWrap = rootView.findViewById(R.id.starredWordsWrap);
        no_saved_words = (TextView) rootView.findViewById(R.id.no_saved_words);
        starredHead = (TextView) rootView.findViewById(R.id.starredWordsHead);
        starredWordsTitle = (TextView) rootView.findViewById(R.id.starredWordsTitle);
        no_saved_lessons = rootView.findViewById(R.id.no_saved_lessons);
        starredForPro = (TextView) rootView.findViewById(R.id.starredForPro);
        previewTitle = rootView.findViewById(R.id.preview_title);

        // Setting a Japanese text locale makes shared CJK characters render with Japanese glyph
        // forms.
        starredWordsTitle.setTextLocale(Locale.JAPAN);

        // Fills the placeholder in the empty-state text with the starred word limit from
        // Constants.
        no_saved_words.setText(String.format(getString(R.string.no_starred_info), Constants.getStarredLimit()));

        previewList = (LinearLayout) rootView.findViewById(R.id.starred_preview_list);
        preview = rootView.findViewById(R.id.starred_preview);
        // Runs before the lessons branch, so the words section is filled even when no lessons are
        // saved.
        updateTitle();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_saved);
        // An empty stored string means no lessons are saved, so the empty view is shown in place
        // of the list.
        if (starredLessons.equals("")) {
            no_saved_lessons.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            // searchTopicName appends the kana and JLPT tags and titles into vocab's own lists, so
            // vocab is built again before the next call to give it lists that are not yet
            // extended.
            vocab = new VocabStructure(getActivity());
            kanaVocab = new VocabStructure(getActivity(), "kana");
            searchTopicName();
            vocab = new VocabStructure(getActivity());

            searchTopicName();

            // Built from the titles list, so adapter position i lines up with index i of
            // savedTopicsList and savedTopicsNamesList used when an item is tapped.
            HistoryFragment.ContentAdapter adapter = new HistoryFragment.ContentAdapter(savedTopicsTitlesList);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            // Turning off nested scrolling lets the list scroll together with the enclosing layout
            // instead of on its own.
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
            recyclerView.setVisibility(View.VISIBLE);

            // Only taps lead anywhere; the long-press callback is left empty, so long presses are
            // ignored.
            recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),
                    recyclerView, new ClickListener() {
                @Override
                public void onClick(View view, final int position) {
                    onListItemClick(position);
                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));
        }
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_starred, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the two handled menu items and false otherwise, so other menu items
        // pass on to other handlers.
        switch(item.getItemId()){
            case R.id.profile_del_results:
                clearLessons();
                return true;
            case R.id.starredInfo:
                showInfoDialog();
                return true;
        }
        return false;
    }

    /**
     * Because PRO_VERSION is false, the words paragraph is hidden and the lessons text is shown
     * without its bold heading.
     */
    public void showInfoDialog(){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);

        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.list_starred_info_dialog, null);

        TextView starredWordsInfo = ((TextView) dialogView.findViewById(R.id.starredWordsInfo));
        starredWordsInfo.setText(Html.fromHtml("<b>" + getString(R.string.starred_words_info_title) + "</b><br><br>" + getString(R.string.starred_words_info)));
        TextView starredLessonsInfo = ((TextView) dialogView.findViewById(R.id.starredLessonsInfo));
        String starredLessonsInfoText = "<b>" + getString(R.string.starred_lessons_info_title) + "</b><br><br>" + getString(R.string.starred_lessons_info);
        if (!PRO_VERSION) {
            starredWordsInfo.setVisibility(View.GONE);
            starredLessonsInfoText = getString(R.string.starred_lessons_info);
        }
        starredLessonsInfo.setText(Html.fromHtml(starredLessonsInfoText));

        dialogBuilder.setTitle(R.string.starred_menu_info);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setNegativeButton(R.string.dialog_close_txt, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog alert = dialogBuilder.create();
        alert.show();
    }

    private void clearLessons() {

        // A visible list means lessons exist, so the user confirms first; otherwise the stored
        // value is cleared straight away.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            deleteWithConfirm();
        } else
            deleteStarredLessons();
    }

    private void deleteWithConfirm() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);
        dialogBuilder.setTitle(R.string.starred_lessons_delete)
                .setCancelable(true)
                .setPositiveButton(R.string.continue_txt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        deleteStarredLessons();
                    }
                })
                .setNegativeButton(R.string.user_cancel_txt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.cancel();
                    }
                }).setMessage(R.string.starred_lessons_remove_mess);

        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Only the preference and the views change; the topic lists in memory keep their entries until
     * the view is built again.
     */
    public void deleteStarredLessons() {
        recyclerView.setVisibility(View.GONE);
        no_saved_lessons.setAlpha(0F);
        no_saved_lessons.setVisibility(View.VISIBLE);
        // The empty view starts fully transparent and fades in over 600 ms, so it appears
        // gradually where the list was.
        no_saved_lessons.animate().alpha(1F).setDuration(600);
        // Writing an empty string makes the next onCreateView take the empty branch and show no
        // saved lessons.
        saveDataToSaved(APP_STARRED, "");
    }

    /**
     * apply writes the change in the background, so a read right after it may still see the old
     * stored value.
     */
    public void saveDataToSaved(String key, String value) {
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(key, value);
        editor.apply();
    }

    private String getStarredWordsTitle(ArrayList<Word> wordsArray){
        String res = "";
        // The break comes after the append, so words 0 to 13 are added; with 20 starred words the
        // title holds 14 bold words followed by the ellipsis.
        for (int i = 0; i < wordsArray.size(); i++){
            String w = wordsArray.get(i).text;
            res += " <b>" + w + "</b>&nbsp;";
            if (i > 12)
                break;
        }
        // An ellipsis is added whenever there are more than 14 words.
        if (wordsArray.size() > 14)
            res += "&nbsp;...";
        return res;
    }

    /**
     * A new DBHelper is made for each call, and the list it returns is used for both the title and
     * the preview.
     */
    private ArrayList<Word> getStarredWords(){
        DBHelper profileDbHelper = new DBHelper(getActivity());
        return profileDbHelper.getStarredFromDB();
    }

    /**
     * Running on creation and on every resume keeps the count, title and preview in step with
     * stars changed on other screens.
     */
    private void updateTitle(){
        ArrayList<Word> words = getStarredWords();
        if (words.size() > 0) {
            String starred = getStarredWordsTitle(words);
            int length = words.size();
            // With 3 starred words and a limit of L the header reads as the head string followed
            // by " (3/L): ".
            String title = getString(R.string.starred_kanji_head) + " (" + length + "/" + Constants.getStarredLimit() + "): ";

            starredHead.setText(title);
            starredWordsTitle.setText(Html.fromHtml(starred));
            starredWordsWrap.setVisibility(View.VISIBLE);
            no_saved_words.setVisibility(View.GONE);
            preview.setVisibility(View.VISIBLE);
            createPreviewList(words);
            if (!PRO_VERSION)
                starredForPro.setVisibility(View.GONE);
        } else {
            starredWordsWrap.setVisibility(View.GONE);
            no_saved_words.setVisibility(View.VISIBLE);
            preview.setVisibility(View.GONE);
            if (!PRO_VERSION)
                starredForPro.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTitle();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        String topic = savedTopicsList.get(i);
        String correctTopicName = savedTopicsNamesList.get(i);
        ((MainActivity) getActivity()).openCategory(topic, correctTopicName);
    }

    public void onListItemClick(final int position){
        // The Handler posts to the looper of the calling thread, and the category opens 70 ms
        // after the tap.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String topic = savedTopicsList.get(position);
                String correctTopicName = savedTopicsNamesList.get(position);
                ((MainActivity) getActivity()).openCategory(topic, correctTopicName);
            }
        }, 70);
    }

    // Builds display names and numbered titles for the saved topics from all vocab structures
    private void searchTopicName() {
        // Tags and titles from vocab, kana and JLPT are joined in the same order, so the tag at
        // any index pairs with the title at that index.
        VocabStructure vocabJLPT = new VocabStructure(getActivity(), "jlpt");
        DataManagerJLPT jlptDataManger = new DataManagerJLPT(getActivity());
        DataManagerJLPT newDataManger = new DataManagerJLPT(getActivity(), "norm");
        String correctTopicName;

        savedTopicsNamesList = new ArrayList<>();
        savedTopicsTitlesList = new ArrayList<>();

        ArrayList<String> allTopics = vocab.allCategoryTags;
        allTopics.addAll(kanaVocab.allCategoryTags);
        allTopics.addAll(vocabJLPT.allCategoryTags);

        ArrayList<String> allNames = vocab.allCategoryTitles;
        allNames.addAll(kanaVocab.allCategoryTitles);
        allNames.addAll(vocabJLPT.allCategoryTitles);

        String category;
        List<String> foundTopics = new ArrayList<>();
        for (int i = 0; i < savedTopicsList.size(); i++) {
            category = savedTopicsList.get(i);
            // indexOf gives the first matching tag, or -1 when the saved tag is in no structure,
            // and such a tag is dropped from every list.
            int indx = allTopics.indexOf(category);
            if (indx >= 0 && indx < allTopics.size()) {
                correctTopicName = allNames.get(indx);
                savedTopicsNamesList.add(correctTopicName);
                foundTopics.add(category);

                String number = new SectionTitle(getActivity()).byTag(category);

                // A tag containing "kanji" replaces the section number with lesson info from the
                // "norm" data manager followed by ". ".
                if (category.contains("kanji"))
                    number = newDataManger.getJLPTlessonInfo(category) + ". ";
                // Checked last, so a tag that contains both "kanji" and "jlpt" takes its number
                // from the JLPT data manager.
                if (category.contains("jlpt"))
                    number = jlptDataManger.getJLPTlessonInfo(category) + ". ";

                correctTopicName = number + correctTopicName;

                savedTopicsTitlesList.add(correctTopicName);
            }
        }
        // Replacing the list with only the found tags keeps it the same length and order as the
        // names and titles lists.
        savedTopicsList = foundTopics;
    }

    private void createPreviewList(ArrayList<Word> starredList){
        // With lessons shown, up to 3 words appear as preview rows and more appear only as the
        // inline title; with lessons hidden, fewer than 6 words hide both titles.
        if (showLessons) {
            if (starredList.size() > 3) {
                starredWordsTitle.setVisibility(View.VISIBLE);
                previewTitle.setVisibility(View.GONE);
                previewList.setVisibility(View.GONE);
            }
            else {
                starredWordsTitle.setVisibility(View.GONE);
                previewTitle.setVisibility(View.GONE);
                previewList.setVisibility(View.VISIBLE);
            }
        } else {
            if (starredList.size() < 6) {
                starredWordsTitle.setVisibility(View.GONE);
                previewTitle.setVisibility(View.GONE);
            } else {
                starredWordsTitle.setVisibility(View.VISIBLE);
                previewTitle.setVisibility(View.VISIBLE);
            }
        }

        ArrayList<Word> maxPreviewList;
        // Keeps at most the first 5 words; with 8 starred words only words 0 to 4 go into the
        // preview.
        if (starredList.size() > 5)
            maxPreviewList = new ArrayList<>(starredList.subList(0, 5));
        else
            maxPreviewList = starredList;

        // WordJsonData fills the limited list with full word data, which supplies the text and
        // translation shown in each row.
        maxPreviewList = new WordJsonData(getActivity()).getWordsByList(maxPreviewList, false);

        // Sorts the preview so the most recently starred word comes first.
        Collections.sort(maxPreviewList, new TimeStarredComparator());

        // Old rows are removed first because updateTitle runs on each resume and would otherwise
        // add the rows again.
        previewList.removeAllViews();

        LayoutInflater ltInflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        for (Word item : maxPreviewList) {
            final View view = ltInflater.inflate(R.layout.starred_list_item, null);
            final TextView itemText = (TextView) view.findViewById(R.id.itemText);
            final TextView itemInfo = (TextView) view.findViewById(R.id.itemInfo);

            itemText.setTextLocale(Locale.JAPAN);

            itemText.setText(item.text);
            itemInfo.setText(item.translate);

            previewList.addView(view);
        }
    }

    /**
     * Orders words by starred_time from largest to smallest, so the newest star sorts first.
     */
    private class TimeStarredComparator implements Comparator<Word> {
        @Override
        public int compare(Word left, Word right) {
            return left.starred_time > right.starred_time ? -1 : 1;
        }
    }

    /**
     * Callbacks that RecyclerTouchListener calls with the tapped or long-pressed row view and its
     * adapter position.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Sends every event the RecyclerView offers to a GestureDetector and turns a detected tap or
     * long press into a ClickListener call for the row under the finger.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private StarredFragment.ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final StarredFragment.ClickListener clickListener) {
            this.clickListener = clickListener;
            // onSingleTapUp returns true so that the detector reports the finger lifting after a
            // tap, which is the event that triggers onClick.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Finds the row under the touch point; a press on empty space finds no row and
                    // calls nothing.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // The detector sees every event, even ones over no row, so it can follow the gesture
            // from press to release.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never takes the gesture over, so the RecyclerView still scrolls and
            // handles touches itself.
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
