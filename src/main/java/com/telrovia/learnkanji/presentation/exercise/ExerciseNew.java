/*
 * Runs one multiple-choice quiz over a word list, one word per page, in a pager whose swiping is
 * turned off so pages move only through goToNextTask. onCreate reads the mode (exercise type,
 * revision, test, custom, topic) from the launching intent and from settings, then asks the view
 * controller for words; the pager is built only when refreshExerciseData receives them and turns
 * them into exercise items. The check and next buttons, page changes and resume all refresh the
 * counter and button states through showPage, and the last page leads to exGoToResult, which
 * grades the score, animates the result panel and may store the percentage. Many views, counters
 * and flags are static so the static methods goToNextTask, exGoToResult and showCheckResult can
 * reach them; each onCreate overwrites them with the newest screen's values.
 */
package com.telrovia.learnkanji.presentation.exercise;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.databinding.ActivityExerciseNewBinding;
import com.telrovia.learnkanji.exercise.ExDataConverter;
import com.telrovia.learnkanji.exercise.ExDataItem;
import com.telrovia.learnkanji.exercise.ExerciseData;
import com.telrovia.learnkanji.presentation.BaseActivity;
import com.telrovia.learnkanji.presentation.adapters.CustomViewPager;
import com.telrovia.learnkanji.presentation.adapters.ResizeHeight;
import com.telrovia.learnkanji.repository.data.Word;
import com.telrovia.learnkanji.userprofile.DBHelper;

import java.util.ArrayList;

/**
 * A quiz screen that can start the next exercise in a fixed type sequence, and that lets the user
 * show or hide the check/next buttons from its menu.
 */
public class ExerciseNew extends BaseActivity implements ExerciseViewActions {
    private ActivityExerciseNewBinding mBinding;

    /**
     * Bundle key for the current word list, written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String EXTRA_KEY_WORDS = "words";

    private ExerciseViewController viewController;
	/**
	 * Exercise variant from the "ex_type" extra: 2 takes the converter's inverse data, 3 its add
	 * data, any other value its direct data; it also selects the text-height resources and the
	 * result column used when saving.
	 */
	public static int exType = 1;
	/**
	 * Question-area heights in dp, converted with convertDimen; the "More" value applies while the
	 * buttons are hidden, and both are replaced from integer resources in onCreate.
	 */
	public static int exTxtHeight = 120, exTxtMoreHeight = 160;
	ArrayList<Word> wordList = new ArrayList<>();

	/**
	 * Pager heights in dp for the buttons-shown and buttons-hidden layouts, replaced from integer
	 * resources in onCreate.
	 */
	public int exCardHeight = 330, exCardMoreHeight = 360;
	LinearLayout exQuestWrapper;
	LinearLayout btnBoxWrapper;
	/**
	 * exButtonShow is true while the check/next buttons are shown and is persisted under
	 * "ex_buttons_show"; exCheckedStatus is cleared on restart and in goToNextTask, and if it is
	 * true when the buttons are switched off, the screen advances on its own after a delay.
	 */
	public static Boolean exButtonShow, exCheckedStatus;
	public static Boolean fShowTranscript;
	public static Boolean exShowTranscript;
	Boolean tablet = false;
	/**
	 * Number of correct answers on the current run; exGoToResult divides it by wordListLength to
	 * get the percentage.
	 */
	static int correctAnswers;
	/**
	 * Number of pages; startExercise sets it to 1 until the words arrive, then startExerciseUI
	 * sets the real list size.
	 */
	static int wordListLength;

	// UI Elements -----------------
	static CustomViewPager viewPager;
	/**
	 * Builds the quiz pages and grades a page through exCheckItem; recreated each time new words
	 * arrive.
	 */
	ExercisePagerAdapter viewPagerAdapter;
	TextView fCounterInfoBox;
	Button checkButton, nextButton;
	LinearLayout btnResultBox, btnGroupBox;
	static LinearLayout exResultBox;
    static TextView exResultTxt, exMarkTxt;
	/**
	 * Quiz area that exGoToResult swaps for exResultBox and restartExercise brings back.
	 */
	static View exerciseField;
	View buttonsContainer;


	// Revision and Testing  ------------
	int revLimit;
	/**
	 * Set from the "custom" extra; selects the custom options menu and the custom result-saving
	 * preference.
	 */
	static Boolean custom;
    static Boolean user_list;
	static Boolean revision, testing, saving; // revision, testing and result saving status
	/**
	 * Preference key that decides whether results of a custom list are saved; set only when custom
	 * is true.
	 */
	String customSaveSetting;
	static String topicTag;
	private MenuItem exSaveMenuRadio;
	private MenuItem exShowBtnRadio;

