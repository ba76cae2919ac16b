/*
 * Holds a category's tag, display title, progress and word count, with progress and count
 * defaulting to zero.
 */
package com.telrovia.learnkanji.userprofile;

public class CatHeader {

    public String tag;
    public String title;
    public int progress = 0;

    public int wordsCount = 0;

    public CatHeader(){}

    public CatHeader(String tag, String title, int progress){

        this.tag = tag;
        this.title = title;
        this.progress = progress;

    }

}
