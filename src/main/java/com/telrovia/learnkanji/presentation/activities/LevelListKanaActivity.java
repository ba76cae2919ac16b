package com.telrovia.learnkanji.presentation.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.databinding.ActivityCustomListBinding;
import com.telrovia.learnkanji.presentation.BaseActivity;
import com.telrovia.learnkanji.presentation.adapters.KanaListSettingDialog;
import com.telrovia.learnkanji.presentation.adapters.LevelKanaAdapter;
import com.telrovia.learnkanji.repository.VocabStructure;
import com.telrovia.learnkanji.repository.data.DataFromJson;

/**
 * The kana of a kana section ("section_tag") in a grid, from the base or the extended list that
 * the kana list setting chooses.
 */
public class LevelListKanaActivity extends BaseActivity {

    private ActivityCustomListBinding binding;
    private String sectionTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        openActivity.setOrientation();
        binding.includeContent.myRecyclerView.setLayoutManager(
                new GridLayoutManager(this, getResources().getInteger(R.integer.kana_review_rows)));

        sectionTag = getIntent().getStringExtra("section_tag");
        setTitle(new VocabStructure(this, "kana").getSectionByTag(sectionTag).title);
        updateList();
    }

    /** Reloads the grid, after the kana list setting changed too. */
    public void updateList() {
        binding.includeContent.myRecyclerView.setAdapter(
                new LevelKanaAdapter(this, new DataFromJson(this, sectionTag, 100).wordArr));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_kana_section, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.kanaLevelList) {
            new KanaListSettingDialog(this, this).showDialog();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            finish();
            openActivity.pageBackTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
