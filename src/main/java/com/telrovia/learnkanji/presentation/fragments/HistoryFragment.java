/*
 * Lists topic pages the user opened earlier, read as a JSON string from the "starred" preferences
 * under the "history" key. searchTopicName turns the saved tags into display rows by looking each
 * tag up in the combined category lists of two VocabStructure instances, the default one and the
 * "kana" one. It drops tags it cannot find, so the tag, name and title lists stay index-aligned. A
 * tap or long press on a row reaches onListItemClick through RecyclerTouchListener and, after a
 * short delay, asks MainActivity to open that category by tag and name.
 */
package com.telrovia.learnkanji.presentation.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.presentation.adapters.DividerItemDecoration;
import com.telrovia.learnkanji.presentation.home.MainActivity;
import com.telrovia.learnkanji.repository.VocabStructure;
import com.telrovia.learnkanji.repository.data.SavePages;
import com.telrovia.learnkanji.repository.data.SectionTitle;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends Fragment implements AdapterView.OnItemClickListener {

    private SavePages savedPagesManager = new SavePages();
    /**
     * After searchTopicName runs, this list holds only the tags that were found, in saved order;
     * position i matches savedTopicsNamesList and savedTopicsTitlesList.
     */
    private List<String> savedTopicsList;
    private VocabStructure vocab;
    private VocabStructure kanaVocab;
    /**
     * Plain category titles, passed to openCategory as the page name.
     */
    private List<String> savedTopicsNamesList;
    /**
     * Row texts shown in the list: section prefix plus title.
     */
    private List<String> savedTopicsTitlesList;
    ArrayAdapter<String> adapter;
    RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_history1, container, false);

        SharedPreferences appStorage;
        appStorage = getActivity().getSharedPreferences("starred", Context.MODE_PRIVATE);
        // An empty string means nothing was saved, and the whole setup block is skipped. The views
        // then keep their layout-defined visibility.
        String jsonSavedTopics = appStorage.getString("history", "");
        // show the pages that were opened before
        if (!jsonSavedTopics.equals("")) {
            savedTopicsList = savedPagesManager.getTopicsList(jsonSavedTopics);
            vocab = new VocabStructure(getActivity());
            // The second VocabStructure is built with "kana", so history entries for kana
            // categories can be resolved as well as the default ones.
            kanaVocab = new VocabStructure(getActivity(), "kana");

            // This call must come after savedTopicsList, vocab and kanaVocab are set, because it
            // reads all three. It must also come before the adapter is built, which takes the
            // titles list it creates.
            searchTopicName();

            recyclerView = view.findViewById(R.id.recycler_saved);
            ContentAdapter adapter = new ContentAdapter(savedTopicsTitlesList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
            recyclerView.setAdapter(adapter);
            // Nested scrolling is turned off, so the list scrolls with its outer container instead
            // of on its own.
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
            view.findViewById(R.id.no_saved_info).setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Tap and long press both lead to onListItemClick, so a long press opens the page just
            // like a tap.
            recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new ClickListener() {
                @Override
                public void onClick(View view, final int position) {
                    onListItemClick(position);
                }

                @Override
                public void onLongClick(View view, final int position) {
                    onListItemClick(position);
                }
            }));
        }
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // The position is used to index both aligned lists, so it must come from the same ordering
        // searchTopicName produced.
        String tag = savedTopicsList.get(position);
        String title = savedTopicsNamesList.get(position);
        ((MainActivity) getActivity()).openCategory(tag, title);
    }

    public void onListItemClick(final int position) {
        // The Handler is created on the calling thread, the UI thread for touch events, so the
        // Runnable runs there 70 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // a page left before the delay ends opens nothing
                if (getActivity() == null) return;
                String tag = savedTopicsList.get(position);
                String title = savedTopicsNamesList.get(position);
                ((MainActivity) getActivity()).openCategory(tag, title);
            }
        }, 70);
    }

    /**
     * Example: saved tags [a, x, b] where x is in neither vocabulary give names [titleA, titleB],
     * and savedTopicsList becomes [a, b]. Row 1 then opens b.
     */
    private void searchTopicName() {
        savedTopicsNamesList = new ArrayList<>();
        savedTopicsTitlesList = new ArrayList<>();
        List<String> shownTags = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        List<String> tags;
        // The default and kana tags are joined in one list, and the titles are joined in the same
        // order. An index found in tags is therefore valid in titles, as long as each
        // VocabStructure's tag and title lists have equal length.
        tags = vocab.allCategoryTags;
        tags.addAll(kanaVocab.allCategoryTags);
        titles = vocab.allCategoryTitles;
        titles.addAll(kanaVocab.allCategoryTitles);

        for (int i = 0; i < savedTopicsList.size(); i++) {
            String tag = savedTopicsList.get(i);
            // indexOf returns -1 for an unknown tag, so the check below skips it, and the first
            // match wins when a tag appears twice.
            int pos = tags.indexOf(tag);

            if (pos >= 0 && pos < tags.size()) {
                String title = titles.get(pos);
                savedTopicsNamesList.add(title); //used to open the category with its name
                String category = new SectionTitle(getActivity()).byTag(tag);
                // The row text is the string SectionTitle.byTag returns for the tag, directly
                // followed by the title with no separator.
                savedTopicsTitlesList.add(category + title);
                shownTags.add(tag);
            }
        }
        // Keep only the tags that are shown, so positions match the names and titles lists.
        savedTopicsList = shownTags;
    }

    /**
     * A callback pair that RecyclerTouchListener uses to report which child was pressed and its
     * adapter position.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Detects taps and long presses on rows without consuming touch events, so RecyclerView
     * scrolling keeps working.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clicklistener;

        public RecyclerTouchListener(Context context, final RecyclerView recycleView, final ClickListener clicklistener) {

            this.clicklistener = clicklistener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true on single tap up makes gestureDetector.onTouchEvent report
                    // true for the up event, which is what triggers onClick in
                    // onInterceptTouchEvent.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The child is looked up from the press coordinates, so a long press over
                    // empty space between rows reports nothing.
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
            // Every event goes through the detector, but onClick fires only when the detector
            // reports a completed tap over a child.
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never steals the gesture, so scrolling and flinging still reach the
            // RecyclerView.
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
     * Binds each row to one string of the list it is given, without copying it. The list must not
     * change without notifying the adapter.
     */
    public static class ContentAdapter extends RecyclerView.Adapter<ViewHolder> {
        List<String> dataList = new ArrayList<>();
        String catTag;

        public ContentAdapter(List<String> _dataList) {
            this.dataList = _dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            holder.txt.setText(dataList.get(position));
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field initializer runs after the super constructor has set itemView to the inflated
         * saved_list_item, so the lookup sees the row layout.
         */
        public TextView txt = (TextView) itemView.findViewById(R.id.textTitle);

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.saved_list_item, parent, false));
        }
    }
}
