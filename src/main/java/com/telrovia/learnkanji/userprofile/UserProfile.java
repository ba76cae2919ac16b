package com.telrovia.learnkanji.userprofile;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.presentation.catpage.WordList;

import java.util.List;

public class UserProfile extends AppCompatActivity {

    UserPagerAdapter adapter;
    ViewPager viewPager;
    public int updAdapter = 0;  // if 1, the adapter will be reloaded in onResume
    public String exListOrder = "";
    public String vocabListOrder = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_profile);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // rename page title to user profile
        setTitle(R.string.user_profile_title);

        // set the screen orientation for smartphones to portrait
        if (getResources().getBoolean(R.bool.portrait_only)) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Adding Tabs
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.user_tab_ex));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.user_tab_voc));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Initializing viewPager
        viewPager = (ViewPager) findViewById(R.id.container);

        // Creating TabPagerAdapter adapter
        adapter = new UserPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);

        // Set TabSelectedListener
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });

    }

    // adds action to Up button in toolbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish(); // goes back
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // handles click on topic page pointer
    public void openTopicPage(View view){
        goToCatPage(view);
    }

    // Show target word list once the target Category is clicked on
    public void myClickHandler(View view) {
        goToCatPage(view);
    }

    public void goToCatPage(View view){

        // return Category tag from the View tag
        List<String> taglist = (List) view.getTag();
        String topicTag = taglist.get(0);
        String topicName = taglist.get(1);

        // execute the category list activity
        Intent intent = new Intent(UserProfile.this, WordList.class);
        // two category variables are needed:
        intent.putExtra("topic_name", topicName);      // category name
        intent.putExtra("topic_tag", topicTag);        // category tag
        startActivity(intent);
        // This must follow startActivity directly to animate that transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        // This is set after leaving for WordList, so that onResume rebuilds the fragments with any
        // changed results.
        updAdapter = 1;
    }

    // handles click on the progress information
    public void showWordsDialog(View view){

        Fragment fragmentTwo = this.adapter.getFragmentTwo(1);
        ((UserProfileVocabFrag) fragmentTwo).showWordsDialog(view);

    }

    // handles click to order words button
    public void editWordsList(View view){

        Fragment fragmentTwo = this.adapter.getFragmentTwo(1);
        ((UserProfileVocabFrag) fragmentTwo).editWordsList(view);

    }

    // handles click to order exercise button
    public void editExpList(View view){

        Fragment fragmentOne = this.adapter.getFragmentOne(0);
        ((UserProfileExFrag) fragmentOne).editExpList(view);

    }

    // reload the fragments if updAdapter == 1
    @Override
    protected void onResume() {

        super.onResume();

        if (updAdapter == 1) {

            Fragment fragmentOne = this.adapter.getFragmentOne(0);
            Fragment fragmentTwo = this.adapter.getFragmentTwo(1);

            if (fragmentOne != null) {

                // The current order is saved on the activity before the fragment view is rebuilt.
                exListOrder = ((UserProfileExFrag) adapter.getFragmentOne(0)).getExListOrder();
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // Detaching and then reattaching destroys and recreates the fragment's view, which
                // reloads its data.
                ft.detach(fragmentOne);
                ft.attach(fragmentOne);
                ft.commit();

            }

            if (fragmentTwo != null) {

                // The vocabulary order is saved the same way before rebuilding.
                vocabListOrder = ((UserProfileVocabFrag) adapter.getFragmentTwo(1)).getVocListOrder();
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.detach(fragmentTwo);
                ft.attach(fragmentTwo);
                ft.commit();

            }

        }

    }

}
