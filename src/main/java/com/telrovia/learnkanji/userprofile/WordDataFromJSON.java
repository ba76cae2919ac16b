/*
 * Holds one vocabulary entry from the JSON asset: its text, its translation and the category tag
 * it was listed under.
 */
package com.telrovia.learnkanji.userprofile;

public class WordDataFromJSON {
    public String text; // from JSON
    public String translation; // from JSON
    public String category;

    /**
     * Package-private constructor that leaves every field null.
     */
    WordDataFromJSON() {

    }

    public WordDataFromJSON(String text, String translation, String category) {
        this.text = text;
        this.translation = translation;
        this.category = category;
    }

}
