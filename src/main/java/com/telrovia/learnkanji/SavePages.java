package com.telrovia.learnkanji;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps ids as one comma-separated string, most recent first, without duplicates, capped at the
 * limit.
 */
public class SavePages {
    //stores strings with page ids (topic or category ids saved in  to history or starred
    //parses input string to avoid duplicates: if new string (page id) matches with existing one in it, old is deleted

    private int historyLimit=10;
    private int starredLimit=10;

    private String historyString;
    private String starredString;

    public SavePages(){

    }

    //saves new string to history
    public String saveToHistory(String oldHistory, String curr){
        historyString = parseSaved(oldHistory, historyLimit, curr);
        return historyString;
    }
    //saves new string to starred history
    public String saveToStarred(String oldStarred, String curr){
        starredString = parseSaved(oldStarred, starredLimit, curr);
        return starredString;
    }

    //converts single comma separated string to list of items
    public List<String> getTopicsList(String toParse){
        List<String> currTopics;
        // An empty string gives an empty list; otherwise Arrays.asList returns a fixed-size list
        // that cannot be added to or removed from.
        if (toParse.equals("")) {
            currTopics = new ArrayList<>();

        } else {
            currTopics = Arrays.asList(toParse.split("\\s*,\\s*"));
        }
        return currTopics;
    }

    /**
     * Example: oldData "a,b,c", curr "b" gives "b,a,c". Empty entries are dropped, so oldData ""
     * gives just curr.
     */
    private String parseSaved(String oldData, int maxSave, String curr){

        List<String> prevSaved = Arrays.asList((oldData.split("\\s*,\\s*")));
        List<String> newSaved = new ArrayList<>();//на этом списке будем анализировать дубли
        String savedNew; //здесь соберем стринг - это возвращаемое значение

        for (int m = 0; m < prevSaved.size(); m++) {
            String id = prevSaved.get(m);

            if (!id.equals(curr) && !id.equals("")) newSaved.add(id); //пропустить повтор
        }
        newSaved.add(0, curr); //и добавить id в начало списка (последний открытый раздел всегда первый)
        savedNew = TextUtils.join(",", newSaved); //- restore string

        //and limit size of list - not more than maxSave
        if(maxSave>0 && newSaved.size()>maxSave) {
            List<String> limited = newSaved.subList(0, maxSave);
            savedNew = TextUtils.join(",", limited);
        }

        //и вернуть значение для сохранения в настрйоках программы
        return savedNew;
    }
}
