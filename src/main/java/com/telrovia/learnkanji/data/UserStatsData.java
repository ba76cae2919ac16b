/*
 * Carries the figures shown as user statistics. Counts are kept as display strings that default to
 * "0", studiedWordsSize is kept as a number, and the three word lists start empty rather than
 * null.
 */
package com.telrovia.learnkanji.data;

import com.telrovia.learnkanji.Word;

import java.util.ArrayList;

public class UserStatsData {

    public String studiedWords;
    public int studiedWordsSize;
    public String knownWords;
    public String familiarWords;
    public String seenWords;
    public ArrayList<Word> recentWords;
    public ArrayList<Word> errorsWords;
    public ArrayList<Word> mostErrorsWords;

    public UserStatsData() {
        this.studiedWords = "0";
        this.studiedWordsSize = 0;
        this.knownWords = "0";

        this.familiarWords = "0";
        this.seenWords = "0";
        this.recentWords = new ArrayList<>();
        this.errorsWords = new ArrayList<>();
        this.mostErrorsWords = new ArrayList<>();
    }

}
