/*
 * Builds the per-lesson summary of studied vocabulary. The constructor reads lesson tags and
 * titles from the structure JSON asset, loads each lesson's words through VocabDataFromJSON, and
 * loads the studied items through DBHelper. It then matches words by text for each lesson and adds
 * up the totals. All of this happens once in the constructor, and callers read listDataHeader and
 * studiedWordsCount afterwards.
 */
package com.telrovia.learnkanji.userprofile;

import android.content.Context;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.repository.data.Word;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserWordsData {

    Context context;
    String structureFile;
    /**
     * Parallel to allVocabCatTitles: index i of both describes the same lesson, since
     * getVocabCategoriesNames appends to both together.
     */
    ArrayList<String> allVocabCatTags = new ArrayList<>();
    ArrayList<String> allVocabCatTitles = new ArrayList<>();

    public List<VocabCatDetails> listDataHeader;
    public int studiedWordsCount; //counter for announcing in header

    VocabDataFromJSON vocab;

    public UserWordsData(Context context) {
        this.context = context;
        structureFile = context.getResources().getString(R.string.app_structure_file);
        // Must run before the lesson loop, which walks the tag list it fills.
        getVocabCategoriesNames();

        vocab = new VocabDataFromJSON(this.context);

        listDataHeader = new ArrayList<>();

        DBHelper userDB = new DBHelper(context);
        List<WordDataFromDB> wordsDataFromDB = new ArrayList<>();
        // Only text and rate are kept from each studied item, and matching later uses text alone.
        for (Word word : userDB.getAllStudiedItems()) {
            wordsDataFromDB.add(new WordDataFromDB(word.text, word.rate));
        }

        // One entry per lesson of the structure, holding its studied words.
        for (int i = 0; i < allVocabCatTags.size(); i++) {
            VocabCatDetails catDetails = new VocabCatDetails(allVocabCatTags.get(i), allVocabCatTitles.get(i));
            // If no lesson in VocabDataFromJSON has this tag, findJsonCatByTag returns a newly
            // constructed CatDataFromJSON.
            List<WordDataFromJSON> catWords = findJsonCatByTag(catDetails.tag).words;
            catDetails.wordsCount = catWords.size();
            catDetails.wordsList = getStudiedWords(catWords, wordsDataFromDB);
            catDetails.studiedWords = catDetails.wordsList.size();
            // studiedWordsCount sums studiedWords over the lessons, so a word matched in two
            // lessons counts twice.
            studiedWordsCount += catDetails.studiedWords;
            listDataHeader.add(catDetails);
        }
    }

    /**
     * Adds one Word for each pair where a JSON word's text equals a DB word's text. The output
     * follows jsonWordsList order, and a text that matches several DB entries is added once per
     * match.
     */
    public List<Word> getStudiedWords(List<WordDataFromJSON> jsonWordsList, List<WordDataFromDB> wordsDataFromDB) {
        // E.g. JSON texts A and B with DB texts B, B and C give two Words for B. The translation
        // is taken from the JSON entry.
        List<Word> studiedWordsList = new ArrayList<>();
        for (WordDataFromJSON mainWordData: jsonWordsList) { //main list which we use to match words
            for (WordDataFromDB userWord: wordsDataFromDB) { //list which we caught from DB
                if (mainWordData.text.equals(userWord.text)) { //try to match "texts"
                    studiedWordsList.add(new Word(mainWordData.text, mainWordData.translation));
                }
            }
        }
        return studiedWordsList;
    }

    /**
     * Scans every lesson and keeps the last one whose tag matches.
     */
    public CatDataFromJSON findJsonCatByTag(String catTag) {
        CatDataFromJSON myCat = new CatDataFromJSON();
        for (int i = 0; i < vocab.catsData.size(); i++) {
            if (vocab.catsData.get(i).tag.equals(catTag)) {
                myCat = vocab.catsData.get(i);
            }
        }
        return myCat;
    }

    private void getVocabCategoriesNames() {
        JSONArray categories;

        try {
            // Expects a top-level array of sections, each with a categories array of objects
            // carrying tag and text. A JSONException ends the scan and keeps the lessons already
            // added.
            JSONArray sections = new JSONArray(loadJSONFromAsset());
            for (int i = 0; i < sections.length(); i++) {
                categories = sections.getJSONObject(i).getJSONArray("categories");
                for (int k = 0; k < categories.length(); k++) {
                    JSONObject vocabCategory = categories.getJSONObject(k);
                    String tag = vocabCategory.getString("tag");
                    String title = vocabCategory.getString("text");

                    if (!tag.contains("ph_")) {//skip categories whose tag contains "ph_"
                        allVocabCatTags.add(tag);
                        allVocabCatTitles.add(title);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole asset in one read sized by available() and decodes it as UTF-8. Returns null
     * when the asset can't be opened or read.
     */
    private String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = context.getAssets().open(structureFile);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
}
