/*
 * Holds one vocabulary category: a tag and title from either constructor, an optional description,
 * a progress percentage shown by CatListAdapter, and section fields that default to empty strings.
 */
package com.telrovia.learnkanji;

public class Category {
    //topic from vocabulary page
    public String title;
    public String tag;
    public String desc = "";
    public int progress = 0;

    public String sectionId = "";
    public String sectionTitle = "";
    public String sectionTitleFormal = "";
    public String sectionCode = "";

    public Category(String tag, String title) {
        this.tag = tag;
        this.title = title;
    }

    public Category(String tag, String title, String desc) {
        this.tag = tag;
        this.title = title;
        this.desc = desc;
    }
}
