/*
 * Feeds an expandable list in which each group is a CatDetails header and its children are the
 * CatDetails list stored in the map under that header's tag. Group rows show the title and a
 * progress circle, and when expanded they switch to white bold text on a progress-colored box.
 * Child rows show the progress, a rating text and two exercise results, and put the tag, title and
 * group position on the goToVocPage view's tag for click handling. Three helpers map progress to
 * the same five bands: above 95, 80 to 95, 50 to 79, 21 to 49, and the rest.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telrovia.learnkanji.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProfileExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Used to inflate row layouts and to resolve strings and colors.
     */
    private Context context;
    /**
     * Each header's tag is the key into listDataChild, so every header tag needs an entry
     * there.
     */
    private List<CatDetails> listDataHeader;
    private HashMap<String, List<CatDetails>> listDataChild;

    /**
     * Keeps the passed list and map themselves, so the adapter reads whatever they hold at each
     * call.
     */
    public ProfileExpandableListAdapter(Context context,List<CatDetails> listDataHeader,
                                        HashMap<String, List<CatDetails>> listDataChild) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
    }

    /**
     * Only delegates to the superclass, so observers behave as in BaseExpandableListAdapter.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child list is looked up by the group's tag, not its position; lessons of different
        // levels share a title.
        return this.listDataChild.get(this.listDataHeader.get(groupPosition).tag).get(childPosition);
    }

    /**
     * The child's position doubles as its id, so ids are unique only within one group.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // getting child data
        final CatDetails child = (CatDetails) getChild(groupPosition, childPosition);

        // convert view
        if (convertView == null) {
            // Inflates only when no recycled view is offered; a reused view keeps its old content
            // until each field is set below.
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.user_ex_list_cat_item, null);
        }

        // get views
        TextView txtListChild = (TextView) convertView.findViewById(R.id.lblListItem);
        TextView ex1Result = (TextView) convertView.findViewById(R.id.ex1_result);
        TextView ex2Result = (TextView) convertView.findViewById(R.id.ex2_result);
        TextView goToVocPage = (TextView) convertView.findViewById(R.id.goToVocPage);
        TextView progressTxt = (TextView) convertView.findViewById(R.id.progressTxt);

        // create list (array) of tag and topic, before setting it as tag for goToVocPage view
        List tagList = new ArrayList();
        // Order matters: index 0 is the tag and index 1 the title, which UserProfile.goToCatPage
        // reads back; index 2 holds the group position as text.
        tagList.add(child.tag);
        tagList.add(child.title);
        tagList.add(Integer.toString(groupPosition));
        // The tag is set on every bind so a recycled row never points at the category it showed
        // before.
        goToVocPage.setTag(tagList);

        // set data inside views
        txtListChild.setText(String.format(context.getResources().getString(R.string.user_ex_cat_progress), child.progress));
        // Picks the rating text from the progress band, for example 85 gives the very good text.
        progressTxt.setText(progressTxt(child.progress));
        // Child rows always use the white circle, unlike headers whose circle follows the band.
        txtListChild.setBackgroundResource(R.drawable.progress_circle_white);
        // Shows both exercise results that CatDetails holds, each formatted into its own resource
        // string.
        ex1Result.setText(String.format(context.getResources().getString(R.string.user_ex_cat_ex1), child.ex_txt_tr));
        ex2Result.setText(String.format(context.getResources().getString(R.string.user_ex_cat_ex2), child.ex_tr_txt));

        // set progress box color
        RelativeLayout progBox = (RelativeLayout) convertView.findViewById(R.id.chBox);
        // Uses the same band as the rating text, so progress 85 gives the very good color.
        progBox.setBackgroundColor(progressColor(child.progress));

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // This uses the same tag lookup as getChild, so the count and the items always come from
        // the same list.
        return this.listDataChild.get(this.listDataHeader.get(groupPosition).tag).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the CatDetails itself, which getGroupView casts back.
        return this.listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group position is the id; with hasStableIds false, ids are not expected to survive
        // data changes.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CatDetails catInfo = (CatDetails) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.user_ex_list_cat_header, null);
        }

        // get views
        TextView lblListHeader = (TextView) convertView.findViewById(R.id.lblListHeader);
        TextView catProgress = (TextView) convertView.findViewById(R.id.catProgress);
        RelativeLayout progBox = (RelativeLayout) convertView.findViewById(R.id.expListHeaderBox);
        View expListDivider = (View) convertView.findViewById(R.id.expListDivider);

        // set suitable progress circle image
        setProgressImg(catProgress, catInfo.progress);

        // Each branch sets visibility, background, text color and typeface, because a recycled
        // header view may have been bound in the opposite state.
        if(isExpanded) {

            // INVISIBLE hides the circle while keeping its space in the layout.
            catProgress.setVisibility(View.INVISIBLE);
            expListDivider.setVisibility(View.VISIBLE);

            progBox.setBackgroundColor(progressColor(catInfo.progress));

            // set Category name text White Bold if expanded, standard color otherwise
            lblListHeader.setTextColor(Color.parseColor("#FFFFFF"));
            lblListHeader.setTypeface(null, Typeface.BOLD);

        }else{

            catProgress.setVisibility(View.VISIBLE);
            expListDivider.setVisibility(View.INVISIBLE);

            // set Category name text standard color and not Bold
            lblListHeader.setTextColor(Color.parseColor("#121212"));
            // Resource id 0 clears the band color left from the expanded state.
            progBox.setBackgroundResource(0);
            lblListHeader.setTypeface(null, Typeface.NORMAL);

        }

        lblListHeader.setText(catInfo.title);
        // Set in both states, so the circle already holds the current value when it becomes
        // visible again.
        catProgress.setText(String.format(context.getResources().getString(R.string.user_ex_cat_progress), catInfo.progress));

        return convertView;
    }

    /**
     * Picks the circle drawable by band: 96 and up excellent, 80 to 95 very good, 50 to 79 good,
     * 21 to 49 bad, and anything else, including 20, 0 and negatives, very bad.
     */
    private void setProgressImg(TextView catProgress, int progress){

        if(progress > 95) {

            catProgress.setBackgroundResource(R.drawable.progress_circle_excellent);

        }else if(progress > 79 && progress < 96) {

            catProgress.setBackgroundResource(R.drawable.progress_circle_verygood);

        }else if(progress > 49 && progress < 80){

            catProgress.setBackgroundResource(R.drawable.progress_circle_good);

        }else if(progress > 20 && progress < 50){

            catProgress.setBackgroundResource(R.drawable.progress_circle_bad);

        }else{

            catProgress.setBackgroundResource(R.drawable.progress_circle_verybad);

        }

    }

    /**
     * Resolves the box color with the same five bands as setProgressImg, so 50 gives the good
     * color and 49 the bad one.
     */
    private int progressColor(int CatResult){

        if(CatResult > 95) {

            return ContextCompat.getColor(context, R.color.progress_excellent);

        }else if(CatResult > 79 && CatResult < 96) {

            return ContextCompat.getColor(context, R.color.progress_verygood);

        }else if(CatResult > 49 && CatResult < 80){

            return ContextCompat.getColor(context, R.color.progress_good);

        }else if(CatResult > 20 && CatResult < 50){

            return ContextCompat.getColor(context, R.color.progress_bad);

        }else{

            return ContextCompat.getColor(context, R.color.progress_verybad);

        }

    }

    /**
     * Returns the rating string for the same bands, so 96 gives excellent and 95 very good.
     */
    private String progressTxt(int CatResult){

        if(CatResult > 95) {

            return context.getResources().getString(R.string.ex_result_txt_excellent);

        }else if(CatResult > 79 && CatResult < 96) {

            return context.getResources().getString(R.string.ex_result_txt_verygood);

        }else if(CatResult > 49 && CatResult < 80){

            return context.getResources().getString(R.string.ex_result_txt_good);

        }else if(CatResult > 20 && CatResult < 50){

            return context.getResources().getString(R.string.ex_result_txt_bad);

        }else{

            return context.getResources().getString(R.string.ex_result_txt_verybad);

        }

    }

    /**
     * Ids are positions, so they are reported as not stable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Lets every child row take selection and click events.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
