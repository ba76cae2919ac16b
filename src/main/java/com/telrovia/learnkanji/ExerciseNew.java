/*
 * Runs one kanji or kana exercise or test session on a single screen. onCreate reads the intent
 * extras (topic tag, exercise type, revision, test, custom) and preferences, getTestWords builds a
 * shuffled, capped word list, and startExercise turns it into one of three data sets for a pager
 * whose swiping is disabled, so tasks advance only through goToNextTask. Much state sits in static
 * fields (pager, counts, mode flags, result views, snackbar, context) so the static methods can
 * reach it, and onCreate must fill them before those methods run. After the last task,
 * exGoToResult shows a graded result panel and may save the percentage; startNextEx launches a
 * fresh instance for the next step.
 */
package com.telrovia.learnkanji;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.telrovia.learnkanji.adapters.CustomViewPager;
import com.telrovia.learnkanji.adapters.ResizeHeight;
import com.telrovia.learnkanji.adapters.ThemeAdapter;
import com.telrovia.learnkanji.data.DataManagerJLPT;
import com.telrovia.learnkanji.data.UserWordList;
import com.telrovia.learnkanji.data.WordJsonData;
import com.telrovia.learnkanji.exercise.ExDataConverter;
import com.telrovia.learnkanji.exercise.ExDataItem;
import com.telrovia.learnkanji.exercise.ExerciseData;
import com.telrovia.learnkanji.userprofile.DBHelper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Exercise or Test screen, combined into one Activity
 * Visual representation of data is a ViewPager with 'Tasks'
 **/
 public class ExerciseNew extends AppCompatActivity {
	 /**
	  * Bundle key for the word list, so a recreated screen keeps the same shuffled order.
	  */
	 private static final String EXTRA_KEY_WORDS = "words";
	/**
	 * Set in onCreate; the static methods use it for resources, colors and DBHelper.
	 */
	static Context context;
    
	/**
	 * Question-box heights in dp. onCreate overwrites both from integer resources, and the "More"
	 * value applies while the check/next buttons are hidden.
	 */
	public static int exTxtHeight = 120;
    public static int exTxtMoreHeight = 160;
    /**
     * Card heights in dp; onCreate reads both from the same resource, so after onCreate they are
     * equal.
     */
    public int exCardHeight = 330;
    public int exCardMoreHeight = 360;

	private SharedPreferences appSettings;
	
	private MenuItem exShowBtnRadio;
	private MenuItem exSaveMenuRadio;
	
	
	/**
	 * Cleared on restart and on each move to the next task; changeExBtnStatus reads it to decide
	 * whether to auto-advance.
	 */
	public static Boolean exCheckedStatus;
	/**
	 * revision comes from the int extra "revision" equal to 1, testing from the "test" extra, and
	 * user_list is set in getTestWords when the topic tag contains "user".
	 */
	static Boolean revision;
	static Boolean testing;
	static Boolean user_list;
	
	/**
	 * custom comes from the "custom" extra. saving starts true, is read from the preference named
	 * by customSaveSetting for custom sessions, and gates saveExResult.
	 */
	static Boolean custom;
	static Boolean saving;
		
    /**
     * Static so that the static exGoToResult can fill in the result panel.
     */
    static TextView exResultTxt;
    static TextView exMarkTxt;
    
    static LinearLayout exResultBox;
    LinearLayout btnResultBox;
    LinearLayout btnGroupBox;
    LinearLayout exQuestWrapper;
    LinearLayout btnBoxWrapper;
	
    static View exerciseField;
    View buttonsContainer;
    TextView fCounterInfoBox;



    /**
     * exButtonShow mirrors the "ex_buttons_show" preference and the menu toggle. exShowTranscript
     * needs both transcript preferences and is forced off for kana topics.
     */
    public static Boolean exButtonShow;
    public static Boolean exShowTranscript;
    public static Boolean fShowTranscript;

	
    /**
     * Paging is disabled in onCreate, so only setCurrentItem calls change the page.
     */
    static CustomViewPager viewPager;

    ExercisePagerAdapter viewPagerAdapter;
	
    /**
     * Preference key for the save toggle. It is only assigned for custom sessions, and only the
     * custom menu offers the item that writes it.
     */
    String customSaveSetting;
    /**
     * Drive the page counter and the result percentage. correctAnswers is zeroed by startExercise
     * and then restored from saved state.
     */
    static int wordListLength;
    static int correctAnswers;
    
    /**
     * 2 selects inverse data, 3 selects added data, and any other value selects direct data in
     * startExercise.
     */
    public static int exType = 1;
    /**
     * Cap on words in a non-test session, from the string preference "ex_rev_limit" (default
     * "30").
     */
    int revLimit;
    Boolean tablet = false;

	Button checkButton;
    Button nextButton;

    /**
     * wordList is the list in play. savedWords holds a list restored from the bundle until
     * startExercise adopts it, and catWordsTxt holds the text of every loaded word before the cap.
     */
    ArrayList<Word> wordList = new ArrayList<>();
    private ArrayList<Word> savedWords;
    ArrayList<String> catWordsTxt = new ArrayList<>();
    /**
     * The data source is chosen by substring checks on this tag: "kana_", "kana", "jlpt" and
     * "user".
     */
    static String topicTag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A ThemeAdapter built from the "theme" preference (default "classic") runs before
        // setContentView, ahead of any view inflation.
        appSettings = PreferenceManager.getDefaultSharedPreferences(this);
        ThemeAdapter themeAdapter = new ThemeAdapter(ExerciseNew.this, appSettings.getString("theme", "classic"));
        themeAdapter.getTheme();

        setContentView(R.layout.activity_exercise_new);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);

		// These statics outlive a previous instance, so each new screen resets them before reading
		// its intent.
		exButtonShow = true;
		exCheckedStatus = false;
		revision = false;
		testing = false;
		user_list = false;

        Intent intent = getIntent();
        topicTag = intent.getStringExtra("topic_tag");
		exType = intent.getIntExtra("ex_type", 1);

        // The revision extra is an int, and only the value 1 turns revision mode on.
        int testOrRevise = intent.getIntExtra("revision", 0);
        if (testOrRevise == 1) {
        	revision = true;
		}

        testing = intent.getBooleanExtra("test", false);

		tablet = getResources().getBoolean(R.bool.tablet);

		saving = true;

		custom = false;
		// The first assignment is overwritten at once by the intent extra.
		custom = intent.getBooleanExtra("custom", false);

		// For example, exType 2 in revision mode without test gives the revision string followed
		// by " 2".
		setTitle(getTitle(exType, testing, revision));

    	final View bottomNextBtn = findViewById(R.id.exBtnNext);

        boolean mPortraitOnly = getResources().getBoolean(R.bool.portrait_only);

        if (mPortraitOnly) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

		fShowTranscript = true;

		context = this;



		revLimit = Integer.valueOf(appSettings.getString("ex_rev_limit", "30"));


    	exButtonShow = appSettings.getBoolean("ex_buttons_show", false);
    	Boolean showTranscriptSetting = appSettings.getBoolean("transcript_show", true);
    	Boolean showTranscriptEx = appSettings.getBoolean("transcript_show_ex", true);

    	// Transcripts show only when both the general and the exercise-specific settings are on.
    	exShowTranscript = showTranscriptSetting && showTranscriptEx;

		// "all_kanji" maps to custom_all_test_save; every other tag, including "studied", keeps
		// custom_studied_test_save.
		if (custom) {
			topicTag = intent.getStringExtra("topic_tag");
			customSaveSetting = "custom_studied_test_save";

			switch (topicTag) {
				case "all_kanji":
					customSaveSetting = "custom_all_test_save";
					break;
				case "studied":
					customSaveSetting = "custom_studied_test_save";
					break;
			}

			saving = appSettings.getBoolean(customSaveSetting, true);
		}


    	if (exShowTranscript) {
    		if (exType == 1 && !getResources().getBoolean(R.bool.small_height))	{
				exShowTranscript = true;
			}
		}

		// Kana topics hide transcripts whatever the settings say.
		if (topicTag.contains("kana_")) {
			exShowTranscript = false;
		}

        fCounterInfoBox = findViewById(R.id.testInfoBox);
        checkButton = findViewById(R.id.exCheck);
        nextButton = findViewById(R.id.exNext);
        btnResultBox = findViewById(R.id.btnResultBox);
        btnGroupBox = findViewById(R.id.btnBox);
        exQuestWrapper = findViewById(R.id.exTestWrapper);
        btnBoxWrapper = findViewById(R.id.btnBoxWrapper);

        exResultBox = findViewById(R.id.exResultBox);
        exResultTxt = findViewById(R.id.exResultTxt);
        exMarkTxt = findViewById(R.id.exResultMark);
        buttonsContainer = findViewById(R.id.btnContainer);
        exerciseField = findViewById(R.id.exField);

        checkButton.setOnClickListener(this::exCheck);
        nextButton.setOnClickListener(this::clickToNext);

        Button btnShowResult = findViewById(R.id.exBtnResult);
        Button btnRestartEx = (Button) exResultBox.findViewById(R.id.exBtnRestart);

        btnShowResult.setOnClickListener(this::exShowResult);
        btnRestartEx.setOnClickListener(this::clickRestart);

        // Type 2 exercises take the "_tr" variants of both text heights.
        exTxtHeight = getResources().getInteger(R.integer.ex_text_wrap);
        exTxtMoreHeight = getResources().getInteger(R.integer.ex_text_wrap_high);

        if (exType == 2) {
        	exTxtHeight = getResources().getInteger(R.integer.ex_text_wrap_tr);
        	exTxtMoreHeight = getResources().getInteger(R.integer.ex_text_wrap_high_tr);
        }

        exCardHeight = getResources().getInteger(R.integer.ex_card_wrap_high);
        exCardMoreHeight = getResources().getInteger(R.integer.ex_card_wrap_high);


        viewPager = (CustomViewPager) findViewById(R.id.testPager);
        viewPager.setPagingEnabled(false);
        btnGroupBox =  findViewById(R.id.btnBox);
        // The saved words are read before startExercise so it reuses them instead of a new
        // shuffle.
        if (savedInstanceState != null) {
            savedWords = savedInstanceState.getParcelableArrayList(EXTRA_KEY_WORDS);
        }
        startExercise();
        // This restore must come after startExercise, which resets correctAnswers to 0.
        if (savedInstanceState != null) {
            correctAnswers = savedInstanceState.getInt(CORRECT, 0);
        }

		setNextButton(bottomNextBtn);

        // Each page change refreshes the counter and the enabled state of the buttons.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

             @Override
            public void onPageSelected(int position) {
                showPage(position);
            }

             @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    private void setNextButton(View view) {
		// The next-exercise link is hidden where the sequence ends: type 3 in revision, test,
		// user-list or custom sessions, and type 2 for kana topics in revision or test. The label
		// is the next_ex string plus ":   ", the next title and two spaces.
		Boolean custom_ = false;
		Boolean kata = topicTag.contains("kana_");

		if (revision && exType == 3) custom_ = true;
		if (revision && exType == 2 && kata) custom_ = true;
		if (testing && exType == 3) custom_ = true;
		if (testing && exType == 2 && kata) custom_ = true;
		if (user_list && exType == 3) custom_ = true;
		if (custom && exType == 3) custom_ = true;

		if (custom_) {
			view.setVisibility(View.GONE);
		}

		String str = nextBtnTxt();

		String b0 = getString(R.string.next_ex) + ":   ";
		String b2 = b0 + str + "  ";
		TextView nextBtnTxt = view.findViewById(R.id.exBtnNextTxt);
		nextBtnTxt.setText(b2);
	}


	/**
	 * Mirrors the stepping in startNextEx, so the label names the screen that link opens. Types go
	 * 1→2→3, then non-revision type 3 goes to revision type 1, and kana topics jump from
	 * non-revision type 2 straight to revision type 1. For example, exType 3 with revision 0 and
	 * no test gives the revision title with 1.
	 */
	private String nextBtnTxt() {
		// Next exercise btn
		int type = exType;    // current type of exercise
		int revision_ = getIntent().getIntExtra("revision", 0);
		int nextType = 1;

		if (type == 1) nextType = 2;
		if (type == 2) nextType = 3;
		if (type == 3 && revision_ == 0) {  // go to revision after the last exercise type
			nextType = 1;
			revision_ = 1;
		}

		if (type == 2 && revision_ == 0 && topicTag.contains("kana")) {
			revision_ = 1;
			nextType = 1;
		}

		boolean test = getIntent().getBooleanExtra("test", false);
		boolean rev = false;

		if (revision_ == 1) rev = true;

		return getTitle(nextType, test, rev);
	}


	    // for bottom nav btn, and for other places
	private String getTitle(int type, Boolean test, Boolean rev) {
		// test wins over rev because it is applied last; for example, type 2 with both true yields
		// the test string plus " 2".
		String str0 = getString(R.string.ex_txt_title);

		if (rev) str0 = getString(R.string.revision_txt);       
		if (test) str0 = getString(R.string.test_txt);

		String str = str0 + " " + type;
		return str;
	}


	// next btn  and next link
	public void startNext(View v) {

		// Delegates to startNextEx.
		startNextEx();
	}

	/**
	 * Uses the same step rules as nextBtnTxt, but its kana check matches "kana" rather than
	 * "kana_". A revision type 3 gets nextType 1 with revision still 1, so it starts revision type
	 * 1 again. The new instance gets the step plus the test, topic and custom extras, and finish()
	 * keeps the back stack from growing.
	 */
	private void startNextEx() {
		int type = exType;    // current type of exercise
		int revision_ = getIntent().getIntExtra("revision", 0);
		int nextType = 1;

		// next type of exercise
		if (type == 1) nextType = 2;
		if (type == 2) nextType = 3;
		if (type == 3 && revision_ == 0) {
			nextType = 1;
			revision_ = 1;
		}

		if (type == 2 && revision_ == 0 && topicTag.contains("kana")) {
			revision_ = 1;
			type = 1;
		} else {
			type = nextType;
		}

		boolean test = getIntent().getBooleanExtra("test", false);
				// pass the next step to a new instance
		Intent intent = new Intent(ExerciseNew.this, ExerciseNew.class);
		intent.putExtra("ex_type", type);
		intent.putExtra("revision", revision_);
		intent.putExtra("test", test);

		intent.putExtra("topic_tag", topicTag);
		intent.putExtra("custom", custom);

		startActivity(intent);
		finish();
	}

	@SuppressWarnings("ResourceType")

	// starting Exercise
    private void startExercise() {

    	// Words are loaded first. A list restored from the bundle replaces them and is then
    	// cleared, so a later restart reshuffles. The counter is shown before the adapter exists.
    	getTestWords(topicTag);
    	if (savedWords != null) {
    		wordList = savedWords;
    		savedWords = null;
    	}
    	wordListLength = wordList.size();
    	correctAnswers = 0;
    	
        showPage(0);
        ExerciseData data = null;

		ArrayList<ExDataItem> exData = null;

		if (exType == 2) {

			// ExDataConverter is built from the word list and exposes inverseData, addData and
			// directData; exType picks which one feeds the pager.
			ExDataConverter converter = new ExDataConverter(wordList);
			exData = converter.inverseData;

		} else if (exType == 3) {
			ExDataConverter converter = new ExDataConverter(wordList);
			exData = converter.addData;

		} else {
			ExDataConverter converter = new ExDataConverter(wordList);
			exData = converter.directData;
		}

		data = new ExerciseData(exData);

		viewPagerAdapter = new ExercisePagerAdapter(this, data, topicTag);

        viewPager.setAdapter(viewPagerAdapter);
    }


    public void restartExercise() {

        // The snackbar is dismissed and the button and field visibility is put back before
        // startExercise reloads.
        exCheckedStatus = false;
        if (mSnackbar != null && mSnackbar.isShown()) {
            mSnackbar.dismiss();
        }


        btnResultBox.setVisibility(View.GONE);
        btnGroupBox.setVisibility(View.VISIBLE);
        exResultBox.setVisibility(View.GONE);
        exerciseField.setVisibility(View.VISIBLE);

        // applyExBtnStatus needs the menu item from onCreateOptionsMenu.
        applyExBtnStatus(exButtonShow, false);

        startExercise();
    }
    
