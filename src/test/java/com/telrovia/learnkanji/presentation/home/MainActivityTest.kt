/*
 * Robolectric tests that drive MainActivity through its drawer, tabs, bottom bar, tablet side list
 * and settings page. Each test seeds shared preferences or the database first. It then builds a
 * fresh activity with start() and asserts either on the fragment now in content_fragment or on the
 * intent the shadow activity recorded. Settings are written before start(), so the activity under
 * test is built with them. The bottom-bar test writes a new value and calls start() again for each
 * case.
 */
package com.telrovia.learnkanji.presentation.home

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.preference.ListPreference
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.telrovia.learnkanji.R
import com.telrovia.learnkanji.idle
import com.telrovia.learnkanji.press
import com.telrovia.learnkanji.waitFor
import com.telrovia.learnkanji.presentation.fragments.ContactFragment
import com.telrovia.learnkanji.presentation.fragments.InfoFragment
import com.telrovia.learnkanji.presentation.fragments.KanaFragment
import com.telrovia.learnkanji.presentation.fragments.PrefsFragment
import com.telrovia.learnkanji.presentation.fragments.StarredFragment
import com.telrovia.learnkanji.presentation.fragments.StatsFragment
import com.telrovia.learnkanji.presentation.getpremium.GetPremium
import com.telrovia.learnkanji.presentation.home.home_fragment_2.HomeFragment2
import com.telrovia.learnkanji.presentation.section.SectionActivity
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the default preferences file name (package name plus "_preferences"), the same file
     * the settings page writes, as the multipane test confirms by reading "btm_nav" back from it.
     */
    private val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * setup() runs the activity through create, start, resume and visible. The shared idle helper
     * then runs for 500 before the activity is returned, so every test begins after that wait.
     */
    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        return activity
    }

    /**
     * Reads the title of the first row in the given list of the current page. It throws if there
     * is no page or the list has no child rows, because of the !! and the unchecked getChildAt(0).
     */
    private fun firstTitle(activity: MainActivity, list: Int) = page(activity)!!.requireView()
        .findViewById<RecyclerView>(list).getChildAt(0).findViewById<TextView>(R.id.textTitle).text.toString()

    /**
     * Null when nothing has been placed in the content container yet.
     */
    private fun page(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.content_fragment)

    @Test
    fun startsOnHomeWithThreeTabsAndALevelOpensItsSection() {
        val activity = start()
        assertTrue(page(activity) is HomeFragment)
        assertEquals(3, activity.findViewById<TabLayout>(R.id.tabLayout).tabCount)
        val grid = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The home grid holds six level cells.
        assertEquals(6, grid.adapter!!.itemCount)
        // Clicking the child at index 1 is expected to open "kanji_2", so the grid positions map
        // to one-based level tags.
        grid.getChildAt(1).performClick()
        idle(100)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SectionActivity::class.java.name, intent.component!!.className)
        assertEquals("kanji_2", intent.getStringExtra("subcat_tag"))
    }

    @Test
    fun eachDrawerItemShowsItsPage() {
        // One saved lesson and one history entry, stored as tags in the "starred" file. The
        // assertions below show how tags become titles: "kanji_5_2" reads "Level 5. Lesson 2" and
        // "jlpt_5_3" reads "JLPT. N5. Lesson 3".
        app.getSharedPreferences("starred", Context.MODE_PRIVATE).edit()
            .putString("starred", "kanji_5_2").putString("history", "jlpt_5_3").commit()
        val activity = start()
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        // mapOf keeps insertion order, so pages open in this order and home comes last, leaving
        // the activity back on its start page.
        val pages = mapOf(
            R.id.nav_user_profile to KanaFragment::class.java, R.id.nav_starred to StarredFragment::class.java,
            R.id.nav_history to StatsFragment::class.java, R.id.nav_settings to PrefsFragment::class.java,
            R.id.nav_info to InfoFragment::class.java, R.id.nav_send to ContactFragment::class.java,
            R.id.nav_home to HomeFragment::class.java)
        for ((item, type) in pages) {
            // The listener is called directly rather than by tapping the drawer, so the test
            // checks both the page swap and that the item is marked checked.
            activity.onNavigationItemSelected(menu.findItem(item))
            idle(500)
            assertEquals(type, page(activity)!!.javaClass)
            assertTrue(menu.findItem(item).isChecked)
            if (type == StarredFragment::class.java)
                assertEquals("Level 5. Lesson 2", firstTitle(activity, R.id.recycler_saved))
            if (type == StatsFragment::class.java)
                assertEquals("JLPT. N5. Lesson 3", firstTitle(activity, R.id.recycler_history))
        }
        // Share opens no page, so it stays out of the loop and is checked only by the chooser
        // intent it starts.
        activity.onNavigationItemSelected(menu.findItem(R.id.nav_share))
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun savedLessonRowsOpenTheirLessonPastATagNoCourseHolds() {
        // Each list begins with "kanji_9_9", a tag no course holds. Row 0 still opens the valid
        // tag listed second, so the unknown entry must be left out of the rows.
        app.getSharedPreferences("starred", Context.MODE_PRIVATE).edit()
            .putString("starred", "kanji_9_9,kanji_5_2").putString("history", "kanji_9_9,jlpt_5_3").commit()
        val activity = start()
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        for ((item, list, tag) in listOf(Triple(R.id.nav_starred, R.id.recycler_saved, "kanji_5_2"),
                Triple(R.id.nav_history, R.id.recycler_history, "jlpt_5_3"))) {
            activity.onNavigationItemSelected(menu.findItem(item))
            idle(500)
            press(page(activity)!!.requireView().findViewById(list), 0)
            assertEquals(tag, shadowOf(activity).nextStartedActivity.getStringExtra("topic_tag"))
        }
    }

    @Test
    fun bottomBarFollowsItsSetting() {
        // "1" shows the bottom bar box and hides the drawer's home item, since the bar takes over
        // that role.
        prefs.edit().putString("btm_nav", "1").commit()
        var activity = start()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomNavBox).visibility)
        val bar = activity.findViewById<BottomNavigationView>(R.id.navigation)
        assertFalse(activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_home).isVisible)
        bar.selectedItemId = R.id.nav_stats
        idle(500)
        assertTrue(page(activity) is StatsFragment)

        // "4" uses the second bar, navigation1, and locks the drawer closed. Its "more" item opens
        // a dialog whose first entry leads to settings.
        prefs.edit().putString("btm_nav", "4").commit()
        activity = start()
        val more = activity.findViewById<BottomNavigationView>(R.id.navigation1)
        assertEquals(View.VISIBLE, more.visibility)
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
            activity.findViewById<DrawerLayout>(R.id.drawer_layout).getDrawerLockMode(android.view.Gravity.START))
        more.findViewById<View>(R.id.nav_more).performClick()
        idle(100)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.navItem1).performClick()
        idle(500)
        assertTrue(page(activity) is PrefsFragment)

        prefs.edit().putString("btm_nav", "0").commit()
        // "0" hides the whole bottom bar box.
        assertEquals(View.GONE, start().findViewById<View>(R.id.bottomNavBox).visibility)
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun multipaneSideListOpensPages() {
        val activity = start()
        val list = activity.findViewById<ListView>(R.id.menu_list)
        assertEquals(8, list.adapter.count)
        list.performItemClick(null, 3, 3)
        idle(500)
        assertTrue(page(activity) is StatsFragment)
        list.performItemClick(null, 4, 4)
        idle(500)
        val bar = (page(activity) as PrefsFragment).findPreference<ListPreference>("btm_nav")!!
        // A user pick is mirrored here: a ListPreference stores a value only when its change
        // listener accepts it, so the listener is asked first.
        if (bar.callChangeListener("1")) bar.value = "1"
        idle(500)
        assertEquals("1", prefs.getString("btm_nav", ""))
        // Even after the bar setting becomes "1", the multipane layout has no navigation bar view.
        assertEquals(null, activity.findViewById<View>(R.id.navigation))
        list.performItemClick(null, 7, 7)
        idle(500)
        assertEquals(GetPremium::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun progressSettingSwitchesTheJoyoListFigure() {
        // Five results for "一" are recorded. With progress type "status" the first Joyo row then
        // reads "12%", and with "test" it reads "0%", because no exercise results exist.
        repeat(5) { DBHelper(app).setWordResult("一") }
        for ((type, figure) in listOf("status" to "12%", "test" to "0%")) {
            prefs.edit().putString("progress_type", type).commit()
            val activity = start()
            activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
            // Tab 1 shows HomeFragment2, hosted as a child fragment of the home page rather than
            // in the activity's own fragment manager.
            val tab = page(activity)!!.childFragmentManager.fragments.first { it is HomeFragment2 }
            val list = tab.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            val progress = { list.getChildAt(0).findViewById<TextView>(R.id.levelProgress).text.toString() }
            // The label first shows a bare "%"; the test waits until a number fills it before
            // comparing.
            waitFor { progress() != "%" }
            assertEquals(figure, progress())
        }
    }

    @Test
    fun settingsChangeTheThemeAndTheBar() {
        val activity = start()
        // Page 4 is the settings page, as the cast below requires.
        activity.openPage(4)
        idle(500)
        val settings = page(activity) as PrefsFragment
        val bar = settings.findPreference<ListPreference>("btm_nav")!!
        if (bar.callChangeListener("2")) bar.value = "2"
        idle(500)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomNavBox).visibility)

        val theme = settings.findPreference<ListPreference>("theme")!!
        // Changing the theme is expected to store the value and relaunch the app with an intent
        // carrying FLAG_ACTIVITY_CLEAR_TASK.
        if (theme.callChangeListener("dark")) theme.value = "dark"
        assertEquals("dark", prefs.getString("theme", ""))
        val restart = shadowOf(activity).nextStartedActivity
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun contactSendsTheMailIntent() {
        val activity = start()
        // Page 6 is the contact page holding the send_feedback button.
        activity.openPage(6)
        idle(500)
        activity.findViewById<View>(R.id.send_feedback).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // The started intent is a chooser, and the actual mail intent is the one wrapped in its
        // EXTRA_INTENT.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.data.toString().startsWith("mailto:" + app.getString(R.string.mail_address)))
    }
}
