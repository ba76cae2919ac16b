/*
 * Base for activities. Its onCreate fetches the shared AppContainer from App, builds an
 * OpenActivity bound to this activity, loads the app settings and creates a ThemeAdapter from the
 * saved theme. Subclasses must call super.onCreate before touching any of these lateinit fields.
 */
package com.telrovia.learnkanji.presentation

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.telrovia.learnkanji.App
import com.telrovia.learnkanji.AppContainer
import com.telrovia.learnkanji.presentation.adapters.ThemeAdapter
import com.telrovia.learnkanji.repository.getAppSettings
import com.telrovia.learnkanji.utils.OpenActivity

import android.content.SharedPreferences

@SuppressLint("Registered")
open class BaseActivity: AppCompatActivity() {

    lateinit var openActivity: OpenActivity
    lateinit var themeAdapter: ThemeAdapter
    lateinit var appSettings: SharedPreferences
    lateinit var appContainer: AppContainer//get from App. Class which holds all necessary dependencies like repository and OpenActivity class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appContainer = (application as App).appContainer
        // getOpenActivity builds a new instance on every call, so each activity gets its own
        // OpenActivity.
        openActivity = appContainer.getOpenActivity(this)
        appSettings = appContainer.repository.getAppSettings()
        // Falls back to "classic" when no theme has been saved.
        themeAdapter = ThemeAdapter(this, appSettings.getString("theme", "classic")) //get saved theme at the beginning
        themeAdapter.theme
    }
}
