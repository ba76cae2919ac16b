package com.telrovia.learnkanji.exercise;

/**
 * One question of an exercise: what is asked (with an optional hint line under it), the right
 * answer, and the word text its result is saved under.
 */
public class ExDataItem {
    public String quest;
    public String questInfo;
    public String answer;
    public String savedInfo;

    public ExDataItem(String quest, String questInfo, String answer, String savedInfo) {
        this.quest = quest;
        this.questInfo = questInfo;
        this.answer = answer;
        this.savedInfo = savedInfo;
    }

    public ExDataItem(String quest, String answer, String savedInfo) {
        this(quest, "", answer, savedInfo);
    }
}
