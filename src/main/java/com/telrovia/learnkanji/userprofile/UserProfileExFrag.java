/*
 * Shows the user's studied topics in an expandable list under a header. Each group is a CatDetails
 * from UserExData, and its single child is that same CatDetails. The header shows the studied
 * count and the number of unique category tags. prepareData loads and sorts the data, and the
 * header and adapter are built from the fields it fills, so it must run before either. A popup
 * menu opens a sort dialog, which saves the chosen order in shared preferences, or a delete
 * dialog, which removes the checked topics through DBHelper and rebuilds the header and list.
 * onResume compares the shown tag order with the one kept by the UserProfile activity and reloads
 * when they differ.
 */
package com.telrovia.learnkanji.userprofile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.repository.VocabStructure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class UserProfileExFrag extends Fragment{
    ExpandableListView expListView;
    ProfileExpandableListAdapter listAdapter;
    List<CatDetails> listDataHeader;
    HashMap<String, List<CatDetails>> listDataChild;

    int studiedCount = 0;
    VocabStructure vocab;
    /**
     * Same list object as listDataHeader after prepareData. Sorting happens in place on it, and
     * the delete dialog reads tags from it by checkbox position.
     */
    List<CatDetails> studiedCatsData;
    /**
     * This value is also the checked index in R.array.user_ex_list_sort in the sort dialog, so
     * positions in that array must match these codes.
     */
    public int sortType = 2; //sort alphabetically == 0, sort by progress size == 1, order as received from UserExData == 2
    private SharedPreferences mSettings;
    public static final String APP_PREF_TOPICS_SORT = "pr_topic_sort";

    private View listHeader;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_ex_fragment, container, false);

        mSettings = getActivity().getSharedPreferences("mysettings", Context.MODE_PRIVATE);
        // Read before prepareData so the first load already uses the saved order.
        sortType = mSettings.getInt(APP_PREF_TOPICS_SORT, 2); //default value is "2" (order as received)
        vocab = new VocabStructure(getActivity());
        prepareData();

        // Built after prepareData because it needs the studiedCount that prepareData sets.
        listHeader = createExpHeader(studiedCount);

        expListView = view.findViewById(R.id.userExList);
        listAdapter = new ProfileExpandableListAdapter(getActivity(), listDataHeader, listDataChild);

        expListView.addHeaderView(listHeader,null,false);

        expListView.setAdapter(listAdapter);
        return view;
    }

    /**
     * Reloads topics from UserExData and rebuilds both list structures. Earlier lists are dropped,
     * so an adapter built on them keeps showing the old data until it is replaced.
     */
    private void prepareData() {
        UserExData userExData = new UserExData(getActivity());

        listDataHeader = new ArrayList<CatDetails>();
        listDataChild = new HashMap<String, List<CatDetails>>();
        studiedCount = 0;

        studiedCount = userExData.studiedCount;
        studiedCatsData = userExData.studiedCatsData;

        // With sortType 1, progress values 40, 90 and 10 sort to 10, 40, 90 and are then reversed
        // to 90, 40, 10, so the highest progress comes first. With 2, or any other value, the
        // order from UserExData is kept.
        if (sortType == 0) {
            Collections.sort(studiedCatsData, new TitleComparator());//sort by alphabet
        } else if (sortType == 1) {
            Collections.sort(studiedCatsData, new ProgressComparator());//sort trough progress
            Collections.reverse(studiedCatsData);
        }

        listDataHeader = studiedCatsData;//adding sorted array

        // Each child list holds one element, the group's own CatDetails, so the expanded row can
        // show the group's details. A repeated tag would overwrite the earlier map entry.
        for (int i = 0; i < studiedCatsData.size(); i++) {
            List<CatDetails> childList = new ArrayList<CatDetails>();
            childList.add(studiedCatsData.get(i));
            // Keyed by tag, as titles repeat across levels.
            listDataChild.put(studiedCatsData.get(i).tag,childList);//childs of category contain the same information
        }
    }

    /**
     * Inflates a new header each call. Count fills the big number and picks the plural of the
     * label beside it. The description uses the number of unique category tags in VocabStructure,
     * not Count.
     */
    private View createExpHeader(int Count) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View headerManual = inflater.inflate(R.layout.user_ex_header,null);

        int studiedFromAll = vocab.allCategoryTagsUnique.size();
        String exDesc = getResources().getQuantityString(R.plurals.studied_from_all, studiedFromAll, studiedFromAll);

        String progressTxt = getResources().getQuantityString(R.plurals.plurals_topic_noun, Count, Count);
        TextView exDescTxt = headerManual.findViewById(R.id.exHeaderDesc);
        exDescTxt.setText(exDesc);

        TextView progressText = headerManual.findViewById(R.id.exHeaderProgressTxt);
        progressText.setText(progressTxt);

        TextView studiedExNumView = headerManual.findViewById(R.id.exHeaderProgressNum);
        studiedExNumView.setText("0");
        studiedExNumView.setText(String.valueOf(Count));

        return headerManual;
    }

    /**
     * The given view is the popup's anchor. The same menu resource is used by the vocabulary
     * fragment, with the same two item ids.
     */
    public void editExpList(View view) {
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
                // Items not handled here return false, so the click is not consumed.
                return false;
            }
        });

        popup.show();
    }

    /**
     * Tapping a choice stores it at once in sortType and in preferences. Only Apply re-sorts the
     * list through updateExpList, so after Cancel the new choice is already saved and shows on the
     * next reload.
     */
    public void showSortDialog() {
        final String[] mChooseSortType = UserProfileExFrag.this.getResources().getStringArray(R.array.user_ex_list_sort);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);

        builder.setTitle(R.string.user_sort_list_txt)
                .setCancelable(true)
                .setPositiveButton(R.string.user_sort_apply_txt, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        String userMsg = UserProfileExFrag.this.getResources().getString(R.string.user_ex_sorting_msg);

                        // The message is followed directly by the label of the chosen entry,
                        // looked up by sortType.
                        Toast.makeText(UserProfileExFrag.this.getActivity(), userMsg + mChooseSortType[sortType], Toast.LENGTH_SHORT).show();
                        updateExpList();
                    }
                })
                .setNegativeButton(R.string.user_cancel_txt, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .setSingleChoiceItems(mChooseSortType, sortType, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        sortType = item;
                        saveIntToSettings(APP_PREF_TOPICS_SORT, sortType);
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Reloads first so checkbox positions line up with studiedCatsData as it is now; the positive
     * button maps positions back through that list.
     */
    public void showDeleteDialog() {
        prepareData(); //here I get actual data before building the list

        String[] mItems = new String[studiedCatsData.size()];
        // Shared with the multi-choice listener, which updates an entry on every check or uncheck;
        // the positive button reads it back.
        final boolean[] mSelectedItems = new boolean[studiedCatsData.size()];

        for (int i = 0; i < studiedCatsData.size(); i++) {
            // Label is the title, a non-breaking space so the bracket doesn't wrap apart from it,
            // then the progress, e.g. a topic at 40 ends in (40%).
            mItems[i] = studiedCatsData.get(i).title + "\u00A0" + "(" +studiedCatsData.get(i).progress + "%)";
            mSelectedItems[i] = false;//default state
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);

        builder.setTitle(R.string.user_delete_topic_txt)
                .setCancelable(true)
                .setPositiveButton(R.string.user_delete_selected_txt, new DialogInterface.OnClickListener() {
                    // collect the tags of the checked topics and delete them
                    public void onClick(DialogInterface dialog, int id) {
                        ArrayList<String> topicsToDelete = new ArrayList<>();

                        // Checked positions map to tags by index in studiedCatsData. If nothing is
                        // checked, an empty list still goes to deleteTopicResult.
                        for (int i = 0; i < mSelectedItems.length; i++) {
                            if (mSelectedItems[i]) {
                                topicsToDelete.add(studiedCatsData.get(i).tag);
                            }
                        }

                        deleteTopicResult(topicsToDelete);
                    }
                })
                .setNegativeButton(R.string.user_cancel_txt, new DialogInterface.OnClickListener() {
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
     * Deletes the given topic tags through DBHelper, reports how many were removed, then reloads
     * the data, header and list.
     */
    private void deleteTopicResult(ArrayList<String> topicsToDelete) {
        String[] topics = new String[topicsToDelete.size()];

        topics = topicsToDelete.toArray(topics);

        DBHelper dbHelper = new DBHelper(getActivity());
        // The returned count also selects the plural form of the toast text.
        int topicsDeleted = dbHelper.deleteCatData(topics);

        String userMsg = getResources().getQuantityString(R.plurals.plurals_deleted_topics,topicsDeleted, topicsDeleted);
        Toast.makeText(UserProfileExFrag.this.getActivity(), userMsg, Toast.LENGTH_SHORT).show();

        prepareData();//updating the array after catData deletion

        // The header shows the studied count, so it is swapped for one built from the reloaded
        // count. updateExpList on its own leaves the old header in place.
        expListView.removeHeaderView(listHeader);
        listHeader = createExpHeader(studiedCount);
        expListView.addHeaderView(listHeader,null,false);

        updateExpList();
    }

    /**
     * Reloads and re-sorts with the current sortType, then sets a new adapter on the reloaded
     * lists. The header is not touched.
     */
    public void updateExpList() {
        prepareData();

        listAdapter =  new ProfileExpandableListAdapter(getActivity(), listDataHeader, listDataChild);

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

    public class TitleComparator implements Comparator<CatDetails> {//sort alphabetically
        @Override
        public int compare(CatDetails topic1, CatDetails topic2) {
            return topic1.title.compareTo(topic2.title);
        }
    }

    public class ProgressComparator implements Comparator<CatDetails> {//sort trough progress size
        @Override
        public int compare(CatDetails topic1, CatDetails topic2) {
            // Subtracting progress values gives ascending order; prepareData reverses the result
            // so the largest comes first.
            return topic1.progress - topic2.progress;
        }
    }

    /**
     * Joins the tags in display order, each followed by a colon, e.g. tags a and b give a:b: and
     * an empty list gives an empty string. onResume compares this with the activity's copy.
     */
    public String getExListOrder() {
        String expListOrder = "";
        for (CatDetails s : listDataHeader) {
            expListOrder += s.tag + ":";
        }
        return expListOrder;
    }

    /**
     * Sets a new adapter on the current lists without reloading them or changing the header.
     */
    public void refreshList() {
        listAdapter =  new ProfileExpandableListAdapter(getActivity(), listDataHeader, listDataChild);
        expListView.setAdapter(listAdapter);
    }

    @Override
    public void onResume() {
        // The host must be a UserProfile activity; the cast below throws ClassCastException for
        // any other.
        super.onResume();
        //check state of the expListData
        String expListOrderState = ((UserProfile) getActivity()).exListOrder;

        // The activity keeps an order string of the same form in exListOrder. The list reloads
        // only when that string is non-empty and differs from the order shown now.
        String expListOrder = getExListOrder();
        //if the data has changed, update the fragment
        if (!expListOrder.equals(expListOrderState) && !expListOrderState.equals("")) {
            updateExpList();
        }
    }
}
