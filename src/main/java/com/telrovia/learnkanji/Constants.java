/*
 * Holds app-wide flags, preference keys, list identifiers and numeric limits as static constants,
 * plus a shared lock object. CatInfoDetailActivity reads SET_THEME_TXT, SET_THEME_DEFAULT,
 * DETAIL_PIC_VIEW and DETAIL_PIC_TYPE_DEFAULT from here.
 */
package com.telrovia.learnkanji;

public class Constants {

    // serialises the repository's database calls
    public static final Object DB_LOCK = new Object();

    public static final boolean PRO = false;
    //save personal results
    public static final boolean STAR_FEATURE = true;
    public static final boolean DEBUG = false;

    public static final String HOME_TAB_ACTIVE = "starred_tab_active";

    public static final String KANA_LIST_DEFAULT = "extended"; // extended  | basic
    public static final boolean KANA_COMPACT_LAYOUT = false;
    public static final String KANJI_LIST_JLPT = "jlpt"; // joyo  | jlpt
    public static final String KANJI_LIST_JOYO = "joyo"; // joyo  | jlpt

    public static final String TYPE_TEST = "test";
    public static final String TYPE_STATUS = "status";
    public static final String LIST_RECENT_KANJI = "recent_kanji";
    public static final String LIST_ALL = "all_kanji";
    public static final String LIST_RECENT_ERRORS = "recent_errors";
    public static final String LIST_MOST_ERRORS = "most_errors";
    public static final String LIST_STUDIED = "studied";
    public static final String LIST_SEEN = "seen";
    public static final String LIST_FAMILIAR = "familiar";
    public static final String LIST_KNOWN = "known";
    public static final String EXTRA_CUSTOM_LIST = "custom_list";

    public static final int POINTS_SEEN = 40;
    public static final int POINTS_FAMILIAR = 70;
    public static final int POINTS_KNOWN = 100;

    // Statuses of learned questions
    public static final int[] rateBg = {R.drawable.circle_bad, R.drawable.circle_good, R.drawable.circle_great};
    //statuses + learned color
    public static final int[] rateColors = {R.color.rate_bad, R.color.rate_good, R.color.rate_excellent, R.color.colorListTxt};

    public static final int QUEST_NUM = 25;
    public static final int TEST_NUM = 50;
    public static final int CUSTOM_TEST_NUM = 100;
    /**
     * Milliseconds, like TASK_DELAY_INCORRECT below.
     */
    public static final int TASK_DELAY_CORRECT  = 900; //ms
    public static final int TASK_DELAY_INCORRECT  = 1800;
    public static final int FAMILIAR_RATE_MAX = 4;
    /**
     * Value 1 makes the detail card open in stroke-animation mode when no view type has been saved
     * yet.
     */
    public static final int DETAIL_PIC_TYPE_DEFAULT = 1;

    public static final String APP_STARRED = "starred";
    public static final String APP_HISTORY = "history";

    public static final int STARRED_LIMIT = 10;
    public static final int STARRED_LIMIT_PLUS = 50;
    public static final int LAUNCHES_BEFORE_RATE = 8;

    /**
     * Returns only the base limit of 10; STARRED_LIMIT_PLUS is not consulted here.
     */
    public static int getStarredLimit() {
        return STARRED_LIMIT;
    }

    public static final String SET_RATE_REQUEST = "set_rate_request";
    public static final String SET_SHOW_AD = "show_ad";
    public static final String SET_VERSION_TXT = "full_version";
    /**
     * Preference key for the theme name; the detail screen falls back to SET_THEME_DEFAULT when it
     * is unset.
     */
    public static final String SET_THEME_TXT = "theme";
    public static final String SET_THEME_DEFAULT = "classic";

    /**
     * Preference key under which CatInfoDetailActivity stores its picture or stroke view mode, 0
     * or 1.
     */
    public static final String DETAIL_PIC_VIEW = "detail_pic_view";

}
