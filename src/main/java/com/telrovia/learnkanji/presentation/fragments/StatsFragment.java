/*
 * Builds the statistics screen: word counts and bold kanji lists come from UserStats, and a list
 * of up to three recently opened topics comes from the "history" string in the "starred"
 * preferences. onCreateView binds the views, loads the topic history once through
 * setLessonsContent, and then runs updateStatsData. onResume runs updateStatsData again, so the
 * counts and kanji lists are refreshed but the topic list is not. Zero-state checks read both
 * userStats and savedTopicsList, so the history must be loaded before the first stats update. Taps
 * on topic rows go through RecyclerTouchListener to onListItemClick, which asks MainActivity to
 * open that category.
 */
package com.telrovia.learnkanji.presentation.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.presentation.home.MainActivity;
import com.telrovia.learnkanji.repository.VocabStructure;
import com.telrovia.learnkanji.repository.data.DataManagerJLPT;
import com.telrovia.learnkanji.repository.data.SavePages;
import com.telrovia.learnkanji.repository.data.SectionTitle;
import com.telrovia.learnkanji.repository.data.UserStats;
import com.telrovia.learnkanji.repository.data.Word;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StatsFragment extends Fragment {

	TextView 	statsStudied,
				statsKnown,
				statsFamiliar,
				statsSeen,
				recentFromTests,
				recentErrors,
				mostErrors,
				errorsZero;

	RecyclerView recyclerView;
	View historyZero, errorsBox, mostErrorsBox, recentKanjiBox, errorsDivider,
			historyBox, recentLessonsBox, studiedBox, historyDivider;
	UserStats userStats;
	private VocabStructure vocab, kanaVocab;
	private List<String> savedTopicsList;
	private List<String> savedTopicsNamesList;
	private List<String> savedTopicsTitlesList;
	private List<String> savedTopicsTagsList;
	private SavePages savedPagesManager;
	int updateCount = 0;
	SharedPreferences appSettings, mSettings;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_stats, container, false);

		appSettings = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// The "starred" preferences file holds the saved topic history under the key "history",
		// which setLessonsContent reads.
		mSettings = getActivity().getSharedPreferences("starred", Context.MODE_PRIVATE);

		savedPagesManager = new SavePages();

		boolean showRateApp = appSettings.getBoolean("show_rate_app", true);
		historyZero = view.findViewById(R.id.historyZero);
		historyBox = view.findViewById(R.id.historyBox);
		errorsZero = (TextView)view.findViewById(R.id.errorsZero);
		errorsBox = view.findViewById(R.id.errorsBox);
		studiedBox = view.findViewById(R.id.studiedBox);
		mostErrorsBox = view.findViewById(R.id.mostErrorsBox);
		errorsDivider = view.findViewById(R.id.errorsDivider);
		recentKanjiBox = view.findViewById(R.id.recentKanjiBox);
		recentLessonsBox = view.findViewById(R.id.recentLessonsBox);
		historyDivider = view.findViewById(R.id.statsHistoryDevider);
		statsStudied = (TextView)view.findViewById(R.id.statsStudied);
		statsKnown = (TextView)view.findViewById(R.id.statsKnown);
		statsFamiliar = (TextView)view.findViewById(R.id.statsFamiliar);
		statsSeen = (TextView)view.findViewById(R.id.statsSeen);
		recentFromTests = (TextView)view.findViewById(R.id.recentFromTests);
		recentErrors = (TextView)view.findViewById(R.id.recentErrors);
		mostErrors = (TextView)view.findViewById(R.id.mostErrors);
		recyclerView = (RecyclerView)view.findViewById(R.id.recycler_history);

		recentFromTests.setTextLocale(Locale.JAPAN);
		recentErrors.setTextLocale(Locale.JAPAN);
		mostErrors.setTextLocale(Locale.JAPAN);

		// When "show_rate_app" is stored as false, the stats_statuses panel is removed from the
		// layout.
		if(!showRateApp) {
			View statsStatuses = view.findViewById(R.id.stats_statuses);
			statsStatuses.setVisibility(View.GONE);
		}
		
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(layoutManager);

		ViewCompat.setNestedScrollingEnabled(recyclerView, false);
		recyclerView.setVisibility(View.VISIBLE);

		// This must run before updateStatsData, because checkHistory and checkZeroState call
		// savedTopicsList.size() and the list is only assigned here.
		setLessonsContent();

		updateStatsData();
		
		recyclerView.addOnItemTouchListener(
				new RecyclerTouchListener(getActivity(), recyclerView, new ClickListener() {
			@Override
			public void onClick(View view, final int position) {
				onListItemClick(position);
			}

			@Override
			public void onLongClick(View view, int position) {}
	    }));
		
		return view;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// A new UserStats is built on every resume, so results recorded elsewhere appear when the
		// user comes back; savedTopicsList and the adapter keep their values from onCreateView.
		updateStatsData();
	}
	
	/**
	 * getStatsData must come first, because the two later steps read the userStats object that it
	 * replaces.
	 */
	private void updateStatsData() {
		getStatsData();
		checkZeroState();
		setContentData();
	}
	
	private void getStatsData() {
		userStats = new UserStats(getActivity());
	}
	
	private void setContentData() {
		statsStudied.setText(userStats.userStatsData.studiedWords);
		statsKnown.setText(userStats.userStatsData.knownWords);
		statsFamiliar.setText(userStats.userStatsData.familiarWords);
		statsSeen.setText(userStats.userStatsData.seenWords);
		
		String recentWords = getStringFromList(userStats.userStatsData.recentWords);
		String recentErrorsWords = getStringFromList(userStats.userStatsData.errorsWords);
		String mostErrorsWords = getStringFromList(userStats.userStatsData.mostErrorsWords);
		// The two built HTML strings are compared, not the word lists. For example, two empty
		// lists both give "", so the most-errors box and its divider are hidden whenever the two
		// strings match.
		if(recentErrorsWords.equals(mostErrorsWords)) {
			mostErrorsBox.setVisibility(View.GONE);
			errorsDivider.setVisibility(View.GONE);
		}else {
			mostErrorsBox.setVisibility(View.VISIBLE);
			errorsDivider.setVisibility(View.VISIBLE);
		}

		recentFromTests.setText(Html.fromHtml(recentWords));
		recentErrors.setText(Html.fromHtml(recentErrorsWords));
		mostErrors.setText(Html.fromHtml(mostErrorsWords));
	}

	/**
	 * Puts fixed sample counts and a sample kanji line into the views, replacing whatever
	 * setContentData wrote.
	 */
	private void demonstration(){
		statsStudied.setText("270");
		statsKnown.setText("210");
		statsFamiliar.setText("36");
		statsSeen.setText("24");

		recentFromTests.setText(Html.fromHtml("<b>前</b> &nbsp;<b>後</b> &nbsp;<b>内</b> &nbsp;<b>外</b> &nbsp;<b>場</b> &nbsp;<b>地</b> &nbsp;<b>国</b> &nbsp;<b>園</b> &nbsp;<b>谷</b> &nbsp;..."));
	}
	
	/**
	 * checkHistory and checkErrorsCount first set each section's visibility. If there are no
	 * recent words and no saved topics, setZeroState then overrides the errors box with the
	 * stats_errors_zero message instead of stats_no_errors.
	 */
	private void checkZeroState() {
		checkHistory();
		checkErrorsCount();
			
		if((userStats.userStatsData.recentWords.size() != 0) ||
				(savedTopicsList.size() != 0)) {
			return;
		}else {
			setZeroState();
		}
	}
	
	private void checkErrorsCount() {
		if(userStats.userStatsData.errorsWords.size() == 0) {
			errorsZero.setVisibility(View.VISIBLE);
			errorsBox.setVisibility(View.GONE);
			errorsZero.setText(R.string.stats_no_errors);
		}else {
			errorsZero.setVisibility(View.GONE);
			errorsBox.setVisibility(View.VISIBLE);
		}
	}

	private void checkHistory() {
		// This only reveals the history box. Showing historyZero when both lists are empty is left
		// to setZeroState, which checkZeroState calls in that case.
		if((userStats.userStatsData.recentWords.size() > 0) ||
				(savedTopicsList.size() > 0)) {
			historyZero.setVisibility(View.GONE);
			historyBox.setVisibility(View.VISIBLE);
		}

		if(userStats.userStatsData.recentWords.size() == 0) {
			recentKanjiBox.setVisibility(View.GONE);
		}else {
			recentKanjiBox.setVisibility(View.VISIBLE);
		}

		if(savedTopicsList.size() == 0) {
			recentLessonsBox.setVisibility(View.GONE);
		}else {
			recentLessonsBox.setVisibility(View.VISIBLE);
		}

		// The divider appears only when both the kanji section and the lessons section are
		// visible.
		if((userStats.userStatsData.recentWords.size() > 0) &&
				(savedTopicsList.size() > 0)) {
			historyDivider.setVisibility(View.VISIBLE);
		}else {
			historyDivider.setVisibility(View.GONE);
		}
	}
	
	private void setZeroState() {
		historyZero.setVisibility(View.VISIBLE);
		historyBox.setVisibility(View.GONE);
		
		errorsZero.setVisibility(View.VISIBLE);
		errorsZero.setText(R.string.stats_errors_zero);
		errorsBox.setVisibility(View.GONE);
	}
	
	public void setLessonsContent() {

		// If the preferences are null, the history string is treated as empty.
		String savedTopics = mSettings != null
				? mSettings.getString("history", "") : "";

		savedTopicsList = savedPagesManager.getTopicsList(savedTopics);

		// With no history, the vocab structures and the adapter are never created, and the
		// RecyclerView keeps no adapter.
		if(savedTopicsList.size() == 0) {
			return;
		}

		vocab = new VocabStructure(getActivity());
		kanaVocab = new VocabStructure(getActivity(), "kana");
		searchTopicName();
		ContentAdapter listAdapter = new ContentAdapter(savedTopicsTitlesList);
		recyclerView.setAdapter(listAdapter);

	}

	/**
	 * Holds one inflated stats_list_item row and its title TextView.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {

		public TextView txt;

		public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
			super(inflater.inflate(R.layout.stats_list_item, parent, false));

			txt = (TextView) itemView.findViewById(R.id.textTitle);
		}
	}

	/**
	 * Displays the given list of titles. The adapter stores the reference it is given, so it shows
	 * savedTopicsTitlesList as it stands.
	 */
	public static class ContentAdapter extends RecyclerView.Adapter<ViewHolder> {

		String catTag;
		List<String> dataList = new ArrayList<>();
		
		public ContentAdapter(List<String> _dataList) {
			dataList = _dataList;
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new ViewHolder(LayoutInflater.from(parent.getContext()), parent);
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, int position) {
			
			holder.txt.setText(dataList.get(position));
		}

		@Override
		public int getItemCount() {
			return dataList.size();
		}
	}

	/**
	 * The lists are read when the delayed task runs, 70 ms after the tap, not at tap time.
	 * Position indexes both savedTopicsTagsList and savedTopicsNamesList.
	 */
	public void onListItemClick(final int position) {
		
		// new Handler() binds to the looper of the calling thread, which here is the UI thread
		// that delivers touch events.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				// a page left before the delay ends opens nothing
				if (getActivity() == null) return;
				String catTag = savedTopicsTagsList.get(position);
				String sectionName = savedTopicsNamesList.get(position);
				((MainActivity)getActivity()).openCategory(catTag, sectionName);
			}
		}, 70);
	}
	
	/**
	 * Builds three parallel lists (names, tags and display titles) for the saved topics that match
	 * a known category tag. A row position in the adapter therefore indexes all three lists.
	 */
	private void searchTopicName(){
		
		VocabStructure jlptVocabStruct = new VocabStructure(getActivity(), "jlpt");
		DataManagerJLPT dManagerJLPT = new DataManagerJLPT(getActivity());
		DataManagerJLPT jlptNorm = new DataManagerJLPT(getActivity(), "norm");
		
		savedTopicsNamesList = new ArrayList<>();
		savedTopicsTitlesList = new ArrayList<>();
		savedTopicsTagsList = new ArrayList<>();
		
		// tagsList is vocab's own list, not a copy, so addAll appends to vocab.allCategoryTags.
		// This does not accumulate across calls because setLessonsContent creates a new vocab each
		// time.
		ArrayList<String> tagsList = vocab.allCategoryTags;
		tagsList.addAll(kanaVocab.allCategoryTags);
		tagsList.addAll(jlptVocabStruct.allCategoryTags);
		
		// Titles are joined in the same order as the tags (main, kana, jlpt), so an index into
		// tagsList selects the matching title only if each structure has as many titles as tags.
		ArrayList<String> namesList = vocab.allCategoryTitles;
		namesList.addAll(kanaVocab.allCategoryTitles);
		namesList.addAll(jlptVocabStruct.allCategoryTitles);

		for(int i = 0; i < savedTopicsList.size(); i++) {
			
			String tag = savedTopicsList.get(i);
			// indexOf returns the first match, so a tag found in more than one structure takes the
			// earliest one's title. A result of -1 skips the topic.
			int index = tagsList.indexOf(tag);
			
			if(index >= 0 && index < tagsList.size())
			{
				String name = namesList.get(index);
				savedTopicsNamesList.add(name);
				savedTopicsTagsList.add(tag);

				String tagTitle = new SectionTitle(getActivity()).byTag(tag);

				// The default title prefix from SectionTitle is replaced for "jlpt" tags. The
				// "kanji" test runs afterwards, so a tag containing both words gets the
				// norm-lesson prefix, followed by ". " and the name.
				if(tag.contains("jlpt"))
					tagTitle = dManagerJLPT.getJLPTlessonInfo(tag)+". ";
				if(tag.contains("kanji"))
					tagTitle = jlptNorm.getJLPTlessonInfo(tag)+". ";

				savedTopicsTitlesList.add(tagTitle+name);
			}
			
			// The loop stops after i == 2, so at most three saved topics are examined. Topics
			// without a match still count toward the three, which can leave fewer rows.
			if(i > 1)
				break;
		}
	}
	
	/**
	 * Joins the word texts into bold HTML separated by non-breaking spaces and returns "" for an
	 * empty list. The check runs after appending, so with a line length of 5 the words at indexes
	 * 0 to 6 are added, then "&nbsp;...", even when index 6 is the last word.
	 */
	private String getStringFromList(ArrayList<Word> recentList) {
		
		String content = "";
		int lineLength = getResources().getInteger(R.integer.stats_kanji_line);
		
		for(int i = 0; i < recentList.size(); i++)
		{
			content+=" <b>"+ recentList.get(i).text +"</b>&nbsp;";
			
			if(i > lineLength)
			{
				content+="&nbsp;...";
				break;
			}
		}
		
		return content;
	}

	public interface ClickListener {
		
		void onClick(View view, int position);
		void onLongClick(View view, int position);
	}
	
	/**
	 * Reports taps on rows without consuming them. The GestureDetector sees every intercepted
	 * event and onSingleTapUp returns true, so onClick fires on the finger-up of a single tap.
	 * Returning false lets the RecyclerView and its children keep handling the events.
	 */
	class RecyclerTouchListener implements RecyclerView.OnItemTouchListener{

		private GestureDetector gestureDetector;
		private ClickListener clicklistener;

		public RecyclerTouchListener(final Context context, final RecyclerView recycleView, final ClickListener clicklistener){

			this.clicklistener=clicklistener;
			gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onSingleTapUp(MotionEvent e) {
					return true;
				}

				@Override
				public void onLongPress(MotionEvent e) {
					// The long press is matched to the row under the press point; a press between
					// rows does nothing.
					View child=recycleView.findChildViewUnder(e.getX(), e.getY());
					if(child!=null && clicklistener!=null){
						clicklistener.onLongClick(child,recycleView.getChildAdapterPosition(child));
					}
				}
			});
		}

		@Override
		public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

			View child=rv.findChildViewUnder(e.getX(), e.getY());
			if(child!=null && clicklistener!=null && gestureDetector.onTouchEvent(e)){
				// The position comes from the row under the up event, not from where the touch
				// began.
				clicklistener.onClick(child,rv.getChildAdapterPosition(child));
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
