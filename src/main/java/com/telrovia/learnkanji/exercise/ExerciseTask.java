package com.telrovia.learnkanji.exercise;

import java.util.List;

/**
 * A question with its answer options; options.get(correct) is the right one.
 */
public class ExerciseTask {
    public String quest;
    public String questInfo;
    public List<String> options;
    public int correct;
    public String savedInfo;

    public ExerciseTask(String quest, String questInfo, List<String> options, int correct, String savedInfo) {
        this.quest = quest;
        this.questInfo = questInfo;
        this.options = options;
        this.correct = correct;
        this.savedInfo = savedInfo;
    }
}
