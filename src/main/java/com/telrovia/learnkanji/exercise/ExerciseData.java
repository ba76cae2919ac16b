package com.telrovia.learnkanji.exercise;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Builds one task per item: its answer and three wrong ones taken from the other items' answers,
 * shuffled.
 */
public class ExerciseData {

    public static final int OPTIONS = 4;

    public ArrayList<ExerciseTask> tasks = new ArrayList<>();

    public ExerciseData(ArrayList<ExDataItem> items) {
        for (ExDataItem item : items) {
            ArrayList<String> others = new ArrayList<>();
            for (ExDataItem other : items) {
                if (!other.answer.equals(item.answer)) others.add(other.answer);
            }
            Collections.shuffle(others);
            LinkedHashSet<String> options = new LinkedHashSet<>();
            options.add(item.answer);
            for (String answer : others) {
                if (options.size() == OPTIONS) break;
                options.add(answer);
            }
            List<String> shuffled = new ArrayList<>(options);
            // the pager fills four rows: a list with fewer different answers repeats the blank
            while (shuffled.size() < OPTIONS) shuffled.add("");
            Collections.shuffle(shuffled);
            tasks.add(new ExerciseTask(item.quest, item.questInfo, shuffled,
                    shuffled.indexOf(item.answer), item.savedInfo));
        }
    }
}
