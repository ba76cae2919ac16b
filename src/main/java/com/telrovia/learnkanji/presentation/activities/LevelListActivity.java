package com.telrovia.learnkanji.presentation.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.databinding.ActivityCustomListBinding;
import com.telrovia.learnkanji.presentation.BaseActivity;
import com.telrovia.learnkanji.presentation.level_kanji.KanjiLevelViewActions;
import com.telrovia.learnkanji.presentation.level_kanji.LevelKanjiViewController;
import com.telrovia.learnkanji.presentation.level_kanji.LevelKanjiViewControllerImpl;
import com.telrovia.learnkanji.presentation.level_kanji.LevelKanjiViewModel;
import com.telrovia.learnkanji.presentation.level_kanji.LevelKanjiViewModelFactory;

/**
 * The kanji of a section ("section_tag") in a grid; a tap opens the detail screen, a long press
 * stars or unstars the kanji.
 */
public class LevelListActivity extends BaseActivity implements KanjiLevelViewActions {

    private ActivityCustomListBinding binding;
    private LevelKanjiViewController viewController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        openActivity.setOrientation();
        binding.includeContent.myRecyclerView.setLayoutManager(
                new GridLayoutManager(this, getResources().getInteger(R.integer.kanji_review_rows)));

        String sectionTag = getIntent().getStringExtra("section_tag");
        LevelKanjiViewModel viewModel = new ViewModelProvider(this,
                new LevelKanjiViewModelFactory(appContainer.getRepository())).get(LevelKanjiViewModel.class);
        viewController = new LevelKanjiViewControllerImpl(binding, this, viewModel, getLifecycle());
        viewController.setup(sectionTag, themeAdapter.getKanjiColors());
        viewController.getSectionWordsList(sectionTag);
    }

    @Override
    public void setScreenTitle(@NonNull String text) {
        setTitle(text);
    }

    @Override
    public void openDialog(@NonNull String data) {
        Intent intent = new Intent(this, CatInfoDetailActivity.class);
        intent.putExtra("text", data);
        intent.putExtra("position", 0);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            viewController.unlockOpenDialog();
            if (resultCode == Activity.RESULT_OK) viewController.checkStarred();
        }
    }

    @Override
    public void changeStarredCallback(int status) {
        // 0: the starred list is full
        if (status == 0) {
            Snackbar.make(binding.getRoot(), R.string.starred_limit, Snackbar.LENGTH_LONG).show();
        }
        appContainer.getVibration().doOnStatus(status);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            openActivity.pageBackTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
