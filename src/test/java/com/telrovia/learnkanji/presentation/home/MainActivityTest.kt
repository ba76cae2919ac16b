package com.telrovia.learnkanji.presentation.home

import android.content.Intent
import android.view.View
import android.widget.ListView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.preference.ListPreference
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.telrovia.learnkanji.R
import com.telrovia.learnkanji.idle
import com.telrovia.learnkanji.presentation.fragments.ContactFragment
import com.telrovia.learnkanji.presentation.fragments.InfoFragment
import com.telrovia.learnkanji.presentation.fragments.KanaFragment
import com.telrovia.learnkanji.presentation.fragments.PrefsFragment
import com.telrovia.learnkanji.presentation.fragments.StarredFragment
import com.telrovia.learnkanji.presentation.fragments.StatsFragment
import com.telrovia.learnkanji.presentation.getpremium.GetPremium
import com.telrovia.learnkanji.presentation.section.SectionActivity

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
    private val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0)

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        return activity
    }

    private fun page(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.content_fragment)

    @Test
    fun startsOnHomeWithThreeTabsAndALevelOpensItsSection() {
        val activity = start()
        assertTrue(page(activity) is HomeFragment)
        assertEquals(3, activity.findViewById<TabLayout>(R.id.tabLayout).tabCount)
        val grid = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(6, grid.adapter!!.itemCount)
        grid.getChildAt(1).performClick()
        idle(100)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SectionActivity::class.java.name, intent.component!!.className)
        assertEquals("kanji_2", intent.getStringExtra("subcat_tag"))
    }

    @Test
    fun eachDrawerItemShowsItsPage() {
        val activity = start()
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        val pages = mapOf(
            R.id.nav_user_profile to KanaFragment::class.java, R.id.nav_starred to StarredFragment::class.java,
            R.id.nav_history to StatsFragment::class.java, R.id.nav_settings to PrefsFragment::class.java,
            R.id.nav_info to InfoFragment::class.java, R.id.nav_send to ContactFragment::class.java,
            R.id.nav_home to HomeFragment::class.java)
        for ((item, type) in pages) {
            activity.onNavigationItemSelected(menu.findItem(item))
            idle(500)
            assertEquals(type, page(activity)!!.javaClass)
            assertTrue(menu.findItem(item).isChecked)
        }
        activity.onNavigationItemSelected(menu.findItem(R.id.nav_share))
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun bottomBarFollowsItsSetting() {
        prefs.edit().putString("btm_nav", "1").commit()
        var activity = start()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomNavBox).visibility)
        val bar = activity.findViewById<BottomNavigationView>(R.id.navigation)
        assertFalse(activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_home).isVisible)
        bar.selectedItemId = R.id.nav_stats
        idle(500)
        assertTrue(page(activity) is StatsFragment)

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
        list.performItemClick(null, 7, 7)
        idle(500)
        assertEquals(GetPremium::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun settingsChangeTheThemeAndTheBar() {
        val activity = start()
        activity.openPage(4)
        idle(500)
        val settings = page(activity) as PrefsFragment
        val bar = settings.findPreference<ListPreference>("btm_nav")!!
        if (bar.callChangeListener("2")) bar.value = "2"
        idle(500)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomNavBox).visibility)

        val theme = settings.findPreference<ListPreference>("theme")!!
        if (theme.callChangeListener("dark")) theme.value = "dark"
        assertEquals("dark", prefs.getString("theme", ""))
        val restart = shadowOf(activity).nextStartedActivity
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun contactSendsTheMailIntent() {
        val activity = start()
        activity.openPage(6)
        idle(500)
        activity.findViewById<View>(R.id.send_feedback).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.data.toString().startsWith("mailto:" + app.getString(R.string.mail_address)))
    }
}