	/**
	 * Snackbar most recently built by showCheckResult; advancing or opening the result panel
	 * dismisses it.
	 */
	private static Snackbar mSnackbar;


	// Context
	static Context context;

	/**
	 * Order matters: the binding must exist before setupToolbar and initViewController use it, and
	 * the static flags are reset to defaults first because static values carry over from an
	 * earlier screen.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mBinding = ActivityExerciseNewBinding.inflate(getLayoutInflater());
		View view = mBinding.getRoot();
		setContentView(view);

		openActivity.setOrientation();
		topicTag = getIntent().getStringExtra("topic_tag");
        setupToolbar();

        initViewController(topicTag);

        exButtonShow = true;
        exCheckedStatus = false;
        revision = false;
        testing = false;
        user_list = false;


		// exType must be known before the title, the text-height resources and the exercise data
		// are chosen below.
		exType = getIntent().getIntExtra("ex_type", 1);
		if (getIntent().getIntExtra("revision", 0) == 1)
			revision = true;
		testing = getIntent().getBooleanExtra("test", false);
		tablet = getResources().getBoolean(R.bool.tablet);

        saving = true;
        custom = false;
        // The false assignment just above is overwritten here, so custom comes only from the
        // intent.
        custom = getIntent().getBooleanExtra("custom", false);

		setTitle(getTitle(exType, testing, revision));
		final View nextBtnView = findViewById(R.id.exBtnNext);
		fShowTranscript = true;
		context = this;
		// The setting is stored as a string; a value that is not a whole number makes parseInt
		// throw NumberFormatException.
		revLimit = Integer.parseInt(appSettings.getString("ex_rev_limit", "30"));
		exButtonShow = appSettings.getBoolean("ex_buttons_show", false);
		Boolean showTranscript = appSettings.getBoolean("transcript_show", true) && appSettings.getBoolean("transcript_show_ex", true);



		// A custom list keeps its own saving switch: "all_kanji" uses the all-kanji key, any other
		// tag the studied key, and saving defaults to on when the key was never written.
		if (custom) {
			String tag = getIntent().getStringExtra("topic_tag");
			topicTag = tag;
			customSaveSetting = "custom_studied_test_save";

			// Switching on a String throws NullPointerException for a null tag, and
			// topicTag.contains below needs the same "topic_tag" extra to be present.
			switch (tag) {
				case "all_kanji": {
					customSaveSetting = "custom_all_test_save";
					break;
				}
				case "studied": {
					customSaveSetting = "custom_studied_test_save";
					break;
				}
			}

			saving = appSettings.getBoolean(customSaveSetting, true);
		}

		// The transcript shows only for type 1, only when both transcript settings are on, only on
		// screens not marked small_height, and never for kana topics.
		exShowTranscript = false;
		// check screen height before showing transcript
		if (showTranscript && exType == 1 && !getResources().getBoolean(R.bool.small_height))
			exShowTranscript = true;

		if (topicTag.contains("kana_"))
			exShowTranscript = false;

		fCounterInfoBox = (TextView) findViewById(R.id.testInfoBox);
		checkButton = (Button) findViewById(R.id.exCheck);
		nextButton = (Button) findViewById(R.id.exNext);
		btnResultBox = (LinearLayout) findViewById(R.id.btnResultBox);
		btnGroupBox = (LinearLayout) findViewById(R.id.btnBox);
		exQuestWrapper = (LinearLayout) findViewById(R.id.exTestWrapper);
		btnBoxWrapper = (LinearLayout) findViewById(R.id.btnBoxWrapper);
		exResultBox = (LinearLayout) findViewById(R.id.exResultBox);
		exResultTxt = (TextView) findViewById(R.id.exResultTxt);
		exMarkTxt = (TextView) findViewById(R.id.exResultMark);
		buttonsContainer = findViewById(R.id.btnContainer);
		exerciseField = findViewById(R.id.exField);

		// set listeners
		checkButton.setOnClickListener(this::exCheck);
		nextButton.setOnClickListener(this::clickToNext);

		Button showResultBtn = (Button) findViewById(R.id.exBtnResult);
		Button restartBtn = (Button) exResultBox.findViewById(R.id.exBtnRestart);

		// set listeners
		showResultBtn.setOnClickListener(this::exShowResult);
		restartBtn.setOnClickListener(this::clickRestart);

		exTxtHeight = getResources().getInteger(R.integer.ex_text_wrap);
		exTxtMoreHeight = getResources().getInteger(R.integer.ex_text_wrap_high);
		// Type 2 uses its own text-height resources.
		if (exType == 2) {
			exTxtHeight = getResources().getInteger(R.integer.ex_text_wrap_tr);
			exTxtMoreHeight = getResources().getInteger(R.integer.ex_text_wrap_high_tr);
		}

		exCardHeight = getResources().getInteger(R.integer.ex_card_wrap_high) ;
		exCardMoreHeight = getResources().getInteger(R.integer.ex_card_wrap_high);

		viewPager = (CustomViewPager) findViewById(R.id.testPager);
		// With swiping off, the page changes only through setCurrentItem in goToNextTask, so the
		// checks there cannot be skipped.
		viewPager.setPagingEnabled(false); // disable swiping
		btnGroupBox = (LinearLayout) findViewById(R.id.btnBox);


		if (topicTag.contains("user"))
			user_list = true;

		// A recreated screen goes on with the words and score it saved.
		ArrayList<Word> savedWords = savedInstanceState == null ? null
				: savedInstanceState.getParcelableArrayList(EXTRA_KEY_WORDS);
		// On recreation the saved words rebuild the pager without a new request, and the score is
		// restored after refreshExerciseData because startExerciseUI sets correctAnswers back to
		// 0.
		if (savedWords != null) {
			refreshExerciseData(savedWords);
			correctAnswers = savedInstanceState.getInt("correct");
		} else {
			startExercise();
		}
		setNextButton(nextBtnView);

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				showPage(position);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {}

			@Override
			public void onPageScrollStateChanged(int arg0) {}

		});
	}

	/**
	 * The controller receives the binding, this screen as the callback target, a view model from
	 * the app container and the lifecycle, then is set up for the topic.
	 */
	private void initViewController(String topicTag) {
        viewController = new ExerciseViewControllerImpl(mBinding, this, appContainer.getModels().provideExerciseViewModel(this), getLifecycle());
	    viewController.setup(topicTag);
    }

