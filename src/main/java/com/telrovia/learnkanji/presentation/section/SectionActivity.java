/*
 * Screen for one section. onCreate reads the section tag, switches to kana wording and links when
 * the tag contains "kana_", and asks a SectionViewController to set up the header and load the
 * lesson list. The controller answers through refreshList, which stores the list in categories and
 * installs a new SectionAdapter. onItemClick maps a tapped position back into that list to open
 * WordList for the lesson. Lessons and level pages are all started with request code 10, so
 * returning from any of them reloads total progress and the list.
 */
package com.telrovia.learnkanji.presentation.section;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.databinding.ActivitySectionBinding;
import com.telrovia.learnkanji.presentation.BaseActivity;
import com.telrovia.learnkanji.presentation.activities.LevelListActivity;
import com.telrovia.learnkanji.presentation.activities.LevelListKanaActivity;
import com.telrovia.learnkanji.presentation.activities.LevelTestActivity;
import com.telrovia.learnkanji.presentation.adapters.DividerItemDecoration;
import com.telrovia.learnkanji.presentation.catpage.WordList;
import com.telrovia.learnkanji.repository.data.Category;
import com.telrovia.learnkanji.utils.RecyclerViewItemClickListener;

import java.util.ArrayList;

/**
 * A section ("subcat_tag"): its totals, its lessons with their progress, and the links to the
 * level list and the level test.
 */
public class SectionActivity extends BaseActivity implements SectionViewActions, RecyclerViewItemClickListener {

    private ActivitySectionBinding binding;
    private SectionViewController viewController;
    private String sectionTag;
    private boolean kana;
    /**
     * Every refreshList replaces this list. onItemClick indexes it with adapter positions, so it
     * must be the same list the current adapter shows.
     */
    private ArrayList<Category> categories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        openActivity.setOrientation();

        sectionTag = getIntent().getStringExtra("subcat_tag");
        // Any tag containing "kana_" counts as kana; a tag containing "kana_2" also gets the
        // second kana note below.
        kana = sectionTag.contains("kana_");
        if (kana) {
            // sections_data holds no kana, so a kana section shows no totals line
            binding.sectionContent.sectionDesc.setVisibility(View.GONE);
            binding.sectionContent.levelListLink.setText(R.string.section_level_list_kana);
            binding.sectionContent.kanaInfo.setVisibility(View.VISIBLE);
            if (sectionTag.contains("kana_2")) binding.sectionContent.kanaInfo.setText(R.string.kana_info_2);
        }
        // kana is set once above, so the choice between LevelListKanaActivity and
        // LevelListActivity stays the same for the life of the screen.
        binding.sectionContent.levelListLink.setOnClickListener(v -> openLevelPage(
                new Intent(this, kana ? LevelListKanaActivity.class : LevelListActivity.class)));
        binding.sectionContent.levelTestLink.setOnClickListener(v -> openLevelPage(
                new Intent(this, LevelTestActivity.class)));

        binding.sectionContent.sectionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.sectionContent.sectionRecyclerView.addItemDecoration(new DividerItemDecoration(this));

        viewController = new SectionViewControllerImpl(binding, this,
                appContainer.getModels().provideSectionViewModel(this), getLifecycle());
        viewController.setup(sectionTag);
        viewController.getSectionList(sectionTag);
    }

    @Override
    public void refreshList(@NonNull ArrayList<Category> data) {
        categories = data;
        // An empty list leaves the title unchanged, because the formal title is read from the
        // first lesson, and every lesson of a section carries the same one.
        if (!data.isEmpty()) {
            setTitle(data.get(0).sectionTitleFormal);
            binding.sectionContent.sectionTitle.setText(data.get(0).sectionTitleFormal);
        }
        // A new adapter is built on each refresh; compact is false, so rows show the lesson's
        // characters.
        binding.sectionContent.sectionRecyclerView.setAdapter(new SectionAdapter(this, data, kana, false, this));
    }

    @Override
    public void onItemClick(@NonNull View view, int position) {
        Category category = categories.get(position);
        Intent intent = new Intent(this, WordList.class);
        intent.putExtra("topic_tag", category.tag);
        intent.putExtra("topic_name", category.title);
        intent.putExtra("section_tag", sectionTag);
        // Request code 10 is shared with openLevelPage, and onActivityResult reloads on that code
        // whatever the result code is.
        startActivityForResult(intent, 10);
        openActivity.pageTransition();
    }

    private void openLevelPage(Intent intent) {
        intent.putExtra("section_tag", sectionTag);
        startActivityForResult(intent, 10);
        openActivity.pageTransition();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // back from a lesson: its progress may have moved
        if (requestCode == 10) {
            viewController.checkTotalProgress(sectionTag);
            viewController.getSectionList(sectionTag);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes this screen instead of navigating to a declared parent activity.
            finish();
            openActivity.pageBackTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
