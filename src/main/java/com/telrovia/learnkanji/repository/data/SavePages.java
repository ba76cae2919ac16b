/*
 * Keeps comma-separated tag lists where the newest tag moves to the front, any earlier copy of it
 * is dropped, and the list is cut to ten entries.
 */
package com.telrovia.learnkanji.repository.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SavePages
{
    private int historyLimit = 10;
    private int starredLimit = 10;
    private String historyString;
    private String starredString;

    public SavePages() {

    }

    public String saveToHistory (String saved_items, String tag) {
        historyString = parseSaved(saved_items, historyLimit, tag);
        return historyString;
    }

    public String saveToStarred (String saved_items, String tag) {
        starredString = parseSaved(saved_items, starredLimit, tag);
        return starredString;
    }

    /**
     * Splits on commas and trims spaces around them. Non-empty input gives a fixed-size list,
     * while "" gives an empty list that can be changed.
     */
    public List<String> getTopicsList (String saved_items) {
        if (saved_items.equals("")) {
            return new ArrayList<String>();
        } else {
            return Arrays.asList(saved_items.split("\\s*,\\s*"));
        }
    }

    /**
     * For "a, b,c" with tag "b" and limit 2, empties and "b" are dropped to give [a, c]. Then "b"
     * is put first, and the joined "b,a,c" is cut to "b,a". A limit of zero or less keeps every
     * entry.
     */
    private String parseSaved (String saved_items, int limit, String topicTag) {
        String mString = saved_items;
        List<String> myList = Arrays.asList(mString.split("\\s*,\\s*"));

        List<String> auxList = new ArrayList<String>();
        for (int i = 0; i < myList.size(); i++) {
            String cur_tag = myList.get(i);
            if (!cur_tag.equals(topicTag) && !cur_tag.equals(""))
                auxList.add(cur_tag);
        }

        auxList.add(0, topicTag);
        mString = TextUtils.join(",", auxList);

        if (limit > 0 && auxList.size() > limit) {
            List<String> slicedList = auxList.subList(0, limit);
            mString = TextUtils.join(",", slicedList);
        }

        return mString;
    }
}
