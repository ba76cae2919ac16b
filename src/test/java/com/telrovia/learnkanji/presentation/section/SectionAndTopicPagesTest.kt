/*
 * Robolectric tests for the section page, the lesson word list (WordList) and the kanji and kana
 * level grids. Each activity is opened through the shared start helper, with its intent extras set
 * in the trailing block. Lists fill after the activity starts, so tests poll with waitFor before
 * asserting on rows. Results are seeded through a DBHelper that is closed after every test.
 */
package com.telrovia.learnkanji.presentation.section

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.telrovia.learnkanji.R
import com.telrovia.learnkanji.idle
import com.telrovia.learnkanji.press
import com.telrovia.learnkanji.start
import com.telrovia.learnkanji.waitFor
import com.telrovia.learnkanji.presentation.activities.LevelListActivity
import com.telrovia.learnkanji.presentation.activities.LevelListKanaActivity
import com.telrovia.learnkanji.presentation.catpage.WordList
import com.telrovia.learnkanji.userprofile.DBHelper

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SectionAndTopicPagesTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Opened per test instance and closed in close(), so each test seeds and reads through its own
     * helper.
     */
    private val db = DBHelper(app)

    @After
    fun close() = db.close()

    private fun rows(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id)

    @Test
    fun sectionShowsItsLessonsWithProgressAndOpensOne() {
        // A score of 60 in one exercise of lesson "kanji_1_1" is expected to show as "10%" on that
        // lesson's row in the "Level 1" section.
        db.setExResult("kanji_1_1", DBHelper.KEY_EX_TXT_TR, 60, false)
        val section = start(SectionActivity::class.java) {
            putExtra("subcat_tag", "kanji_1"); putExtra("subcat_name", "kanji_1")
        }
        val list = rows(section, R.id.section_recycler_view)
        // Waits for both rows and for the progress label to become visible, since the progress
        // figure arrives after the rows.
        waitFor { list.childCount == 2 && list.getChildAt(0).findViewById<View>(R.id.catProgress).visibility == View.VISIBLE }
        assertEquals("Level 1", section.title.toString())
        assertEquals("10%", list.getChildAt(0).findViewById<TextView>(R.id.catProgress).text.toString())

        list.getChildAt(0).performClick()
        val lesson = shadowOf(section).nextStartedActivity
        assertEquals(WordList::class.java.name, lesson.component!!.className)
        assertEquals("kanji_1_1", lesson.getStringExtra("topic_tag"))

        // The levelListLink button leads from the section to its level grid.
        section.findViewById<View>(R.id.levelListLink).performClick()
        assertEquals(LevelListActivity::class.java.name, shadowOf(section).nextStartedActivity.component!!.className)
    }

    /**
     * Opens lesson "kanji_1_2", which holds four words.
     */
    private fun wordList() = start(WordList::class.java) {
        putExtra("topic_tag", "kanji_1_2"); putExtra("topic_name", "Lesson 2")
    }

    @Test
    fun topicPageShowsWordsAndExercisesStarsTheLessonAndTurnsCompact() {
        val page = wordList()
        waitFor { rows(page, R.id.my_recycler_view).childCount == 4 }
        waitFor { rows(page, R.id.ex_recycler_list).childCount == 4 }
        assertEquals(3, rows(page, R.id.rev_recycler_list).childCount)
        val pages = app.getSharedPreferences("starred", Context.MODE_PRIVATE)
        // Opening a lesson alone records its tag in the "history" entry of the "starred" file.
        assertTrue(pages.getString("history", "")!!.contains("kanji_1_2"))

        shadowOf(page).clickMenuItem(R.id.addToStarred)
        assertTrue(pages.getString("starred", "")!!.contains("kanji_1_2"))

        // Switching to the compact layout stores "vocab_compact" and restarts the page: the
        // current WordList finishes and a new one is started. idle(400) lets that happen before
        // the checks.
        shadowOf(page).clickMenuItem(R.id.vChangeLayout)
        idle(400)
        assertTrue(app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).getBoolean("vocab_compact", false))
        assertTrue(page.isFinishing)
        assertEquals(WordList::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun longClickStarsAWordAndASecondUnstarsIt() {
        val page = wordList()
        val words = rows(page, R.id.my_recycler_view)
        waitFor { words.childCount == 4 }
        val text = words.getChildAt(0).findViewById<TextView>(R.id.wordText).text.toString()
        // A long click toggles the word's star in the database. The test waits for both the stored
        // flag and the row's star icon, because the two update separately.
        words.getChildAt(0).performLongClick()
        waitFor { db.checkStarred(text) }
        waitFor { words.getChildAt(0).findViewById<View>(R.id.voclistStar).visibility == View.VISIBLE }
        words.getChildAt(0).performLongClick()
        waitFor { !db.checkStarred(text) }
        assertFalse(db.checkStarred(text))
    }

    @Test
    fun levelGridsShowTheSectionsKanjiAndKana() {
        val kanji = start(LevelListActivity::class.java) { putExtra("section_tag", "kanji_2") }
        // Level "kanji_2" shows eight kanji. The kana grid below is checked without waiting, since
        // its ten cells are present at once.
        waitFor { rows(kanji, R.id.my_recycler_view).adapter?.itemCount == 8 }
        assertEquals("Level 2", kanji.title.toString())
        val kana = start(LevelListKanaActivity::class.java) { putExtra("section_tag", "kana_1") }
        assertEquals(10, rows(kana, R.id.my_recycler_view).adapter!!.itemCount)
        assertEquals("Hiragana", kana.title.toString())
    }

    @Test
    fun kanaCellTapShowsItsInfoUnlessWordInfoIsOff() {
        val kana = start(LevelListKanaActivity::class.java) { putExtra("section_tag", "kana_1") }
        val grid = rows(kana, R.id.my_recycler_view)
        // The cell at index 1 of "kana_1" is "い", and its dialog shows the translation "I" and the
        // lesson it belongs to.
        press(grid, 1)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("い", dialog.findViewById<TextView>(R.id.kanjiInfoTxt)!!.text.toString())
        assertEquals("I", dialog.findViewById<TextView>(R.id.kanjiInfoTranslate)!!.text.toString())
        assertTrue(dialog.findViewById<TextView>(R.id.kanjiInfoLesson)!!.text.contains("Hiragana, lesson 1"))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle(100)
        assertFalse(dialog.isShowing)

        // Clearing the latest dialog lets the assertNull below prove that no new dialog appeared
        // once "word_info" is false.
        ShadowDialog.reset()
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("word_info", false).commit()
        press(grid, 1)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
