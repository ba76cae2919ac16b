package com.telrovia.learnkanji.userprofile;

// keeps exercises results of one category
public class CatDetails {

    public String title;
    public String tag;
    public int progress = 0;

    // exercise 1 (Kanji - Translation) result
    public int ex_txt_tr = 0;       // results for Kanji -> Translation exercise
    /**
     * The Translation -> Kanji result; the adapter shows it as the second exercise result.
     */
    public int ex_tr_txt = 0;

    public int wordsCount = 0;

    public CatDetails(){}

    public CatDetails(String tag, String title, int progress){

        this.tag = tag;
        this.title = title;
        this.progress = progress;

    }

}