	private void setupToolbar() {
	    setSupportActionBar(mBinding.toolbar);
		if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	/**
	 * Hides the result panel's next-exercise link when no following exercise is offered: type 3
	 * under revision, testing, a user list or a custom list, and type 2 for kana topics under
	 * revision or testing; the label is the next_ex string, a colon and the title from nextBtnTxt.
	 */
	private void setNextButton(View nextBtnView) {
	    Boolean isKana = topicTag.contains("kana_");
	    Boolean isHiddenButtonForKanjiListRevision = revision && exType == 3,
                isHiddenButtonForKanaListRevision = revision && exType == 2 && isKana,
                isHiddenButtonForKanjiListTesting = testing && exType == 3,
                isHiddenButtonForKanaListTesting = testing && exType == 2 && isKana,
                hiddenButtonForUserList = user_list && exType == 3,
                hiddenButtonForCustomList = custom && exType == 3;
        if (isHiddenButtonForKanjiListRevision || isHiddenButtonForKanaListRevision || isHiddenButtonForKanjiListTesting || isHiddenButtonForKanaListTesting ||
                hiddenButtonForUserList || hiddenButtonForCustomList)
            nextBtnView.setVisibility(View.GONE);

		String title = nextBtnTxt();

		String btnTxt = getString(R.string.next_ex) + ":   " + title + "  ";

		TextView btnTextView = (TextView) nextBtnView.findViewById(R.id.exBtnNextTxt);
		btnTextView.setText(btnTxt);

	}

	/**
	 * Builds the title of the exercise startNextEx would open, using the same sequence, so the two
	 * must change together. Example: type 3 with revision 0 gives revision 1 and number 1, so the
	 * revision title with " 1"; type 1 gives number 2 with the revision flag unchanged.
	 */
	private String nextBtnTxt() {
		int exType = ExerciseNew.exType, titleNum; // titleNum - number of the next exercise shown in the title

		int nextRevision = getIntent().getIntExtra("revision", 0);

		// proceed revision mode
        titleNum = exType == 1 ? 2 : exType == 2 ? 3 : 1;
		// After type 3 outside revision, the next run is type 1 in revision mode. Kana topics do
		// the same after type 2 and skip type 3.
		if (exType == 3 && nextRevision == 0) {
            nextRevision = 1;
            titleNum = 1;
        }
		if (exType == 2 && nextRevision == 0 && topicTag.contains("kana")) {
            nextRevision = 1;
            titleNum = 1;
        }

		return getTitle(titleNum, getIntent().getBooleanExtra("test", false), nextRevision == 1);
	}

	/**
	 * The test text wins over the revision text; for example test true and revision true with
	 * exNum 2 give the test text followed by " 2".
	 */
	private String getTitle(int exNum, Boolean test, Boolean revision) {
		String exTxt = getString(R.string.ex_txt_title),
				revTxt = getString(R.string.revision_txt),
				testTxt = getString(R.string.test_txt);
		String title = revision ? revTxt : exTxt;
		title = test ? testTxt : title;

		return title + " " + exNum;
	}

    /**
     * Takes a View so it can act as a click handler; the View is not used.
     */
    public void startNext(View view) {
        startNextEx();
    }

	/**
	 * Starts the next exercise and closes this one: types run 1, 2, 3, then type 1 in revision;
	 * kana topics go from type 2 straight to type 1 in revision. The test, topic and custom values
	 * are passed on unchanged.
	 */
	private void startNextEx() {
		int exType = ExerciseNew.exType;
		int nextRevision = getIntent().getIntExtra("revision", 0);
		Intent intent = new Intent(this, ExerciseNew.class);

		int titleNum = exType == 1 ? 2 : exType == 2 ? 3 : 1;

		if (exType == 3 && nextRevision == 0) {
			nextRevision = 1;
			titleNum = 1;
		}
		if (exType == 2 && nextRevision == 0 && topicTag.contains("kana")) {
			nextRevision = 1;
			titleNum = 1;
		}

		intent.putExtra("ex_type", titleNum);
		intent.putExtra("revision", nextRevision);
		intent.putExtra("test", getIntent().getBooleanExtra("test", false));
		intent.putExtra("topic_tag", topicTag);
		intent.putExtra("custom", custom);

		startActivity(intent);
		// finish runs closeActivity, so the caller gets RESULT_OK before the new screen takes
		// over.
		finish();
		overridePendingTransition(R.anim.anim_none, R.anim.fade_out_transition_quick);
	}



	/**
	 * Only sends the request; the pager is built later, when refreshExerciseData receives the
	 * words.
	 */
	private void startExercise() {
	    wordListLength = 1;
        viewController.getExerciseData(topicTag, revision, testing, custom, revLimit);
	}


    @Override
    public void refreshExerciseData(ArrayList<Word> wordList) {
        // update data
        this.wordList = wordList;
        startWithNewData(wordList);
    }

    /**
     * Picks one of the converter's lists by exType: 2 takes inverse data, 3 add data, anything
     * else direct data.
     */
    public void startWithNewData(ArrayList<Word> wordList) {
		ArrayList<ExDataItem> exData;
		int exType = ExerciseNew.exType;

        // data for radio group creation for single item
        exData = exType == 2 ? new ExDataConverter(wordList).inverseData // get inverse exercise data
            : exType == 3 ? new ExDataConverter(wordList).addData // add exercise
            : new ExDataConverter(wordList).directData;

        startExerciseUI(wordList, exData);

    }

	/**
	 * showPage runs before the adapter is set so the counter already shows the new length, and the
	 * score is reset for the new run.
	 */
	private void startExerciseUI(ArrayList<Word> wordList, ArrayList<ExDataItem> _exData) {
		wordListLength = wordList.size();
		correctAnswers = 0;
		ExerciseData exerciseData = new ExerciseData(_exData);

		showPage(0);

		viewPagerAdapter = new ExercisePagerAdapter(this, exerciseData, topicTag);
		viewPager.setAdapter(viewPagerAdapter);
	}

	/**
	 * Returns from the result panel to the quiz, reapplies the saved button visibility without
	 * animation and requests fresh words.
	 */
	public void restartExercise() {

		exCheckedStatus = false; // to avoiding calling next page after resume if user mis-clicks on phone when status is checked
		btnResultBox.setVisibility(View.GONE);
		btnGroupBox.setVisibility(View.VISIBLE);
		exResultBox.setVisibility(View.GONE);
		exerciseField.setVisibility(View.VISIBLE);

		applyExBtnStatus(exButtonShow, false);
		startExercise();
	}

	/**
	 * Converts dp to pixels with the screen density and truncates; for example 120 dp at density
	 * 1.5 gives 180 px.
	 */
	public int convertDimen(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}

	/**
	 * Tablet path: sets the text and pager heights for the buttons-shown layout, then pins the
	 * card's height once it has been laid out.
	 */
	private void manageCardHeightAndButtons() {
		changeHeight(exTxtHeight);
		changeViewPagerH(exCardHeight);

		manageCardHeight();
	}

	private void manageCardHeight() {

			final View card = findViewById(R.id.exCard);

			// The listener removes itself on its first call, so the card is measured once, after
			// layout gives it a real height.
			card.getViewTreeObserver().addOnGlobalLayoutListener(
					new ViewTreeObserver.OnGlobalLayoutListener() {
						@Override
						public void onGlobalLayout() {
							card.getViewTreeObserver().removeOnGlobalLayoutListener(this);

							int cardHeight = card.getHeight();
							setCardHeight(cardHeight);

						}
					});
	}

		/**
		 * Fixes the card's layout height to the measured pixel height, then applies the saved
		 * button visibility.
		 */
		private void setCardHeight (int cHeight) {
			View card = findViewById(R.id.exCard);
			card.getLayoutParams().height = cHeight;
			card.setLayoutParams(card.getLayoutParams());
			applyExBtnStatus(exButtonShow, false);
		}

	/**
	 * Needs exShowBtnRadio, which onCreateOptionsMenu sets, so it must not run before the menu is
	 * created.
	 */
	private void applyExBtnStatus (Boolean status, Boolean animated) {
		if (status)
			showBtn(animated);
		else
			hideBtn(animated);

		exShowBtnRadio.setChecked(status);
	}

	private void applyExSaveStatus (Boolean status) {

		exSaveMenuRadio.setChecked(status);
	}

	/**
	 * Receives the current saving value and stores its inverse; for example true turns saving off,
	 * writes false under customSaveSetting and unchecks the menu item.
	 */
	public void changeExSaveStatus(Boolean status) {
		saving = !status;
		SharedPreferences.Editor editor = appSettings.edit();
		editor.putBoolean(customSaveSetting, saving);
		editor.apply();

		applyExSaveStatus(saving);
	}

	/**
	 * With the buttons hidden, the pager and question area grow to their "More" heights; INVISIBLE
	 * keeps the buttons' place in the layout.
	 */
	private void hideBtn(Boolean animated) {
		if (animated)
			animatedBtnHide();
		else {
			changeViewPagerH(exCardMoreHeight);
			buttonsContainer.setVisibility(View.INVISIBLE);
			changeHeight(exTxtMoreHeight);
		}
	}

	/**
	 * Fades the buttons out over 150 ms first and grows the question area and pager only after the
	 * fade ends.
	 */
	private void animatedBtnHide() {
			buttonsContainer.animate().alpha(0f).setDuration(150).setListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					buttonsContainer.setVisibility(View.INVISIBLE);
					changeHeightAnimated(exTxtMoreHeight);
					changeViewPagerH(exCardMoreHeight);
				}
			});
	}

	private void showBtn(Boolean animated) {
		if (animated)
			animatedBtnShow();
		else {
			changeHeight(exTxtHeight);
			changeViewPagerH(exCardHeight);
			buttonsContainer.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The reverse of animatedBtnHide: the question area shrinks first and the buttons fade in only
	 * after that. Pages are found by the tag "myview" plus their index, and the following page is
	 * resized too so it already matches when it slides in.
	 */
	private void animatedBtnShow() {
			// shrink the question area, then fade the buttons in

			LinearLayout ll = (LinearLayout) viewPager.findViewWithTag("myview" + viewPager.getCurrentItem()).findViewById(R.id.exQuest);
			final View nextView = viewPager.findViewWithTag("myview" + (viewPager.getCurrentItem() + 1));
			int h = convertDimen(exTxtHeight);
			final int finalH = h;
			ResizeHeight anim = new ResizeHeight(ll, h);
			anim.setDuration(150);
			ll.startAnimation(anim);
			anim.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationEnd(Animation arg0) {
					if (nextView != null) {
						View ll = nextView.findViewById(R.id.exQuest);
						ll.getLayoutParams().height = finalH;
						ll.setLayoutParams(ll.getLayoutParams());
					}
					changeViewPagerH(exCardHeight);
					buttonsContainer.setAlpha(0);
					buttonsContainer.setVisibility(View.VISIBLE);
					buttonsContainer.animate().alpha(1).setDuration(200).setListener(null);
				}

				@Override
				public void onAnimationRepeat(Animation arg0) {}

				@Override
				public void onAnimationStart(Animation arg0) {}

			});
	}

	/**
	 * Like the hide path above but acts on the button group, removes it with GONE, and fades over
	 * 300 ms.
	 */
	private void hideButtons(Boolean animated) {
		if (animated) {
			// set display none after hide animation
			btnGroupBox.animate().alpha(0).setDuration(300).setListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					btnGroupBox.setVisibility(View.GONE);
					changeHeightAnimated(exTxtMoreHeight);
					changeViewPagerH(exCardMoreHeight);
				}
			});
		} else {
			btnGroupBox.setVisibility(View.GONE);
			changeHeight(exTxtMoreHeight);
			changeViewPagerH(exCardMoreHeight);
		}

	}

	/**
	 * Heights are reduced before the group reappears; the animated path fades it in from alpha 0
	 * over 500 ms.
	 */
	private void showButtons(Boolean animated) {
		changeHeight(exTxtHeight);
		changeViewPagerH(exCardHeight);

		if (animated) {
			btnGroupBox.setAlpha(0);
			btnGroupBox.setVisibility(View.VISIBLE);
			btnGroupBox.animate().alpha(1).setDuration(500).setListener(null);
		}
		else {
			btnGroupBox.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Sets the pager height in pixels from a dp value.
	 */
	private void changeViewPagerH(int h) {
		viewPager.getLayoutParams().height = convertDimen(h);
		viewPager.setLayoutParams(viewPager.getLayoutParams());
	}

	/**
	 * Animates the current page's question area to h dp over 150 ms, then sets the next page's
	 * area to the same height without animation.
	 */
	public void changeHeightAnimated(int h) {
		LinearLayout ll = (LinearLayout) viewPager.findViewWithTag("myview" + viewPager.getCurrentItem()).findViewById(R.id.exQuest);
		final View nextView = viewPager.findViewWithTag("myview" + (viewPager.getCurrentItem() + 1));
		int newH = convertDimen(h);
		final int finalH = newH;
		ResizeHeight anim = new ResizeHeight(ll, newH);
		anim.setDuration(150);
		ll.startAnimation(anim);
		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationEnd(Animation arg0) {
				if (nextView != null) {
					View ll = nextView.findViewById(R.id.exQuest);
					ll.getLayoutParams().height = finalH;
					ll.setLayoutParams(ll.getLayoutParams());
				}
			}
			@Override
			public void onAnimationRepeat(Animation arg0) {}


			@Override
			public void onAnimationStart(Animation arg0) {}
		});
	}

	/**
	 * Does nothing when the current page is not found by its tag, for example before the adapter
	 * has built it; otherwise the current and next pages get the same height.
	 */
	public void changeHeight(int height) {
		// provides change height
		int newHeight = convertDimen(height);
		View cView = viewPager.findViewWithTag("myview" + viewPager.getCurrentItem());
		if (cView != null) {
			LinearLayout ll = (LinearLayout) cView.findViewById(R.id.exQuest);
			ll.getLayoutParams().height = newHeight;
			ll.setLayoutParams(ll.getLayoutParams());

			View nextView = viewPager.findViewWithTag("myview" + (viewPager.getCurrentItem() + 1));
			if (nextView != null) {
				View ll2 = nextView.findViewById(R.id.exQuest);
				ll2.getLayoutParams().height = newHeight;
				ll2.setLayoutParams(ll2.getLayoutParams());
			}
		}

	}

	/**
	 * Makes the quiz wrapper transparent, then restarts.
	 */
	public void clickRestart(View v) {
		mBinding.exerciseContent.exTestWrapper.setAlpha(0);
		restartExercise();
	}

	/**
	 * The adapter grades the selected answer on the current page; on the last page with buttons
	 * shown, the button group is replaced by the show-result button.
	 */
	public void exCheck(View view) {

		int currentPage = viewPager.getCurrentItem();
		ViewGroup radioGroup = (ViewGroup) viewPager.findViewWithTag("myview" + currentPage).findViewById(R.id.radioGroup1);
		viewPagerAdapter.exCheckItem(radioGroup, currentPage, ExercisePagerAdapter.CLICK_SOURCE_BUTTON);

		// if you don't use autoNext
		if (currentPage >= wordListLength - 1 && exButtonShow) {
			btnResultBox.setVisibility(View.VISIBLE);
			btnGroupBox.setVisibility(View.GONE);
		}


	}

	public void exShowResult(View v) {

		// mSnackbar is only set by showCheckResult, so a result check must have run before this
		// button is used.
		mSnackbar.dismiss();

		exGoToResult();
	}

	/**
	 * Grades correctAnswers against wordListLength and shows the matching text, colour and icon.
	 * Examples: 10 of 10 gives 100 and the excellent band, 9 of 10 gives 90 and very good, 7 of 10
	 * gives 70 and good, 3 of 10 gives 30 and bad, 2 of 10 gives 20 and very bad.
	 */
	public static void exGoToResult() {
		exerciseField.setVisibility(View.GONE);
		exResultBox.setVisibility(View.VISIBLE);

		// hide animated elements
		View mark = exResultBox.findViewById(R.id.exResultMark);
		View resTxt = exResultBox.findViewById(R.id.exResultTxt);
		View btn = exResultBox.findViewById(R.id.exBtnRestart);
		View link = exResultBox.findViewById(R.id.exBtnNext);

		// The four elements start transparent so the staggered fade-ins below can reveal them.
		mark.setAlpha(0);
		resTxt.setAlpha(0);
		btn.setAlpha(0);
		link.setAlpha(0);

		ViewGroup vg= (ViewGroup) exResultBox.findViewById(R.id.result_icons);

		// Every icon is hidden first and one is shown below; on small_height screens the whole
		// group stays hidden.
		if (context.getResources().getBoolean(R.bool.small_height)) // hide icons at small height screens
			vg.setVisibility(View.GONE);
		int childCount = vg.getChildCount();
		for(int i=0; i<childCount; i++) {
			vg.getChildAt(i).setVisibility(View.GONE);
		}

		double percent = ((double) correctAnswers/wordListLength) * 100;

		String txt = context.getResources().getString(R.string.ex_result_txt_good);
		int color = ContextCompat.getColor(context, R.color.answer_good);

		if (percent > 95d) {
			txt = context.getResources().getString(R.string.ex_result_txt_excellent);
			color = ContextCompat.getColor(context, R.color.answer_excellent);

			View box = vg.findViewById(R.id.box_great);
			box.setVisibility(View.VISIBLE);
		}
		 else if (percent > 79d && percent < 96d) {
			 txt = context.getResources().getString(R.string.ex_result_txt_verygood);
			 color = ContextCompat.getColor(context, R.color.answer_verygood);

			 View box = vg.findViewById(R.id.box_very_good);
			 box.setVisibility(View.VISIBLE);
		 }
		else if (percent > 20d && percent < 50d) {
			txt = context.getResources().getString(R.string.ex_result_txt_bad);
			color = ContextCompat.getColor(context, R.color.answer_satisfactory);

			View box = vg.findViewById(R.id.box_bad);
			box.setVisibility(View.VISIBLE);
		}
		else if (percent < 21d) {
			txt = context.getResources().getString(R.string.ex_result_txt_verybad);
			color = ContextCompat.getColor(context, R.color.answer_bad);

			View box = vg.findViewById(R.id.box_very_bad);
			box.setVisibility(View.VISIBLE);
		}
		else {
			View box = vg.findViewById(R.id.box_good);
			box.setVisibility(View.VISIBLE);
		}

		exMarkTxt.setText(txt);
		exMarkTxt.setTextColor(color);

		String resultInfo = context.getResources().getString(R.string.ex_result_txt);
		// The percentage is truncated for display, so 2 of 3 shows as 66.
		String resultTxt = String.format(resultInfo, correctAnswers, wordListLength, (int) percent);
		exResultTxt.setText(resultTxt);


		// save result if it is more than 0 and saving is on
		if (percent > 0 && saving) {

			// The score is reset only on this saving branch.
			saveExResult(topicTag, exType, (int) percent);

			correctAnswers = 0;
		}

		// for animated showing
		mark.animate().alpha(1).setDuration(250).setInterpolator(new DecelerateInterpolator());

		final View finalResTxt = resTxt;
		// The text, restart button and next link start fading 160, 220 and 600 ms after the mark.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				finalResTxt.animate().alpha(1).setDuration(250).setInterpolator(new DecelerateInterpolator());
			}
		}, 160);

		final View finalBtn = btn;
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				finalBtn.animate().alpha(1).setDuration(250).setInterpolator(new DecelerateInterpolator());
			}
		}, 220);

		final View finalLink = link;
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				finalLink.animate().alpha(1).setDuration(200).setInterpolator(new DecelerateInterpolator());
			}
		}, 600);
	}

	/**
	 * Chooses the result column from exType and revision: in revision 1, 2 and 3 map to
	 * rev_txt_tr, rev_tr_txt and rev_txt_trsb, otherwise to ex_txt_tr, ex_tr_txt and ex_txt_trsb;
	 * any other type falls back to ex_txt_tr.
	 */
	private static void saveExResult(String topicTag, int ex_type, int result) {
		DBHelper db = new DBHelper(context);

		String column;

		if (revision) {
			column = (ex_type == 1) ? "rev_txt_tr" : "ex_txt_tr";
			column = (ex_type == 2) ? "rev_tr_txt" : column;
			column = (ex_type == 3) ? "rev_txt_trsb" : column;
		}
		else {
			column = "ex_txt_tr";
			column = (ex_type == 2) ? "ex_tr_txt" : column;
			column = (ex_type == 3) ? "ex_txt_trsb" : column;
		}


		// The last argument to setExResult is true for testing or user lists and false otherwise.
		if (testing || user_list) {
			if (saving) db.setExResult(topicTag, column, result, true);
		} else
			if (saving) db.setExResult(topicTag, column, result, false); // save for exercise mode
	}

	//======================================================================================

	public static void showCheckResult(View view, String res, int backColor, int txtColor) {
		// Builds a long snackbar with the given colours and centred text; it is stored even when a
		// small_height screen keeps it hidden, so later dismiss calls still have it.
		mSnackbar = Snackbar.make(view, res, Snackbar.LENGTH_LONG).setAction("Action", null);
		View snackbarView = mSnackbar.getView();
		snackbarView.setBackgroundColor(backColor);

		TextView tv = (TextView) snackbarView.findViewById(R.id.snackbar_text);
		tv.setTextColor(txtColor);
		tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
		tv.setGravity(Gravity.CENTER_HORIZONTAL);

		if (!context.getResources().getBoolean(R.bool.small_height))
			mSnackbar.show();
	}

	/**
	 * The custom menu adds the save switch. The first button layout is applied here because
	 * applyExBtnStatus needs the menu item captured just before it; tablets also pin the card
	 * height.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		if (getIntent().getBooleanExtra("custom", false)) {
			getMenuInflater().inflate(R.menu.menu_exercise_custom, menu);

			exSaveMenuRadio = menu.findItem(R.id.exSaveSettings);

			applyExSaveStatus(saving);
		}
		else
			getMenuInflater().inflate(R.menu.menu_exercise, menu);

		exShowBtnRadio = menu.findItem(R.id.exBtnSettings);


		if (tablet) manageCardHeightAndButtons();
		else applyExBtnStatus(exButtonShow, false);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == android.R.id.home) {
            finish();
			return true;
		}

		if (id == R.id.restart_from_menu) {
			restartExercise();
			return true;
		}

		if (id == R.id.exBtnSettings) {
			changeExBtnStatus();
			return true;
		}

		if (id == R.id.exSaveSettings) {
			// Passes the current value, which changeExSaveStatus inverts.
			changeExSaveStatus(saving);
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        openActivity.pageBackTransition();;
    }

    /**
     * Every finish, including the home button and startNextEx, goes through closeActivity, so the
     * caller receives RESULT_OK with an empty data intent.
     */
    @Override
    public void finish() {
        closeActivity();
        super.finish();
        openActivity.pageBackTransition();;
    }

    /**
     * Keeps the words and score so onCreate can continue the same run instead of loading new
     * words.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList(EXTRA_KEY_WORDS, wordList);
        outState.putInt("correct", correctAnswers);

        super.onSaveInstanceState(outState);
    }

	private void closeActivity() {
		Intent data = new Intent();
		setResult(RESULT_OK, data);
		super.finish();
		overridePendingTransition(0, R.anim.fade_out_2);
	}

	/**
	 * Toggles button visibility, stores the choice under "ex_buttons_show" and applies it with
	 * animation.
	 */
	private void changeExBtnStatus() {
		if (exButtonShow) {
			exButtonShow = false;
			btnResultBox.setVisibility(View.GONE);

			if (exCheckedStatus) { // next ex run if user changing status from auto-next to manual fro the checked status
                // Advances after 1000 ms, since without buttons a checked page would otherwise
                // have no way to move on.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        goToNextTask();
                    }
                }, 1000);
            }
		}
		else
			exButtonShow = true;

		// apply changes
		SharedPreferences.Editor editor = appSettings.edit();
		editor.putBoolean("ex_buttons_show", exButtonShow);
		editor.apply();

		applyExBtnStatus(exButtonShow, true);

	}

	public void clickToNext(View view) {
		ExerciseNew.goToNextTask();
	}

    /**
     * Clears the checked flag, opens the result panel on the last page or slides to the next one,
     * and dismisses a visible snackbar.
     */
    public static void goToNextTask() {
        exCheckedStatus = false;

        if (viewPager.getCurrentItem() >= wordListLength - 1) {
            exGoToResult();
        }
        else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }

        if (mSnackbar != null && mSnackbar.isShown()) mSnackbar.dismiss();
    }

	@Override
	protected void onResume(){
		super.onResume();
		// Each resume rewrites the counter and button states for the current page.
		showPage(viewPager.getCurrentItem());
	}

	//////  PAGES REFRESH ACTION  ----------------------------------------------------------

	private void showPage(int position) {

		// Example: with 10 words, position 9 shows the counter with 10 and 10; both buttons are
		// re-enabled first, then next is disabled and dimmed to 0.6 alpha because it is the last
		// page.
		String fCounterTxtTemplate = getResources().getString(R.string.f_counter_txt); // format counter text
		String fCounterText = String.format(fCounterTxtTemplate, position + 1, ExerciseNew.wordListLength);

		// set proper text of flashcard counter on every page
		fCounterInfoBox.setText(fCounterText);

		//nextButton refresh state
		if (!nextButton.isEnabled()) {
			nextButton.setEnabled(true);
			nextButton.setAlpha(1f);
		}

		if (!checkButton.isEnabled()) {
			checkButton.setEnabled(true);
			checkButton.setAlpha(1f);
		}


		if (position >= wordListLength - 1) {
			nextButton.setEnabled(false);
			nextButton.setAlpha(0.6f);
		}
	}
}
