/*
 * Shows one section of the vocabulary tree. It loads the section named by the "tag" argument, uses
 * its title for the activity, and lists its categories in a RecyclerView with per-category
 * progress read from the user database. Tags containing "kana_" switch to the kana vocabulary,
 * change the level link text, reveal a kana info note and enable an options menu whose handled
 * item opens KanaListSettingDialog. The fragment handles taps both as the adapter's click listener
 * and through its own touch listener, and both paths end in onListItemClick, which after a short
 * delay asks MainActivity to open the category by tag and name. Progress is read once while the
 * view is built and again on each resume, followed by an adapter refresh.
 */
package com.telrovia.learnkanji.presentation.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.presentation.adapters.DividerItemDecoration;
import com.telrovia.learnkanji.presentation.adapters.KanaListSettingDialog;
import com.telrovia.learnkanji.presentation.home.MainActivity;
import com.telrovia.learnkanji.presentation.section.SectionAdapter;
import com.telrovia.learnkanji.repository.VocabStructure;
import com.telrovia.learnkanji.repository.data.Category;
import com.telrovia.learnkanji.repository.data.Section;
import com.telrovia.learnkanji.userprofile.DBHelper;
import com.telrovia.learnkanji.utils.RecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Passed as the RecyclerViewItemClickListener to SectionAdapter, so clicks the adapter reports
 * arrive in onItemClick.
 */
public class SectionFragment extends Fragment implements RecyclerViewItemClickListener {
    /**
     * Links to the section's level list and level test; both get the section tag as their view tag
     * in onCreateView.
     */
    TextView levelListLink;
    TextView levelTestLink;
    // тэг открытого раздела
    String topicTag;
    // категории для раздела
    VocabStructure vocab;
    // имена и тэги вложенных категорий
    private List<String> topicNameList = new ArrayList<>();
    /**
     * Parallel to topicNameList: the same index gives a category's tag and its name, which is how
     * onListItemClick reads a tapped row.
     */
    private List<String> topicTagList = new ArrayList<>();
    // для новых списков
    private SectionAdapter mAdapter;

    /**
     * Rows handed to SectionAdapter; first the section's category list, then whatever
     * DBHelper.getCatListProgress returns for it.
     */
    private ArrayList<Category> catList = new ArrayList<Category>();

    /**
     * True for tags containing "kana_"; it picks the vocabulary source and is passed on to
     * SectionAdapter.
     */
    Boolean kana = false; // раздел каны

