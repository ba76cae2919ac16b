/*
 * Lists, for each vocabulary lesson, the words the user has studied, in an expandable list under a
 * header with the lesson count and the total of studied words. prepareData takes everything from
 * UserWordsData and can sort it by title. createHeader and the adapters read the fields
 * prepareData fills, so it runs first. A popup menu leads to a sort dialog that saves the choice
 * in shared preferences, or to a delete dialog that removes every studied word of the checked
 * lessons through DBHelper. Both end in updateExpList, which rebuilds the header and adapter.
 * showWordsDialog opens a dialog listing one lesson's words, and onResume reloads when the
 * activity's stored tag order no longer matches the shown one.
 */
package com.telrovia.learnkanji.userprofile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.repository.data.Word;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class UserProfileVocabFrag extends Fragment{

    ExpandableListView expListView;
    VocabExpFragListAdapter listAdapter;
    List<VocabCatDetails> listDataHeader;
    HashMap<String, List<VocabCatDetails>> listDataChild;

    /**
     * Also the checked index in R.array.user_voc_list_sort in the sort dialog, so positions in
     * that array must match these codes.
     */
    public int sortType = 1; //sort alphabetically == 0, order as received from UserWordsData == 1
    /**
     * Total studied words over all lessons, copied from UserWordsData in prepareData.
     */
    public int studiedWordsCount = 0;
    private View listHeader;
    /**
     * Application context, set in onCreateView. UserWordsData and the sort toast use it.
     */
    Context context;
    private SharedPreferences mSettings;
    public static final String APP_PREF_TOPICS_UV_SORT = "uv_topic_sort";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_voc_fragment, container, false);

        context = getActivity().getApplicationContext();

        mSettings = context.getSharedPreferences("mysettings", Context.MODE_PRIVATE);
        sortType = mSettings.getInt(APP_PREF_TOPICS_UV_SORT, 1); //default value is "1" (order as received)

        // Must come before createHeader, which reads listDataHeader and studiedWordsCount.
        prepareData();

        expListView = view.findViewById(R.id.userVocabList);
        listHeader = createHeader(studiedWordsCount);

        listAdapter = new VocabExpFragListAdapter(getActivity(), listDataHeader, listDataChild);
        expListView.addHeaderView(listHeader,null,false);
        expListView.setAdapter(listAdapter);

        return view;
    }

    /**
     * Count only picks the plural of the word label, and the shown number is read from
     * studiedWordsCount. The description uses listDataHeader.size(), which counts every lesson,
     * including those with no studied words.
     */
    private View createHeader(int Count) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View headerManual = inflater.inflate(R.layout.user_voc_header,null);

        String vocDescription = getResources().getQuantityString(R.plurals.studied_words_in_topics, listDataHeader.size(),listDataHeader.size());

        TextView vocDesc = headerManual.findViewById(R.id.vocHeaderDesc);
        vocDesc.setText(vocDescription);

        TextView studiedWordsNum = headerManual.findViewById(R.id.userVocHeaderWordCount);
        TextView studiedWordsText = headerManual.findViewById(R.id.userVocHeaderWordTxt);

        String wordsPluralText = getResources().getQuantityString(R.plurals.plurals_word_noun, Count);
        studiedWordsText.setText(wordsPluralText);
        studiedWordsNum.setText(String.valueOf(studiedWordsCount));

        // Counts above 1000 get 26sp text and a box 38dp high. setTextSize with one argument takes
        // sp, and applyDimension turns 38dp into pixels, e.g. 76 px at density 2.
        if (studiedWordsCount > 1000) {
            studiedWordsNum.setTextSize(26);

            studiedWordsNum.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38, getResources().getDisplayMetrics());
        }

        return headerManual;
    }

    /**
     * Replaces listDataHeader with the list UserWordsData built, so sorting acts on that new list.
     * Earlier lists are dropped, and an adapter built on them must be replaced.
     */
    private void prepareData() { //getting info about user
        UserWordsData userWordsData = new UserWordsData(context);

        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();
        studiedWordsCount = 0;

        listDataHeader = userWordsData.listDataHeader;
        studiedWordsCount = userWordsData.studiedWordsCount;

        // Any value but 0 keeps the lesson order of the structure file, as UserWordsData built it.
        if (sortType == 0) {//Sort Alphabetically
            Collections.sort(listDataHeader, new TitleComparator());//sort alphabetically
        }

        // One-element child list holding the lesson itself; deleteTopicWords reads its word list
        // back through this map by tag.
        for (int i = 0; i < listDataHeader.size(); i++) {
            List<VocabCatDetails> childList = new ArrayList<>();
            childList.add(listDataHeader.get(i));
            // Keyed by tag, as titles repeat across levels.
            listDataChild.put(listDataHeader.get(i).tag, childList);//childs of category contain the same information
        }
    }

    public class TitleComparator implements Comparator<VocabCatDetails> {
        @Override
        public int compare(VocabCatDetails cat1, VocabCatDetails cat2) {
            // String.compareTo compares UTF-16 code units, so the order is not locale-aware and
            // uppercase Latin letters come before lowercase.
            return cat1.title.compareTo(cat2.title);
        }
    }

    //WORDS DIALOG
    public void showWordsDialog(View view) {
        //1. parsing tag from View's tag array
        List<String> tagsArray = (List)view.getTag();
        // The view's tag must be a List whose third entry is the lesson's position as a decimal
        // string. It indexes listDataHeader in its current order, and a non-numeric string throws
        // NumberFormatException.
        int catPosition = Integer.parseInt(tagsArray.get(2));
        //2. preparing builder and inflating fragment layout
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);
        View wordsDialog = getActivity().getLayoutInflater().inflate(R.layout.user_words_dialog, null);
        //3. creating a big string array
        List<Word> wordsList = listDataHeader.get(catPosition).wordsList;
        // One row per studied word, in the form text - translate. A lesson with no studied words
        // gives an empty list.
        String[] bigStringArr = new String[wordsList.size()];

        for (int i=0; i<wordsList.size(); i++) {
            bigStringArr[i] = wordsList.get(i).text + " - " + wordsList.get(i).translate;
        }
        //4. filling-in the data
        ListView wordsListView = wordsDialog.findViewById(R.id.dialogWordsList);
        // Rows use user_words_dialog_list_item, with each string placed in its wordInfo TextView.
        wordsListView.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.user_words_dialog_list_item, R.id.wordInfo, bigStringArr));


        // The resource text is directly followed by the lesson title, with no separator added
        // here.
        String dialogTitle = getResources().getString(R.string.user_voc_dialog_title) + listDataHeader.get(catPosition).title;
        builder.setTitle(dialogTitle);
        builder.setView(wordsDialog);

        builder.setNegativeButton(R.string.dialog_close_txt, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Removes and re-adds the header because its counts come from the reloaded data, then sets a
     * new adapter on the reloaded and re-sorted lessons.
     */
    public void updateExpList() {
        prepareData();

        expListView.removeHeaderView(listHeader);
        listHeader = createHeader(studiedWordsCount);
        listAdapter =  new VocabExpFragListAdapter(getActivity(), listDataHeader, listDataChild);
        expListView.addHeaderView(listHeader,null,false);
        expListView.setAdapter(listAdapter);
    }

    // EDIT LIST & DELETE DIALOG
    public void editWordsList(View view) {
        //creating popup menu
        final PopupMenu popup = new PopupMenu(getActivity(), view);
        popup.inflate(R.menu.menu_pr_exp_list_bottom);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {// Handles menu item clicks here.
                    case R.id.topicListSort:
                        showSortDialog();
                        return true;
                    case R.id.topicsDataDelete:
                        showDeleteDialog();
                        return true;
                }
                return false;
            }
        });

        popup.show();
    }

    /**
     * Tapping a choice saves it at once. Only Apply calls updateExpList to re-sort, so after
     * Cancel the saved order shows on the next reload.
     */
    public void showSortDialog() {
        final String[] mChooseSortType = UserProfileVocabFrag.this.getResources().getStringArray(R.array.user_voc_list_sort);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);

        builder.setTitle(R.string.user_voc_sort_dialog_title)
                .setCancelable(true)

                .setPositiveButton(R.string.user_voc_sort_dialog_apply, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        String userMsg = UserProfileVocabFrag.this.getResources().getString(R.string.user_voc_sorting_msg);

                        // Uses the application context, and appends the chosen entry's label
                        // looked up by sortType.
                        Toast.makeText(UserProfileVocabFrag.this.context, userMsg + mChooseSortType[sortType], Toast.LENGTH_SHORT).show();
                        updateExpList();
                    }
                })

                .setNegativeButton(R.string.user_voc_sort_dialog_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })

                .setSingleChoiceItems(mChooseSortType, sortType, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        sortType = item;
                        saveIntToSettings(APP_PREF_TOPICS_UV_SORT, sortType);
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Reloads first so checkbox positions match listDataHeader as it is now; the positive button
     * maps positions back through that list.
     */
    public void showDeleteDialog() {
        prepareData();//here I get actual data, updated after last catData deletion

        String[] mItems = new String[listDataHeader.size()];
        // Shared with the multi-choice listener, which updates it on every check; the positive
        // button reads it back.
        final boolean[] mSelectedItems = new boolean[listDataHeader.size()];

        for (int i = 0; i < listDataHeader.size(); i++) {
            // Label is the title, a non-breaking space, then the number of studied words in
            // brackets, e.g. a title followed by (12).
            mItems[i] = listDataHeader.get(i).title + "\u00A0" + "(" + listDataHeader.get(i).studiedWords + ")";
            mSelectedItems[i] = false;//default state
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);

        builder.setTitle(R.string.user_voc_delete_dialog_title)
                .setCancelable(true)

                .setPositiveButton(R.string.user_voc_delete_dialog_apply, new DialogInterface.OnClickListener() {
                    // collect the tags of the checked topics and delete them
                    public void onClick(DialogInterface dialog, int id) {
                        ArrayList<String> vocabTopicsToDelete = new ArrayList<>();

                        // If nothing is checked, an empty list still goes to deleteTopicWords.
                        for (int i = 0; i < mSelectedItems.length; i++) {
                            if (mSelectedItems[i]) {
                                vocabTopicsToDelete.add(listDataHeader.get(i).tag);
                            }
                        }

                        deleteTopicWords(vocabTopicsToDelete);
                    }
                })

                .setNegativeButton(R.string.user_voc_delete_dialog_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .setMultiChoiceItems(mItems, mSelectedItems, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        mSelectedItems[which] = isChecked;
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Turns lesson tags into the texts of their studied words, deletes those through DBHelper, and
     * reloads. Each tag must be a key of listDataChild, which holds for tags taken from
     * listDataHeader after the same prepareData run. A word text found in two checked lessons is
     * passed twice.
     */
    private void deleteTopicWords(ArrayList<String> topicsToDelete) {
        String[] topicsToDeleteStringArr = new String[topicsToDelete.size()];
        topicsToDeleteStringArr = topicsToDelete.toArray(topicsToDeleteStringArr);

        ArrayList<String> wordsToDelete = new ArrayList<>();
        for (String topic : topicsToDeleteStringArr) {
            for (Word word : listDataChild.get(topic).get(0).wordsList) {
                wordsToDelete.add(word.text);
            }
        }
        new DBHelper(getActivity()).deleteWordsData(wordsToDelete.toArray(new String[0]));

        updateExpList();
    }

    //ANIMATION
    public void countUpEffect(final TextView myTextView, final int count) {
        // Counts the TextView up to count on a new thread, sleeping between steps. The pause
        // shrinks as count grows: 30 ms up to 50, 25 ms up to 99, 15 ms up to 199, 8 ms up to 399
        // and 4 ms from 400. A count of 0 or less posts nothing.
        Thread myThread;
        myThread = new Thread(new Runnable() {
            int helpCounter = 0;//initial value
            int delay = 30;//delay in sleep time (in ms)

            public void run() {
                if (count > 50 && count < 100) {
                    delay = 25;
                } else if (count > 99 && count < 200) {
                    delay = 15;
                } else if (count > 199 && count < 400) {
                    delay = 8;
                } else if (count > 399){
                    delay = 4;
                }
                while (helpCounter < count) {
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException e) {
                        // An interrupt is only printed, and the counting goes on.
                        e.printStackTrace();
                    }

                    // Above 600 the step is 4. Count 602 goes 4, 8, … 600, 604, and the cap below
                    // shows 602 as the last value.
                    if (count > 600) {
                        helpCounter = helpCounter + 4;//large counts step by 4
                    } else {
                        helpCounter++;//main variable adds only 1
                    }

                    // The view is updated only through post, which runs on its UI thread. The
                    // posted code shows the value captured when it is posted, capped at count.
                    final int shownValue = Math.min(helpCounter, count);
                    myTextView.post(new Runnable() {
                        public void run() {
                            myTextView.setText(String.valueOf(shownValue));
                        }
                    });
                }
            }
        });
        myThread.start();
    }

    //OTHER METHODS
    public String getVocListOrder() {
        // Tags in display order, each followed by a colon. onResume compares this with
        // UserProfile.vocabListOrder.
        String vocabListOrder = "";
        for (VocabCatDetails s : listDataHeader) {
            vocabListOrder += s.tag + ":";
        }
        return vocabListOrder;
    }

    @Override
    public void onResume() {
        // The host must be a UserProfile activity; the cast below throws ClassCastException for
        // any other.
        super.onResume();
        //check state of the expListData
        String vocabListOrderState = ((UserProfile) getActivity()).vocabListOrder;

        // The list reloads only when the activity's stored string is non-empty and differs from
        // the order shown now.
        String vocabListOrder = getVocListOrder();
        //if the data has changed, update the fragment
        if (!vocabListOrder.equals(vocabListOrderState) && !vocabListOrderState.equals("")) {
            updateExpList();
        }
    }

    /**
     * Sets a new adapter on the current lists without reloading them or touching the header.
     */
    private void refreshList() {
        listAdapter =  new VocabExpFragListAdapter(getActivity(), listDataHeader, listDataChild);
        expListView.setAdapter(listAdapter);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background.
     */
    public void saveIntToSettings(String pref, int iValue) {
        SharedPreferences.Editor settingsEditor = mSettings.edit();
        settingsEditor.putInt(pref, iValue);
        settingsEditor.apply();
    }
}
