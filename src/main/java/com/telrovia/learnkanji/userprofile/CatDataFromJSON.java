/*
 * Holds one category's tag and its WordDataFromJSON entries; the first two constructors start with
 * an empty list, while the third stores the given list itself.
 */
package com.telrovia.learnkanji.userprofile;

import java.util.ArrayList;
import java.util.List;

public class CatDataFromJSON {

    public String tag;
    public List<WordDataFromJSON> words = new ArrayList<>();

    public CatDataFromJSON(){

    }

    public CatDataFromJSON(String tag){

        this.tag = tag;

    }

    public CatDataFromJSON(String tag, List<WordDataFromJSON> words){

        this.tag = tag;
        this.words = words;

    }

}
