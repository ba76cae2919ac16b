/*
 * Robolectric tests for the word detail screen. Native graphics let KanjiStrokeView's paths and
 * animators run. open builds the activity through setup with the extras the words tab sends. The
 * tests read the title, the views, the default shared preferences file and the activity's result.
 */
package com.telrovia.learnkanji.presentation.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telrovia.learnkanji.R
import com.telrovia.learnkanji.idle
import com.telrovia.learnkanji.stroke.KanjiStrokeView
import com.telrovia.learnkanji.userprofile.DBHelper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatInfoDetailActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** As the words tab opens it: the text and the position, the lesson tag for kana only. */
    private fun open(text: String, tag: String? = null): ActivityController<CatInfoDetailActivity> {
        val intent = Intent(app, CatInfoDetailActivity::class.java)
            .putExtra("text", text).putExtra("position", 3)
        // Only kana get a lesson tag, so kanji open without one.
        if (tag != null) intent.putExtra("tag", tag)
        return Robolectric.buildActivity(CatInfoDetailActivity::class.java, intent).setup()
    }

    @Test
    fun showsTheWordDrawsItsStrokesAndReturnsThePosition() {
        // The first opening shows the promo overlay. Its checkbox is clicked before the screen
        // under test is opened.
        val promo = open("水").get()
        assertEquals(View.VISIBLE, promo.findViewById<View>(R.id.showproContentWrap).visibility)
        promo.findViewById<View>(R.id.showCheckBox).performClick()

        val activity = open("水").get()
        assertEquals(" 水  –  water", activity.title.toString())
        // Lets the SVG load and the stroke view parse it. The test expects one stroke path for 水.
        idle(100)
        val strokes = activity.findViewById<KanjiStrokeView>(R.id.view_stroke)
        assertEquals(1, strokes.strokeCount)
        // After 3 s the stroke animation is expected to be done, leaving strokeIndex equal to
        // strokeCount, 1.
        idle(3000)
        assertEquals(1, strokes.strokeIndex)
        // detail_pic_view is read from the default preferences file (package name plus
        // "_preferences"). It is 1 here, and viewButton switches it to 0.
        assertEquals(1, app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).getInt("detail_pic_view", 0))

        activity.findViewById<View>(R.id.viewButton).performClick()
        assertEquals(0, app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).getInt("detail_pic_view", 1))

        // Back is expected to finish the activity with RESULT_OK and a result extra equal to the
        // position sent in, 3.
        activity.onBackPressed()
        idle(1000)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(3, shadowOf(activity).resultIntent.getIntExtra("result", 0))
    }

    @Test
    fun kanaFromItsLessonShowsTheKanaWithoutStar() {
        val activity = open("か", "kana_1_2").get()
        // The kana title shows its reading in capitals, and the star box is hidden for kana.
        assertEquals(" か  –  KA", activity.title.toString())
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.chBoxStarWrap).visibility)
    }

    /** On a phone's screen: the list takes the room the picture and the buttons leave. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun showsTheKanjisExampleWordsAndNoneForKana() {
        // On the phone-sized screen the examples list gets enough room to lay out its one row for
        // 一, which is 一月.
        val examples = open("一").get().findViewById<RecyclerView>(R.id.examplesList)
        idle(100)
        assertEquals(View.VISIBLE, examples.visibility)
        assertEquals(1, examples.childCount)
        val row = examples.getChildAt(0)
        assertEquals("一月", row.findViewById<TextView>(R.id.text).text.toString())
        assertEquals("ichigatsu", row.findViewById<TextView>(R.id.transcribe).text.toString())
        assertEquals("January", row.findViewById<TextView>(R.id.translate).text.toString())

        // Kana show no example list.
        assertEquals(View.GONE, open("か", "kana_1_2").get().findViewById<View>(R.id.examplesList).visibility)
    }

    @Test
    fun starCheckBoxStarsUnstarsAndKeepsTheLimit() {
        // dialog_show is stored as false with a synchronous commit before the screen opens and
        // reads it.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("dialog_show", false).commit()
        val db = DBHelper(app)
        val star = open("月").get().findViewById<CheckBox>(R.id.starCheckBox)
        star.performClick()
        assertTrue(db.checkStarred("月"))
        star.performClick()
        assertFalse(db.checkStarred("月"))

        "一二三四日火水春夏秋".forEach { db.setStarred(it.toString(), true) }
        // With ten other words starred, the click is refused: the box stays unchecked and nothing
        // is stored.
        star.performClick()
        assertFalse(star.isChecked)
        assertFalse(db.checkStarred("月"))
        db.close()
    }
}
