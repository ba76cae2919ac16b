package com.telrovia.learnkanji.presentation

import android.content.SharedPreferences
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.telrovia.learnkanji.App
import com.telrovia.learnkanji.AppContainer
import com.telrovia.learnkanji.presentation.adapters.ThemeAdapter
import com.telrovia.learnkanji.repository.getAppSettings

open class BaseFragment: Fragment() {

    lateinit var themeAdapter: ThemeAdapter
    lateinit var appSettings: SharedPreferences
    lateinit var appContainer: AppContainer//get from App. Class which holds all necessary dependencies like repository and OpenActivity class

    /**
     * Subclasses must call super.onCreate first, because the lateinit fields are set here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // By onCreate the fragment is attached, so requireActivity does not throw here.
        appContainer = (requireActivity().application as App).appContainer
        appSettings = appContainer.repository.getAppSettings()
        themeAdapter = ThemeAdapter(requireActivity(), appSettings.getString("theme", "classic")) //get saved theme at the beginning
    }
}
