/*
 * Builds the user's saved word list: DBHelper.getWordsList supplies the saved entries, and
 * WordJsonData.getWordsByList fills in their full data, which becomes wordArr. Both constructors
 * run that load, so wordArr is ready once construction returns. The other private loaders replace
 * wordArr with data from DataFromJson files or from a scan of all word data.
 */
package com.telrovia.learnkanji.data;

import android.content.Context;
import android.widget.Toast;

import com.telrovia.learnkanji.DataFromJson;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.Word;
import com.telrovia.learnkanji.userprofile.DBHelper;

import java.util.ArrayList;

public class UserWordList {

    public ArrayList<Word> wordArr;
    private String dataFile;
    private Context context;

    public UserWordList(Context context) {

        wordArr = new ArrayList<>();

        this.context = context;
        dataFile = this.context.getString(R.string.app_data_file);
        getWordsByList();

    }

    public UserWordList(Context context, Boolean Bissimple) {

        wordArr = new ArrayList<>();

        this.context = context;
        dataFile = this.context.getString(R.string.app_data_file);
        getWordsByList();

    }

    private void getStarredWords() {

        // Loads the fixed vocabulary file "kanji_1_3" into wordArr.
        getVocabData("kanji_1_3");
    }

    private void getVocabData(String fileName) {

        wordArr = new DataFromJson(context, fileName).wordArr;

    }

    private void getExData(String fileName) {

        DataFromJson dataFromJson = new DataFromJson(context, fileName, 1);
        wordArr = dataFromJson.wordArr;

    }

    private void getWordsByList() {
        // wordArr is reset first, so if a later step throws, the list is left empty rather than
        // holding old contents.
        this.wordArr = new ArrayList<>();
        WordJsonData wordData = null;
        DBHelper dbHelper = new DBHelper(this.context);
        ArrayList<Word> wordsList = dbHelper.getWordsList();
        wordData = new WordJsonData(this.context);
        this.wordArr = wordData.getWordsByList(wordsList, false);

    }

    /**
     * Walks all word data and keeps each entry whose text appears in the database list, so wordArr
     * follows the order of the full data rather than the saved order. A short toast shows how many
     * entries the database returned.
     */
    private void getListFromDB() {

        this.wordArr = new ArrayList<>();
        WordJsonData wordData;
        String foundText = null;

        DBHelper dbHelper = new DBHelper(this.context);
        ArrayList<Word> wordsList = dbHelper.getWordsList();

        Toast.makeText(this.context, "Len: " + wordsList.size(), Toast.LENGTH_SHORT).show();

        wordData = new WordJsonData(this.context);
        ArrayList<Word> allWordsArr = wordData.getAllWordsData();

        for (Word tmpWord : allWordsArr) {

            foundText = null;

            for (Word word : wordsList) {

                if (word.text.equals(tmpWord.text)) {

                    this.wordArr.add(tmpWord);
                    foundText = tmpWord.text;
                    break;
                }

            }

            wordsList.remove(foundText);

            if (wordsList.size() == 0) break;

        }

    }

}
