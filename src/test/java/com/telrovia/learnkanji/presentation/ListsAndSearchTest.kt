/*
 * Robolectric screen tests for the starred list page, the custom lists and sections, and search.
 * Each test seeds the database through DBHelper and starts an activity with the extras its real
 * caller sends. It then waits for the asynchronously loaded RecyclerView rows, drives the rows by
 * touch or click, and checks visible text, visibility, the database and the next started intent.
 * JUnit makes a new instance for each test, so each test opens its own DBHelper, which is closed
 * afterwards.
 */
package com.telrovia.learnkanji.presentation

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.telrovia.learnkanji.R
import com.telrovia.learnkanji.idle
import com.telrovia.learnkanji.press
import com.telrovia.learnkanji.waitFor
import com.telrovia.learnkanji.start
import com.telrovia.learnkanji.databinding.ActivitySearchBinding
import com.telrovia.learnkanji.presentation.activities.CatInfoDetailActivity
import com.telrovia.learnkanji.presentation.activities.CustomList
import com.telrovia.learnkanji.presentation.activities.CustomSections
import com.telrovia.learnkanji.presentation.cards.Cards
import com.telrovia.learnkanji.presentation.exercise.ExerciseNew
import com.telrovia.learnkanji.presentation.listpage.ListPage
import com.telrovia.learnkanji.presentation.search.SearchActivity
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ListsAndSearchTest {

    private val app = RuntimeEnvironment.getApplication()
    private val db = DBHelper(app)

    @After
    fun close() = db.close()

    /** ListPage as MainActivity.openList starts it. */
    private fun listPage() = start(ListPage::class.java) {
        putExtra("topic_name", "Starred kanji"); putExtra("topic_tag", "user_starred_list")
    }

    private fun list(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id)

    /**
     * Reads only the attached child rows, that is, the rows laid out on screen, not every item in
     * the adapter.
     */
    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun starredListShowsTheStarredWordsAndALongPressRemovesOne() {
        "一二三".forEach { db.setStarred(it.toString(), true); Thread.sleep(2) }
        // The three words were starred 2 ms apart so their order is fixed, and the list is
        // expected in reverse order of starring.
        val page = listPage()
        val words = list(page, R.id.my_recycler_view)
        waitFor { words.childCount == 3 }
        assertEquals(listOf("三", "二", "一"), texts(words, R.id.wordText))
        assertEquals("Starred kanji (3)", page.title.toString())

        // A long press on row 1 (二) opens a confirmation dialog, and its positive button removes
        // the star.
        press(words, 1, long = true)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Gives the removal time to run and the list time to lay out again before the rows, the
        // title and the list height are read.
        idle(1500)
        assertFalse(db.checkStarred("二"))
        assertEquals(listOf("三", "一"), texts(words, R.id.wordText))
        assertEquals("Starred kanji (2)", page.title.toString())
        // the list shrinks to the rows that stay
        assertEquals(words.getChildAt(0).height * 2, words.height)

        // A short press on row 0, now 三, opens the detail screen with that word as the text extra.
        press(words, 0)
        val detail = shadowOf(page).nextStartedActivity
        assertEquals(CatInfoDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("三", detail.getStringExtra("text"))
    }

    @Test
    fun starredExercisesAreLockedBelowFiveWords() {
        "一二三四".forEach { db.setStarred(it.toString(), true) }
        // With four starred words the exercises are locked: the notice shows and a tap starts
        // nothing.
        val locked = listPage()
        val exercises = list(locked, R.id.ex_recycler_list)
        waitFor { exercises.childCount == 4 }
        assertEquals(View.VISIBLE, locked.findViewById<View>(R.id.exStarNotif).visibility)
        press(exercises, 1)
        assertNull(shadowOf(locked).nextStartedActivity)

        // A fifth starred word unlocks the exercises. A fresh ListPage is started so it reads the
        // new count.
        db.setStarred("日", true)
        val open = listPage()
        val links = list(open, R.id.ex_recycler_list)
        waitFor { links.childCount == 4 }
        assertEquals(View.GONE, open.findViewById<View>(R.id.exStarNotif).visibility)
        press(links, 0)
        assertEquals(Cards::class.java.name, shadowOf(open).nextStartedActivity.component!!.className)
        // Row 0 opens the flashcards, while row 3 opens ExerciseNew with ex_type 3 on the starred
        // list's tag.
        press(links, 3)
        val exercise = shadowOf(open).nextStartedActivity
        assertEquals(ExerciseNew::class.java.name, exercise.component!!.className)
        assertEquals(3, exercise.getIntExtra("ex_type", 0))
        assertEquals("user_starred_list", exercise.getStringExtra("topic_tag"))
    }

    @Test
    fun customListShowsTheWordsOfAStatus() {
        // 二 gets one result, 水 gets three and 春 gets one. The seen list of section 0 expects only
        // 二, the studied list expects 二 and 水, and 春 is in neither.
        db.setWordResult("二")
        repeat(3) { db.setWordResult("水") }
        db.setWordResult("春")
        // as CustomSections.openCat starts it
        val seen = start(CustomList::class.java) {
            putExtra("tag", "kanji_1"); putExtra("section_num", 0); putExtra("list_type", "seen")
        }
        val grid = list(seen, R.id.my_recycler_view)
        waitFor { grid.childCount > 0 }
        assertEquals(listOf("二"), texts(grid, R.id.text))
        assertEquals(View.GONE, seen.findViewById<View>(R.id.textView2).visibility)

        val studied = start(CustomList::class.java) {
            putExtra("tag", "kanji_1"); putExtra("section_num", 0); putExtra("list_type", "studied")
        }
        val all = list(studied, R.id.my_recycler_view)
        waitFor { all.childCount > 0 }
        assertEquals(listOf("二", "水"), texts(all, R.id.text))
        press(all, 1)
        val detail = shadowOf(studied).nextStartedActivity
        assertEquals(CatInfoDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("水", detail.getStringExtra("text"))
    }

    @Test
    fun customListStarsAndUnstarsByLongPress() {
        db.setWordResult("一")
        // as MainActivity.openCustomList starts it
        val recent = start(CustomList::class.java) { putExtra("list_type", "recent_kanji") }
        val grid = list(recent, R.id.my_recycler_view)
        waitFor { grid.childCount == 1 }
        fun star() = grid.getChildAt(0).findViewById<View>(R.id.listStarIcon).visibility
        // Each long press toggles the star of row 0, and the star icon follows the database.
        press(grid, 0, long = true)
        assertTrue(db.checkStarred("一"))
        assertEquals(View.VISIBLE, star())
        press(grid, 0, long = true)
        assertFalse(db.checkStarred("一"))
        assertEquals(View.INVISIBLE, star())

        "二三四五六七八九十日".forEach { db.setStarred(it.toString(), true) }
        // With ten other words starred, the limit refuses the star for 一: the database and the
        // icon stay unchanged, and a toast shows the starred_limit string.
        press(grid, 0, long = true)
        assertFalse(db.checkStarred("一"))
        assertEquals(View.INVISIBLE, star())
        assertEquals(app.getString(R.string.starred_limit), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun customSectionsShowCountsAndOpenAList() {
        "一二".forEach { db.setWordResult(it.toString()) }
        db.setWordResult("春")
        repeat(3) { db.setWordResult("夏") }
        // as MainActivity.openCustomSection starts it
        val page = start(CustomSections::class.java) { putExtra("list_type", "studied") }
        val sections = list(page, R.id.recycler_view)
        waitFor { sections.childCount == 6 }
        // Four studied words in all. The expected counts put 一 and 二 in the first section and 春
        // and 夏 in the second.
        assertEquals("4", page.findViewById<TextView>(R.id.customWordsNum).text.toString())
        assertEquals(listOf("2", "2", "0", "0", "0", "0"), texts(sections, R.id.sectionItemsCount))

        // Section 2 has no studied words, so a tap shows the custom_list_empty snackbar and starts
        // nothing.
        press(sections, 2)
        assertNull(shadowOf(page).nextStartedActivity)
        assertEquals(app.getString(R.string.custom_list_empty),
            page.findViewById<TextView>(R.id.snackbar_text).text.toString())

        // Section 1 opens CustomList with the tag kanji_2, section_num 1 and the same list type.
        press(sections, 1)
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(CustomList::class.java.name, intent.component!!.className)
        assertEquals("kanji_2", intent.getStringExtra("tag"))
        assertEquals(1, intent.getIntExtra("section_num", -1))
        assertEquals("studied", intent.getStringExtra("list_type"))

        // Tapping the title switches the grouping to JLPT levels, which gives two sections, N5 and
        // N4, with two words each.
        page.findViewById<View>(R.id.sectionsTitle).performClick()
        idle(100)
        assertEquals("JLPT levels", page.findViewById<TextView>(R.id.sectionsTitle).text.toString())
        assertEquals(listOf("N5", "N4"), texts(sections, R.id.sectionTitle))
        assertEquals(listOf("2", "2"), texts(sections, R.id.sectionItemsCount))
    }

    @Test
    fun searchFindsByMeaningAndReading() {
        // as MainActivity.openSearch starts it
        val search = start(SearchActivity::class.java)
        // Binds to the first child of the content view to reach the search field and the results
        // list.
        val binding = ActivitySearchBinding.bind(search.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        val results = binding.contentSearch.recyclerView
        fun query(q: String, done: () -> Boolean) {
            // The query is set without submitting, and the search follows the text change.
            binding.searchView.setQuery(q, false)
            waitFor(done)
        }
        query("water") { results.childCount == 1 }
        assertEquals(listOf("水"), texts(results, R.id.title))
        assertEquals(View.VISIBLE, binding.contentSearch.card.visibility)
        // "MIZU" matches readings regardless of case, so it returns both 水 and 湖, while "water"
        // matched only 水 by meaning.
        query("MIZU") { results.childCount == 2 }
        assertEquals(listOf("水", "湖"), texts(results, R.id.title))

        results.getChildAt(1).performClick()
        assertEquals("湖", shadowOf(search).nextStartedActivity.getStringExtra("text"))
        // A long press stars the row, which the star icon and the database then show.
        results.getChildAt(0).performLongClick()
        waitFor { results.getChildAt(0).findViewById<View>(R.id.listStarIcon).visibility == View.VISIBLE }
        assertTrue(db.checkStarred("水"))

        // A query with no match shows the "Nothing found" text and hides the results card.
        query("zzz") { binding.contentSearch.searcTxt.visibility == View.VISIBLE }
        assertEquals("Nothing found for zzz", binding.contentSearch.searcTxt.text.toString())
        assertEquals(View.GONE, binding.contentSearch.card.visibility)

        // "a" matches many words, so 20 rows show, followed by a "more" row at index 20 whose text
        // starts with "20 of "; tapping it loads further rows.
        query("a") { results.childCount == 21 }
        val more = results.getChildAt(20).findViewById<TextView>(R.id.openMoreTxt)
        assertTrue(more.text.toString(), more.text.startsWith("20 of "))
        results.getChildAt(20).findViewById<View>(R.id.openMore).performClick()
        waitFor { results.childCount > 21 }

        // An empty query empties the adapter and hides the card.
        query("") { results.adapter!!.itemCount == 0 }
        assertEquals(View.GONE, binding.contentSearch.card.visibility)
    }
}
