/*
 * Builds localized heading and lesson labels from tag strings such as "kanji_3_2" by matching
 * substrings and formatting Android string resources. Both methods read resources through the
 * Context, so any tag that matches needs an instance made with the one-argument constructor.
 */
package com.telrovia.learnkanji.data;

import android.content.Context;

import com.telrovia.learnkanji.R;

public class SectionTitle {

    String title;
    Context context;

    public SectionTitle() {

    }

    public SectionTitle(Context context) {

        this.context = context;

    }

    /**
     * Tests the tag in a fixed order and stops at the first hit: "kanji_1" to "kanji_6" set a
     * numeric level, while "kanji_81" to "kanji_88" and "kana_1"/"kana_2" pick a resource title. A
     * "kanji_8x" tag never contains "kanji_1" to "kanji_6", because 8 follows the underscore. The
     * result always ends in ". ", so an unmatched tag returns ". ".
     */
    public String byTag(String tag) {

        // title is a field, so it is reset here to keep an earlier result out of this one.
        title = "";

        int kanjiLevel = 0;

        if (tag.contains("kanji_1")) kanjiLevel = 1;
        else if (tag.contains("kanji_2")) kanjiLevel = 2;
        else if (tag.contains("kanji_3")) kanjiLevel = 3;
        else if (tag.contains("kanji_4")) kanjiLevel = 4;
        else if (tag.contains("kanji_5")) kanjiLevel = 5;
        else if (tag.contains("kanji_6")) kanjiLevel = 6;
        else if (tag.contains("kanji_81")) title = context.getString(R.string.level_1_short_txt);
        else if (tag.contains("kanji_82")) title = context.getString(R.string.level_2_short_txt);
        else if (tag.contains("kanji_83")) title = context.getString(R.string.level_3_short_txt);
        else if (tag.contains("kanji_84")) title = context.getString(R.string.level_4_short_txt);
        else if (tag.contains("kanji_85")) title = context.getString(R.string.level_5_short_txt);
        else if (tag.contains("kanji_86")) title = context.getString(R.string.level_6_short_txt);
        else if (tag.contains("kanji_87")) title = context.getString(R.string.level_7_short_txt);
        else if (tag.contains("kanji_88")) title = context.getString(R.string.level_8_short_txt);
        else if (tag.contains("kana_1"))
            title = this.context.getResources().getString(R.string.section_title_hiragana);
        else if (tag.contains("kana_2"))
            title = this.context.getResources().getString(R.string.section_title_katakana);

        // For example, "kanji_3_2" gives the level prefix followed by 3, then ". ".
        if (kanjiLevel > 0) {
            String kanjiPrefix = this.context.getResources().getString(R.string.section_title_kanji_level);
            title = kanjiPrefix + kanjiLevel;

        }

        title += ". ";

        return title;

    }

    /**
     * Splits the lesson tag on underscores and returns "no data" unless there are at least three
     * parts. "kanji_3_2" formats section_lesson_info with "3" and "2". When the level part
     * contains "81" through "88", that part is replaced by the matching shortest level text and
     * section_lesson_info_2 is used instead.
     */
    public String lessonByTag(String lessonTag) {

        String actionInfo = "no data";
        String[] levelLesson;
        levelLesson = lessonTag.split("_");

        if (levelLesson.length > 2) {

            actionInfo = String.format(this.context.getString(R.string.section_lesson_info), levelLesson[1], levelLesson[2]);

            // Each later check tests levelLesson[1] after any earlier replacement, so it sees the
            // resource text rather than the original digits.
            if (levelLesson[1].contains("81")) {
                levelLesson[1] = this.context.getString(R.string.level_1_shortest_txt);
                actionInfo = String.format(this.context.getString(R.string.section_lesson_info_2), levelLesson[1], levelLesson[2]);
            }
            if (levelLesson[1].contains("82")) {
                levelLesson[1] = this.context.getString(R.string.level_2_shortest_txt);
                actionInfo = String.format(this.context.getString(R.string.section_lesson_info_2), levelLesson[1], levelLesson[2]);
            }
            if (levelLesson[1].contains("83")) {
                levelLesson[1] = this.context.getString(R.string.level_3_shortest_txt);
                actionInfo = String.format(this.context.getString(R.string.section_lesson_info_2), levelLesson[1], levelLesson[2]);
            }
            if (levelLesson[1].contains("84")) {
                levelLesson[1] = this.context.getString(R.string.level_4_shortest_txt);
                actionInfo = String.format(this.context.getString(R.string.section_lesson_info_2), levelLesson[1], levelLesson[2]);
            }
            if (levelLesson[1].contains("85")) {
                levelLesson[1] = this.context.getString(R.string.level_5_shortest_txt);
                actionInfo = String.format(this.context.getString(R.string.section_lesson_info_2), levelLesson[1], levelLesson[2]);
            }
            if (levelLesson[1].contains("86")) {
                levelLesson[1] = this.context.getString(R.string.level_6_shortest_txt);
                actionInfo = String.format(this.context.getString(R.string.section_lesson_info_2), levelLesson[1], levelLesson[2]);
            }
            if (levelLesson[1].contains("87")) {
                levelLesson[1] = this.context.getString(R.string.level_7_shortest_txt);
                actionInfo = String.format(this.context.getString(R.string.section_lesson_info_2), levelLesson[1], levelLesson[2]);
            }
            if (levelLesson[1].contains("88")) {
                levelLesson[1] = this.context.getString(R.string.level_8_shortest_txt);
                actionInfo = String.format(this.context.getString(R.string.section_lesson_info_2), levelLesson[1], levelLesson[2]);
            }
        }
        return actionInfo;
    }
}
