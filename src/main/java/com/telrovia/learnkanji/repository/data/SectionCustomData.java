/*
 * Describes a custom section by its title, tag and word list; updateData sets customItemsCount to
 * the current size of words.
 */
package com.telrovia.learnkanji.repository.data;


import java.util.ArrayList;

public class SectionCustomData {

    public String title;
    public int itemsCount;
    public int customItemsCount;
    public String tag;
    public ArrayList<Word> words;

    public SectionCustomData(String title, int customItemsCount) {
        super();
        this.title = title;
        this.customItemsCount = customItemsCount;
        this.words = new ArrayList<>();


    }

    public SectionCustomData() {
        this.itemsCount = 0;
        this.customItemsCount = 0;
        this.words = new ArrayList<>();

    }

    /**
     * Copies only title and tag from the LevelData. words stays null, so it must be assigned
     * before updateData is called.
     */
    public SectionCustomData(LevelData levelData) {

        this.title = levelData.title;
        this.tag = levelData.tag;


    }

    public void updateData() {

        this.customItemsCount = words.size();

    }
}
