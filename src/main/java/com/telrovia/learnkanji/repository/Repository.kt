/*
 * Gathers the app's data access. Repository owns one set of helpers: settings, word JSON, a
 * DBHelper, a JSON word source and one shared DataManagerJLPT. The top-level suspend extensions
 * move each read onto Dispatchers.IO or Default, and database calls run inside
 * synchronized(Constants.DB_LOCK). The shared DataManagerJLPT is locked on itself because
 * setVocabStructure switches which structure it reads, and the read that follows must finish
 * before another caller switches it.
 */
package com.telrovia.learnkanji.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.telrovia.learnkanji.Constants
import com.telrovia.learnkanji.R
import com.telrovia.learnkanji.presentation.section.SectionTotalData
import com.telrovia.learnkanji.repository.data.Category
import com.telrovia.learnkanji.repository.data.DataFromJson
import com.telrovia.learnkanji.repository.data.DataManagerJLPT
import com.telrovia.learnkanji.repository.data.Section
import com.telrovia.learnkanji.repository.data.Word
import com.telrovia.learnkanji.repository.data.WordJsonData
import com.telrovia.learnkanji.repository.json.JsonParser
import com.telrovia.learnkanji.repository.json.JsonUtil
import com.telrovia.learnkanji.repository.json.WordsJsonDataSource
import com.telrovia.learnkanji.userprofile.CatData
import com.telrovia.learnkanji.userprofile.DBHelper

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Repository(val appContext: Context) {

    val localSettings = LocalSettings(appContext)

    val wordJsonData: WordJsonData = WordJsonData(appContext)

    val dbHelper: DBHelper = DBHelper(appContext)

    private val jsonUtil: JsonUtil.Base = JsonUtil.Base(appContext)
    private val jsonParser: JsonParser = JsonParser(appContext, localSettings.settings)
    val jsonDataSource: WordsJsonDataSource.Base = WordsJsonDataSource.Base(jsonUtil, jsonParser)

    val dataManagerJLPT = DataManagerJLPT(appContext)

    /**
     * The view models call this form; the JVM name keeps it apart from localSettings' getter.
     */
    @JvmName("localSettingsOf")
    fun getLocalSettings(): LocalSettings = localSettings

    /**
     * Returns the same SharedPreferences instance as getAppSettings, created lazily by
     * LocalSettings on first use.
     */
    fun provideAppSettings(): SharedPreferences {
        return localSettings.settings
    }
}

fun Repository.getAppSettings(): SharedPreferences {
    return localSettings.settings
}

/**
 * Matches the query as a substring against the text, translation and both reading fields, ignoring
 * case under the default locale; "sun" becomes "SUN" and matches a translation "Sun". An empty
 * query matches every word.
 */
suspend fun Repository.searchData(query: String): ArrayList<Word> {
    return withContext(Dispatchers.Default) {
        val locale = Locale.getDefault()
        val queryUC = query.uppercase(locale)
        val dataList = jsonDataSource.getWords()
        val res = ArrayList<Word>()
        for (item in dataList) {
            val word = item.text.uppercase(locale)
            val trans = item.translate.uppercase(locale)
            val reads = item.readings.uppercase(locale)
            val readsEn = item.readings_en.uppercase(locale)
            if (word.contains(queryUC) ||
                trans.contains(queryUC) ||
                reads.contains(queryUC) ||
                readsEn.contains(queryUC)) {
                res.add(item)
            }
        }
        // The try expression is the block's result. Starred flags are filled from the database
        // under DB_LOCK, and if that throws, the matches are returned without them.
        try {
            synchronized(Constants.DB_LOCK) {
                dbHelper.checkStarredList(ArrayList(res))
            }
        }
        catch (e: Exception) {
            ArrayList(res)
        }
    }
}

/**
 * If the database call throws, the error is logged and the input list comes back unchanged.
 */
