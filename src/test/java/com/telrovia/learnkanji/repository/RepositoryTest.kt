/*
 * Tests the repository taken from the App's container, together with the DBHelper it holds. They
 * cover search, starring with its limit, exercise progress, test word selection, and CSV export
 * and import. Most bodies run inside runBlocking, which blocks the test thread until all
 * repository calls finish. The helper is closed after each test.
 */
package com.telrovia.learnkanji.repository

import android.content.Context
import android.net.Uri

import com.telrovia.learnkanji.App
import com.telrovia.learnkanji.Constants
import com.telrovia.learnkanji.R
import com.telrovia.learnkanji.files.DBImport
import com.telrovia.learnkanji.files.ExportCSV
import com.telrovia.learnkanji.repository.data.Word
import com.telrovia.learnkanji.userprofile.DBHelper

import java.io.File
import java.io.StringWriter

import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = app.appContainer.repository
    private val db = repository.dbHelper

    @After
    fun close() = db.close()

    /**
     * Sorting lets assertions ignore the order in which the repository returns words.
     */
    private fun texts(words: List<Word>) = words.map { it.text }.sorted()

    @Test
    fun appCountsLaunchAndSearchMatchesKanjiMeaningAndReadingInAnyCase() = runBlocking {
        // The app counts its own launch when created, so the count is already 1 before the test
        // touches anything.
        assertEquals(1, app.getSharedPreferences("launches", Context.MODE_PRIVATE).getInt("launches_num", 0))
        // Search matches the kanji itself, its English meaning and its romaji reading, in any
        // letter case, and returns nothing for unmatched text.
        assertEquals(listOf("水"), texts(repository.searchData("水")))
        assertEquals(listOf("水"), texts(repository.searchData("WaTeR")))
        assertEquals(listOf("月"), texts(repository.searchData("TsUkI")))
        assertTrue(repository.searchData("xyz").isEmpty())
    }

    @Test
    fun starringTogglesAndStopsAtTheLimit() = runBlocking {
        // changeStarred returns 1 when it adds a star and also when it removes one. It returns 0
        // only when it refuses to add.
        assertEquals(1, repository.changeStarred(Word("日")))
        assertTrue(db.checkStarred("日"))
        assertEquals(1, repository.changeStarred(Word("日")))
        assertFalse(db.checkStarred("日"))

        // These ten kanji fill the starred list to the limit, as the next assertion shows. Adding
        // "秋" is then refused, while removing "一" still works.
        val kanji = "一二三四日月火水春夏".map { it.toString() }
        kanji.forEach { db.setStarred(it, true) }
        assertEquals(Constants.getStarredLimit(), db.checkStarredSize())
        assertEquals(0, repository.changeStarred(Word("秋")))
        assertFalse(db.checkStarred("秋"))
        assertEquals(1, repository.changeStarred(Word("一")))
        assertFalse(db.checkStarred("一"))
    }

    @Test
    fun exerciseResultMovesLessonAndSectionProgress() = runBlocking {
        db.setExResult("kanji_1_1", DBHelper.KEY_EX_TXT_TR, 60, false)
        val section = repository.getSectionByTag("kanji_1")
        // One score of 60 gives lesson "kanji_1_1" a progress of 10, the second lesson 0 and the
        // section 5 on the Joyo list.
        assertEquals(listOf(10, 0), repository.getSectionListProgress(section).map { it.progress })
        assertEquals(5, repository.checkJoyoProgress().first { it.tag == "kanji_1" }.progress)
        // a lower result does not replace a higher one
        db.setExResult("kanji_1_1", DBHelper.KEY_EX_TXT_TR, 30, false)
        assertEquals(60, repository.getVocabExData("kanji_1_1").ex_txt_tr)
    }

    @Test
    fun testWordsForLessonRevisionLevelTestAndCustomTest() = runBlocking {
        assertEquals(listOf("日", "月", "水", "火").sorted(),
            texts(repository.getTestWords("kanji_1_2", false, false, false, 25)))
        // a revision takes the lesson and the lessons before it in its section
        assertEquals("春夏秋冬東西南北".map { it.toString() }.sorted(),
            texts(repository.getTestWords("kanji_2_2", true, false, false, 50)))
        // a level test takes the whole section, passed by its own tag
        assertEquals(8, repository.getTestWords("kanji_3", true, true, false, 50).size)
        // A custom test over "all_kanji" returns every one of the 48 kanji, since the count of 100
        // is larger.
        assertEquals(48, repository.getTestWords("all_kanji", false, false, true, 100).size)
        db.setWordResult("骨")
        // "studied" as a custom tag gives only the words recorded through setWordResult.
        assertEquals(listOf("骨"), texts(repository.getTestWords("studied", false, false, true, 100)))
        assertEquals(listOf("あ", "い", "う", "え", "お"),
            texts(repository.getTestWords("kana_1_1", false, false, false, 25)))
    }

    @Test
    fun exportedCsvRestoresBothTablesAndAFileWithoutTablesIsRefused() {
        db.setExResult("kanji_1_1", DBHelper.KEY_EX_TXT_TR, 60, false)
        db.setStarred("月", true)
        val csv = StringWriter()
        // The export is written to a StringWriter. Both tables are then emptied, so only the
        // import below can bring the rows back.
        ExportCSV(app).writeCsv(csv, db.writableDatabase, "backup.csv")
        db.writableDatabase.run {
            delete("cat_data", null, null)
            delete("words_data", null, null)
        }
        val backup = File(app.cacheDir, "backup.csv").apply { writeText(csv.toString()) }
        DBImport(app, Uri.fromFile(backup)).importCSV()
        assertEquals(60, db.getCatData("kanji_1_1").ex_txt_tr)
        assertTrue(db.checkStarred("月"))

        val other = File(app.cacheDir, "other.csv").apply { writeText("a,b\n1,2\n") }
        // A CSV without the app's tables is refused with the file_incompatible toast, and the
        // existing data stays as it was.
        DBImport(app, Uri.fromFile(other)).importCSV()
        assertEquals(app.getString(R.string.file_incompatible), ShadowToast.getTextOfLatestToast())
        assertTrue(db.checkStarred("月"))
    }
}
