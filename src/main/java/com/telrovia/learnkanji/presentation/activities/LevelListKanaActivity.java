package com.telrovia.learnkanji.presentation.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.databinding.ActivityCustomListBinding;
import com.telrovia.learnkanji.presentation.BaseActivity;
import com.telrovia.learnkanji.presentation.adapters.InfoDialog;
import com.telrovia.learnkanji.presentation.adapters.KanaListSettingDialog;
import com.telrovia.learnkanji.presentation.adapters.LevelKanaAdapter;
import com.telrovia.learnkanji.repository.VocabStructure;
import com.telrovia.learnkanji.repository.data.DataFromJson;

/**
 * The kana of a kana section ("section_tag") in a grid, from the base or the extended list that
 * the kana list setting chooses. A tap on a kana shows its info dialog, unless the word info
 * setting is off.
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

        RecyclerView recyclerView = binding.includeContent.myRecyclerView;
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // the cell's animObj view carries the Word, as LevelKanaAdapter sets it
                new InfoDialog(LevelListKanaActivity.this, view).showDialog();
            }
        }));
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

    public interface ClickListener {
        void onClick(View view, int position);
    }

    /**
     * Same tap handling as the other grids: only a single tap's ACTION_UP triggers onClick, and the
     * RecyclerView keeps handling scrolling.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private ClickListener clicklistener;
        private GestureDetector gestureDetector;

        public RecyclerTouchListener(Context context, final RecyclerView recycleView, final ClickListener clicklistener) {
            this.clicklistener = clicklistener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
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
