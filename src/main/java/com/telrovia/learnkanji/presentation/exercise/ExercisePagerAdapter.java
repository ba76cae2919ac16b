/*
 * Builds one ViewPager page per exercise task, showing the question text, an optional transcript
 * and a fixed number of answer rows whose order matches the task's option list. A tap on a row
 * marks it through its view tag and recolours it. When ExerciseNew.exButtonShow is false, that tap
 * also sets the shared ExerciseNew.exCheckedStatus flag and grades the answer after a short delay.
 * Grading reads the correct index stored as the group's tag, locks and recolours every row,
 * updates counters and DBHelper statistics, shows a result banner and schedules
 * ExerciseNew.goToNextTask. Code in this file only ever sets exCheckedStatus to true, so page taps
 * stop grading once it is set until something else clears it.
 */
package com.telrovia.learnkanji.presentation.exercise;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.telrovia.learnkanji.Constants;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.exercise.ExerciseData;
import com.telrovia.learnkanji.exercise.ExerciseTask;
import com.telrovia.learnkanji.presentation.adapters.ThemeAdapter;
import com.telrovia.learnkanji.userprofile.DBHelper;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Pager adapter that shows exercise tasks with their answer options and checks the answers.
 */

class ExercisePagerAdapter extends PagerAdapter {

    Context context;
    private ArrayList<ExerciseTask> tasks;
    /**
     * The colour fields hold colour resource ids read from the theme, not ARGB values, so every
     * use goes through ContextCompat.getColor.
     */
    private int activeColor;
    private final int correctColor;
    private final int errorColor;
    private int optionColor;
    private final static int CLICK_SOURCE_OPTION = 1;
    public final static int CLICK_SOURCE_BUTTON = 2;
    /**
     * Milliseconds to wait before moving to the next task; checkItemByRadio overwrites it after
     * each graded answer.
     */
    private int taskDelay = Constants.TASK_DELAY_INCORRECT;
    private int txtRadioSize;
    private int txtRadioSizeLong;
    private int kanaTxtSize;
    /**
     * True for kana topics; it changes layouts and text sizes and turns off statistics saving in
     * saveError and saveCorrect.
     */
    private Boolean kana;
    /**
     * Copied once from ExerciseNew.exType, so a later change there does not affect pages built by
     * this adapter; 2 selects the exercise_item_tr layout.
     */
    private int exType;

    /**
     * Each option row carries one of these two strings as its tag, and getCheckedItemIndex and
     * highlightCorrect compare against them with equals.
     */
    public final static String OPTION_CHECKED = "checked";
    public final static String OPTION_UNCHECKED = "unchecked";

    private int disableColor;
    DBHelper dbHelper;

    ExercisePagerAdapter(Context ctx, ExerciseData exerciseData, String topicTag) {
        context = ctx;
        tasks = exerciseData.tasks;
        dbHelper = new DBHelper(context);
        // Any tag containing the substring counts, for example "kana_hiragana" gives true.
        kana = topicTag.contains("kana_");
        txtRadioSize = context.getResources().getInteger(R.integer.ex_radio_txt_size);
        txtRadioSizeLong = context.getResources().getInteger(R.integer.ex_radio_txt_size_long);
        kanaTxtSize = context.getResources().getInteger(R.integer.ex_txt_size_kana);
        exType = ExerciseNew.exType;


        // The theme comes from the "theme" preference and falls back to "classic"; ThemeAdapter
        // turns that name into the style resource used below.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String themeName = prefs.getString("theme", "classic");
        int themeId = new ThemeAdapter(context, themeName).styleTheme;


        // Resolve the option text colours of the selected theme
        TypedArray a = context.getTheme().obtainStyledAttributes(
                themeId, new int[]{
                        R.attr.colorTestOptionTxt});
        // Each attribute is read through its own TypedArray, which is recycled straight away so it
        // goes back to the pool before the next lookup.
        optionColor = a.getResourceId(0, 0);
        a.recycle();

        a = context.getTheme().obtainStyledAttributes(
                themeId, new int[]{
                        R.attr.colorTestDisabledTxt});
        disableColor = a.getResourceId(0, 0);
        a.recycle();

        a = context.getTheme().obtainStyledAttributes(
                themeId, new int[]{
                        R.attr.colorTestActiveTxt});
        activeColor = a.getResourceId(0, 0);
        a.recycle();

        a = context.getTheme().obtainStyledAttributes(
                themeId, new int[]{
                        R.attr.colorExOptionTxtCorrect});
        correctColor = a.getResourceId(0, 0);
        a.recycle();

        a = context.getTheme().obtainStyledAttributes(
                themeId, new int[]{
                        R.attr.colorExOptionTxtError});
        errorColor = a.getResourceId(0, 0);
        a.recycle();
    }

