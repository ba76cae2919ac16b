/*
 * Robolectric tests for ExerciseNew, the flashcards, the level test list and the custom test list.
 * exercise starts ExerciseNew with its topic, type, revision and test extras and waits until the
 * pager has a page. page finds a pager page by its myview tag and returns that page's radio group.
 * The group's tag is an IntArray whose first element is the index of the correct option. The tests
 * answer by clicking option rows and idle so the pager can move on. They then check the counter
 * text, the result box, the database and the next started intent.
 */
package com.telrovia.learnkanji.presentation.exercise

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telrovia.learnkanji.R
import com.telrovia.learnkanji.idle
import com.telrovia.learnkanji.start
import com.telrovia.learnkanji.waitFor
import com.telrovia.learnkanji.presentation.activities.CustomTestsList
import com.telrovia.learnkanji.presentation.activities.LevelTestActivity
import com.telrovia.learnkanji.presentation.cards.Cards
import com.telrovia.learnkanji.repository.data.Word
import com.telrovia.learnkanji.repository.data.WordJsonData
import com.telrovia.learnkanji.userprofile.DBHelper

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExerciseScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    private val db = DBHelper(app)

    @After
    fun close() = db.close()

    private fun exercise(topic: String, type: Int, revision: Int = 0, test: Boolean = false): ExerciseNew {
        val activity = start(ExerciseNew::class.java) {
            putExtra("topic_tag", topic); putExtra("ex_type", type)
            putExtra("revision", revision); putExtra("test", test)
        }
        // The pager fills asynchronously, so the test polls until it has at least one child page.
        waitFor { activity.findViewById<View>(R.id.testPager).let { (it as ViewGroup).childCount > 0 } }
        return activity
    }

    private fun page(activity: ExerciseNew, position: Int): ViewGroup =
        activity.findViewById<View>(R.id.testPager).findViewWithTag<View>("myview$position")
            .findViewById<ViewGroup>(R.id.radioGroup1)!!

    private fun options(group: ViewGroup) =
        (0 until group.childCount).map { group.getChildAt(it).findViewById<TextView>(R.id.option_text).text.toString() }

    private fun counter(activity: Activity) = activity.findViewById<TextView>(R.id.testInfoBox).text.toString()

    @Test
    fun eachExerciseTypeOffersFourOptionsWithTheRightOne() {
        val words = WordJsonData(app).allWordsData
        // Maps each exercise type to the expected answer for a question. Type 1 asks the
        // translation of the text, type 2 the text of a translation, and type 3 the reading,
        // looked up through getWordsByList.
        val answers = mapOf<Int, (String) -> String>(
            1 to { q -> words.first { it.text == q }.translate },
            2 to { q -> words.first { it.translate == q }.text },
            3 to { q -> WordJsonData(app).getWordsByList(arrayListOf(Word(q)), false)[0].transcribe })
        for ((type, answerOf) in answers) {
            val activity = exercise("kanji_1_2", type)
            val card = activity.findViewById<View>(R.id.testPager).findViewWithTag<View>("myview0")
            val quest = card.findViewById<TextView>(R.id.fCardText).text.toString()
            // only the meaning exercise shows the reading: in type 3 it is the answer
            assertEquals(if (type == 1) View.VISIBLE else View.GONE,
                card.findViewById<View>(R.id.fTranscriptBox).visibility)
            val group = page(activity, 0)
            val correct = (group.tag as IntArray)[0]
            // The four options must be distinct, and the one at the correct index must be the
            // expected answer.
            assertEquals(4, options(group).toSet().size)
            assertEquals(answerOf(quest), options(group)[correct])
        }
    }

    @Test
    fun answersAreSavedAndTheResultShowsThePercentage() {
        val activity = exercise("kanji_1_1", 1)
        // kanji_1_1 gives four questions, so the counter starts at "1 / 4".
        assertEquals("1 / 4", counter(activity))
        for (position in 0 until 4) {
            val group = page(activity, position)
            val correct = (group.tag as IntArray)[0]
            // the first answer right, the others wrong
            group.getChildAt(if (position == 0) correct else (correct + 1) % 4).performClick()
            // Gives the exercise time to check the answer and move to the next page before that
            // page is read.
            idle(2500)
        }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.exResultBox).visibility)
        // One right answer of four is 25%. That figure is stored as ex_txt_tr, with one studied
        // item and three words in the error list.
        assertEquals("1 of 4 right: 25%", activity.findViewById<TextView>(R.id.exResultTxt).text.toString())
        assertEquals(25, db.getCatData("kanji_1_1").ex_txt_tr)
        assertEquals(1, db.getAllStudiedItems().size)
        assertEquals(3, db.userStatsFromDB.errorsWords.size)
    }

    @Test
    fun theExerciseKeepsItsPlaceWhenPausedOrRecreated() {
        val intent = Intent(app, ExerciseNew::class.java).putExtra("topic_tag", "kanji_1_1").putExtra("ex_type", 1)
        // The controller is kept so the same activity can be paused, resumed and recreated.
        val controller = Robolectric.buildActivity(ExerciseNew::class.java, intent).setup()
        waitFor { (controller.get().findViewById<View>(R.id.testPager) as ViewGroup).childCount > 0 }
        val group = page(controller.get(), 0)
        group.getChildAt((group.tag as IntArray)[0]).performClick()
        idle(2500)
        controller.pause().resume()
        assertEquals("2 / 4", counter(controller.get()))
        val quest = { activity: ExerciseNew -> activity.findViewById<View>(R.id.testPager)
            .findViewWithTag<View>("myview1").findViewById<TextView>(R.id.fCardText).text.toString() }
        val second = quest(controller.get())
        // After recreation the counter and the second question must match what they were before.
        // ExerciseNew.correctAnswers is read from the class and must still be 1.
        controller.recreate()
        idle(500)
        assertEquals("2 / 4", counter(controller.get()))
        assertEquals(second, quest(controller.get()))
        assertEquals(1, ExerciseNew.correctAnswers)
    }

    @Test
    fun buttonModeChecksOnCheckAndLeadsToTheNextExercise() {
        // ex_buttons_show switches the exercise to button mode. It is committed synchronously
        // before the activity starts.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("ex_buttons_show", true).commit()
        val activity = exercise("kanji_1_1", 1)
        for (position in 0 until 4) {
            val group = page(activity, position)
            group.getChildAt((group.tag as IntArray)[0]).performClick()
            idle(1000)
            // a tap only selects: the answer is checked by the check button
            assertEquals("${position + 1} / 4", counter(activity))
            // Check grades the selected option, and Next moves on for every page but the last.
            activity.findViewById<View>(R.id.exCheck).performClick()
            if (position < 3) activity.findViewById<View>(R.id.exNext).performClick()
            idle(500)
        }
        // After the last check the result buttons show. Four right gives 100%, and exBtnNext
        // starts type 2 on the same topic.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnResultBox).visibility)
        activity.findViewById<View>(R.id.exBtnResult).performClick()
        assertEquals("4 of 4 right: 100%", activity.findViewById<TextView>(R.id.exResultTxt).text.toString())
        activity.findViewById<View>(R.id.exBtnNext).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(2, next.getIntExtra("ex_type", 0))
        assertEquals("kanji_1_1", next.getStringExtra("topic_tag"))
    }

    @Test
    fun revisionAndLevelTestTakeTheirWords() {
        // With revision 1 the counter shows eight questions, both for a revision exercise and for
        // a section test.
        assertEquals("1 / 8", counter(exercise("kanji_2_2", 2, revision = 1)))
        val test = exercise("kanji_3", 3, revision = 1, test = true)
        assertEquals("1 / 8", counter(test))
        assertEquals("Test 3", test.title.toString())
    }

    @Test
    fun flashcardsPageForwardAndBack() {
        val cards = start(Cards::class.java) { putExtra("topic_tag", "kanji_1_1"); putExtra("revision", 0) }
        waitFor { counter(cards) == "1 / 4" }
        // Next moves to card 2, and Next followed by Back returns to card 2 with the translation
        // hidden.
        cards.findViewById<View>(R.id.next_btn).performClick()
        assertEquals("2 / 4", counter(cards))
        cards.findViewById<View>(R.id.next_btn).performClick()
        cards.findViewById<View>(R.id.back_btn).performClick()
        assertEquals("2 / 4", counter(cards))
        assertFalse(cards.findViewById<View>(R.id.fCardTranslate).visibility == View.VISIBLE)
    }

    /**
     * Sends a down and, 50 ms later, an up at the row's centre. It then returns the activity's
     * next started intent, which is null when the tap started nothing.
     */
    private fun tapRow(activity: Activity, row: Int): Intent? {
        val list = activity.findViewById<RecyclerView>(R.id.ex_recycler_list)
        idle(100)
        val child = list.getChildAt(row)
        val x = child.left + child.width / 2f
        val y = child.top + child.height / 2f
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle(200)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun levelTestListOpensATestOfTheSection() {
        val list = start(LevelTestActivity::class.java) { putExtra("section_tag", "kanji_1") }
        // Row 1 of the level test list starts an ExerciseNew test of type 2 on the section's tag.
        val intent = tapRow(list, 1)!!
        assertEquals(ExerciseNew::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("ex_type", 0))
        assertEquals("kanji_1", intent.getStringExtra("topic_tag"))
        assertTrue(intent.getBooleanExtra("test", false))
    }

    @Test
    fun customTestListIsLockedBelowFiveStudiedWords() {
        "一二三四".forEach { db.setWordResult(it.toString()) }
        // Four studied words lock the custom tests: the notice shows and a tap starts nothing,
        // while a fifth word unlocks them.
        val locked = start(CustomTestsList::class.java) { putExtra("custom_list", "studied") }
        assertEquals(View.VISIBLE, locked.findViewById<View>(R.id.exStarNotif).visibility)
        assertEquals(null, tapRow(locked, 0))

        db.setWordResult("日")
        val open = start(CustomTestsList::class.java) { putExtra("custom_list", "studied") }
        assertEquals(View.GONE, open.findViewById<View>(R.id.exStarNotif).visibility)
        // Row 2 starts type 3. The list type goes in topic_tag, and the custom extra is true.
        val intent = tapRow(open, 2)!!
        assertEquals(3, intent.getIntExtra("ex_type", 0))
        assertEquals("studied", intent.getStringExtra("topic_tag"))
        assertTrue(intent.getBooleanExtra("custom", false))
    }
}
