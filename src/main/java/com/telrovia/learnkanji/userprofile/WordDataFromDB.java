/*
 * Holds one word's text, category tag and studied count in public fields, set directly or through
 * a constructor.
 */
package com.telrovia.learnkanji.userprofile;

public class WordDataFromDB {
    public String text;
    public String cat_tag;
    public int studiedCount;

    public WordDataFromDB() {}

    public WordDataFromDB(String text, String cat_tag, int studiedCount) {
        this.text = text;
        this.cat_tag = cat_tag;
        this.studiedCount = studiedCount;
    }

    /**
     * Leaves cat_tag null.
     */
    public WordDataFromDB(String text, int studiedCount) {
        this.text = text;
        this.studiedCount = studiedCount;
    }
}