    @Override
    public int getCount() {
        return tasks.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The default layout is inflated first and replaced in two cases: exType 2 always uses the
        // tr layout, even for kana, and kana with exType 1 uses the kana layout.
        View itemView = mLayoutInflater.inflate(R.layout.exercise_item, container, false);

        if (exType == 2) {
            itemView = mLayoutInflater.inflate(R.layout.exercise_item_tr, container, false);
        } else if ((kana && exType == 1)) {
            itemView = mLayoutInflater.inflate(R.layout.exercise_item_kana, container, false);
        }

        // Each lookup below runs against whichever layout was chosen, so all three layouts need
        // these view ids.
        final ExerciseTask task = tasks.get(position);

        TextView cardText = itemView.findViewById(R.id.fCardText); //japanese
        TextView transcriptBox = itemView.findViewById(R.id.fTranscriptBox);
        LinearLayout questCard = itemView.findViewById(R.id.exQuest);

        // The transcript is hidden or shown for every page through ExerciseNew's static setting.
        if (!ExerciseNew.exShowTranscript) transcriptBox.setVisibility(View.GONE);

        // Without the check button the question card gets the taller height stored in ExerciseNew,
        // given in dp and converted in changeHeight.
        if (ExerciseNew.exButtonShow) {
            changeHeight(questCard, ExerciseNew.exTxtHeight);
        } else {
            changeHeight(questCard, ExerciseNew.exTxtMoreHeight);
        }

        cardText.setTextLocale(Locale.JAPAN);
        cardText.setText(task.quest);

        // Only kana pages in exType 2 enlarge the question text; other pages keep the size from
        // the layout.
        if (kana && exType == 2) {
            cardText.setTextSize(kanaTxtSize);
        }

        transcriptBox.setText(task.questInfo);

        ViewGroup mRadioGroup = itemView.findViewById(R.id.radioGroup1);

        // Children declared in the layout are removed, so the group holds exactly
        // ExerciseData.OPTIONS rows and child index k lines up with task.options index k.
        mRadioGroup.removeAllViews();

        insertOptions(mLayoutInflater, mRadioGroup, ExerciseData.OPTIONS);

        // setExOptions reads task.options.get(k) for every row, so each task needs at least
        // ExerciseData.OPTIONS options or the get throws.
        setExOptions(mRadioGroup, task);

        setResponsesClick(position, mRadioGroup);

        // Each page is tagged by position, so page 3 gets "myview3" and can be found with
        // findViewWithTag.
        itemView.setTag("myview" + position);

        // A PagerAdapter must add the page to the container itself; destroyItem removes it again.
        container.addView(itemView);

        return itemView;
    }

    private void setGroupPadding(View radioGroup) {
        int padding_dip = 12;
        int padding_px = convertDimen(padding_dip);
        radioGroup.setPadding(padding_px, 0, padding_px, 0);
    }

