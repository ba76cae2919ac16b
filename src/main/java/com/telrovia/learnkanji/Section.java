/*
 * Holds one section of the course: its tag and title, its categories, and parallel lists of
 * category tags and titles, with the categories also split into a phrase group and a vocabulary
 * group. Only the three-argument constructor fills these lists from the given categories, while
 * the other two leave every list empty for callers to fill. Fields are public and read or written
 * directly, and the tag and title lists follow the same order as the category list they were built
 * from.
 */
package com.telrovia.learnkanji;

import java.util.ArrayList;

public class Section {
    public String title, tag;
    public ArrayList<Category> categoriesList;
    public ArrayList<String> categoryTags;
    public ArrayList<String> categoryTitles;
    // these arrays and lists are needed to distinguish in expressions block between phrases(sentences)
    // and banks of words. Category tag (id) keeps info about it: tag "ph_" is checked for
    public ArrayList<Category> vocCategoriesList;
    public ArrayList<Category> phCategoriesList;
    public ArrayList<String> vocCategoryTags;
    public ArrayList<String> vocCategoryTitles;
    public ArrayList<String> phCategoryTags;
    public ArrayList<String> phCategoryTitles;
    public int progress; //to display progress for each level in list
    public String title_short;

    //this container to use with local dictionary to keep words or phrases related to this section:
    public ArrayList<Word> sectionWords = new ArrayList<>();

    public Section() {
        progress=0;
        title_short="";
        categoryTags = new ArrayList<>();
        categoryTitles = new ArrayList<>();
        categoriesList = new ArrayList<>();
        vocCategoriesList = new ArrayList<>();
        phCategoriesList = new ArrayList<>();
        vocCategoryTags = new ArrayList<>();
        phCategoryTags = new ArrayList<>();
        vocCategoryTitles = new ArrayList<>();
        phCategoryTitles = new ArrayList<>();
    }

    public Section(String el_tag, String Stitle) {
        progress=0;
        title_short="";
        categoryTags = new ArrayList<>();
        categoryTitles = new ArrayList<>();
        categoriesList = new ArrayList<>();
        vocCategoriesList = new ArrayList<>();
        phCategoriesList = new ArrayList<>();
        vocCategoryTags = new ArrayList<>();
        phCategoryTags = new ArrayList<>();
        vocCategoryTitles = new ArrayList<>();
        phCategoryTitles = new ArrayList<>();

        title = Stitle;
        tag = el_tag;
    }

    public Section(String el_tag, String Stitle, ArrayList<Category> mCategories) {
        progress=0;
        title_short="";

        categoryTags = new ArrayList<>();
        categoryTitles = new ArrayList<>();
        categoriesList = new ArrayList<>();
        vocCategoriesList = new ArrayList<>();
        phCategoriesList = new ArrayList<>();
        vocCategoryTags = new ArrayList<>();
        phCategoryTags = new ArrayList<>();
        vocCategoryTitles = new ArrayList<>();
        phCategoryTitles = new ArrayList<>();
        title = Stitle;
        tag = el_tag;
        // The caller's list object itself becomes categoriesList, replacing the empty one made
        // above, so later changes the caller makes to that list show up here.
        categoriesList = mCategories;

        // A single pass keeps index i of categoryTags and categoryTitles matching category i, and
        // the same holds within each of the ph and voc groups.
        for(int c=0; c<categoriesList.size(); c++) {
            Category mCat = categoriesList.get(c);
            String car_t = mCat.tag;
            String car_ti= mCat.title;
            categoryTags.add(car_t);
            categoryTitles.add(car_ti);

            // The test is contains, not a prefix check, so "ph_greet" and "basic_ph_1" both go to
            // the phrase lists while "food" goes to vocabulary.
            if (car_t.contains("ph_")) {
                phCategoriesList.add(mCat);
                phCategoryTags.add(car_t);
                phCategoryTitles.add(car_ti);
            } else {
                vocCategoriesList.add(mCat);
                vocCategoryTags.add(car_t);
                vocCategoryTitles.add(car_ti);
            }
        }

    }

}
