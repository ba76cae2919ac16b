/*
 * Builds and shows an alert dialog with a word's details: text, translation, readings, kana,
 * lesson name, points, error count and a coloured learning status derived from its rate. The view
 * constructor takes the Word from the tag on a tile's animObj view. It also reads the "word_info"
 * preference, which decides whether either showDialog does anything. Status wording comes from the
 * rate_status string array and colours from Constants.rateColors indices 0 to 2, using the same
 * rate bands as GridListAdapter.
 */
package com.telrovia.learnkanji.presentation.adapters;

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
import com.telrovia.learnkanji.repository.data.SectionTitle;
import com.telrovia.learnkanji.repository.data.Word;

import java.util.Locale;

public class InfoDialog {
    Context context;
    private Word word;
    private Boolean enabled = true;
    private Boolean PRO_VERSION;

    /**
     * Once set to true, it stays true for later dialogs shown from the same instance.
     */
    Boolean hide_status = false;

    public InfoDialog() {
    }

    public InfoDialog(Context ctx) {
        context = ctx;
    }

    /**
     * v must contain an animObj view tagged with a Word, as GridListAdapter sets up on each tile.
     */
    public InfoDialog(Context ctx, View v) {
        context = ctx;
        word = (Word) v.findViewById(R.id.animObj).getTag();

        SharedPreferences appSettings = PreferenceManager.getDefaultSharedPreferences(context);
        enabled = appSettings.getBoolean("word_info", true);
        // This is fixed to false here, so for dialogs built through this constructor, mode 1
        // always hides the status box.
        PRO_VERSION = false;
    }

    public void showDialog() {
        if (enabled) buildDialog();
    }

    public void showDialog(int mode) {
        if (enabled) {
            if (!PRO_VERSION && mode == 1) hide_status = true;
            buildDialog();
        }
    }

    private void buildDialog() {

        // These defaults stand for a new word (rate 0). The status text is only shown for a rate
        // above 0, and any such rate matches one of the bands below, so "new" is never displayed.
        int color = Constants.rateColors[0];
        String status = "new";

        String[] rate_statuses = context.getResources().getStringArray(R.array.rate_status);

        // The bands are 1–2 for index 0, 3–4 for index 1, and 5 and up for index 2; for example,
        // rate 3 gets rate_statuses[1], so the array needs at least three entries.
        if (word.rate > 0 && word.rate <= 2) {
            color = Constants.rateColors[0];
            status = rate_statuses[0];
        }
        if (word.rate > 2 && word.rate <= 4) {
            color = Constants.rateColors[1];
            status = rate_statuses[1];
        }
        if (word.rate > 4) {
            color = Constants.rateColors[2];
            status = rate_statuses[2];
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.InfoDialogStyle);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View v = inflater.inflate(R.layout.kanji_info_dialog, null);

        TextView txtView = v.findViewById(R.id.kanjiInfoTxt);
        TextView translateView = v.findViewById(R.id.kanjiInfoTranslate);
        TextView ratingView = v.findViewById(R.id.kanjiInfoRating);
        TextView errorsView = v.findViewById(R.id.kanjiInfoErrors);
        TextView readingView = v.findViewById(R.id.kanjiInfoReading);
        TextView lessonView = v.findViewById(R.id.kanjiInfoLesson);
        TextView kanaView = v.findViewById(R.id.kanjiInfoKana);
        TextView statusView = v.findViewById(R.id.kanjiStatus);

        TextView statusInfoView = v.findViewById(R.id.kanjiInfoStatus);

        if (hide_status) {
            View statusBox = v.findViewById(R.id.kanjiStatusBox);
            statusBox.setVisibility(View.GONE);
        }
        // Only rated words make the status view visible and give it the band colour.
        if (word.rate > 0) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setTextColor(ContextCompat.getColor(context, color));
            statusInfoView.setText(" " + status);
        }

        SectionTitle sectionTitle = new SectionTitle(context);
        String currentLessonName = sectionTitle.lessonByTag(word.lesson);

        txtView.setTextLocale(Locale.JAPAN);
        txtView.setText(word.text);
        translateView.setText(word.translate);


        readingView.setText(word.readings);
        kanaView.setText(word.kana);

        // hide transcription if user choose only japanese reading option
        String defaultTranscribe = context.getString(R.string.default_transcribe);
        SharedPreferences appSettings = PreferenceManager.getDefaultSharedPreferences(context);
        // The fallback comes from a string resource, so with no saved preference the resource
        // decides whether readings are hidden.
        String transcribeType = appSettings.getString("transcript_type", defaultTranscribe);

        if (transcribeType.equals("jp")) {
            readingView.setVisibility(View.GONE);
        }

        int q = word.rate;
        // The cap applies both to the plural choice and to the printed number, so rate 9 shows as
        // 6 points.
        if (q > 6) q = 6;

        final String ratingText = context.getResources()
                .getQuantityString(R.plurals.plurals_points, q, q);

        // Each label keeps its text from the freshly inflated layout and gets its value appended
        // after a space; a new view per dialog keeps the values from piling up.
        ratingView.setText(ratingView.getText() + " " + ratingText);
        errorsView.setText(errorsView.getText() + " " + word.errors);
        lessonView.setText(lessonView.getText() + " " + currentLessonName);

        builder.setView(v);

        builder.setNegativeButton(R.string.dialog_close_txt, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        final AlertDialog dialog = builder.create();

        dialog.show();

        Button neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        neutralButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetStats();
            }
        });

    }

    private void resetStats() {
        Toast.makeText(context, "Reset", Toast.LENGTH_SHORT).show();

    }

}
