/*
 * Runs the app's home screen: it swaps page fragments into one content container and starts the
 * study, test, list, search and store activities. Two layouts exist, chosen by a resource flag: a
 * multipane layout with a side menu list, or a single-pane layout with a drawer and a bottom bar
 * whose form comes from the "btm_nav" preference. Every navigation source (drawer, bottom bar,
 * side list, navigation dialog) ends in onMenuItemClicker, then openPageFromMenu, which records
 * menuActiveItem at once and calls openPage after a short delay. updateMenuList keeps the
 * highlighted item, the toolbar title and the back-arrow mode in step with menuActiveItem.
 * onCreate must read the launch count in checkPrivilege before checkRateRequest compares it, and a
 * request code of 1 returning RESULT_OK restarts the activity.
 */
package com.telrovia.learnkanji.presentation.home;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.telrovia.learnkanji.App;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.presentation.activities.CustomList;
import com.telrovia.learnkanji.presentation.activities.CustomSections;
import com.telrovia.learnkanji.presentation.activities.CustomTestsList;
import com.telrovia.learnkanji.presentation.activities.LevelListActivity;
import com.telrovia.learnkanji.presentation.activities.LevelListKanaActivity;
import com.telrovia.learnkanji.presentation.activities.LevelTestActivity;
import com.telrovia.learnkanji.presentation.activities.TestDebugActivity;
import com.telrovia.learnkanji.presentation.adapters.MenuListAdapter;
import com.telrovia.learnkanji.presentation.adapters.NavigationDialog;
import com.telrovia.learnkanji.presentation.adapters.RateDialog;
import com.telrovia.learnkanji.presentation.adapters.ThemeAdapter;
import com.telrovia.learnkanji.presentation.catpage.WordList;
import com.telrovia.learnkanji.presentation.fragments.ContactFragment;
import com.telrovia.learnkanji.presentation.fragments.HistoryFragment;
import com.telrovia.learnkanji.presentation.fragments.InfoFragment;
import com.telrovia.learnkanji.presentation.fragments.KanaFragment;
import com.telrovia.learnkanji.presentation.fragments.PrefsFragment;
import com.telrovia.learnkanji.presentation.fragments.ProfileFragment;
import com.telrovia.learnkanji.presentation.fragments.SectionFragment;
import com.telrovia.learnkanji.presentation.fragments.StarredFragment;
import com.telrovia.learnkanji.presentation.fragments.StatsFragment;
import com.telrovia.learnkanji.presentation.getpremium.GetPremium;
import com.telrovia.learnkanji.presentation.listpage.ListPage;
import com.telrovia.learnkanji.presentation.search.SearchActivity;
import com.telrovia.learnkanji.presentation.section.SectionActivity;
import com.telrovia.learnkanji.utils.OpenActivity;

