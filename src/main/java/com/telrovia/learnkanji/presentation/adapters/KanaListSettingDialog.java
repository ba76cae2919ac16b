/*
 * Lets the user choose between the base and the extended kana list in a single-choice dialog, and
 * saves the choice under "kana_level_list_type". The constructor used sets callbackType, which
 * decides whether the level-list activity, the word list or nothing is refreshed after Apply. A
 * toast describing the chosen list follows in every case.
 */
package com.telrovia.learnkanji.presentation.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.presentation.activities.LevelListKanaActivity;
import com.telrovia.learnkanji.presentation.catpage.WordList;

public class KanaListSettingDialog {
    Context context;
    int selectedIndex;

    /**
     * The order matches the dialog's option array: index 0 is "base" and index 1 is "extended",
     * and these are the values written to preferences.
     */
    String[] listArr = new String[] {"base", "extended"};
    /**
     * Read once in prepare, falling back to "extended" when unset.
     */
    String listType;

    SharedPreferences appSettings;

    private int callbackType = 0;

    private LevelListKanaActivity levelListKanaActivity;
    private WordList wordListActivity;

    public KanaListSettingDialog(Context ctx) {
        context = ctx;
        prepare();
    }

    public KanaListSettingDialog(Context ctx, LevelListKanaActivity _levelListKanaActivity) {
        context = ctx;
        levelListKanaActivity = _levelListKanaActivity;
        prepare();
        callbackType = 1;
    }

    public KanaListSettingDialog(Context ctx, WordList _activity) {
        context = ctx;
        wordListActivity = _activity;
        prepare();
        callbackType = 2;
    }

    private void prepare(){
        appSettings = PreferenceManager.getDefaultSharedPreferences(context);
        listType = appSettings.getString("kana_level_list_type", "extended");
    }

    public void showDialog() {
        buildDialog();
    }

    private int getListInd(String val) {
        // Any stored value other than "extended" maps to index 0, so an unknown value preselects
        // the base list.
        return (val.equals("extended")) ? 1 : 0;
    }

    private void buildDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.InfoDialogStyle);
        // Starts at the preselected index, so pressing Apply without touching the list saves the
        // current choice again.
        selectedIndex = getListInd(listType);
        builder.setTitle(R.string.set_kana_list_dialog_title)
                .setSingleChoiceItems(R.array.kana_list_options_txt_long, getListInd(listType), (dialog, which) -> {
                    selectedIndex = which;
                })
        .setPositiveButton(R.string.kana_dialog_apply, (dialog, id) -> setAndSaveList())
        .setNegativeButton(R.string.dialog_close_txt, (dialog, id) -> dialog.cancel());


        builder.create().show();
    }

    private void setAndSaveList() {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so code run from the callback that reads this key gets the new value.
        SharedPreferences.Editor editor = appSettings.edit();
        editor.putString("kana_level_list_type", listArr[selectedIndex]);
        editor.apply();

        callBack(selectedIndex);
    }

    private void callBack(int selectedIndex) {
        String message = null;

        // callbackType 0, set by the context-only constructor, refreshes nothing and only shows
        // the toast.
        if (callbackType == 1) {
            levelListKanaActivity.updateList();
        } else if (callbackType == 2) {
            wordListActivity.updateForKana();
        }

        if(selectedIndex == 1) {
            message = context.getResources().getString(R.string.kana_list_extended_desc);
        } else message = context.getResources().getString(R.string.kana_list_desc);

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