    public SectionFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_section, container, false);

        // получаю аргументы фрагмента
        topicTag = getArguments().getString("tag");

        // Substring test, so a tag such as "kana_2" loads the kana vocabulary, while any tag
        // without "kana_" loads the default one.
        if (topicTag.contains("kana_")) {
            vocab = new VocabStructure(getActivity(), "kana");
            kana = true;
        } else {
            vocab = new VocabStructure(getActivity());
            kana = false;
        }

        // раздел который сейчас открыт
        Section thisSection = vocab.getSectionByTag(topicTag);

        // ставлю хэдер
        getActivity().setTitle(thisSection.title);

        // собираю массивы со всеми вложенными категориями
        topicNameList = thisSection.vocCategoryTitles;
        topicTagList = thisSection.vocCategoryTags;

        // собираю массив данных со всеми вложенными категориями для ресайклер-адаптера
        catList = thisSection.vocCategoriesList;

        // ссылки на уровни
        levelListLink = (TextView) rootView.findViewById(R.id.levelListLink);
        levelTestLink = (TextView) rootView.findViewById(R.id.levelTestLink);

        if (topicTag.contains("kana_")) {
            levelListLink.setText(R.string.section_level_list_kana);
            TextView kanaInfo = (TextView) rootView.findViewById(R.id.kanaInfo);
            kanaInfo.setVisibility(View.VISIBLE);

            // Also a substring match: a tag containing "kana_2" gets the kana_info_2 text, and
            // other kana tags keep the layout's own kanaInfo text.
            if (topicTag.contains("kana_2")) {
                kanaInfo.setText(R.string.kana_info_2);
            }

            // The menu is enabled only for kana sections, so onCreateOptionsMenu and its settings
            // item appear only there.
            setHasOptionsMenu(true);
        } else {
            setHasOptionsMenu(false);
        }

        // Both links share this one-element list holding the current section tag as their view
        // tag.
        List<String> tagsContainer = new ArrayList<>();
        tagsContainer.add(topicTag);
        levelListLink.setTag(tagsContainer);
        levelTestLink.setTag(tagsContainer);

        // обновляю данные по результатам
        checkCatsProgress();

        // собираю rv категорий
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        // адаптер категорий
        mAdapter = new SectionAdapter(getActivity(), catList, kana, false, this);
        // настраиваю rv
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        // With nested scrolling off, the list does not hand its scroll to a nested-scrolling
        // parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // добавляю разделители
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));

        recyclerView.setSelected(true);
        recyclerView.setAdapter(mAdapter);

        // Taps are caught here as well as by the adapter's callback; this path also ends in
        // onListItemClick, and long presses are ignored.
        recyclerView.addOnItemTouchListener(new SectionFragment.RecyclerTouchListener(getActivity(), recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                onListItemClick(position);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        return rootView;
    }

    // методы для возврата клика на айтем
    @Override
    public void onItemClick(View view, int position) {
        // Adapter click path; it shares the delayed open and index rules of onListItemClick.
        onListItemClick(position);
    }


    // инициализация опций меню
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only reached for kana sections, since setHasOptionsMenu is true only there.
        inflater.inflate(R.menu.menu_kana_section, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    // обработка выбора из списка опций
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.kanaLevelList:

                showKanaListSetting();

                return true;

            default:
                // Items other than kanaLevelList fall through to the default Fragment handling.
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * настройки отображения уровней
     */
    private void showKanaListSetting() {

        new KanaListSettingDialog(getActivity()).showDialog();

    }


    // обработчик клика по уровню
    public void onListItemClick(final int position) {

        // new Handler() binds to the calling thread's looper, so this must be called on the main
        // thread. The category opens 70 ms after the tap, and position must be a valid index into both
        // topicNameList and topicTagList when it fires.
        new Handler().postDelayed(() -> {
            // a page left before the delay ends opens nothing
            if (getActivity() == null) return;

            // имя раздела
            String topicName = topicNameList.get(position);

            // тэг раздела
            String itemTag = topicTagList.get(position);

            ((MainActivity) getActivity()).openCategory(itemTag, topicName);
        }, 70);

    }

    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }


    /**
     * Turns raw touches into row clicks: every event passes through the GestureDetector, and a
     * finished single tap makes it report true.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private ClickListener clicklistener;
        private GestureDetector gestureDetector;

        public RecyclerTouchListener(Context context, final RecyclerView recycleView, final ClickListener clicklistener) {
            this.clicklistener = clicklistener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true is what makes gestureDetector.onTouchEvent return true on the
                    // tap's up event, which fires onClick in onInterceptTouchEvent.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Finds the row under the finger and reports its adapter position; the
                    // fragment's listener ignores it.
                    View child = recycleView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clicklistener != null) {
                        clicklistener.onLongClick(child, recycleView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Never claims the gesture, so the RecyclerView still scrolls and its children still
            // get the events.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /**
     * Обновляет данные по результатам при возврате из активити
     */
    private void checkCatsProgress() {
        // Called before the adapter is built in onCreateView, so the adapter starts from the list
        // this returns; catList is replaced by the result getCatListProgress gives for the current
        // list.
        DBHelper db = new DBHelper(getActivity());

        // читаю данные из бд и получаю результаты по каждой категории
        catList = db.getCatListProgress(catList);

    }

    @Override
    public void onResume() {
        super.onResume();

        // обновляю списки категорий
        checkCatsProgress();
        // Redraws every row after progress is reloaded on each resume, such as when coming back
        // from another activity.
        mAdapter.notifyDataSetChanged();
    }

}
