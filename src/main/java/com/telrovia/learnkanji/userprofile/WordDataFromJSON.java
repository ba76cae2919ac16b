package com.telrovia.learnkanji.userprofile;

public class WordDataFromJSON {
    public String tag; // from JSON
    public String translation; // from JSON
    public String category;

    /**
     * Leaves all fields null. Only code in this package can call it.
     */
    WordDataFromJSON() {

    }

    public WordDataFromJSON(String tag, String translation, String category) {
        this.tag = tag;
        this.translation = translation;
        this.category = category;
    }

}
