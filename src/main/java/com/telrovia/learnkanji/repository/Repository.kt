package com.telrovia.learnkanji.repository

import android.content.Context
import android.content.SharedPreferences
import com.telrovia.learnkanji.repository.data.DataManagerJLPT
import com.telrovia.learnkanji.repository.data.WordJsonData
import com.telrovia.learnkanji.repository.json.JsonParser
import com.telrovia.learnkanji.repository.json.JsonUtil
import com.telrovia.learnkanji.repository.json.WordsJsonDataSource
import com.telrovia.learnkanji.userprofile.DBHelper

class Repository(val appContext: Context) {

    /**
     * Must stay above jsonParser: property initializers run in declaration order, and jsonParser
     * reads localSettings.settings.
     */
    val localSettings = LocalSettings(appContext)

    val wordJsonData: WordJsonData = WordJsonData(appContext)

    val dbHelper: DBHelper = DBHelper(appContext)

    private val jsonUtil: JsonUtil.Base = JsonUtil.Base(appContext)
    /**
     * The parser gets the same SharedPreferences that provideAppSettings returns, so both see the
     * same stored values.
     */
    private val jsonParser: JsonParser = JsonParser(appContext, localSettings.settings)
    val jsonDataSource: WordsJsonDataSource.Base = WordsJsonDataSource.Base(jsonUtil, jsonParser)

    val dataManagerJLPT = DataManagerJLPT(appContext)

    fun provideAppSettings(): SharedPreferences {
        return localSettings.settings
    }
}
