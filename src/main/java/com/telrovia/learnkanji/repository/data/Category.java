/*
 * Holds one lesson: its tag and title, its comma-separated kanji list in desc, a progress score,
 * and the labels of the section it belongs to.
 */
package com.telrovia.learnkanji.repository.data;

public class Category {
    public String tag;
    public String title;
    public String desc = ""; // List of words
    public int progress=0;
    public String sectionId = "";
    public String sectionTitle = "";
    public String sectionTitleFormal = "";
    public String sectionCode = "";

    public Category (String _tag, String _title) {
        tag  = _tag;
        title = _title;
    }

    public Category (String _tag, String _title, String categoryDesc) {
        tag  = _tag;
        title = _title;

        desc = categoryDesc;
    }
}