    public int convertDimen(int dp) {
        // Converts dp to pixels with the display density, for example 12 dp at density 2.0 gives
        // 24 px; the cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Puts every row into its unchecked state before listeners exist, so getCheckedItemIndex
     * always finds a tag on each child.
     */
    private void setResponsesClick(int position, ViewGroup mRadioGroup) {
        for (int i = 0; i < mRadioGroup.getChildCount(); i++) {
            // get the View from the list

            View v = mRadioGroup.getChildAt(i);
            v.setTag(OPTION_UNCHECKED);

            RadioButton radioButton = v.findViewById(R.id.radio_button);
            radioButton.setChecked(false);

            View activeRadio = v.findViewById(R.id.option_selector_active);
            activeRadio.setVisibility(View.GONE);

            v.setOnClickListener(p -> {
                // The row is marked first so that getCheckedItemIndex below sees the new tag;
                // while exCheckedStatus is already true, a tap still moves the mark but neither
                // recolours nor grades.
                setItemChecked(mRadioGroup, p);
                if (!ExerciseNew.exCheckedStatus) {
                    int checkedItemIndex = getCheckedItemIndex(mRadioGroup);
                    if (checkedItemIndex != -1) {
                        highlightCheckedItem(mRadioGroup, checkedItemIndex);
                        if (!ExerciseNew.exButtonShow) {
                            // The flag is set before the delayed grading, so a second tap within
                            // the 300 ms delay cannot schedule another check.
                            ExerciseNew.exCheckedStatus = true;
                            checkItem(mRadioGroup, position);
                        }
                    }
                }
            });
        }
    }

    /**
     * Rows are plain views rather than RadioButton children of a RadioGroup, so single selection
     * is done by hand: clear every row, then mark p.
     */
    private void setItemChecked(ViewGroup mRadioGroup, View p) {
        for (int i = 0; i < mRadioGroup.getChildCount(); i++) {
            View childView = mRadioGroup.getChildAt(i);
            childView.setTag(OPTION_UNCHECKED);

            RadioButton radioButton = childView.findViewById(R.id.radio_button);
            radioButton.setChecked(false);

            View activeRadio = childView.findViewById(R.id.option_selector_active);
            activeRadio.setVisibility(View.GONE);
        }

        p.setTag(OPTION_CHECKED);

        RadioButton radioButton = p.findViewById(R.id.radio_button);
        radioButton.setChecked(true);

        View activeRadio = p.findViewById(R.id.option_selector_active);
        activeRadio.setVisibility(View.VISIBLE);
    }

    /**
     * Scans every row and returns the last one tagged checked, or -1 when none is; setItemChecked
     * keeps at most one tagged.
     */
    private int getCheckedItemIndex(ViewGroup mRadioGroup) {
        int checkedItem = -1;
        for (int j = 0; j < mRadioGroup.getChildCount(); j++) {

            View checkedView = mRadioGroup.getChildAt(j);
            String checkedStatus = checkedView.getTag().toString();
            if (checkedStatus.equals(OPTION_CHECKED)) {
                checkedItem = j;
            }
        }
        return checkedItem;
    }

    private void highlightCheckedItem(ViewGroup mRadioGroup, int checkedItem) {
        // Resetting every row's text colour first leaves only the chosen row in the active colour.
        setDefaultRadio(mRadioGroup);
        View checkedView = mRadioGroup.getChildAt(checkedItem);
        TextView optionTxt = checkedView.findViewById(R.id.option_text);
        optionTxt.setTextColor(ContextCompat.getColor(context, activeColor));

        RadioButton radioButton = checkedView.findViewById(R.id.radio_button);
        radioButton.setTextColor(ContextCompat.getColor(context, activeColor));

    }

    private void setDefaultRadio(ViewGroup mRadioGroup) {

        for (int k = 0; k < mRadioGroup.getChildCount(); k++) {
            View optionRow = mRadioGroup.getChildAt(k);
            TextView optionTxt = optionRow.findViewById(R.id.option_text);
            optionTxt.setTextColor(ContextCompat.getColor(context, optionColor));
        }
    }

    /**
     * Adds len fresh option rows, each built by buildRadio.
     */
    private void insertOptions(LayoutInflater mLayoutInflater, ViewGroup mRadioGroup, int len) {

        for (int i = 0; i < len; i++) {
            buildRadio(mLayoutInflater, mRadioGroup);
        }

    }

    private void buildRadio(LayoutInflater mLayoutInflater, ViewGroup mRadioGroup) {
        // The row is inflated without a parent, so any layout params from its XML root are lost;
        // explicit full-width, wrap-content params are set below instead.
        View radio = mLayoutInflater.inflate(R.layout.radion_option_tem, null);

        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        radio.setLayoutParams(layoutParams);
        mRadioGroup.addView(radio);
    }

    private void changeHeight(LinearLayout questCard, int heightDp) {
        questCard.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, context.getResources().getDisplayMetrics());
        // Setting the same params object again makes the view request a new layout, so the changed
        // height takes effect.
        questCard.setLayoutParams(questCard.getLayoutParams());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast needs every page layout's root view to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }

    private void setDefaultRadio(RadioGroup radioGroup) {
        for (int k = 0; k < radioGroup.getChildCount(); k++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(k);
            radioButton.setTextColor(ContextCompat.getColor(context, optionColor));
        }
    }

    private void setExOptions(ViewGroup radiogroup, ExerciseTask task) {
        // The correct option index is stored as a one-element int array on the group;
        // getCorrectTag reads it back when grading.
        radiogroup.setTag(new int[]{task.correct});
        // Set options text and its size depending on string length
        for (int kk = 0; kk < radiogroup.getChildCount(); kk++) {
            String radioTxt = task.options.get(kk);
            // Options are trimmed before sizing, so surrounding spaces do not push a text over the
            // long-text limit.
            radioTxt = radioTxt.trim();
            View radioItem = radiogroup.getChildAt(kk);
            // Kana styling applies to all exType 2 pages and to all kana topics.
            setTextStyleAndSize(radioTxt, radioItem, (exType == 2 || kana));
            TextView option_text  = radioItem.findViewById(R.id.option_text);
            option_text.setText(radioTxt);

        }

    }

    /**
     * Sizes are in sp: kana text in exType 2 gets 33 and bold, other kana text 24, and normal text
     * a size from radioTxtSize by length.
     */
    private void setTextStyleAndSize(String radioTxt, View radioItem, boolean kanaTxt) {
        TextView option_text = radioItem.findViewById(R.id.option_text);
        option_text.setTextLocale(Locale.JAPAN);
        if (kanaTxt) {
            if (exType == 2) {
                option_text.setTypeface(null, Typeface.BOLD);
                option_text.setTextSize(33f);
            } else {
                option_text.setTextSize(24f);
            }
        } else {
            option_text.setTypeface(null, Typeface.NORMAL);
            option_text.setTextSize(radioTxtSize(radioTxt));
        }
    }

    private int radioTxtSize(String radioTxt) {
        int txtSize;
        int shortSize = txtRadioSize;
        int longSize = txtRadioSizeLong;

        // Texts longer than 30 characters get the long size, so 31 characters use txtRadioSizeLong
        // while exactly 30 still use txtRadioSize.
        if (radioTxt.length() > 30) txtSize = longSize;
        else txtSize = shortSize;

        return txtSize;
    }

    private void setExOptionss(RadioGroup radiogroup, int position) {
        ExerciseTask task = tasks.get(position);
        radiogroup.setTag(new int[]{task.correct});

        for (int kk = 0; kk < radiogroup.getChildCount(); kk++) {
            String radioTxt = task.options.get(kk);
            ((RadioButton) radiogroup.getChildAt(kk)).setTextLocale(Locale.JAPAN);
            ((RadioButton) radiogroup.getChildAt(kk)).setText(radioTxt);
            int txtSize = radioTxtSize(radioTxt);

            if (radioTxt.length() > 30) {
                ((RadioButton) radiogroup.getChildAt(kk)).setTextSize(txtSize);
            }
        }

    }

    private void checkItem(final ViewGroup radioGroup, final int position) {
        // The 300 ms delay lets the highlighted choice show before grading; the Handler posts to
        // the looper of the thread that created it, here the UI thread.
        new Handler().postDelayed(() -> checkItemByRadio(radioGroup, position), 300);
    }

    private void checkItemByRadio(ViewGroup radioGroup, int position) {
        boolean correct = exCheckItem(radioGroup, position, CLICK_SOURCE_OPTION);
        if (correct) {
            taskDelay = Constants.TASK_DELAY_CORRECT;
        } else {
            taskDelay = Constants.TASK_DELAY_INCORRECT;
        }
        // The next task appears after Constants.TASK_DELAY_CORRECT or TASK_DELAY_INCORRECT,
        // whichever matched this answer.
        new Handler().postDelayed(ExerciseNew::goToNextTask, taskDelay);
    }

    private void checkItems(RadioGroup radioGroup, final int position) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
            }
        }, 300);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                ExerciseNew.goToNextTask();
            }
        }, 1700);

    }

    boolean exCheckItem(ViewGroup radioGroup, int position, int clickSource) {

        boolean correct = true;
        // firstAnswer is true only if no check happened on this task yet. In button mode,
        // statistics are saved only on the first check, so pressing the button again does not
        // count twice. In tap mode, the listener has already set the flag, so firstAnswer is false
        // there, and that branch saves without looking at it.
        Boolean firstAnswer = !ExerciseNew.exCheckedStatus;
        ExerciseNew.exCheckedStatus = true;
        Boolean saveStats = ExerciseNew.saving;

        // -1 when nothing is chosen, which never equals a stored correct index, so an empty answer
        // is graded as an error.
        int checkedItem = getCheckedItemIndex(radioGroup);

        // Besides reading the index, getCorrectTag disables and recolours all rows, so every
        // graded page is locked before the banner appears.
        int correctItem = getCorrectTag(radioGroup);

        String savedInfo = tasks.get(position).savedInfo;
        if (checkedItem == correctItem) {
            if (ExerciseNew.exButtonShow) {
                if (firstAnswer) {
                    saveCorrect(saveStats, savedInfo);
                }
            } else {
                saveCorrect(saveStats, savedInfo);
            }
            showCorrect(radioGroup);
            correct = true;
        } else {
            correct = false;
            showErrorBanner(radioGroup);
            if (ExerciseNew.exButtonShow) {
                if (firstAnswer) {
                    saveError(saveStats, savedInfo);
                }
            } else {
                saveError(saveStats, savedInfo);
            }

        }
        return correct;
    }

    private int getCorrectTag(ViewGroup radioGroup) {
        int[] testTag = (int[]) radioGroup.getTag();
        int correctItem = testTag[0];

        highlightCorrect(radioGroup, correctItem);
        return correctItem;
    }

    /**
     * There are four cases per row. A correct checked row fades its radio out and a tick in; a
     * correct unchecked row dims its radio to 0.4. A wrong checked row gets the error colour, icon
     * and selector, and a wrong unchecked row fades to 0.3 alpha. Listeners are cleared so no row
     * reacts to later taps.
     */
    private void highlightCorrect(ViewGroup radioGroup, int correctItem) {
        for (int k = 0; k < radioGroup.getChildCount(); k++) {
            View optionRow = radioGroup.getChildAt(k);
            optionRow.setEnabled(false);
            optionRow.setOnClickListener(null);
            String checkedStatus = optionRow.getTag().toString();
            boolean checked = checkedStatus.equals(OPTION_CHECKED);

            View activeRadio = optionRow.findViewById(R.id.option_selector_active);
            // The active-selection highlight is hidden at once so the result colours replace it.
            activeRadio.setAlpha(0f);

            if (k == correctItem) {
                TextView optionTxt = optionRow.findViewById(R.id.option_text);
                optionTxt.setTextColor(ContextCompat.getColor(context, correctColor));
                if (checked) {
                    View radioTick = optionRow.findViewById(R.id.radio_button);
                    radioTick.animate()
                            .alpha(0f)
                            .setDuration(50);
                    View correctTick = optionRow.findViewById(R.id.icon_correct_tick);
                    correctTick.setVisibility(View.VISIBLE);
                    correctTick.animate()
                            .alpha(1f)
                            .setDuration(150);
                } else {
                    View radioTick = optionRow.findViewById(R.id.radio_button);
                    radioTick.setAlpha(0.4f);
                }
                View correctSelector = optionRow.findViewById(R.id.option_selector_correct);
                correctSelector.setVisibility(View.VISIBLE);
            } else {
                if (!checked) { // not correct and not checked
                    optionRow.animate()
                            .alpha(.3f)
                            .setDuration(100);
                } else { // not correct and checked
                    TextView optionTxt = optionRow.findViewById(R.id.option_text);
                    optionTxt.setTextColor(ContextCompat.getColor(context, errorColor));

                    View radioTick = optionRow.findViewById(R.id.radio_button);
                    radioTick.animate()
                            .alpha(0f)
                            .setDuration(50);

                    View errorTick = optionRow.findViewById(R.id.icon_error);
                    errorTick.setVisibility(View.VISIBLE);
                    errorTick.animate()
                            .alpha(1f)
                            .setDuration(150);
                    View errorSelector = optionRow.findViewById(R.id.option_selector_error);
                    errorSelector.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void saveError(Boolean saveStats, String savedInfo) {
        // Errors reach the database only when ExerciseNew.saving is on and the topic is not kana.
        if (saveStats && !kana) dbHelper.setError(savedInfo);
    }

    private void saveCorrect(Boolean saveStats, String savedInfo) {
        // The session counter rises on every call, even when the database write below is skipped.
        ExerciseNew.correctAnswers++;
        if (saveStats && !kana)
            dbHelper.setWordResult(savedInfo);
    }

    /**
     * Expects a RadioGroup whose direct children are RadioButtons, since each child is cast. With
     * nothing selected the checked id is -1, the lookup yields null and indexOfChild gives -1, so
     * the answer counts as wrong.
     */
    void exCheckItems(RadioGroup radioGroup, int position) {
        Boolean firstAnswer = !ExerciseNew.exCheckedStatus;
        ExerciseNew.exCheckedStatus = true;
        Boolean saveStats = ExerciseNew.saving;

        RadioButton selectedRBtn;
        int selectedId = radioGroup.getCheckedRadioButtonId();

        selectedRBtn = radioGroup.findViewById(selectedId);
        int selectedIndex = radioGroup.indexOfChild(selectedRBtn);

        int[] testTag = (int[]) radioGroup.getTag();
        int correct = testTag[0];

        // Every button is disabled and greyed, then the correct one is recoloured, so the greying
        // must come first.
        for (int k = 0; k < radioGroup.getChildCount(); k++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(k);
            radioButton.setEnabled(false);
            radioButton.setTextColor(ContextCompat.getColor(context, disableColor));
            if (k == correct) {
                radioButton.setTextColor(ContextCompat.getColor(context, R.color.radio_correct));
            }
        }


        // Same counting rule as exCheckItem: in button mode, only the first check adds to
        // correctAnswers and the database.
        if (selectedIndex == correct) {
            if (ExerciseNew.exButtonShow) {
                if (firstAnswer) {
                    ExerciseNew.correctAnswers++;
                    if (saveStats && !kana)
                        dbHelper.setWordResult(tasks.get(position).savedInfo);
                }
            } else {
                ExerciseNew.correctAnswers++;
                if (saveStats && !kana)
                    dbHelper.setWordResult(tasks.get(position).savedInfo);
            }

            showCorrect(radioGroup);

        } else {
            // Only a real selection is struck through in red and recorded as an error; with
            // nothing selected, only the banner appears.
            if (selectedRBtn != null) {
                selectedRBtn.setTextColor(ContextCompat.getColor(context, R.color.red_snack));
                selectedRBtn.setPaintFlags(selectedRBtn.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (saveStats && !kana)
                    dbHelper.setError(tasks.get(position).savedInfo);
            }
            showErrorBanner(radioGroup);
        }
    }

    private void showCorrect(View radioGroup) {
        // Passes the result text, background colour and text colour for the banner to
        // ExerciseNew.showCheckResult, anchored to the option group.
        ExerciseNew.showCheckResult(radioGroup, context.getResources().getString(R.string.ex_txt_correct),
                ContextCompat.getColor(context, R.color.green_snack),
                ContextCompat.getColor(context, R.color.green_snack_txt)
        );
    }

    private void showErrorBanner(View radioGroup) {
        // Same banner as showCorrect, but with the incorrect text and red colours.
        ExerciseNew.showCheckResult(radioGroup, context.getResources().getString(R.string.ex_txt_incorrect),
                ContextCompat.getColor(context, R.color.red_snack),
                ContextCompat.getColor(context, R.color.red_snack_txt)
        );
    }
}
