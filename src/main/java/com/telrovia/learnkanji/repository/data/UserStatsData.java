/*
 * Holds word statistics for display. The counts are kept as strings defaulting to "0", and the
 * three word lists start empty rather than null.
 */
package com.telrovia.learnkanji.repository.data;

import java.util.ArrayList;

public class UserStatsData {

    public String studiedWords = "0";
    public int studiedWordsSize = 0;
    public String knownWords = "0";
    public String familiarWords = "0";
    public String seenWords = "0";

    public ArrayList <Word> recentWords = new ArrayList<>();
    public ArrayList <Word> errorsWords = new ArrayList<>();
    public ArrayList <Word> mostErrorsWords = new ArrayList<>();


    public UserStatsData () {}
}