// to convert dp to px
    public int convertDimen(int dimenDP) {
        // dp to pixels; for example, 120 dp at density 2.0 gives 240 px. The int cast truncates
        // any fraction.
        int height =  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimenDP, getResources().getDisplayMetrics());
        return height;
    }
    
    
    private void manageCardHeightAndButtons() {
			// On tablets, the default heights are set first and the card is then measured after
			// layout.
			changeHeight(exTxtHeight);
			changeViewPagerH(exCardHeight);

			manageCardHeight();
	}

		//height of a card to be later changed after buttons will be hidden
	private void manageCardHeight() {

		// The one-shot layout listener removes itself first so it runs once. It then fixes the
		// card at its measured height, so later button hiding resizes the question box and pager
		// but not the card.
		View firstCard = findViewById(R.id.exCard);

		final View firstCard_ = firstCard;

		firstCard.getViewTreeObserver().addOnGlobalLayoutListener(
			new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {

					firstCard_.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					int width  = firstCard_.getHeight();
					setCardHeight(width);
				}
			});
	}

	private void setCardHeight(int height) {
		// setting height of view
		View firstCard = findViewById(R.id.exCard);
		// This height is in pixels, unlike the dp values passed to changeHeight.
		firstCard.getLayoutParams().height = height;
		firstCard.setLayoutParams(firstCard.getLayoutParams());

		applyExBtnStatus(exButtonShow, false);
	}


    /**
     * exShowBtnRadio must already exist, and only onCreateOptionsMenu assigns it.
     */
    private void applyExBtnStatus(Boolean status, Boolean anim) {
		if (status) {
			showBtn(anim);
		} else {
			hideBtn(anim);
		}
		exShowBtnRadio.setChecked(status);
	}	
	
	
	private void applyExSaveStatus(Boolean status) {
		// Only the custom menu assigns exSaveMenuRadio.
		exSaveMenuRadio.setChecked(status);
	}
	
	
	public void changeExSaveStatus(Boolean status) {
        // The argument is the current state and gets inverted; for example, saving true stores
        // false under customSaveSetting and unchecks the item.
        saving = !status;
		//save into preference
		SharedPreferences.Editor editor = appSettings.edit();
		editor.putBoolean(customSaveSetting, saving);
		editor.apply();

		applyExSaveStatus(saving);
	}
	
	
	private void hideBtn(Boolean anim) {
       if (anim) {
			animatedBtnHide();
	   } else {
            // INVISIBLE keeps the buttons' space in the layout while the pager and text grow.
            changeViewPagerH(exCardMoreHeight);
            buttonsContainer.setVisibility(View.INVISIBLE);            
            changeHeight(exTxtMoreHeight);
	   }
	}
	
	
	private void animatedBtnHide() {
        // The 150 ms fade runs before the heights change, so the buttons vanish before the boxes
        // grow.
        buttonsContainer.animate()
            .alpha(0f)
            .setDuration(150)
            .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    buttonsContainer.setVisibility(View.INVISIBLE);
                    changeHeightAnimated(exTxtMoreHeight);                                       
                    changeViewPagerH(exCardMoreHeight);
                }
        });
	}

	
	private void showBtn(Boolean anim) {
    	
        if (anim) {        	
        	animatedBtnShow();
        } else {
            // Heights shrink back before the buttons reappear.
            changeHeight(exTxtHeight);
            changeViewPagerH(exCardHeight);
        	buttonsContainer.setVisibility(View.VISIBLE);
        	}
        }
    
    
    private void animatedBtnShow() {

    	// Pages are found by the tag "myview" plus their position. The current question box
    	// shrinks over 150 ms, and at the end the next page, if built, is set to the same height
    	// so it matches when paged to. The pager is then restored and the buttons fade in over 200
    	// ms.
    	LinearLayout currentView = (LinearLayout) viewPager.findViewWithTag("myview" + viewPager.getCurrentItem()).findViewById(R.id.exQuest);

		final View nextView = viewPager.findViewWithTag("myview" + (viewPager.getCurrentItem() + 1));
		final int h_ = convertDimen(exTxtHeight);
        ResizeHeight resizeAnimation = new ResizeHeight(currentView, h_);

		resizeAnimation.setDuration(150);
		currentView.startAnimation(resizeAnimation);

		resizeAnimation.setAnimationListener(new Animation.AnimationListener() {
		        @Override
		        public void onAnimationStart(Animation animation) {
	
		        }
		          @Override
		          public void onAnimationEnd(Animation animation) {
					  if (nextView != null) {
						  View nextEx = nextView.findViewById(R.id.exQuest);
						  nextEx.getLayoutParams().height = h_;
						  nextEx.setLayoutParams(nextEx.getLayoutParams());
					  }

					  changeViewPagerH(exCardHeight);

		        	  buttonsContainer.setAlpha(0.0f);
		        	  buttonsContainer.setVisibility(View.VISIBLE);
		              buttonsContainer.animate()
			              .alpha(1f)
			              .setDuration(200)
			              .setListener(null);
		         	  }

		          @Override
		          public void onAnimationRepeat(Animation animation) {
				  }    
	     });              
	}
    
    
    private void hideButtons(Boolean anim) {
        if (anim) {
            // GONE, unlike INVISIBLE, frees the button group's space; with anim, the heights
            // change only after the 300 ms fade.
            btnGroupBox.animate()
                .alpha(0f)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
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
    
    
    private void showButtons(Boolean anim) {
        // Heights are restored before the group becomes visible; with anim, it fades in from alpha
        // 0 over 500 ms.
        changeHeight(exTxtHeight);
        changeViewPagerH(exCardHeight);
        
        if (anim) {
            btnGroupBox.setAlpha(0);
            btnGroupBox.setVisibility(View.VISIBLE);
        	
            btnGroupBox.animate()
                .alpha(1f)
                .setDuration(500)
                .setListener(null);
        } else {
            btnGroupBox.setVisibility(View.VISIBLE);
        }
    }
    
    
    private void changeViewPagerH(int newHeight) {         
        
        ViewPager vp = viewPager;
        // newHeight is in dp. Reassigning the layout params makes the pager lay out again.
        vp.getLayoutParams().height = convertDimen(newHeight);
        vp.setLayoutParams(vp.getLayoutParams());
    }

    
    public void changeHeightAnimated(int newHeight) {
    	
        // Only the current page animates; the next page snaps to the final height when the
        // animation ends.
        LinearLayout currentView = (LinearLayout) viewPager.findViewWithTag("myview" + viewPager.getCurrentItem()).findViewById(R.id.exQuest);
    	final View nextView = viewPager.findViewWithTag("myview" + (viewPager.getCurrentItem() + 1));
    	
		final int h_ = convertDimen(newHeight);

         ResizeHeight resizeAnimation = new ResizeHeight(currentView, h_);
		
		 resizeAnimation.setDuration(150);
		 currentView.startAnimation(resizeAnimation);
		 
		 resizeAnimation.setAnimationListener(new Animation.AnimationListener() {
	        @Override
	        public void onAnimationStart(Animation animation) {
	        	    	
	        }
	          @Override
	          public void onAnimationEnd(Animation animation) {
	        	  if (nextView != null) {
					  View nextEx = nextView.findViewById(R.id.exQuest);
		        	  nextEx.getLayoutParams().height = h_;
		        	  nextEx.setLayoutParams(nextEx.getLayoutParams());
		        	  }
	         	  }

	          @Override
	          public void onAnimationRepeat(Animation animation) {
	          }    
		 	});
    	}
    
    	
    public void changeHeight(int newHeight) {

    	int h_ = convertDimen(newHeight);
        // Does nothing when the current page has not been created yet. Otherwise it sets the
        // current page and, if present, the next page to the same pixel height.
        View currentView = viewPager.findViewWithTag("myview" + viewPager.getCurrentItem());

	  	if (currentView != null) {
				LinearLayout currentEx = (LinearLayout) currentView.findViewById(R.id.exQuest);
				currentEx.getLayoutParams().height = h_;
				currentEx.setLayoutParams(currentEx.getLayoutParams());

				View nextV = viewPager.findViewWithTag("myview" + (viewPager.getCurrentItem() + 1));
				if (nextV != null) {

					View nextEx = nextV.findViewById(R.id.exQuest);
					nextEx.getLayoutParams().height = h_;
					nextEx.setLayoutParams(nextEx.getLayoutParams());
				}
			}

    }
	

// ============  Navigation, viewPager, go to next, restart, first page open    ==============

    public void clickRestart(View v) {
		restartExercise();
    }


    private void showPage(int num) {

		// The counter is one-based; for example, page 0 of 20 shows 1 and 20.
		int total = wordListLength;
		int current = num + 1;
        String info = String.format(getResources().getString(R.string.f_counter_txt), current, total);

        fCounterInfoBox.setText(info);

		// Both buttons are re-enabled first, then next is dimmed to alpha 0.6 on the last page;
		// with 20 words that is page 19.
		if (!nextButton.isEnabled()) {
			nextButton.setEnabled(true);
			nextButton.setAlpha(1.0f);
		}

		if (!checkButton.isEnabled()) {
			checkButton.setEnabled(true);
			checkButton.setAlpha(1.0f);
		}

        if (num >= (wordListLength - 1)) {
            nextButton.setEnabled(false);
            nextButton.setAlpha(0.6f);
        }
    }


    public void clickToNext(View v) {

		goToNextTask();
    }


    /**
     * Static so a delayed runnable can call it. On the last page it opens the results instead; for
     * example, with 10 words, page 9 leads to exGoToResult.
     */
    public static void goToNextTask() {

		exCheckedStatus = false;
		int current = viewPager.getCurrentItem();

        if (current >= wordListLength - 1) {

        	exGoToResult();

		}
        else {
        	viewPager.setCurrentItem(current + 1, true);
        	}
        
            if (mSnackbar != null && mSnackbar.isShown()) {
                mSnackbar.dismiss();
        	}
    }
    

    public void exCheck(View v) {
    	// The current page's radioGroup1, the page index and the value 2 go to the adapter's
    	// exCheckItem.
    	int page = viewPager.getCurrentItem();
        View view = viewPager.findViewWithTag("myview" + page);
    	ViewGroup rg = view.findViewById(R.id.radioGroup1);
        viewPagerAdapter.exCheckItem(rg, page, 2);
        
        // on the last task with buttons shown, offer the result button
        if (page >= (wordListLength - 1) && exButtonShow) {
            btnResultBox.setVisibility(View.VISIBLE);
            btnGroupBox.setVisibility(View.GONE);
        }
    }

    
    public void exShowResult(View v) {
        // Dismisses the check snackbar before switching to the result panel.
        mSnackbar.dismiss();
        exGoToResult();
    }

	/**
	 * Latest snackbar from showCheckResult; static so goToNextTask and restartExercise can dismiss
	 * it.
	 */
	private static Snackbar mSnackbar;

	public static void exGoToResult() {
		// Every star box is hidden first, then one is shown, and the whole box is hidden on
		// small-height screens.
		exerciseField.setVisibility(View.GONE);
		exResultBox.setVisibility(View.VISIBLE);

		View resValue_1 = exResultBox.findViewById(R.id.exResultMark);
		final View resValue_2 = exResultBox.findViewById(R.id.exResultTxt);
		final View rButton1 = exResultBox.findViewById(R.id.exBtnRestart);
		final View rButton2 = exResultBox.findViewById(R.id.exBtnNext);

		resValue_1.setAlpha(0f);
		resValue_2.setAlpha(0f);
		rButton1.setAlpha(0f);
		rButton2.setAlpha(0f);


		ViewGroup star_box = exResultBox.findViewById(R.id.result_icons);

		if (context.getResources().getBoolean(R.bool.small_height))	{
			star_box.setVisibility(View.GONE);
		}

		int ch = star_box.getChildCount();

		for (int i = 0; i < ch; i++) {

			View child = star_box.getChildAt(i);
			child.setVisibility(View.GONE);
		}

		// Grading: above 95 is excellent, 80 to 95 is very good, 50 to 79 is good, above 20 and
		// below 50 is bad, and below 21 is very bad. For example, 7 of 10 gives 70 and lands in
		// the good branch, while 19 of 20 gives 95 and is very good. An empty list gives NaN,
		// which fails every comparison and also lands in the good branch.
		double percent = (double) correctAnswers / (double) wordListLength * 100;
		String mark_text = context.getResources().getString(R.string.ex_result_txt_good);
		int color = ContextCompat.getColor(context, R.color.answer_good);

		if (percent > 95) {
			mark_text = context.getResources().getString(R.string.ex_result_txt_excellent);
			color = ContextCompat.getColor(context, R.color.answer_excellent);
			View greatBox = star_box.findViewById(R.id.box_great);
			greatBox.setVisibility(View.VISIBLE);
		} else if (percent > 79 && percent < 96) {
			mark_text = context.getResources().getString(R.string.ex_result_txt_verygood);
			color = ContextCompat.getColor(context, R.color.answer_verygood);
			View vGoodBox = star_box.findViewById(R.id.box_very_good);
			vGoodBox.setVisibility(View.VISIBLE);
		}  else if (percent > 20 && percent < 50) {
			mark_text = context.getResources().getString(R.string.ex_result_txt_bad);
			color = ContextCompat.getColor(context, R.color.answer_satisfactory);
			View badBox = star_box.findViewById(R.id.box_bad);
			badBox.setVisibility(View.VISIBLE);
		} else if (percent < 21) {
			mark_text = context.getResources().getString(R.string.ex_result_txt_verybad);
			color = ContextCompat.getColor(context, R.color.answer_bad);
			View badBox = star_box.findViewById(R.id.box_very_bad);
			badBox.setVisibility(View.VISIBLE);
		}  else {
			View greatBox = star_box.findViewById(R.id.box_good);
			greatBox.setVisibility(View.VISIBLE);
		}

        exMarkTxt.setText(mark_text);
        exMarkTxt.setTextColor(color);

        String str = context.getResources().getString(R.string.ex_result_txt);
        
        // The percentage is truncated for display, so 2 of 3 shows 66.
        String r = String.format(str, correctAnswers, wordListLength, (int) percent);
        exResultTxt.setText(r);
        
        // Nothing is saved at 0% or when saving is off. correctAnswers is cleared only after a
        // save.
        if (percent > 0 && saving) {         
        	saveExResult(topicTag, exType, (int) percent);
        	correctAnswers = 0;            
	        }

		// The mark, text, restart and next views fade in after 0, 160, 220 and 600 ms.
		resValue_1.animate()
				.alpha(1f)
				.setDuration(250)
				.setInterpolator(new DecelerateInterpolator());

		new android.os.Handler().postDelayed(
				new Runnable() {
					public void run() {
						resValue_2.animate()
								.alpha(1f)
								.setDuration(250)
								.setInterpolator(new DecelerateInterpolator());
					}
				}, 160);

		new android.os.Handler().postDelayed(
				new Runnable() {
					public void run() {
						rButton1.animate()
								.alpha(1f)
								.setDuration(250)
								.setInterpolator(new DecelerateInterpolator());
					}
				}, 220);

		new android.os.Handler().postDelayed(
				new Runnable() {
					public void run() {
						rButton2.animate()
								.alpha(1f)
								.setDuration(200)
								.setInterpolator(new DecelerateInterpolator());
					}
				}, 600);
	}
	
	
	private static void saveExResult(String cat, int exType, int percent) {
    	DBHelper dbHelper = new DBHelper( context);
		// The result key depends on revision and type; non-revision type 1 and any unknown type
		// fall back to "ex_txt_tr".
		String exT = "ex_txt_tr";
    	            
        if (revision) {
			if (exType == 1) exT = "rev_txt_tr";
			if (exType == 2) exT = "rev_tr_txt";
			if (exType == 3) exT = "rev_txt_trsb";
        } else {
        	if (exType == 2) exT = "ex_tr_txt";
        	if (exType == 3) exT = "ex_txt_trsb";
        }
        
        // Test and user-list results are written with the last flag true; all others are written
        // with false.
        if (testing || user_list) {
        	if (saving) {
				dbHelper.setExResult(cat, exT, percent, true);
        	}
        } 
        else {
        	if (saving) {
				dbHelper.setExResult(cat, exT, percent, false);
        	}
		}
    }
	
	       
	void getTestWords(String topicTag_) {

		ArrayList<Word> wordList_ = null;
		catWordsTxt = new ArrayList<>();

		// In revision, the VocabStructure depends on the tag. The "jlpt" check runs after the kana
		// one, so it wins when both match.
		if (revision == true) {

			String dataType = "norm";
			VocabStructure temp = new VocabStructure(this);

			if (topicTag.contains("kana_")) temp = new VocabStructure(this, "kana");
			if (topicTag.contains("jlpt")) temp = new VocabStructure(this, "jlpt");
			Section section = temp.getSectionByCatTag(topicTag);

			String tag = section.tag;
		
			ArrayList<String> catList_ = section.categoryTags;

			ArrayList<String> testCats = null;

			// A test covers every category in the section. A revision takes the topic's category
			// plus up to three listed before it. For example, [a,b,c,d,e] with topic d reverses to
			// [e,d,c,b,a] and takes index 1 to 5, giving [d,c,b,a].
			if (testing == true) {
				testCats = new ArrayList<>(catList_);

			} else {
				Collections.reverse(catList_);
				int startPos = catList_.indexOf(topicTag);
				int last = startPos + 4;
				if (last > catList_.size()) {
					last = catList_.size();
				}
				testCats = new ArrayList<>(catList_.subList(startPos, last));
			}

			wordList_ = new ArrayList<>();
			ArrayList<String> temp_2 = new ArrayList<>();

			if (testing == true) {

				// Kana tests load the topic with 100 as the count argument; other tests load the
				// whole section from DataManagerJLPT.
				if (topicTag.contains("kana")) {
					DataFromJson dataJ = new DataFromJson(this, topicTag, 100);
					wordList_.addAll(dataJ.wordArr);
				} else {
					if (topicTag.contains("jlpt")) dataType = "jlpt";
					DataManagerJLPT dataM = new DataManagerJLPT(this, dataType);
					wordList_ = dataM.getKanjiListBySectionTag(topicTag);
				}

			} else {

				if (topicTag.contains("jlpt")) dataType = "jlpt";
				if (topicTag.contains("kana")) dataType = "kana";

				// Kana revisions load each chosen category separately and concatenate the words.
				if (topicTag.contains("kana")) {
					for (int c = 0; c < testCats.size(); c++) {

						DataFromJson dataJ = new DataFromJson(this, testCats.get(c), 1);
						wordList_.addAll(dataJ.wordArr);
						temp_2.addAll(dataJ.catWordsTxt);
					}
				} else {
					DataManagerJLPT dataM = new DataManagerJLPT(this, dataType);
					wordList_ = dataM.getKanjiListByCatsList(testCats);
				}
			}

		} else {

			// Custom "studied" reads items from the DBHelper database, and any other custom tag
			// loads all kanji from WordJsonData.
			if (custom == true) {
				if (topicTag.equals("studied")) {
					DBHelper dbHelper = new DBHelper(this);
					wordList_ = dbHelper.getAllStudiedItems();
				} else { // all_kanji
					WordJsonData jsonData = new WordJsonData(this);
					wordList_ = jsonData.getAllKanjiExData(0);
				}

			} else {

				// User-list topics set user_list here, which later routes saves to the flagged
				// form.
				if (topicTag.contains("user")) {

						user_list = true;
						UserWordList userWords = new UserWordList( this, false);
						wordList_ = userWords.wordArr;

				} else {

					String dataType = "norm";

					if (topicTag.contains("jlpt")) dataType = "jlpt";

					if (topicTag.contains("kana")) {
						DataFromJson dataJson = new DataFromJson(this, topicTag_, 1);
						wordList_ = dataJson.wordArr;
					} else {
						DataManagerJLPT dataManager = new DataManagerJLPT(this, dataType);
						wordList_ = dataManager.getKanjiListByTag( topicTag);
					}
				}
			}
		}

		ArrayList<String> sensTxt = new ArrayList<>();

		for(Word w : wordList_) {
			sensTxt.add(w.text);
		}
		// catWordsTxt keeps the text of every loaded word, taken before the shuffle and cap.
		catWordsTxt = sensTxt;

		Collections.shuffle(wordList_);
		
		// The cap is 50 for tests and revLimit otherwise, and custom overrides both with 100. For
		// example, 45 words with revLimit 30 keeps the first 30 after the shuffle. Below the cap,
		// wordList is the loaded list object itself.
		int lim = testing ? 50 : revLimit;
			if (custom == true) lim = 100;
			if (wordList_.size() > lim) {
				wordList = new ArrayList<>(wordList_.subList(0, lim));
			} else {
				wordList = wordList_;
			}
	}
	
	
	/**
	 * Static so check logic outside the activity can call it. The text is centered, with
	 * setTextAlignment only above Jelly Bean.
	 */
	public static void showCheckResult(View view, String message, int backgroundColor, int textColor){
		mSnackbar = Snackbar
				.make(view, message, Snackbar.LENGTH_LONG)
				.setAction("Action", null);

		View sbView = mSnackbar.getView();
		sbView.setBackgroundColor(backgroundColor);

		TextView textView = (TextView) sbView.findViewById(com.google.android.material.R.id.snackbar_text);
		textView.setTextColor(textColor);

		if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.JELLY_BEAN){
			textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
		}

		textView.setGravity(Gravity.CENTER_HORIZONTAL);

		// On small-height screens the snackbar is built but not shown, so mSnackbar is set while
		// isShown stays false.
		if (!context.getResources().getBoolean(R.bool.small_height)) {
			mSnackbar.show();
		}
	}



	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
		
        Intent intent = getIntent();
        boolean custom = intent.getBooleanExtra("custom", false);

        // Custom sessions get the menu with the save toggle, set to match saving. Both menus are
        // expected to hold exBtnSettings.
        if (custom) {
            getMenuInflater().inflate(R.menu.menu_exercise_custom, menu);

            exSaveMenuRadio = menu.findItem(R.id.exSaveSettings);
			applyExSaveStatus(saving);
        } else {
            getMenuInflater().inflate(R.menu.menu_exercise, menu);
        }
        
        exShowBtnRadio = menu.findItem(R.id.exBtnSettings);

		// Button state is first applied here because applyExBtnStatus needs the menu item. Tablets
		// first fix the card height after layout, and that path applies it too.
		if (tablet) {
			manageCardHeightAndButtons();

		} else {
			applyExBtnStatus(exButtonShow, false);
		}
        
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

			case R.id.restart_from_menu:
				restartExercise();
				return true;

			case R.id.exBtnSettings:
				changeExBtnStatus();
				return true;

			case R.id.exSaveSettings:
				// Passes the current value, which changeExSaveStatus inverts and stores.
				changeExSaveStatus(saving);
				return true;

            case android.R.id.home:

				
				finish();

				// The slide-out transition is used only on screens that are not wide.
				if (!getResources().getBoolean(R.bool.wide_width)) {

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

		if (!getResources().getBoolean(R.bool.wide_width)) {

			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
    }

    
    private void changeExBtnStatus() {
		if (exButtonShow) {
			exButtonShow = false;
			btnResultBox.setVisibility(View.GONE);
			// When buttons are turned off after the current task was checked, no next button
			// remains, so the next task opens after 1000 ms.
			if (exCheckedStatus) {
				new android.os.Handler().postDelayed(
					new Runnable() {
						public void run() {
							goToNextTask();
						}
						}, 1000 );
				}
		} else {
			exButtonShow = true;
		}
		

		// Stored as the preference onCreate reads, then applied with animation.
		SharedPreferences.Editor editor = appSettings.edit();
		editor.putBoolean("ex_buttons_show", exButtonShow);
		editor.apply();
		
		applyExBtnStatus(exButtonShow, true);
       
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the counter and the button states for the current page.
        showPage(viewPager.getCurrentItem()) ;
    }
	
	
	/**
	 * Bundle key for the correct-answer count.
	 */
	private static final String CORRECT = "correct";

	@Override
	protected void onSaveInstanceState(Bundle savedState) {

		// Word must be Parcelable for this call. The order and the score are restored in onCreate.
		savedState.putParcelableArrayList(EXTRA_KEY_WORDS, wordList);
		savedState.putInt(CORRECT, correctAnswers);

		super.onSaveInstanceState(savedState);
	}

	
	
}
