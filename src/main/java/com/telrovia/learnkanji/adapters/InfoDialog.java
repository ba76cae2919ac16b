/*
 * Shows a dialog describing one Word: its text, translation, readings, kana, points, errors,
 * lesson title and a rate status coloured by band. The view-taking constructor reads the Word from
 * the tag of the view's animObj child and reads the "word_info" preference. When that preference
 * is false, both showDialog overloads return without building anything. showDialog(int) can also
 * hide the status card before buildDialog inflates a fresh layout and fills it in.
 */
package com.telrovia.learnkanji.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.telrovia.learnkanji.Constants;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.Word;
import com.telrovia.learnkanji.data.SectionTitle;

import java.util.Locale;

public class InfoDialog {
    Context context;
    private Word word;
    /**
     * Defaults to true, so the dialog shows unless the view constructor loads "word_info" as false
     * (its default there is also true).
     */
    private Boolean enabled = true;
    /**
     * The view constructor sets this to false, so with that constructor section 1 always hides the
     * status card.
     */
    private Boolean PRO_VERSION;
    /**
     * Once set to true it is never reset on this instance, so later showDialog calls also hide the
     * status card.
     */
    Boolean hide_status = false;

    public  InfoDialog() {

    }

    public InfoDialog(Context context) {
        this.context = context;
    }

    public InfoDialog(Context context, View view) {
        this.context = context;
        // LevelKanaAdapter stores each bound Word as the tag of the animObj view, which is where
        // this reads it back.
        word = (Word) view.findViewById(R.id.animObj).getTag();

        PRO_VERSION = false;

        SharedPreferences appSettings = PreferenceManager.getDefaultSharedPreferences(this.context);
        enabled = appSettings.getBoolean("word_info", true);
    }

    public void showDialog() {
        if(enabled) {
            buildDialog();
        }
    }

    /**
     * Only section 1 without PRO_VERSION hides the status card; any other section shows the same
     * dialog as showDialog().
     */
    public void showDialog(int localSection) {
        if(enabled) {
            if(!PRO_VERSION && localSection == 1) {
                hide_status = true;
            }
            buildDialog();
        }
    }

    private void buildDialog() {
        int[] rates = Constants.rateColors;
        int rateNum = (int) rates[0];
        String rateTitle = "new";

        String[] ratesArr = context.getResources().getStringArray(R.array.rate_status);

        if(word.rate > 0 && word.rate <= 2) {
            rateNum = rates[0];
            rateTitle = ratesArr[0];
        }
        if(word.rate > 2 && word.rate <= 4) {
            rateNum = rates[1];
            rateTitle = ratesArr[1];
        }
        if(word.rate > 4) {
            rateNum = rates[2];
            rateTitle = ratesArr[2];
        }

        // Builder build
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.InfoDialogStyle);

        LayoutInflater infoInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View addInfo = infoInflater.inflate(R.layout.kanji_info_dialog, null);

        TextView kanji = (TextView) addInfo.findViewById(R.id.kanjiInfoTxt);
        TextView translate = (TextView) addInfo.findViewById(R.id.kanjiInfoTranslate);
        TextView points = (TextView) addInfo.findViewById(R.id.kanjiInfoRating);
        TextView errors = (TextView) addInfo.findViewById(R.id.kanjiInfoErrors);
        TextView kanjiInfoReading = (TextView) addInfo.findViewById(R.id.kanjiInfoReading);
        TextView lesson = (TextView) addInfo.findViewById(R.id.kanjiInfoLesson);
        TextView kanjiInfoKana = (TextView) addInfo.findViewById(R.id.kanjiInfoKana);
        TextView wordInfoStatus = (TextView) addInfo.findViewById(R.id.kanjiStatus);
        TextView kanjiStatus = (TextView) addInfo.findViewById(R.id.kanjiInfoStatus);

        if(hide_status) {
            View cardStatus = addInfo.findViewById(R.id.kanjiStatusBox);
            cardStatus.setVisibility(View.GONE);
        }

        if(word.rate > 0) {
            wordInfoStatus.setVisibility(View.VISIBLE);
            // rateNum is a colour resource id, not a colour value, so it is resolved through
            // ContextCompat.getColor.
            wordInfoStatus.setTextColor(ContextCompat.getColor(context, rateNum));
            kanjiStatus.setText(" " + rateTitle);
        }
        // Get lesson name
        SectionTitle secTitle = new SectionTitle(context);
        String lessonTitle = secTitle.lessonByTag(word.lesson);

        kanji.setTextLocale(Locale.JAPAN);
        kanji.setText(word.text);
        translate.setText(word.translate);
        kanjiInfoReading.setText(word.readings);
        kanjiInfoKana.setText(word.kana);

        String def =  context.getString(R.string.default_transcribe);
        String transcriptType = PreferenceManager.getDefaultSharedPreferences(context).getString("transcript_type", def);
        // With "transcript_type" equal to "jp" the readings row is hidden; otherwise the default
        // comes from R.string.default_transcribe.
        if(transcriptType.equals("jp")) {
            kanjiInfoReading.setVisibility(View.GONE);
        }
        // Capped at 6 for both the plural choice and the shown number, so rate 9 shows 6 points.
        // Negative values pass through unchanged.
        int pointNum = word.rate;
        if(pointNum > 6) {
            pointNum = 6;
        }
        String points_title = context.getResources().getQuantityString(R.plurals.plurals_points, pointNum, pointNum);
        // These three lines append to the label text already in the layout, which works because
        // the layout is inflated fresh on every build.
        points.setText(points.getText() + " " + points_title);
        errors.setText(errors.getText() + " " + word.errors);
        lesson.setText(lesson.getText() + " " + lessonTitle);

        builder.setView(addInfo);
        builder.setNegativeButton(R.string.dialog_close_txt, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog infoDialog = builder.create();
        infoDialog.show();

        // Hook the listener so dialog does not close on button press
        Button tempButton = infoDialog.getButton(AlertDialog.BUTTON_NEUTRAL);

        tempButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetStats();
            }
        });
    }

    private void resetStats() {
        Toast.makeText(context, "Reset", Toast.LENGTH_SHORT).show();
    }
}
