/*
 * Groups a section's categories by tag. Each category goes into an all-categories list and,
 * depending on whether its tag contains "ph_", into either the ph group or the voc group. Each
 * group has tag and title lists kept index-aligned with its category list. The first two
 * constructors leave every list empty.
 */
package com.telrovia.learnkanji.repository.data;

import java.util.ArrayList;

public class Section
{
    public String title;
    public String tag;
    public int progress;
    public String title_short = "";
    /**
     * No constructor fills this list.
     */
    public ArrayList<Word> sectionWords = new ArrayList<>();

    /**
     * When built by the three-argument constructor, this list has the same length and order as
     * categoryTags and categoryTitles.
     */
    public ArrayList<Category> categoriesList = new ArrayList<>();
    public ArrayList<String> categoryTags = new ArrayList<>();
    public ArrayList<String> categoryTitles = new ArrayList<>();

    public ArrayList<Category> vocCategoriesList = new ArrayList<>();
    public ArrayList<Category> phCategoriesList = new ArrayList<>();
    public ArrayList<String> vocCategoryTags = new ArrayList<>();
    public ArrayList<String> vocCategoryTitles = new ArrayList<>();
    public ArrayList<String> phCategoryTags = new ArrayList<>();
    public ArrayList<String> phCategoryTitles = new ArrayList<>();

    public Section() {
        progress = 0;
    }

    public Section (String sectionTag, String sectionTitle) {
        progress = 0;
        title = sectionTitle;
        tag = sectionTag;
    }

    /**
     * The given list is stored as is, not copied. Its tags and titles are listed, and it is also
     * split into two groups of parallel lists, whose tags and titles share indexes with their
     * category lists.
     */
    public Section (String sectionTag, String sectionTitle, ArrayList<Category> sectionCategories) {
        progress = 0;
        title = sectionTitle;
        tag = sectionTag;
        categoriesList = sectionCategories;
        for (int i = 0; i < categoriesList.size(); i++) {
            Category category = categoriesList.get(i);
            String lesson_tag = category.tag;
            categoryTags.add(lesson_tag);
            categoryTitles.add(category.title);
            // The check matches "ph_" anywhere in the tag, not only at its start. Every other tag,
            // including one with no marker, lands in the voc group. A null tag throws here.
            if (lesson_tag.contains("ph_")) {
                phCategoriesList.add(category);
                phCategoryTags.add(lesson_tag);
                phCategoryTitles.add(category.title);
            } else {
                vocCategoriesList.add(category);
                vocCategoryTags.add(lesson_tag);
                vocCategoryTitles.add(category.title);
            }
        }
    }

}
