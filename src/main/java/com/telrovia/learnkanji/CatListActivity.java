/*
 * Lists the vocabulary categories of one section. onCreate reads the "subcat_tag" extra, takes the
 * section's titles, tags and Category list from VocabStructure, and fills in each category's
 * progress from DBHelper. It shows them through CatListAdapter in a ListView sized to its full
 * content height. Tapping a row opens WordList for that category, and onResume reloads progress so
 * that changes show on return. Slide transitions are used except on wide layouts.
 */
package com.telrovia.learnkanji;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.telrovia.learnkanji.catpage.WordList;
import com.telrovia.learnkanji.userprofile.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class CatListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener  {

    ListView subcategoriesList;
    CatListAdapter catItemAdapter;
    VocabStructure vocab;
    String topicTag;
    /**
     * Parallel to topicTagList and catList; onItemClick indexes both by row position.
     */
    private List<String> topicNameList = new ArrayList<String>();
    private List<String> topicTagList = new ArrayList<String>();
    private ArrayList<Category> catList = new ArrayList<Category>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //layout
        setContentView(R.layout.subcategories);

        //action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //lock orientation
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        //get topic id
        topicTag = getIntent().getStringExtra("subcat_tag");

        //get topic details from VocabStructure object
        vocab = new VocabStructure(getApplicationContext());
        // The section is dereferenced directly, so the tag must match an existing section.
        Section section = vocab.getSectionByTag(topicTag);

        //build subcategoriesList
        setTitle(section.title);
        topicNameList = section.vocCategoryTitles;
        topicTagList = section.vocCategoryTags;
        catList = section.vocCategoriesList;

        //add categories progress
        checkCatsProgress();

        subcategoriesList = findViewById(R.id.subcategoriesList);

        catItemAdapter = new CatListAdapter(this, catList);
        subcategoriesList.setAdapter(catItemAdapter);
        // Must run after setAdapter, because the method returns without change when the list has
        // no adapter.
        setListViewHeightBasedOnChildren(subcategoriesList);

        subcategoriesList.setOnItemClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                if(!getResources().getBoolean(R.bool.wide_width)) {
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //no slide animation on wide layouts
        if(!getResources().getBoolean(R.bool.wide_width)) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        //get data from tags
        String name = topicNameList.get(pos);
        String tag = topicTagList.get(pos);

        //set up topic variables and go the List
        Intent intent = new Intent(this, WordList.class);
        intent.putExtra("topic_name", name);
        intent.putExtra("topic_tag", tag);
        startActivity(intent);
        if (!getResources().getBoolean(R.bool.wide_width)) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Measures every row and sets the list height to their sum plus one divider between each pair
     * of rows, so three rows of 120 px with a 2 px divider give 364 px. The width is passed with
     * UNSPECIFIED mode. Only the first row gets explicit layout params, because the returned view
     * is handed back as convertView on the next call.
     */
    public static void setListViewHeightBasedOnChildren(ListView lv) {
        ListAdapter listAdapter = lv.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(lv.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            view = listAdapter.getView(i, view, lv);
            if (i == 0) {
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = lv.getLayoutParams();
        params.height = totalHeight
                + (lv.getDividerHeight() * (listAdapter.getCount() - 1));
        lv.setLayoutParams(params);
        lv.requestLayout();
    }

    /*add categories progress*/
    private void checkCatsProgress() {
        //add categories progress
        catList = new DBHelper(this).getCatListProgress(catList);
    }

    @Override
    protected void onResume() {
        // Also runs right after onCreate, so progress is loaded twice on first start; the adapter
        // is then notified so percentages changed in WordList show on return.
        super.onResume();

        //refresh categories progress
        checkCatsProgress();
        catItemAdapter.notifyDataSetChanged();
    }

}