import java.util.List;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, AdapterView.OnItemClickListener {

    public static final String SKU_PREMIUM = "premium_upgrade";
    /**
     * Public static flags, set on every onCreate: hasPrivilege decides the stored "show_ad" value,
     * and premiumVersion gates openProfile.
     */
    public static Boolean premiumVersion, hasPrivilege;
    public static final Boolean SHOW_RES = true;
    public static int counter = 0;
    private static final String ACTIVE_MENU_ITEM = "ACTIVE_ITEM";

    View bottomNavBox;
    BottomNavigationView bottomNav;
    View panelShadow;
    Toolbar toolbar;
    DrawerLayout drawer;
    NavigationView navigationView;
    ListView listView = null;
    ActionBarDrawerToggle toggle;
    /**
     * shouldBack is true while a page outside the menu is shown (position -1); the toolbar
     * navigation button then acts as back instead of toggling the drawer.
     */
    Boolean bottomNavDisplay, multipane, tablet, shouldBack = false;
    MenuListAdapter mMenuListAdapter;
    ThemeAdapter themeAdapter;
    String[] menuTitles;
    /**
     * Index of the current menu page, in the order openPage uses (0 is home); -1 means no menu
     * item is active.
     */
    int menuActiveItem = 0;
    /**
     * btmNavState holds the last "btm_nav" value applied to the bottom bar; it starts empty, so
     * the first bottomNavDisplay call always builds the bar.
     */
    String themeTitle, btmNavState = "";
    /**
     * True when the "btm_nav" value is set_btm_nav_value_4; the drawer is then locked and titles
     * get a leading indent.
     */
    boolean btmOnly = false;

    OpenActivity openActivity;
    SharedPreferences mLaunches, appSettings;
    int launchesNum;
    boolean requestRate = false;

    /**
     * Set to false in onCreate; it gates the custom sections and lists and chooses the store link
     * and nav header text.
     */
    private Boolean PRO_VERSION;

    FragmentManager fragmentManager;
    FragmentTransaction fPages;

    HomeFragment homeFragment;
    HistoryFragment historyFragment;
    StarredFragment starredFragment;
    InfoFragment infoFragment;
    PrefsFragment prefsFragment;
    SectionFragment sectionFragment;
    ProfileFragment profileFragment;
    KanaFragment kanaFragment;
    ContactFragment contactFragment;
    StatsFragment statsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Settings
        appSettings        = PreferenceManager.getDefaultSharedPreferences(this);
        themeTitle         = appSettings.getString("theme", "classic");
        themeAdapter       = new ThemeAdapter(this, themeTitle);
        // The theme is applied before setContentView so the inflated layout uses it.
        themeAdapter.getTheme();
        multipane          = getResources().getBoolean(R.bool.multipane);
        tablet             = getResources().getBoolean(R.bool.tablet);
        openActivity       = ((App) getApplication()).appContainer.getOpenActivity(this);
        mLaunches          = getSharedPreferences("launches", MODE_PRIVATE);

        if (multipane) {
            setContentView(R.layout.main_multipane);
        } else {
            // On Lollipop and later the window draws its own system bar background with a
            // transparent status bar, so the single-pane layout can extend under it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.colorTransparent));
            }
            setContentView(R.layout.main);
        }
        panelShadow = findViewById(R.id.app_bar_shadow);

        //Premium version setting
        PRO_VERSION = false;
        //Menu titles
        menuTitles = getResources().getStringArray(R.array.menu_titles);
        //Toolbar setup
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //Screen orientation
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        //Check privilege
        hasPrivilege = false;
        // checkPrivilege also loads launchesNum, which checkRateRequest relies on further down.
        hasPrivilege = checkPrivilege();

        if (PRO_VERSION) {
            hasPrivilege = true;
            premiumVersion = true;
            changeShowAd(false);
        } else {
            premiumVersion = false;
        }

        // The "show_ad" preference is rewritten on every launch: false with privilege, true
        // without.
        if (hasPrivilege) {
            changeShowAd(false);
        } else {
            changeShowAd(true);
        }

        // The multipane layout has no drawer or bottom bar, so navigationView, drawer, toggle and
        // bottomNav stay null there; later code checks multipane or null before using them.
        if (multipane) {
            listView = findViewById(R.id.menu_list);
            mMenuListAdapter = new MenuListAdapter(this, menuTitles, menuActiveItem);
            listView.setAdapter(mMenuListAdapter);
            listView.setOnItemClickListener(this);

        } else {
            //Drawer
            drawer = findViewById(R.id.drawer_layout);
            toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.setDrawerListener(toggle);
            toggle.syncState();

            navigationView = findViewById(R.id.nav_view);
            navigationView.setNavigationItemSelectedListener(this);

            //Bottom navigation
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // bottomNavDisplay needs drawer and toggle (through setDrawerState), so it must
                // run after they are created above.
                bottomNavDisplay();
            }

            TextView tw = navigationView.getHeaderView(0).findViewById(R.id.navTitleVersion);
            if (PRO_VERSION) {
                findViewById(R.id.nav_footer).setVisibility(View.GONE);
                tw.setText(R.string.nav_header_url_txt_pro);
            } else {
                findViewById(R.id.nav_footer).setVisibility(View.VISIBLE);
                tw.setText(R.string.nav_header_url_txt);
            }

            // A custom click handler replaces the toggle's default one so the same button can act
            // as back while shouldBack is set.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (shouldBack) {
                        onBackPressed();
                    } else {
                        if (drawer.isDrawerOpen(Gravity.START)) {
                            drawer.closeDrawer(Gravity.START);
                        } else {
                            drawer.openDrawer(Gravity.START);
                        }
                    }
                    toggle.syncState();
                }
            });

            // The rate request is only computed in the single-pane layout; in multipane
            // requestRate stays false.
            checkRateRequest();
        }

        fragmentManager = getSupportFragmentManager();
        homeFragment = new HomeFragment();
        historyFragment = new HistoryFragment();
        starredFragment = new StarredFragment();
        infoFragment = new InfoFragment();
        prefsFragment = new PrefsFragment();
        sectionFragment = new SectionFragment();
        profileFragment = new ProfileFragment();
        kanaFragment = new KanaFragment();
        contactFragment = new ContactFragment();
        statsFragment = new StatsFragment();

        // After recreation the fragment manager restores the shown fragment itself, so only the
        // menu index is read back; a fresh start places the home fragment with no back stack
        // entry.
        if (savedInstanceState != null) {
            menuActiveItem = savedInstanceState.getInt(ACTIVE_MENU_ITEM, 0);
        } else {
            fPages = fragmentManager.beginTransaction();
            fPages.replace(R.id.content_fragment, homeFragment, "home");
            fPages.disallowAddToBackStack();
            fPages.commit();
        }

        manageBarShadow(menuActiveItem);
        updateMenuList(menuActiveItem);
    }

    /**
     * requestRate becomes true on exactly one launch: with "launch_rate_start" at 3 the target is
     * 11, so only when launchesNum is 11 and "set_rate_request" is still true (its default).
     */
    private void checkRateRequest() {
        int rateLaunchesStart = mLaunches.getInt("launch_rate_start", 0);
        int rateLaunch = rateLaunchesStart + 8;
        boolean setRateRequest = appSettings.getBoolean("set_rate_request", true);

        try {
            requestRate = launchesNum == rateLaunch && setRateRequest;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the rate dialog and stores "set_rate_request" as false, so checkRateRequest never asks
     * again on later launches.
     */
    private void rateApp() {
        new RateDialog(this).createDialog("Rate", "Rate");
        requestRate = false;

        SharedPreferences.Editor editor = appSettings.edit();
        editor.putBoolean("set_rate_request", false);
        editor.apply();
    }

    public void openNavDialog() {
        new NavigationDialog(this, this)
                .openInfoDialog("Navigation");
    }

    /**
     * Rebuilds the bottom bar when the "btm_nav" setting changes, shows or hides its container,
     * sets the fragment padding, and toggles drawer group grp1; it is called from onCreate and can
     * be called again after the setting changes.
     */
    public void bottomNavDisplay() {
        // The multipane layout has no bottom bar; the side list stands in for it.
        if (multipane) return;
        String value = appSettings.getString("btm_nav", getString(R.string.set_btm_nav_value_default));
        btmOnly = value.equals(getString(R.string.set_btm_nav_value_4));

        // availState is true when both the applied and the new value are set_btm_nav_value_1 or
        // set_btm_nav_value_2; moving between those two keeps the same bar, so no rebuild is done.
        boolean currControl = (btmNavState.equals(getString(R.string.set_btm_nav_value_1)) ||
                btmNavState.equals(getString(R.string.set_btm_nav_value_2)));
        boolean availState = currControl &&  (value.equals(getString(R.string.set_btm_nav_value_1)) ||
                value.equals(getString(R.string.set_btm_nav_value_2)));

        if (!btmNavState.equals(value) && !availState) {
            setTitle("");
            // Value 4 uses the second bar (navigation1) with the bottom_nav_more menu and locks
            // the drawer; the other values use the first bar with bottom_nav and unlock it.
            if (btmOnly) {
                bottomNav = findViewById(R.id.navigation1);
                bottomNav.setVisibility(View.VISIBLE);
                findViewById(R.id.navigation).setVisibility(View.GONE);
                setDrawerState(false);
            } else {
                bottomNav = findViewById(R.id.navigation);
                bottomNav.setVisibility(View.VISIBLE);
                findViewById(R.id.navigation1).setVisibility(View.GONE);
                setDrawerState(true);
            }
            setToolbarTitle(menuActiveItem);

            // The menu is cleared before inflating, otherwise the new items would be added after
            // the old ones.
            bottomNav.getMenu().clear();
            if (btmOnly) {
                bottomNav.inflateMenu(R.menu.bottom_nav_more);
            } else {
                bottomNav.inflateMenu(R.menu.bottom_nav);
            }
            btmNavState = value;
        }
        bottomNav.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        bottomNavBox = findViewById(R.id.bottomNavBox);
        Boolean show = value.equals(getResources().getString(R.string.set_btm_nav_value_1)) ||
                value.equals(getString(R.string.set_btm_nav_value_2)) ||
                value.equals(getString(R.string.set_btm_nav_value_4));

        // Below Lollipop the container is always hidden, whatever the setting.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            show = false;
        }

        if (bottomNavBox != null) {
            bottomNavDisplay = show;

            if (show) {
                bottomNavBox.setVisibility(View.VISIBLE);
                if (navigationView != null) {
                    // With value 1 the drawer hides group grp1; with values 2 and 4 it stays
                    // visible.
                    if (value.equals(getString(R.string.set_btm_nav_value_1))) {
                        navigationView.getMenu().setGroupVisible(R.id.grp1, false);
                    } else {
                        navigationView.getMenu().setGroupVisible(R.id.grp1, true);
                    }

                    //Set bottom padding
                    View wrap = findViewById(R.id.fragmentWrapper);
                    // The bar height is only known after layout, so a one-shot global layout
                    // listener reads it, removes itself, and pads the fragment wrapper by the
                    // height less 5 (a 56 px bar gives 51 px).
                    bottomNavBox.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener()
                            {
                                @Override
                                public void onGlobalLayout() {
                                    // called once the layout is done, so the bar height is known
                                    int height = bottomNavBox.getHeight();
                                    bottomNavBox.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    wrap.setPadding(0,0,0, height - 5);
                                }
                            }
                    );
                }
            } else {
                bottomNavBox.setVisibility(View.GONE);
                if (navigationView != null) {
                    navigationView.getMenu().setGroupVisible(R.id.grp1, true);
                    View wrap = findViewById(R.id.fragmentWrapper);
                    wrap.setPadding(0,0,0,0);
                }
            }
        }
        //Update current button (when setting was changed)
        updateMenuList(menuActiveItem);
    }

    /**
     * Locking closed also hides the hamburger icon; syncState refreshes the icon for the new
     * state.
     */
    public void setDrawerState(boolean enabled ) {
        if ( enabled ) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            toggle.setDrawerIndicatorEnabled(true);
            toggle.syncState();
        } else {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            toggle.setDrawerIndicatorEnabled(false);
            toggle.syncState();
        }

    }

    /**
     * True every tenth launch count (0, 10, 20, ...) when a network is connected; a count of 7
     * gives false even online.
     */
    private boolean needCheck() {
        SharedPreferences settings = getSharedPreferences("launches", MODE_PRIVATE);
        int launches = settings.getInt("launches_num", 0);
        int forCheck = 10;
        if (launches % forCheck == 0 && isNetworkAvailable()) {
            return true;
        }
        return false;
    }
    private boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    /**
     * Grants privilege and premium on the first launch (a stored count below 1) or below KitKat;
     * otherwise it returns hasPrivilege as it stood, which onCreate sets to false just before
     * calling.
     */
    public Boolean checkPrivilege() {
        launchesNum = mLaunches.getInt("launches_num", 0);
        if (launchesNum < 1 || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            hasPrivilege = true;
            premiumVersion = true;
        }

        return hasPrivilege;
    }

    /**
     * Swaps the page for a menu index with a fade-in and no back stack, so back is handled by
     * goBack rather than the fragment manager; index 0 is home, 1 kana, 2 starred, 3 stats, 4
     * settings, 5 info, 6 contact.
     */
    public void openPage(int position) {
        String[] tags = {"home", "kana", "starred",
                "history", "prefs", "info", "contact", "share"};
        String tag = tags[position];

        fPages = fragmentManager.beginTransaction();
        fPages.setCustomAnimations(R.anim.fade_in, 0, R.anim.fade_in, 0);
        if (position == 0) {
            fPages.replace(R.id.content_fragment, homeFragment, tag);
        } else if (position == 1) {
            fPages.replace(R.id.content_fragment, kanaFragment, tag);
        } else if (position == 2) {
            fPages.replace(R.id.content_fragment, starredFragment, tag);
        } else if (position == 3) {
            fPages.replace(R.id.content_fragment, statsFragment, tag);
        } else if (position == 4) {
            fPages.replace(R.id.content_fragment, prefsFragment, tag);
        } else if (position == 5) {
            fPages.replace(R.id.content_fragment, infoFragment, tag);
        } else if (position == 6) {
            fPages.replace(R.id.content_fragment, contactFragment, tag);
        }
        fPages.disallowAddToBackStack();
        fPages.commit();

        manageBarShadow(position);
    }

    /**
     * The shadow under the app bar fades out on home over 200 ms and back in elsewhere over 150
     * ms; in multipane it is always gone.
     */
    private void manageBarShadow(int position) {
        if (position == 0) {
            panelShadow.animate().alpha(0.0f).setDuration(200);
        } else {
            panelShadow.animate().alpha(1.0f).setDuration(150);
        }

        if (multipane) {
            panelShadow.setVisibility(View.GONE);
        }
    }

    /**
     * The section tag comes from the tag of the clicked view's kanaItemWrap child; the section
     * opens 200 ms later.
     */
    public void kanaClick(View view) {
        final String sectionTag = view.findViewById(R.id.kanaItemWrap).getTag().toString();
        Handler handler  = new Handler();
        final Runnable r = () -> {
            openSection(sectionTag);
        };
        handler.postDelayed(r, 200);
    }

    /**
     * Child pages use request code 10, which onActivityResult does not react to except for a
     * pending rate request.
     */
    public void openSection(String sectionTag) {
        Intent intent = new Intent(this, SectionActivity.class);
        intent.putExtra("subcat_name", sectionTag);
        intent.putExtra("subcat_tag", sectionTag);
        startActivityForResult(intent, 10);
        pageTransition();
    }

    public void openCategory(String catTag, String catTitle) {
        Intent intent = new Intent(this, WordList.class);
        intent.putExtra("topic_name", catTitle);
        intent.putExtra("topic_tag", catTag);
        startActivityForResult(intent, 10);
        pageTransition();
    }

    public void openList(View view) {
        String catTag = "user_starred_list";
        String listTitle = getString(R.string.starred_title_txt);
        openList(catTag, listTitle);
    }

    public void openList(String catTag, String listTitle) {
        Intent intent = new Intent(this, ListPage.class);
        intent.putExtra("topic_name", listTitle);
        intent.putExtra("topic_tag", catTag);
        startActivityForResult(intent, 10);
        pageTransition();
    }

    /**
     * The tag is cast without checks, so views wired to this handler must carry a List whose first
     * item is the section tag; tags containing "kana_" open the kana level list instead.
     */
    public void openLevel(View view) {
        // The view's tag holds the section properties, the section tag first
        List subcatProp = (List<String>) view.getTag();
        Intent intent = new Intent(this, LevelListActivity.class);
        if (((String) subcatProp.get(0)).contains("kana_")) {
            intent = new Intent(this, LevelListKanaActivity.class);
        }
        intent.putExtra("section_tag", (String) subcatProp.get(0));
        startActivityForResult(intent, 10);
        pageTransition();
    }
    public void openTest(View view) {
        // The view's tag holds the section properties, the section tag first
        List subcatProp = (List<String>) view.getTag();
        Intent intent = new Intent(this, LevelTestActivity.class);
        intent.putExtra("section_tag", (String) subcatProp.get(0));
        startActivityForResult(intent, 10);
        pageTransition();
    }

    public void openCustomList(View view) {
        openCustomSection(1);
    }
    public void openKnownList(View view) {
        openCustomSection(2);
    }
    public void openFamiliarList(View view) {
        openCustomSection(3);
    }
    public void openSeenList(View view) {
        openCustomSection(4);
    }
    /**
     * Maps 1 to "studied", 2 "known", 3 "familiar", 4 "seen", any other value to "studied";
     * without PRO_VERSION only a toast is shown.
     */
    public void openCustomSection(int position) {
        if (PRO_VERSION) {
            String catTag = "studied";
            switch (position) {
                case 1:
                    catTag = "studied";
                    break;
                case 2:
                    catTag = "known";
                    break;
                case 3:
                    catTag = "familiar";
                    break;
                case 4:
                    catTag = "seen";
                    break;
                default:
                    catTag = "studied";
            }
            Intent intent = new Intent(this, CustomSections.class);
            intent.putExtra("list_type", catTag);
            startActivityForResult(intent, 10);
            pageTransition();
        } else {
            showProDetails();
        }
    }

    private void pageTransition() {
        openActivity.pageTransition();
    }

    public void openRecentList(View view) {
        openCustomList(1);
    }
    public void openRecentErrorsList(View view) {
        openCustomList(2);
    }
    public void openMostErrorsList(View view) {
        openCustomList(3);
    }
    /**
     * Maps 1 to "recent_kanji", 2 "recent_errors", 3 "most_errors"; other values keep
     * "recent_kanji".
     */
    public void openCustomList(int position) {
        if (PRO_VERSION) {
            String catTag = "recent_kanji";
            switch (position) {
                case 1:
                    catTag = "recent_kanji";
                    break;
                case 2:
                    catTag = "recent_errors";
                    break;
                case 3:
                    catTag = "most_errors";
                    break;
            }
            Intent intent = new Intent(this, CustomList.class);
            intent.putExtra("list_type", catTag);
            startActivityForResult(intent, 10);
            pageTransition();
        } else {
            showProDetails();
        }
    }

    public void showProDetails() {
        Toast.makeText(this, R.string.stats_pro_details_msg, Toast.LENGTH_SHORT).show();
    }

    public void openTestAll(View view) {
        openCustomTests("all_kanji");
    }
    public void openTestAllStudied(View view) {
        openCustomTests("studied");
    }
    public void openCustomTests(String listTag) {
        Intent intent = new Intent(this, CustomTestsList.class);
        intent.putExtra("custom_list", listTag);
        startActivityForResult(intent, 10);
        pageTransition();
    }

    public void openGetPro(View view) {
        Intent intent = new Intent(this, GetPremium.class);
        startActivity(intent);
    }
    private void changeShowAd(Boolean value) {
        SharedPreferences.Editor editor = appSettings.edit();
        editor.putBoolean("show_ad", value);
        editor.apply();
    }

    /**
     * Moves the menu highlight to position and sets the title, or for -1 clears it and shows the
     * up arrow; position indexes the same order as openPage.
     */
    public void updateMenuList(int position) {
        int menuPosition[] = {0, 1, 2, 3, 4, 5, 6};
        menuActiveItem = position;

        if (multipane) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            // In multipane the adapter is rebuilt with the active index, since MenuListAdapter
            // takes it only in its constructor.
            if (position == -1) {
                mMenuListAdapter = new MenuListAdapter(this, menuTitles, -1);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            } else {
                mMenuListAdapter = new MenuListAdapter(this, menuTitles, menuPosition[position]);
                setToolbarTitle(position);
            }
            listView.setAdapter(mMenuListAdapter);

        } else {
            for (int i = 0, size = navigationView.getMenu().size(); i < size; i++) {
                navigationView.getMenu().getItem(i).setChecked(false);
            }
            if (bottomNav != null) {
                // The group is made non-exclusive so every item can be unchecked, then exclusive
                // again; an exclusive group keeps one item checked.
                bottomNav.getMenu().setGroupCheckable(0, true, false);
                for (int i = 0; i < bottomNav.getMenu().size(); i++) {
                    bottomNav.getMenu().getItem(i).setChecked(false);
                }
                bottomNav.getMenu().setGroupCheckable(0, true, true);
            }

            if (position != -1) {
                navigationView.getMenu().getItem(menuPosition[position]).setChecked(true);
                setToolbarTitle(position);
                // Only the first four positions have bottom bar items, so settings, info and
                // contact leave the bar unchecked.
                if (bottomNav != null && position < 4) {
                    bottomNav.getMenu().getItem(position).setChecked(true);
                }
                shouldBack = false;
            } else {
                shouldBack = true;
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }

            if (premiumVersion != null && premiumVersion) {
            }
        }
    }

    /**
     * Position must be a valid index into toolbar_titles; callers skip it for -1.
     */
    public void setToolbarTitle(int position) {
        String[] titles = getResources().getStringArray(R.array.toolbar_titles);
        String title = titles[position];
        if (btmOnly) {
            title = "   " + title;
        }
        setTitle(title);
    }
    public void onMenuItemClicker(int position) {
        onMenuItemClicker(position, false);
    }
    /**
     * Positions 7 and 8 open the premium screen through openProfile; all others go to
     * openPageFromMenu.
     */
    public void onMenuItemClicker(int position, boolean fromBtmBar) {
        if (position == 7) {
            //Get Pro
            openProfile();

        } else if (position == 8) {
            openProfile();

        } else {
            openPageFromMenu(position, fromBtmBar);
        }
    }

    public void openPageFromMenu(int position) {
        openPageFromMenu(position, false);
    }
    /**
     * The highlight moves now while the page swap waits: 200 ms from the bottom bar (100 ms on
     * Android 10 and later), 390 ms from other sources. Choosing the current page only refreshes
     * the highlight.
     */
    public void openPageFromMenu(int position, boolean fromBtmBar) {
        int fadeTime = fromBtmBar ? 200 : 390;
        if (fadeTime == 200 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fadeTime = 100;
        }
        if (menuActiveItem != position) {
            menuActiveItem = position;
            Handler handler  = new Handler();
            final Runnable r = () -> openPage(position);
            handler.postDelayed(r, fadeTime);

        }

        updateMenuList(menuActiveItem);
    }

    public void openSearch() {
        Intent intent = new Intent(this, SearchActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in_quick, R.anim.anim_none);
    }

    /**
     * Subject is the error subject when id is 1, else the normal one, with the version text
     * appended; both parts are URI-encoded into the mailto data. Without a mail app a toast is
     * shown.
     */
    private void sendMail(int id) {
        String version = "1.3";

        String subject = getResources().getString(R.string.msg_mail_subject);
        String mailSubject = id == 1 ? getResources().getString(R.string.msg_mail_subject_error) : subject;
        mailSubject += " " + String.format(getString(R.string.msg_version_name), version);
        String mailBody = "";

        Intent sendMail = new Intent(Intent.ACTION_SENDTO);
        sendMail.setData(Uri.parse("mailto:contact@mailbox.example?subject=" + Uri.encode(mailSubject) + "&body=" + Uri.encode(mailBody)));
        try {
            startActivity(Intent.createChooser(sendMail, getString(R.string.msg_sending_mail)));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, R.string.msg_no_mail_client, Toast.LENGTH_SHORT).show();
        }
    }

    public OpenActivity getOpenActivity() {
        return openActivity;
    }

    /**
     * Bottom bar items map to page positions 0 to 3; the "more" item opens the navigation dialog
     * and returns false, so it never shows as selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            int menuPosition = 0;

            switch (item.getItemId()) {
                case R.id.nav_home:
                    menuPosition = 0;
                    break;
                case R.id.nav_kana:
                    menuPosition = 1;
                    break;
                case R.id.nav_starred:
                    menuPosition = 2;
                    break;
                case R.id.nav_stats:
                    menuPosition = 3;
                    break;
                case R.id.nav_more:
                    menuPosition = 100;
                    break;

            }

            if (menuPosition == 100) {
                openNavDialog();
                return false;
            } else {
                onMenuItemClicker(menuPosition, true);
                return true;
            }
        }
    };

    public void rateApp(View view) {
        rateApplication();
    }

    /**
     * Tries the store app through a market URI first and falls back to the web store page when no
     * activity handles that scheme; the flags open it as a separate task kept out of history.
     */
    private void rateApplication() {
        String link = getString(R.string.app_market_link);
        if (PRO_VERSION) {
            link = getString(R.string.app_market_link_pro);
        }

        Uri uri = Uri.parse("market://details?id=" + link);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + link)));
        }
    }

    public void testApp(View view) {
        Intent intent = new Intent(this, TestDebugActivity.class);
        startActivity(intent);
    }

    public void openMarketPro(View view) {
        String link = getString(R.string.app_market_link_pro);

        Uri uri = Uri.parse("market://details?id=" + link);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + link)));
        }
    }

    /**
     * Drawer items map to openPage positions; share (8) opens the share chooser and returns false
     * so it is not marked selected, while every other item closes the drawer and navigates.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int position = -1;

        switch (item.getItemId()) {
            case R.id.nav_home:
                position = 0;
                break;
            case R.id.nav_user_profile:
                position = 1;
                break;
            case R.id.nav_starred:
                position = 2;
                break;
            case R.id.nav_history:
                position = 3;
                break;
            case R.id.nav_settings:
                position = 4;
                break;
            case R.id.nav_info:
                position = 5;
                break;
            case R.id.nav_send:
                position = 6;
                break;
            case R.id.nav_share:
                position = 8;
                break;

        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);

        if (position == 8) {
            //Share
            getShareIntent();
        } else {
            onMenuItemClicker(position);
            return true;
        }
        return false;
    }

    /**
     * The shared text is the advice message, the store address and the app's store id joined
     * together, sent as plain text through a chooser.
     */
    private void getShareIntent() {
        String appLink = getString(R.string.app_market_link);
        String shareText = getString(R.string.share_advise_msg)
                + getString(R.string.google_play_address) + appLink;

        ShareCompat.IntentBuilder.from(this)
                .setType("text/plain")
                .setChooserTitle(R.string.share_chooser_title)
                .setText(shareText)
                .startChooser();
    }

    /**
     * Waits 30 ms in multipane or 250 ms otherwise, then opens the premium screen with request
     * code 1 only if premiumVersion is false.
     */
    private void openProfile() {
        int time = multipane ? 30 : 250;
        Handler handler  = new Handler();
        final Runnable r = () -> {
            if (!premiumVersion) {
                Intent profile = new Intent(this, GetPremium.class);
                startActivityForResult(profile, 1);
            }
        };
        handler.postDelayed(r, time);
    }

    /**
     * Saves the menu index so onCreate can restore highlight and title after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ACTIVE_MENU_ITEM, menuActiveItem);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the highlight on return from a child activity, since child pages can leave the
        // menu state out of date.
        updateMenuList(menuActiveItem);
    }

    @Override
    public void onBackPressed() {
        // In single-pane an open drawer is closed first; only a second back navigates.
        if (multipane) {
            goBack();
        } else {
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else {
                goBack();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onMenuItemClicker(position);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            goBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A request code of 1 with RESULT_OK finishes and restarts the activity with its own intent so
     * onCreate re-reads privilege and layout. A pending rate request shows its dialog 150 ms after
     * any result, and rateApp clears it so it appears once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                //Restart the activity after a successful result
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        }

        if (requestRate) {
            MainActivity activity = this;
            Handler handler = new Handler();
            handler.postDelayed(() -> activity.rateApp(), 150);
        }
    }

    /**
     * Any non-home page returns to home; on home, back falls through to the default behavior,
     * which finishes the activity.
     */
    private void goBack() {
        if (menuActiveItem != 0) {
            openPage(0);
            updateMenuList(0);
        } else {
            super.onBackPressed();
        }
    }
}
