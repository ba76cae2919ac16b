/*
 * Holds one vocabulary lesson for the profile list: its tag and title, its total word count, and
 * the studied words with their count.
 */
package com.telrovia.learnkanji.userprofile;

import com.telrovia.learnkanji.repository.data.Word;

import java.util.ArrayList;
import java.util.List;

public class VocabCatDetails {
    public String tag;
    public String title;
    public int wordsCount = 0;
    public int studiedWords = 0;
    public List<Word> wordsList = new ArrayList<>();

    public VocabCatDetails() {}

    public VocabCatDetails(String catTag, String catTitle) {
        this.tag = catTag;
        this.title = catTitle;
    }
}