suspend fun Repository.checkStarred(list: List<Word>): List<Word> {
    return withContext(Dispatchers.IO) {
        synchronized(Constants.DB_LOCK) {
            var result: List<Word> = list
            try {
                result = dbHelper.checkStarredList(
                    ArrayList(list)
                )
            } catch (ex: Exception) {
                Log.e("Repo exception", "Repo error: ${ex.message}")
            }
            result
        }
    }
}
suspend fun Repository.changeStarred(item: Word): Int {
    return withContext(Dispatchers.IO) {
        synchronized(Constants.DB_LOCK) {
            try {
                // Reads the stored stats first, so the toggle follows the database state rather
                // than the passed item. Starred 2 gives status 1 and setStarred(text, false),
                // while starred 0 sets it. The result is setStarred's value, or -1 when anything
                // throws.
                val newItem = dbHelper.checkWordStats(item)
                val status = if (newItem.starred > 0) 1 else 0

                dbHelper.setStarred(newItem.text, status == 0)
            } catch (ex: Exception) {
                -1
            }
        }
    }
}

/**
 * Uses checkForVocabStructure, which picks only "jlpt" or "norm". getSectionByTag also maps
 * "kana_" tags to "kana", but here a tag like "kana_x" is looked up in the "norm" structure.
 */
suspend fun Repository.getSectionTitleByTag(sectionTag: String): Section {
    return withContext(Dispatchers.IO) {
        val vocDataFile = checkForVocabStructure(sectionTag)
        synchronized(dataManagerJLPT) {
            dataManagerJLPT.setVocabStructure(vocDataFile)
            dataManagerJLPT.vocabStructure.getSectionByTag(sectionTag)
        }
    }
}

suspend fun Repository.getSectionVocabList(sectionTag: String): List<Word> {
    return withContext(Dispatchers.IO) {
        val vocDataFile = checkForVocabStructure(sectionTag)
        val words = synchronized(dataManagerJLPT) {
            dataManagerJLPT.setVocabStructure(vocDataFile)
            dataManagerJLPT.getKanjiListBySectionTag(sectionTag)
        }
        // checkStarred runs after the manager lock is released. A suspending call cannot sit
        // inside a synchronized block, and this order keeps the manager and database locks from
        // being held together.
        checkStarred(words)
    }
}

suspend fun Repository.getVocabData(topicTag: String): List<Word> {
    return withContext(Dispatchers.IO) {
        // Kana topics are read straight from DataFromJson, skipping the shared manager and its
        // lock.
        val words: List<Word> = if (topicTag.contains("kana")) {
            DataFromJson(appContext, topicTag).wordArr
        } else {
            val vocDataFile = checkForVocabStructure(topicTag)
            synchronized(dataManagerJLPT) {
                dataManagerJLPT.setVocabStructure(vocDataFile)
                dataManagerJLPT.getKanjiListByTag(topicTag)
            }
        }
        checkStarred(words)
    }
}

private fun checkForVocabStructure(topicTag: String): String {
    var vocFile = "norm"
    if (topicTag.contains("jlpt")) {
        vocFile = "jlpt"
    }
    return vocFile
}

suspend fun Repository.getVocabExData(topicTag: String): CatData {
    return withContext(Dispatchers.IO) {
        synchronized(Constants.DB_LOCK) {
            dbHelper.getCatData(topicTag)
        }
    }
}

suspend fun Repository.getSectionListProgress(tSection: Section): List<Category> {
    return withContext(Dispatchers.IO) {
        synchronized(Constants.DB_LOCK) {
            // Check if it is kana readings

            if (tSection.tag.contains("kana_")) {
            }
            // Check if we test easy or progressive level
            val sectionProgress = isProgressByTest(localSettings)
            System.out.println("progress cat list")
            // Returns DBHelper's progress list for the section's categoriesList, read under
            // DB_LOCK.
            dbHelper.getCatListProgress(tSection.categoriesList)
        }
    }
}

suspend fun Repository.getSectionTotalProgressByTag(sectionTag: String): SectionTotalData {
    return withContext(Dispatchers.IO) {
        // The section is resolved first, which takes and releases the manager lock before DB_LOCK
        // is taken, so the two locks are not nested. The first and second "known" counts become
        // SectionTotalData's two values, in that order.
        val tSection = getSectionByTag(sectionTag)
        synchronized(Constants.DB_LOCK) {
            val coreNumbers = dbHelper.getSectionWordsCount(tSection.tag, "known")
            SectionTotalData(coreNumbers[0], coreNumbers[1])
        }
    }
}

