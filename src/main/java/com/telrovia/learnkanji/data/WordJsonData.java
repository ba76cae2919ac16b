/*
 * Loads word and kanji entries from a bundled JSON asset and turns them into Word objects for
 * lists, sections, starred sets and single lookups. The asset's top-level object maps lesson keys
 * to arrays of entries, and each public loader re-reads and re-parses the whole file. The
 * constructors fix the asset name and the reading preferences, which getWordDataFromJson and
 * getWordDataByText later use to pick reading and translation fields. Most loaders append to the
 * shared wordArr, so one instance keeps growing across calls. Loaders that take a list from the
 * caller remove matched entries from that list.
 */
package com.telrovia.learnkanji.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.Section;
import com.telrovia.learnkanji.Word;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WordJsonData {

    /**
     * Shared result list returned by most loaders; it is never cleared, so calling two loaders on
     * one instance returns both results together.
     */
    public ArrayList<Word> wordArr = new ArrayList<>();

    /**
     * Chooses which reading variant replaces the plain on/kun values: "ru" uses on_ru/kun_ru, "jp"
     * uses on_jp/kun_jp, and any other value keeps the plain fields.
     */
    String transcribeType = "en";//jp ru en
    private String lang = "en";//en ru jp
    /**
     * Stays empty in the first constructor, so the kana translation override in getWordDataByText
     * only applies to instances built with the kana constructor.
     */
    private String kana_reading = "";
    private String on_txt;
    private String kun_txt;
    private Context context;
    private String dataFile;
    private Boolean proVersion = false;
    /**
     * Set by getAllKanjiExData(0) and never reset, so later calls on the same instance keep
     * skipping "kanji_8" lessons.
     */
    boolean excludeProKanji;

    public WordJsonData(Context ct) {
        this.context = ct;
        // The asset name comes from a string resource, so the file name can be changed without
        // editing this class.
        dataFile = context.getString(R.string.app_data_file);

        String def_transcribe = context.getString(R.string.default_transcribe);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        transcribeType = prefs.getString("transcript_type", def_transcribe);//jp ru en

        on_txt = context.getString(R.string.on_txt);
        kun_txt = context.getString(R.string.kun_txt);

        excludeProKanji = false;
    }

    public WordJsonData(Context ct, String asKana) {
        this.context = ct;

        // Kana mode picks between two assets: kana_data_plus.json when the "kana_level_list_type"
        // preference is "extended", which is also its default, and kana_data_base.json for any
        // other value.
        dataFile = "kana_data_base.json";

        String def_transcribe = context.getString(R.string.default_transcribe);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        if (prefs.getString("kana_level_list_type", "extended").equals("extended")) {
            dataFile = "kana_data_plus.json";
        }

        // The kana_type preference later decides which translate_* field getWordDataByText uses
        // for kana entries.
        kana_reading = prefs.getString("kana_type", context.getString(R.string.set_kana_default));
        proVersion = false;

        transcribeType = prefs.getString("transcript_type", def_transcribe);//jp ru en

        on_txt = context.getString(R.string.on_txt);
        kun_txt = context.getString(R.string.kun_txt);

        Locale locale  = Locale.getDefault();
        lang = locale.getLanguage();//en ru jp

        lang = context.getString(R.string.lang);

        excludeProKanji = false;
    }

    /**
     * Builds light Word objects holding only text, translation, tag and lesson, with empty
     * readings. Lessons whose key contains "kana_" are skipped. A JSONException stops the scan but
     * keeps the words already appended, so the result can be partial.
     */
    public ArrayList<Word> getAllWordsData() {

        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset(dataFile));

            JSONObject wordsObj = obj;

            Iterator<?> keys = wordsObj.keys();

            //loop all lesson
            while (keys.hasNext()) {
                String key = (String) keys.next();

                JSONArray wordsData = wordsObj.getJSONArray(key);

                //loop all words in lesson
                for (int j = 0; j < wordsData.length(); j++) {
                    JSONObject wordData = wordsData.getJSONObject(j);
                    String w = wordData.getString("text");
                    String t = wordData.getString("translate");
                    String tag = "";
                    // The tag is optional in the data; an entry without one gets an empty tag.
                    if (wordData.has("tag")) tag = wordData.getString("tag");

                    Word word = new Word(w, t, "", "", 0, tag);
                    word.lesson = key;

                    if (!key.contains("kana_")) wordArr.add(word);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return wordArr;
    }

    public ArrayList<Word> getAllKanjiExData(int excl) {
        // Only the value 0 turns the exclusion on; any other argument leaves the current flag
        // unchanged.
        if (excl == 0) excludeProKanji = true;

        return getAllKanjiExData();
    }

    /**
     * Like getAllWordsData, but each entry is fully parsed through getWordDataFromJson, so
     * readings and kana are filled in.
     */
    public ArrayList<Word> getAllKanjiExData() {

        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset(dataFile));

            JSONObject wordsObj = obj;

            Iterator<?> keys = wordsObj.keys();

            //loop all lesson
            while (keys.hasNext()) {
                String key = (String) keys.next();

                JSONArray wordsData = wordsObj.getJSONArray(key);

                //loop all words in lesson
                for (int j = 0; j < wordsData.length(); j++) {
                    JSONObject wordData = wordsData.getJSONObject(j);
                    Word word = getWordDataFromJson(wordData);

                    word.lesson = key;
                    if (!key.contains("kana_")) {

                        if (!excludeProKanji) wordArr.add(word);

                        // With exclusion on, a key such as "kanji_8" or "kanji_80" is dropped,
                        // because the test is a substring match.
                        if (excludeProKanji &&
                                !key.contains("kanji_8")) {
                            wordArr.add(word);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return wordArr;
    }

    /**
     * Parses one entry into a Word with combined readings. A missing "--" reading is left out: on
     * "ichi" with kun "--" gives "ICHI", and on "ichi" with kun "hito" gives "ICHI ; hito". When
     * both are missing, the result is "--". If text or translate is absent, getString throws and
     * the method returns the blank Word from the first line.
     */
    private Word getWordDataFromJson(JSONObject eachObj) {
        Word word = new Word();
        String w = "";
        String t = "";
        String on = "--";
        String kun = "--";
        String on_j = "--";
        String kun_j = "--";
        String tag = "";
        try {

            w = eachObj.getString("text");
            t = eachObj.getString("translate");
            if (eachObj.has("on"))
                on = eachObj.getString("on");
            if (eachObj.has("kun"))
                kun = eachObj.getString("kun");
            if (eachObj.has("on_jp"))
                on_j = eachObj.getString("on_jp");
            if (eachObj.has("kun_jp"))
                kun_j = eachObj.getString("kun_jp");

            // The transcription overrides run after the defaults, so each one replaces a value
            // only when its key exists; otherwise the plain on/kun value stays.
            if (transcribeType.equals("ru")) {
                if (eachObj.has("on_ru"))
                    on = eachObj.getString("on_ru");
                if (eachObj.has("kun_ru"))
                    kun = eachObj.getString("kun_ru");
            }
            if (transcribeType.equals("jp")) {
                if (eachObj.has("on_jp"))
                    on = eachObj.getString("on_jp");
                if (eachObj.has("kun_jp"))
                    kun = eachObj.getString("kun_jp");
            }

            if (eachObj.has("tag"))
                tag = eachObj.getString("tag");

            // Only the on reading is uppercased, which keeps the two reading types apart in the
            // combined string.
            String readings = on.toUpperCase() + " ; " + kun;
            if (kun.equals("--")) readings = on.toUpperCase();
            if (on.equals("--")) readings = kun;

            word = new Word(w, t, readings, "", 0, tag);
            word.readings = on.toUpperCase() + " ; " + kun;

            if (kun.equals("--")) word.readings = on.toUpperCase();
            if (on.equals("--")) word.readings = kun;

            // Reads the raw "on" and "kun" keys. An absent key reads as empty, and the lines
            // below then keep only the reading that is present.
            word.readings_en = eachObj.optString("on") + " " + eachObj.optString("kun");
            if (kun.equals("--")) word.readings_en = on.toUpperCase();
            if (on.equals("--")) word.readings_en = kun;

            // The kana line always uses the on_jp/kun_jp values whatever the transcription type,
            // and it joins them with a Japanese comma.
            word.kana = on_j + "、" + kun_j;
            if (kun_j.equals("--")) word.kana = on_j;
            if (on_j.equals("--")) word.kana = kun_j;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return word;
    }

    /**
     * Fills each section with the caller's words in the order they appear in the JSON.
     * wordDataByTag is consumed: each matched word is removed from it, and the scan ends early
     * once that list is empty. When todayExObj is true, the word added is re-parsed from JSON and
     * carries over rate and errors from the caller's object. Otherwise the caller's object itself
     * is added.
     */
    public ArrayList<SectionCustomData> sortWordsBySections(ArrayList<SectionCustomData> sections,
                                                            ArrayList<Word> wordDataByTag, Boolean todayExObj) {
        //return sorted data

        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset(dataFile));

            JSONObject wordsObj = obj;

            Iterator<?> keys = wordsObj.keys();

            //loop all lesson
            while (keys.hasNext()) {
                String key = (String) keys.next();

                JSONArray wordsData = wordsObj.getJSONArray(key);

                // When more than one section tag is a substring of the key, the last such section
                // wins, because the loop keeps overwriting sectU.
                int sectU = -1;
                for (int k = 0; k < sections.size(); k++) {
                    if (key.contains(sections.get(k).tag)) sectU = k;
                }
                if (sectU > -1) {
                    //loop all words in lesson
                    for (int j = 0; j < wordsData.length(); j++) {

                        JSONObject wordDataJson = wordsData.getJSONObject(j);
                        String text = wordDataJson.getString("text");
                        // Placeholder that stays in place when no list entry has this text, so the
                        // remove call below drops a matched entry only when one was found.
                        Word wordData = new Word();

                        //find word in array
                        for (Word word : wordDataByTag) {
                            if (word.text.equals(text)) {
                                Word sectionWord = word;

                                if (todayExObj) {
                                    sectionWord = getWordDataFromJson(wordDataJson);
                                    sectionWord.rate = word.rate;
                                    sectionWord.errors = word.errors;
                                    sectionWord.lesson = key;
                                }

                                sections.get(sectU).words.add(sectionWord);
                                wordData = word;
                                break;
                            }
                        }
                        wordDataByTag.remove(wordData);
                        // The list can empty partway through a lesson, so both the inner and outer
                        // loops check and stop.
                        if (wordDataByTag.size() == 0) break;
                    }
                    if (wordDataByTag.size() == 0) break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return sections;
    }

    /**
     * Builds the words for each requested section by reading every lesson named in its
     * categoryTags. A tag with no matching key makes getJSONArray throw, which ends the whole load
     * with only the words read so far.
     */
    public ArrayList<Word> getWordsDataBySections(ArrayList<Section> sections) {

        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset(dataFile));

            for (Section section : sections) {

                for (String categoryTag : section.categoryTags) {

                    JSONArray wordsData = obj.getJSONArray(categoryTag);

                    //loop all words in lesson
                    for (int j = 0; j < wordsData.length(); j++) {

                        JSONObject eachObj = wordsData.getJSONObject(j);

                        String w = eachObj.getString("text");
                        String t = eachObj.getString("translate");
                        String on = "--";
                        String kun = "--";
                        String on_j = "--";
                        String kun_j = "--";
                        if (eachObj.has("on"))
                            on = eachObj.getString("on");
                        if (eachObj.has("kun"))
                            kun = eachObj.getString("kun");
                        if (eachObj.has("on_jp"))
                            on_j = eachObj.getString("on_jp");
                        if (eachObj.has("kun_jp"))
                            kun_j = eachObj.getString("kun_jp");

                        if (transcribeType.equals("ru")) {
                            if (eachObj.has("on_ru"))
                                on = eachObj.getString("on_ru");
                            if (eachObj.has("kun_ru"))
                                kun = eachObj.getString("kun_ru");
                        }
                        if (transcribeType.equals("jp")) {
                            if (eachObj.has("on_jp"))
                                on = eachObj.getString("on_jp");
                            if (eachObj.has("kun_jp"))
                                kun = eachObj.getString("kun_jp");
                        }

                        String tag = "";
                        if (eachObj.has("tag"))
                            tag = eachObj.getString("tag");

                        Word word = new Word(w, t, "", "", 0, tag);
                        word.lesson = categoryTag;
                        word.section = section.tag;
                        // Unlike getWordDataFromJson, the readings are not collapsed here, so a
                        // word with no kun reading shows as "ICHI ; --".
                        word.readings = on.toUpperCase() + " ; " + kun;

                        word.kana = on_j + "、" + kun_j;
                        if (kun_j.equals("--")) word.kana = on_j;
                        if (on_j.equals("--")) word.kana = kun_j;

                        wordArr.add(word);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return wordArr;
    }

    //get words from json by asked words
    public ArrayList<Word> getWordsByList(ArrayList<Word> starredIds, Boolean excludeStarred) {

        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset(dataFile));
            JSONObject wordsObj = obj;

            Iterator<?> keys = wordsObj.keys();

            //loop all lesson
            while (keys.hasNext()) {
                String key = (String) keys.next();


                JSONArray wordsData = wordsObj.getJSONArray(key);

                if (!key.contains("kana")) {
                    //loop all words in lesson
                    for (int j = 0; j < wordsData.length(); j++) {

                        JSONObject eachObj = wordsData.getJSONObject(j);
                        String text = eachObj.getString("text");
                        Word word = new Word();

                        //find word in starredArr
                        for (Word starredWord : starredIds) {
                            if (starredWord.text.equals(text)) {
                                Word wordData = getWordDataFromJson(eachObj);
                                wordData.starred_time = starredWord.starred_time;
                                wordData.lesson = key;
                                wordData.rate = starredWord.rate;
                                wordData.errors = starredWord.errors;
                                wordData.starred = starredWord.starred;
                                wordData.time = starredWord.time;
                                wordData.time_errors = starredWord.time_errors;
                                wordData.order = starredWord.order;

                                wordArr.add(wordData);
                                word = starredWord;
                                break;
                            }
                        }
                        starredIds.remove(word);
                        if (starredIds.size() == 0) break;

                    }
                    if (starredIds.size() == 0) break;
                }
            }
        } catch (
                JSONException e) {
            e.printStackTrace();
        }

        return wordArr;
    }

    /**
     * Returns the first entry across all lessons whose text equals asked_w, with an empty reading.
     * If nothing matches, or a needed translate_* key is missing, the blank Word("", "") is
     * returned.
     */
    public Word getWordDataByText(String asked_w) {
        Word word = new Word("", "");

        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset(dataFile));

            JSONObject wordsObj = obj;

            Iterator<?> keys = wordsObj.keys();

            //loop all lesson
            while (keys.hasNext()) {
                String key = (String) keys.next();

                JSONArray wordsData = wordsObj.getJSONArray(key);

                //loop all words in lesson
                for (int j = 0; j < wordsData.length(); j++) {

                    JSONObject eachObj = wordsData.getJSONObject(j);
                    String w = eachObj.getString("text");

                    if (w.equals(asked_w)) {
                        String t = eachObj.getString("translate");
                        String tag = "";
                        if (eachObj.has("tag"))
                            tag = eachObj.getString("tag");

                        Boolean isKana = kanaByTag(tag);

                        if (transcribeType.equals("ru") && isKana) t = eachObj.getString("translate_ru");
                        if (transcribeType.equals("jp") && isKana) t = eachObj.getString("translate_jp");

                        // kana_reading is applied after the transcription choice, so it takes
                        // precedence: with transcribeType "ru" and kana_reading "en", the result
                        // comes from "translate".
                        if (isKana) {
                            if (kana_reading.equals("ru")) t = eachObj.getString("translate_ru");
                            else if (kana_reading.equals("jp")) t = eachObj.getString("translate_jp");
                            else if (kana_reading.equals("en")) t = eachObj.getString("translate");
                        }

                        String on = "";
                        if (isKana) {
                            t = t.toUpperCase();
                            on = on.toUpperCase();
                        }
                        word = new Word(w, t, on, "", 0, tag);
                        return word;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return word;
    }

    /**
     * Reads the whole asset into one UTF-8 string and returns null when opening or reading fails.
     */
    private String loadJSONFromAsset(String dataFile) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(dataFile);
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

    /**
     * Treats a tag as kana when dropping its last four characters leaves exactly "k" or "h". For
     * example, "h1234" gives "h" and returns true, "hh1234" gives "hh" and returns false, and any
     * tag of four characters or fewer returns false.
     */
    private Boolean kanaByTag(String tag) {
        Boolean kana = false;
        if (tag.length() > 4) {
            String t = tag.substring(0, tag.length() - 4);
            if (t.equals("k")) kana = true;
            if (t.equals("h")) kana = true;
        }
        return kana;
    }
}
