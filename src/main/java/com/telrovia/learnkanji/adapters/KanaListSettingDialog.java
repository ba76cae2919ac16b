/*
 * Lets the user choose between the base and extended kana lists in a single-choice dialog. prepare
 * reads the current choice from "kana_level_list_type" (default "extended") so that it is
 * preselected. numHelp carries the highlighted row from the list to the Apply button. Apply saves
 * the choice, calls back the screen given to the constructor and shows a toast describing the
 * chosen list.
 */
package com.telrovia.learnkanji.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.telrovia.learnkanji.LevelListKanaActivity;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.catpage.WordList;

public class KanaListSettingDialog {
    Context context;
    SharedPreferences appSettings;
    int numHelp;
    String listType;
    /**
     * The saved value is listArr[numHelp], where numHelp is the row index from
     * R.array.kana_list_options_txt_long, so that array's order must match: 0 base, 1 extended.
     */
    String[] listArr = {"base", "extended"};
    /**
     * 0 means no screen to refresh, 1 refresh levelListKanaActivity, 2 refresh wordListActivity.
     */
    private int callbackType = 0;
    private LevelListKanaActivity levelListKanaActivity;
    private WordList wordListActivity;

    public  KanaListSettingDialog() {

    }

    public KanaListSettingDialog(Context context) {
        this.context = context;
        prepare();
    }

    public KanaListSettingDialog(Context context, LevelListKanaActivity levelListKanaActivity) {
        this.context = context;
        this.levelListKanaActivity = levelListKanaActivity;
        prepare();
        callbackType = 1;
    }

    public KanaListSettingDialog(Context context, WordList wordListActivity) {
        this.context = context;
        this.wordListActivity = wordListActivity;
        prepare();
        callbackType = 2;
    }

    private void prepare() {
        appSettings = PreferenceManager.getDefaultSharedPreferences(context);
        listType = appSettings.getString("kana_level_list_type", "extended");
    }

    public void showDialog() {
        buildDialog();
    }

    /**
     * Any stored value other than "extended" maps to 0, so an unknown string preselects the base
     * list.
     */
    private int getListInd(String listType) {
        return listType.equals("extended") ? 1 : 0;
    }

    private void buildDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.InfoDialogStyle);
        // Reset to the stored choice, so pressing Apply without touching the list saves the
        // current value again.
        numHelp = getListInd(listType);

        builder.setTitle(R.string.set_kana_list_dialog_title);
        builder.setSingleChoiceItems(R.array.kana_list_options_txt_long, getListInd(listType),  new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // Only records the highlighted row; nothing is saved until Apply, and Close
                // discards it.
                numHelp = item;
            }
        });

        builder.setPositiveButton(R.string.kana_dialog_apply, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                setAndSaveList();
            }
        });

        builder.setNegativeButton(R.string.dialog_close_txt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                }
        );
        AlertDialog listDialog = builder.create();
        listDialog.show();
    }

    private void setAndSaveList() {
        SharedPreferences.Editor editor = appSettings.edit();
        editor.putString("kana_level_list_type", listArr[numHelp]);
        editor.apply();
        callBack(numHelp);
    }

    /**
     * The screen refreshes before the toast. helpInt 1 shows the extended description and any
     * other value shows the base one.
     */
    private void callBack(int helpInt) {
        if(callbackType == 1) {
            levelListKanaActivity.updateList();
        } else if (callbackType == 2){
            wordListActivity.updateForKana();
        }
        String mess = "";
        if(helpInt == 1) {
            mess = context.getResources().getString(R.string.kana_list_extended_desc);
        } else {
            mess = context.getResources().getString(R.string.kana_list_desc);
        }
        Toast.makeText(context, mess, Toast.LENGTH_SHORT).show();
    }
}
