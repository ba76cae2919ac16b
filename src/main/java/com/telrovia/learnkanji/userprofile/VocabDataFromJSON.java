/*
 * Reads a vocabulary asset named by the app_data_file string resource and parses it as a JSON
 * object. In that object each key is a category tag and maps to an array of objects with "text"
 * and "translate" fields. The constructor runs the parse at once, so allWordList and catsData are
 * filled before any caller can use them. The two lists share the same word objects. getCatData
 * then searches catsData by tag.
 */
package com.telrovia.learnkanji.userprofile;

import android.content.Context;

import com.telrovia.learnkanji.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VocabDataFromJSON {
    String dataFile; // asset file with vocab data
    public Context context;
    public ArrayList<WordDataFromJSON> allWordList = new ArrayList<WordDataFromJSON>();
    public ArrayList<CatDataFromJSON> catsData = new ArrayList<CatDataFromJSON>();

    public VocabDataFromJSON(Context context) {
        this.context = context;
        this.dataFile = this.context.getResources().getString(R.string.app_data_file);
        fillData();
    }

    private void fillData() {
        ArrayList<WordDataFromJSON> listData = new ArrayList<>();
        // This local shadows the field of the same name and reaches the field only after duplicate
        // removal at the end.
        ArrayList<CatDataFromJSON> catsData = new ArrayList<>();

        try {
            String jsonDataString = loadJSONFromAsset();

            JSONObject jsonDataObj = new JSONObject(jsonDataString);
            Iterator<String> itJSON = jsonDataObj.keys();

            // Iterate between Categories
            while (itJSON.hasNext()) {
                String cat_tag = itJSON.next();
                // getJSONArray throws JSONException when a category's value is not an array, and
                // getString throws it when "text" or "translate" is missing, so one bad entry
                // stops parsing of everything after it.
                JSONArray catObj = jsonDataObj.getJSONArray(cat_tag);
                CatDataFromJSON catDetails = new CatDataFromJSON(cat_tag);

                for (int j = 0; j < catObj.length(); j++) {
                    JSONObject wordObj = catObj.getJSONObject(j);
                    String text = wordObj.getString("text");
                    String translation = wordObj.getString("translate");
                    WordDataFromJSON wordData = new WordDataFromJSON(text, translation, cat_tag);

                    // Each word goes into both the flat list and its category, so both lists hold
                    // the same object.
                    listData.add(wordData);

                    catDetails.words.add(wordData);
                }
                // add category details to the list
                catsData.add(catDetails);
            }

            // This is assigned only when parsing finishes. After a JSONException the field keeps
            // its initial empty list, while categories completed before the failure still reach
            // catsData below.
            this.allWordList = listData;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.catsData = removeDuplicates(catsData);

    }

    public CatDataFromJSON getCatData(String cat_tag) {
        // With no matching tag the result is this fresh object from the no-argument constructor,
        // not null. If several entries match, the last one wins.
        CatDataFromJSON catDetail = new CatDataFromJSON();

        for (CatDataFromJSON cat: this.catsData) {
            if (cat.tag.equals(cat_tag)) {
                catDetail = cat;
            }
        }
        return catDetail;
    }

    private String loadJSONFromAsset() {
        String jsonStr = null;
        try {
            InputStream is = this.context.getAssets().open(this.dataFile);
            // The value from available() is taken as the whole file size and read in a single
            // call. The bytes are then decoded as UTF-8, and any IOException gives null.
            int fileSize = is.available();
            byte[] fileBuff = new byte[fileSize];
            is.read(fileBuff);
            is.close();
            jsonStr = new String(fileBuff, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return jsonStr;
    }


    /**
     * Keeps the first occurrence of each item in its original order. Equality is decided by
     * CatDataFromJSON's equals and hashCode.
     */
    static ArrayList<CatDataFromJSON> removeDuplicates(ArrayList<CatDataFromJSON> list) {

        // Store unique items in result.
        ArrayList<CatDataFromJSON> result = new ArrayList<>();

        // Record encountered categories in HashSet.
        HashSet<Object> set = new HashSet<>();

        // Loop over argument list.
        for (CatDataFromJSON item : list) {

            // If category is not in set, add it to the list and the set.
            if (!set.contains(item)) {
                result.add(item);
                set.add(item);
            }
        }
        return result;
    }

} // End of Vocab Class
