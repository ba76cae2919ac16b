/*
 * Feeds an expandable list of vocabulary categories. Each group is a VocabCatDetails header
 * showing studied and total word counts, and its children are the VocabCatDetails stored in
 * listDataChild under that group's tag. Both child lookups first find the group in listData by
 * position, then the children by tag, so the two collections must stay in step. The view methods
 * fill either a recycled view or a newly inflated layout from these objects.
 */
package com.telrovia.learnkanji.userprofile;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telrovia.learnkanji.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Groups come from listData. Children are looked up in listDataChild by the group's tag, so
 * every group tag must be a key there.
 */
public class VocabExpFragListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<VocabCatDetails> listData;
    private HashMap<String, List<VocabCatDetails>> listDataChild;

    public VocabExpFragListAdapter(Context context, List<VocabCatDetails> listData,
                                   HashMap<String, List<VocabCatDetails>> listChildData) {
        this.context = context;
        this.listData = listData;
        this.listDataChild = listChildData;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Keyed by tag, not title: lessons of different levels share a title.
        return this.listDataChild.get(this.listData.get(groupPosition).tag)
                .get(childPosition);
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                          boolean isLastChild, View convertView, ViewGroup parent) {
        final VocabCatDetails child = (VocabCatDetails) getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater layoutInfl = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInfl.inflate(R.layout.user_voc_list_item, null);
        }

        TextView studiedWordsIcon = convertView.findViewById(R.id.studiedWordsIcon);
        TextView studiedWordsText = convertView.findViewById(R.id.studiedWordsCount);
        TextView allWordsCount = convertView.findViewById(R.id.catWordsCount);
        TextView average = convertView.findViewById(R.id.averageCount);
        Button btnLinkToVocabPage = convertView.findViewById(R.id.linkToVocabPage);
        TextView showStudiedTxt = convertView.findViewById(R.id.showStudiedWords);

        // The list holds, in order, the category tag, its title and the group position as a
        // string. The same list is set as the tag of both the button and the text, so either
        // view's tag identifies the same category.
        List catData = new ArrayList();
        catData.add(child.tag);
        catData.add(child.title);
        catData.add(Integer.toString(groupPosition));
        btnLinkToVocabPage.setTag(catData);
        showStudiedTxt.setTag(catData);

        // Gives an integer percentage truncated toward zero: 7 studied of 20 gives 35, and 2 of 3
        // gives 66. With wordsCount 0 the double division yields NaN when studied is 0, which
        // casts to 0, and Infinity otherwise, which casts to Integer.MAX_VALUE.
        int studiedPercent = (int) ((double) child.studiedWords / child.wordsCount * 100.0);

        studiedWordsIcon.setText(String.valueOf(child.studiedWords));

        // Each of these resource strings is used as a format pattern taking one integer argument.
        String studiedText = String.format(this.context.getResources().getString(R.string.user_word_cat_item_studied), child.studiedWords);
        studiedWordsText.setText(studiedText);

        String allWordsText = String.format(this.context.getResources().getString(R.string.user_word_cat_item_total), child.wordsCount);
        allWordsCount.setText(allWordsText);

        String ratioText = String.format(this.context.getResources().getString(R.string.user_word_cat_item_average), studiedPercent);
        average.setText(ratioText);

        return convertView;


    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A tag missing from listDataChild makes get return null and this call throw, so every
        // group tag needs an entry, even if it is an empty list.
        return this.listDataChild.get(this.listData.get(groupPosition).tag)
                .size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.listData.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.listData.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        VocabCatDetails group = (VocabCatDetails) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inf = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inf.inflate(R.layout.user_voc_list_cat_header, null);
        }

        TextView headerTitle = convertView.findViewById(R.id.userVocHeaderTitle);
        TextView wordsCountTxt = convertView.findViewById(R.id.wordsCatCount);
        RelativeLayout headerWrapper = convertView.findViewById(R.id.userVocHeaderWrapper);
        View listDivider = convertView.findViewById(R.id.expListDivider);

        // This resource is formatted with the studied count first and the total second.
        String progress = String.format(this.context.getResources().getString(R.string.user_cat_word_counter), group.studiedWords, group.wordsCount);

        // Views are recycled, so each branch sets every property the other branch changes.
        // Otherwise a reused header would keep the styling of its previous state.
        if (isExpanded) {
            // if group is expanded
            wordsCountTxt.setVisibility(View.INVISIBLE);
            listDivider.setVisibility(View.VISIBLE);
            headerWrapper.setBackgroundColor(ContextCompat.getColor(context, R.color.uv_active_list_item_bg));
            headerTitle.setTextColor(ContextCompat.getColor(context, R.color.uv_active_list_item_char));
            headerTitle.setTypeface(null, Typeface.BOLD);
        } else {
            wordsCountTxt.setVisibility(View.VISIBLE);
            listDivider.setVisibility(View.INVISIBLE);
            // Resource 0 removes the background colour set in the expanded branch.
            headerWrapper.setBackgroundResource(0);
            headerTitle.setTextColor(Color.parseColor("#121212"));
            headerTitle.setTypeface(null, Typeface.NORMAL);
        }


        headerTitle.setText(group.title);
        wordsCountTxt.setText(progress);
        return convertView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are plain positions, which shift when the data changes, so they are declared unstable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver clicks on child rows.
        return true;
    }
}
