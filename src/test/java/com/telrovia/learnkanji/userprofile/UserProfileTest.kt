/*
 * Robolectric tests for the UserProfile screen, which shows an exercise results list and a studied
 * words list, each grouped by lesson. Tests seed results through DBHelper, build the activity, and
 * read rows through the list adapters or expanded child views. Editing goes through a button that
 * opens a popup menu and then a choice dialog. menuThenDialog drives that path and runs the main
 * looper so the lists refresh before the assertions.
 */
package com.telrovia.learnkanji.userprofile

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ExpandableListView
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.telrovia.learnkanji.R
import com.telrovia.learnkanji.presentation.catpage.WordList

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserProfileTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Closed after each test in close().
     */
    private val db = DBHelper(app)

    @After
    fun close() = db.close()

    /** Expands the first lesson and returns its row of details (below the header and the lesson). */
    private fun expandFirst(list: ExpandableListView): View {
        list.expandGroup(0)
        shadowOf(Looper.getMainLooper()).idle()
        // An ExpandableListView creates its row views only during layout. Measuring with zero
        // specs and laying it out on a tall frame makes the expanded rows exist for getChildAt.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return list.getChildAt(2)
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun profileShowsALessonsResultAndWordsAndOpensTheLesson() {
        // A score of 90 in one exercise of "kanji_2_1" is expected to show as "15%" for the lesson
        // and as "90%" on its kanji-to-meaning line.
        db.setExResult("kanji_2_1", DBHelper.KEY_EX_TXT_TR, 90, false)
        db.setWordResult("二"); db.setWordResult("四")
        val profile = Robolectric.buildActivity(UserProfile::class.java).setup().get()

        val results = profile.findViewById<ExpandableListView>(R.id.userExList)!!
        assertEquals(1, results.expandableListAdapter.groupCount)
        val result = expandFirst(results)
        assertEquals("15%", text(result, R.id.lblListItem))
        assertEquals("Kanji → meaning: 90%", text(result, R.id.ex1_result))
        result.findViewById<View>(R.id.goToVocPage).performClick()
        val opened = shadowOf(profile).nextStartedActivity
        assertEquals(WordList::class.java.name, opened.component!!.className)
        assertEquals("kanji_2_1", opened.getStringExtra("topic_tag"))

        val words = profile.findViewById<ExpandableListView>(R.id.userVocabList)!!
        // The words list shows all twelve lessons. The first one, "kanji_1_1", holds the two
        // studied words "二" and "四".
        assertEquals(12, words.expandableListAdapter.groupCount)
        val lesson = expandFirst(words)
        assertEquals("Studied: 2", text(lesson, R.id.studiedWordsCount))
        lesson.findViewById<View>(R.id.showStudiedWords).performClick()
        val shown = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.dialogWordsList)
        assertEquals(listOf("二 - two", "四 - four"), (0 until shown.adapter.count).map { shown.adapter.getItem(it) })
        lesson.findViewById<View>(R.id.linkToVocabPage).performClick()
        assertEquals("kanji_1_1", shadowOf(profile).nextStartedActivity.getStringExtra("topic_tag"))
    }

    /**
     * Depth-first search for the first ListView in a view tree; returns null if none is found.
     */
    private fun firstList(v: View): ListView? = v as? ListView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstList(g.getChildAt(it)) } }

    /** Picks an item of the popup menu last shown, then one of the dialog it opens and confirms. */
    private fun menuThenDialog(menuItem: Int, dialogItem: Int) {
        val windows = WindowManagerGlobal.getInstance()
        // The newest root view is the popup window just opened, and its list holds the menu
        // entries; position menuItem is picked there.
        firstList(windows.getRootView(windows.viewRootNames.last()))!!.performItemClick(null, menuItem, 0)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The item is picked in the dialog's choice list, then the positive button confirms it.
        // Idling the looper lets the lists refresh.
        dialog.listView.performItemClick(null, dialogItem, 0)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun exerciseTabSortsByResultAndDeletesALessonsResults() {
        db.setExResult("kanji_1_1", DBHelper.KEY_EX_TXT_TR, 30, false)
        db.setExResult("kanji_1_2", DBHelper.KEY_EX_TXT_TR, 90, false)
        db.setExResult("kanji_2_1", DBHelper.KEY_EX_TXT_TR, 60, false)
        val profile = Robolectric.buildActivity(UserProfile::class.java).setup().get()
        val results = profile.findViewById<ExpandableListView>(R.id.userExList)!!
        fun tags() = (0 until results.expandableListAdapter.groupCount).map { (results.expandableListAdapter.getGroup(it) as CatDetails).tag }
        // Before sorting, lessons appear in tag order.
        assertEquals(listOf("kanji_1_1", "kanji_1_2", "kanji_2_1"), tags())

        profile.findViewById<View>(R.id.exEditListButton).performClick()
        // Menu entry 0 opens sorting, and dialog choice 1 sorts by result, highest first: 90, 60,
        // 30. The choice is saved as 1 under "pr_topic_sort", whose default when read here is 2.
        menuThenDialog(0, 1)
        assertEquals("Lessons sorted: By result", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("kanji_1_2", "kanji_2_1", "kanji_1_1"), tags())
        assertEquals(1, app.getSharedPreferences("mysettings", Context.MODE_PRIVATE).getInt("pr_topic_sort", 2))

        profile.findViewById<View>(R.id.exEditListButton).performClick()
        // Menu entry 1 opens deletion. Choice 0 removes the lesson now listed first, "kanji_1_2",
        // so two lessons and a header count of 2 remain.
        menuThenDialog(1, 0)
        assertEquals("Results of 1 lesson deleted", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("kanji_2_1", "kanji_1_1"), tags())
        assertEquals("2", profile.findViewById<TextView>(R.id.exHeaderProgressNum).text.toString())
    }

    @Test
    fun wordsTabDeletesALessonsWords() {
        // "二" and "水" come from different lessons. Deleting choice 0 removes only the first
        // lesson's word, on screen and in the database.
        db.setWordResult("二"); db.setWordResult("水")
        val profile = Robolectric.buildActivity(UserProfile::class.java).setup().get()
        val words = profile.findViewById<ExpandableListView>(R.id.userVocabList)!!
        fun studied() = (0 until words.expandableListAdapter.groupCount)
            .flatMap { (words.expandableListAdapter.getGroup(it) as VocabCatDetails).wordsList.map { w -> w.text } }

        profile.findViewById<View>(R.id.vocEditListButton).performClick()
        menuThenDialog(1, 0)
        assertEquals(listOf("水"), studied())
        assertEquals("1", profile.findViewById<TextView>(R.id.userVocHeaderWordCount).text.toString())
        assertEquals(listOf("水"), db.allStudiedItems.map { it.text })
    }
}
