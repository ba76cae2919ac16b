package com.telrovia.learnkanji.userprofile;

import java.util.List;

// class used for getting category tag, data index and words list from DB
public class CatsDataFromDB {

    public String tag;
    /**
     * The no-argument constructor leaves dataIndex at 0 and words null.
     */
    public int dataIndex = 0;
    public List<WordDataFromDB> words;

    CatsDataFromDB(){}

    public CatsDataFromDB(String tag, int dataIndex, List<WordDataFromDB> words){

        this.tag = tag;
        this.dataIndex = dataIndex;
        this.words = words;
    }
}
