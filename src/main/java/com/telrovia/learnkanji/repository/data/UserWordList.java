/*
 * Builds the user's saved word list: the database supplies the listed words, and WordJsonData
 * matches them to full entries to fill wordArr. Both constructors do the same work and read the
 * app data file name from resources.
 */
package com.telrovia.learnkanji.repository.data;

import android.content.Context;
import android.widget.Toast;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.userprofile.DBHelper;

import java.util.ArrayList;

public class UserWordList
{
    private Context context;
    private String dataFile;

    public ArrayList<Word> wordArr = new ArrayList<>();

    public UserWordList(Context _context) {
        context = _context;
        dataFile = _context.getString(R.string.app_data_file);
        getWordsByList();
    }

    public UserWordList(Context _context, Boolean vocabOnly) {
        context = _context;
        dataFile = _context.getString(R.string.app_data_file);
        getWordsByList();
    }

    private void getStarredWords () {
        getVocabData("kanji_1_3");
    }

    /**
     * Replaces wordArr with the words DataFromJson loads for one topic tag; getExData does the
     * same through the three-argument form.
     */
    private void getVocabData (String topic_tag) {
        wordArr = new DataFromJson(context, topic_tag).wordArr;
    }

    private void getExData (String topic_tag) {
        wordArr = new DataFromJson(context, topic_tag, 1).wordArr;
    }

    private void getWordsByList() {
        wordArr = new ArrayList<>();
        ArrayList<Word> givenList = new DBHelper(context).getWordsList();
        WordJsonData allWords = new WordJsonData(context);
        wordArr = allWords.getWordsByList(givenList, false);
    }

    private void getListFromDB() {

        wordArr = new ArrayList<>();

        DBHelper dbHelper = new DBHelper(context);
        ArrayList<Word> wordsList = dbHelper.getWordsList();

        Toast.makeText(context, "Len: " + wordsList.size(), Toast.LENGTH_SHORT).show();

        // The result follows catalog order. Each catalog word is added at most once, at its first
        // DB entry with the same text, so each catalog word may scan every DB entry.
        WordJsonData allWords = new WordJsonData(context);
        ArrayList<Word> allWordsArr = allWords.getAllWordsData();
        for (Word word : allWordsArr) {
            String id = null;
            for (Word word2 : wordsList) {
                if (word.text.equals(word2.text)) {
                    id = word.text;
                    wordArr.add(word);
                    break;
                }
            }
            wordsList.remove(id);
            if (wordsList.size() == 0) {
                break;
            }
        }

    }
}
