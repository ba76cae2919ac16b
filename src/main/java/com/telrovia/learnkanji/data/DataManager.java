/*
 * Bundles the default SharedPreferences with, optionally, a DBHelper so callers reach both the app
 * settings and the user database through one object.
 */
package com.telrovia.learnkanji.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.telrovia.learnkanji.userprofile.DBHelper;

public class DataManager {

    public SharedPreferences appSettings;
    public DBHelper dbHelper;
    private Context context;




    /**
     * Opens only the settings: dbHelper stays null with this constructor, so callers of this form
     * must not use it.
     */
    public DataManager(Context context, Boolean initArrays) {
        this.context = context;
        appSettings = PreferenceManager.getDefaultSharedPreferences(this.context);

    }
    public DataManager(Context context) {
        this.context = context;
        dbHelper = new DBHelper(this.context);
        appSettings = PreferenceManager.getDefaultSharedPreferences(this.context);

    }



}