/**
 * Gives the same count as getSectionTotalProgressByTag, for a section the caller already holds, so
 * no manager lock is taken.
 */
suspend fun Repository.getSectionTotalProgress(tSection: Section): SectionTotalData {
    return withContext(Dispatchers.IO) {
        synchronized(Constants.DB_LOCK) {
            val coreNumbers =
                    dbHelper.getSectionWordsCount(tSection.tag, "known")
            SectionTotalData(coreNumbers[0], coreNumbers[1])
        }
    }
}

/**
 * Tags containing "kana_" map to "kana", then "jlpt_" to "jlpt", and everything else reads the
 * "norm" structure.
 */
private fun Repository.getVocabFileByTag(sectionTag: String): String {
    var vocFile = "norm"
    if (sectionTag.contains("kana_")) {
        vocFile = "kana"
    } else if (sectionTag.contains("jlpt_")) {
        vocFile = "jlpt"
    }
    return vocFile
}

suspend fun Repository.getSectionByTag(sectionTag: String): Section {
    return withContext(Dispatchers.IO) {
        val vocFile = getVocabFileByTag(sectionTag)
        synchronized(dataManagerJLPT) {
            dataManagerJLPT.setVocabStructure(vocFile)
            dataManagerJLPT.vocabStructure.getSectionByTag(sectionTag)
        }
    }
}

suspend fun Repository.getJoyoSections(): List<Section> {
    return withContext(Dispatchers.IO) {
        synchronized(dataManagerJLPT) {
            dataManagerJLPT.setVocabStructure("joyo")
            dataManagerJLPT.vocabStructure.sectionsList
        }
    }
}

suspend fun Repository.checkJoyoProgress(): List<Section> {
    return withContext(Dispatchers.IO) {
        // The progress mode comes from the "progress_type" setting. "status" takes section progress from the
        // database, and any other value averages the progress of the section's categories.
        val progressType = localSettings.settings.getString("progress_type",
                appContext.getString(R.string.set_progress_type_test))

        // A separate VocabStructure is built here, so the shared manager and its lock are not
        // involved. In "status" mode the database returns the list to use; otherwise each
        // section's progress is set in place from its categories.
        var joyoSections = VocabStructure(appContext, "joyo").sectionsList
        synchronized(Constants.DB_LOCK) {
            if (progressType == "status") {
                joyoSections = dbHelper.getSectionsProgress(joyoSections)
            } else {
                joyoSections.forEach { section ->
                    section.progress = checkSectionProgress(dbHelper, section)
                }
            }
            joyoSections
        }
    }
}

private fun checkSectionProgress(
    dbHelper: DBHelper,
    section: Section
): Int {
    val progressCatList =
            dbHelper.getCatListProgress(section.vocCategoriesList)
    var sum = 0
    progressCatList.forEach { item ->
        sum += item.progress
    }
    // Integer mean of the category progress values, truncated: 50, 75 and 80 sum to 205, and 205 /
    // 3 gives 68. An empty category list divides by zero and throws ArithmeticException.
    return sum / progressCatList.size
}

suspend fun Repository.getJlptSections(): List<Section> {
    return withContext(Dispatchers.IO) {
        synchronized(dataManagerJLPT) {
            dataManagerJLPT.setVocabStructure("jlpt")
            dataManagerJLPT.vocabStructure.sectionsList
        }
    }
}

suspend fun Repository.checkJlptProgress(): List<Section> {
    return withContext(Dispatchers.IO) {
        val progressType = localSettings.settings.getString("progress_type",
                appContext.getString(R.string.set_progress_type_test))
        // Follows the same steps as checkJoyoProgress, using the "jlpt" structure.
        var jlptSections = VocabStructure(appContext, "jlpt").sectionsList
        synchronized(Constants.DB_LOCK) {
            if (progressType == "status") {
                jlptSections = dbHelper.getSectionsProgress(jlptSections)
            } else {
                jlptSections.forEach { section ->
                    section.progress = checkSectionProgress(dbHelper, section)
                }
            }
            jlptSections
        }
    }
}
