/*
 * Turns tags such as "kanji_3_12" into display titles. Both methods read string resources through
 * the context, so they need the constructor that takes one, since the empty constructor leaves it
 * null. byTag gives a section heading ending in ". ", and lessonByTag builds a lesson line from
 * the tag's second and third "_"-separated parts.
 */
package com.telrovia.learnkanji.repository.data;

import android.content.Context;

import com.telrovia.learnkanji.R;

public class SectionTitle
{
    /**
     * Reset on every byTag call, so it holds only the latest result.
     */
    String title;
    Context context;

    public SectionTitle() {}
    public SectionTitle(Context _context) {
        context = _context;
    }

    /**
     * Checks run in order on substrings and the first match wins, so "kanji_12_4" contains
     * "kanji_1" and is titled level 1. Tags for 81 to 88 use their short level text, and kana 1
     * and 2 use their script name. A tag matching nothing returns just ". ".
     */
    public String byTag (String tag) {
        title = "";
        int level = 0;

        if (tag.contains("kanji_1")) level = 1;
        else if (tag.contains("kanji_2")) level = 2;
        else if (tag.contains("kanji_3")) level = 3;
        else if (tag.contains("kanji_4")) level = 4;
        else if (tag.contains("kanji_5")) level = 5;
        else if (tag.contains("kanji_6")) level = 6;
        else if (tag.contains("kanji_81")) title = context.getString(R.string.level_1_short_txt);
        else if (tag.contains("kanji_82")) title = context.getString(R.string.level_2_short_txt);
        else if (tag.contains("kanji_83")) title = context.getString(R.string.level_3_short_txt);
        else if (tag.contains("kanji_84")) title = context.getString(R.string.level_4_short_txt);
        else if (tag.contains("kanji_85")) title = context.getString(R.string.level_5_short_txt);
        else if (tag.contains("kanji_86")) title = context.getString(R.string.level_6_short_txt);
        else if (tag.contains("kanji_87")) title = context.getString(R.string.level_7_short_txt);
        else if (tag.contains("kanji_88")) title = context.getString(R.string.level_8_short_txt);
        else if (tag.contains("kana_1")) title = context.getResources().getString(R.string.section_title_hiragana);
        else if (tag.contains("kana_2")) title = context.getResources().getString(R.string.section_title_katakana);

        // Only kanji levels 1 to 6 get this form. For "kanji_3_12" the result is the level text
        // followed by "3", then ". ".
        if (level > 0) {
            title = context.getResources().getString(R.string.section_title_kanji_level) + level;
        }
        title += ". ";
        return title;
    }

    /**
     * Needs at least three "_"-separated parts, or it returns "no data". For "kanji_3_12" the
     * level is "3" and the lesson is "12". Levels containing 81–88 swap the number for their
     * shortest level text and use the second format string, and so do kana lessons with their
     * script's name: "kana_1_2" gives "Hiragana, lesson 2".
     */
    public String lessonByTag (String tag) {

        String [] tag_cells = tag.split("_");
        String title_modified = "no data";
        String level_num;
        String title_lesson = "";
        if (tag_cells.length > 2) {
            // The default form uses the raw level and lesson parts, e.g. "3" and "12"; later
            // branches may replace it.
            title_lesson = String.format(context.getString(R.string.section_lesson_info),  tag_cells[1], tag_cells[2]);
            level_num = tag_cells[1];

            // These are substring checks, so a level part such as "181" also counts as 81. Each
            // later check sees level_num after any earlier swap.
            if (level_num.contains("81")) {
                level_num = context.getString(R.string.level_1_shortest_txt);
                title_lesson = String.format(context.getString(R.string.section_lesson_info_2),  level_num, tag_cells[2]);
            }
            if (level_num.contains("82")) {
                level_num = context.getString(R.string.level_2_shortest_txt);
                title_lesson = String.format(context.getString(R.string.section_lesson_info_2),  level_num, tag_cells[2]);
            }
            if (level_num.contains("83")) {
                level_num = context.getString(R.string.level_3_shortest_txt);
                title_lesson = String.format(context.getString(R.string.section_lesson_info_2),  level_num, tag_cells[2]);
            }
            if (level_num.contains("84")) {
                level_num = context.getString(R.string.level_4_shortest_txt);
                title_lesson = String.format(context.getString(R.string.section_lesson_info_2),  level_num, tag_cells[2]);
            }
            if (level_num.contains("85")) {
                level_num = context.getString(R.string.level_5_shortest_txt);
                title_lesson = String.format(context.getString(R.string.section_lesson_info_2),  level_num, tag_cells[2]);
            }
            if (level_num.contains("86")) {
                level_num = context.getString(R.string.level_6_shortest_txt);
                title_lesson = String.format(context.getString(R.string.section_lesson_info_2),  level_num, tag_cells[2]);
            }
            if (level_num.contains("87")) {
                level_num = context.getString(R.string.level_7_shortest_txt);
                title_lesson = String.format(context.getString(R.string.section_lesson_info_2),  level_num, tag_cells[2]);
            }
            if (level_num.contains("88")) {
                level_num = context.getString(R.string.level_8_shortest_txt);
                title_lesson = String.format(context.getString(R.string.section_lesson_info_2),  level_num, tag_cells[2]);
            }
            // Kana lessons ("kana_1_2") name their script instead of a level.
            if (tag_cells[0].equals("kana")) {
                // Runs last, so it overrides any number swap. A second part of "2" picks katakana
                // and any other value picks hiragana, so "kana_5_1" still reads as hiragana.
                level_num = context.getString(tag_cells[1].equals("2")
                        ? R.string.section_title_katakana : R.string.section_title_hiragana);
                title_lesson = String.format(context.getString(R.string.section_lesson_info_2),  level_num, tag_cells[2]);
            }
            // Reached only with three or more parts; any parts after the third are ignored.
            title_modified = title_lesson;
        }

        return title_modified;
    }

}
