/*
 * Loads kanji, kana and example-phrase records from JSON files in the app's assets and turns them
 * into Word and ExampleData objects. Each constructor reads settings from the default
 * SharedPreferences and string resources into fields, picks a data file and then calls one loader,
 * so wordArr is filled by the time construction returns. The loaders share loadJSONFromAsset for
 * reading and collectWordData for building each Word, and collectWordData depends on
 * transcribeType, kana and kana_reading being set first. getCharCodes and getExampleMap read their
 * own files on demand and return new collections without touching wordArr.
 */
package com.telrovia.learnkanji;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.telrovia.learnkanji.data.ExampleData;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataFromJson {
    public Context context;
    /**
     * Chooses which reading keys collectWordData prefers: "ru" or "jp" switch to the *_ru or *_jp
     * keys, and any other value keeps the plain "on" and "kun" keys.
     */
    String transcribeType = "en";
    String dataFile, phraseDataFile;
    String topic_tag;
    Boolean kana = false;
    /**
     * Read only by the constructor that takes an int: 100, 200, 201, 300 and 301 load a whole
     * section, and every other value loads a single category.
     */
    int exType = 1;
    private String on_txt, kun_txt;
    private Boolean proVersion;
    /**
     * Filled in JSON array order by whichever loader the constructor runs; after a JSON error it
     * keeps the entries that were added before the failure.
     */
    public ArrayList<Word> wordArr;
    /**
     * Only getExerciseData adds to this list, one "text" value per Word, so on that path its
     * indexes line up with wordArr.
     */
    public ArrayList<String> catWordsTxt;
    private String lang = "en";
    /**
     * Set only by the first two context constructors; the Boolean constructor leaves it "", so
     * none of the kana translation branches in collectWordData match.
     */
    private String kana_reading = "";
    /**
     * Leaves context null, and asset reads go through context.getAssets(), so the public context
     * field must be assigned before getCharCodes or getExamples is called.
     */
    public DataFromJson() {
        proVersion = false;
        wordArr = new ArrayList<Word>();
        catWordsTxt = new ArrayList<String>();

    }
    public DataFromJson(Context context, String topic_tag) {
        wordArr = new ArrayList<Word>();
        catWordsTxt = new ArrayList<String>();
        proVersion = false;
        this.context = context;
        this.topic_tag = topic_tag;
        dataFile = this.context.getString(R.string.app_data_file);
        phraseDataFile = this.context.getString(R.string.app_phrase_file);
        String default_transcribe = this.context.getString(R.string.default_transcribe);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        String locale = Locale.getDefault().getLanguage();

        // With the default "extended", a topic tag containing "kana" loads kana_data_plus.json,
        // and any other stored value keeps kana_data_base.json.
        String string = prefs.getString("kana_level_list_type", "extended");
        if(this.topic_tag.contains("kana")) {
            kana = true;
            dataFile = "kana_data_base.json";
            if(string.equals("extended")) {
                dataFile = "kana_data_plus.json";
            }
        }
        lang = this.context.getString(R.string.lang);
        // The same preference is read again unconditionally just below, so transcribeType ends up
        // with the same value for every locale.
        if(locale.equals("ru")) {
            transcribeType = prefs.getString("transcript_type", default_transcribe);
        }

        transcribeType = prefs.getString("transcript_type", default_transcribe);
        kana_reading = prefs.getString("kana_type", this.context.getString(R.string.set_kana_default));
        on_txt = this.context.getString(R.string.on_txt);
        kun_txt = this.context.getString(R.string.kun_txt);
        getVocabData(proVersion);
    }
    public DataFromJson(Context context, String topic_tag, int exType) {
        wordArr = new ArrayList<Word>();
        catWordsTxt = new ArrayList<String>();
        proVersion = false;
        this.context = context;
        this.topic_tag = topic_tag;
        dataFile = this.context.getString(R.string.app_data_file);
        phraseDataFile = this.context.getString(R.string.app_phrase_file);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        String string = prefs.getString("kana_level_list_type", "extended");
        if(this.topic_tag.contains("kana")) {
            kana = true;
            dataFile = "kana_data_base.json";
            if(string.equals("extended")) {
                dataFile = "kana_data_plus.json";
            }
        }

        String default_transcribe = this.context.getString(R.string.default_transcribe);
        String locale = Locale.getDefault().getLanguage();
        lang = this.context.getString(R.string.lang);
        if(locale.equals("ru")) {
            transcribeType = prefs.getString("transcript_type", default_transcribe);
        }

        transcribeType = prefs.getString("transcript_type", default_transcribe);
        kana_reading = prefs.getString("kana_type", this.context.getString(R.string.set_kana_default));
        proVersion = false;
        on_txt = this.context.getString(R.string.on_txt);
        kun_txt = this.context.getString(R.string.kun_txt);
        this.exType = exType;

        // For example, exType 200 switches to the grid base file and 300 to the base kana file;
        // 100 keeps the dataFile chosen above, which is already a kana file when the tag contains
        // "kana".
        if(this.exType == 100) {
            getSectionData(topic_tag);
        } else if(this.exType == 200) {
            dataFile = "kana_data_grid_base.json";
            getSectionData(topic_tag);
        } else if(this.exType == 201) {
            dataFile = "kana_data_grid_plus.json";
            getSectionData(topic_tag);
        } else if(this.exType == 300) {
            dataFile = "kana_data_base.json";
            getSectionData(topic_tag);
        } else if(this.exType == 301) {
            dataFile = "kana_data_plus.json";
            getSectionData(topic_tag);
        } else {
            getExerciseData();
        }
    }
    /**
     * Unlike the other context constructors, this one never swaps dataFile to a kana file and
     * leaves lang, on_txt, kun_txt and kana_reading unset; a "kana" tag still sets kana, so
     * translations are upper-cased.
     */
    public DataFromJson(Context context, String topic_tag, Boolean fullVersion) {
        wordArr = new ArrayList<Word>();
        catWordsTxt = new ArrayList<String>();
        proVersion = false;
        this.context = context;
        this.topic_tag = topic_tag;
        dataFile = this.context.getString(R.string.app_data_file);
        phraseDataFile = this.context.getString(R.string.app_phrase_file);
        if(this.topic_tag.contains("kana")) {
            kana = true;
        }
        String default_transcribe = this.context.getString(R.string.default_transcribe);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        if(Locale.getDefault().getLanguage().equals("ru")) {
            transcribeType = prefs.getString("transcript_type", default_transcribe);
        }

        transcribeType = prefs.getString("transcript_type", default_transcribe);
        getVocabData(fullVersion);
    }
    /**
     * Maps each "text" value in the "codes" array of charcodes.json to its "code"; a repeated text
     * keeps the last code, and a JSON error returns the entries collected so far.
     */
    public HashMap<String, String> getCharCodes() {
        HashMap<String, String> map = new HashMap<String, String>();
            try {
                JSONObject root = new JSONObject(loadJSONFromAsset("charcodes.json"));
                JSONArray jsonArray = root.getJSONArray("codes");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    map.put(jsonObj.getString("text"), jsonObj.getString("code"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        return  map;
    }
    /**
     * Reads the array stored under topic_tag; if that key is missing, the JSONException is caught
     * and both lists stay empty.
     */
    private void getExerciseData() {
        String category = topic_tag;
        try {
            JSONObject root = new JSONObject(loadJSONFromAsset(dataFile));
            JSONArray jsonArray = root.getJSONArray(category);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                String word = jsonObj.getString("text");
                Word wordPair = collectWordData(jsonObj, category);
                wordArr.add(wordPair);
                catWordsTxt.add(word);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void getVocabData(Boolean fullVersion) {
        String category = topic_tag;
        try {
            JSONObject root = new JSONObject(loadJSONFromAsset(dataFile));
            JSONArray jsonArray = root.getJSONArray(category);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                Word wordPair = collectWordData(jsonObj, category);
                wordArr.add(wordPair);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Looks up the section through VocabStructure (the "kana" structure when kana is set), then
     * loads only those of its category tags whose name contains topic_tag, so with tag "a" a
     * category "a_1" is loaded and "b_1" is skipped.
     */
    private void getSectionData(String topic_tag) {
        try {
            JSONObject root = new JSONObject(loadJSONFromAsset(dataFile));
            VocabStructure structure;
            if(kana) {
                String file = "kana";
                structure = new VocabStructure(context, file);
            } else {
                structure = new VocabStructure(context);
            }
            VocabSection section = structure.getSectionByTag(topic_tag);
            ArrayList<String>categoryTags = section.categoryTags;

            for(int i = 0; i < categoryTags.size(); i ++) {
                String category = categoryTags.get(i);
                // This lookup runs before the name check, so a category missing from the file
                // throws and ends the whole loop, even when that category would have been skipped.
                JSONArray jsonArray = root.getJSONArray(category);
                if(category.contains(topic_tag)) {
                    for (int n = 0; n < jsonArray.length(); n++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(n);
                        Word wordPair = collectWordData(jsonObj, category);
                        wordArr.add(wordPair);
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one Word in three layers: the plain "on"/"kun" keys, then the transcribeType
     * override, then, for kana, the kana_reading choice of translation. Optional keys fall back to
     * "--". If "text" or "translate" is missing, the exception is caught and the empty Word from
     * the first line is returned and still added by the caller.
     */
    private Word collectWordData(JSONObject jsonObj, String category) {

        Word wordPair = new Word();

        try {
            String word = jsonObj.getString("text");
            String translationOrig = jsonObj.getString("translate");
            String readingOn = "--";
            String readingKun = "--";
            String onReadingOnlyTxt = "--";
            String kunReadingOnlyTxt = "--";
            String tag = "";
            if(jsonObj.has("on")) {
                readingOn = jsonObj.getString("on");
            }
            if(jsonObj.has("kun")) {
                readingKun = jsonObj.getString("kun");
            }
            if(jsonObj.has("tag")) {
                tag = jsonObj.getString("tag");
            }
            if(jsonObj.has("on_jp")) {
                onReadingOnlyTxt = jsonObj.getString("on_jp");
            }
            if(jsonObj.has("kun_jp")) {
                kunReadingOnlyTxt = jsonObj.getString("kun_jp");
            }
            if(transcribeType.equals("ru")) {
                if(jsonObj.has("on_ru")) {
                    readingOn = jsonObj.getString("on_ru");
                }
                if(jsonObj.has("kun_ru")) {
                    readingKun = jsonObj.getString("kun_ru");
                }
                if(kana) {
                    // This uses getString rather than a has check, so a kana record without
                    // "translate_ru" throws here and the whole record becomes the empty Word.
                    translationOrig = jsonObj.getString("translate_ru");
                }

            }
            if(transcribeType.equals("jp")) {
                if(jsonObj.has("on_jp")) {
                    readingOn = jsonObj.getString("on_jp");
                }
                if(jsonObj.has("kun_jp")) {
                    readingKun = jsonObj.getString("kun_jp");
                }
                if(kana) {
                    translationOrig = jsonObj.getString("translate_jp");
                }
            }
            // Runs after the transcribeType block, so for kana the kana_reading setting decides
            // the translation when it is "ru", "jp" or "en".
            if(kana) {
                if(kana_reading.equals("ru")) {
                    translationOrig = jsonObj.getString("translate_ru");
                } else if(kana_reading.equals("jp")) {
                    translationOrig = jsonObj.getString("translate_jp");
                } else if(kana_reading.equals("en")) {
                    translationOrig = jsonObj.getString("translate");
                }
            }
            String translation = translationOrig;
            if(kana) {
                translation = translationOrig.toUpperCase();
            }
            // On readings are upper-cased and kun readings kept as they are: on "kan" with kun
            // "--" gives "KAN", and both present give "KAN ; " plus the kun text. When both are
            // "--", the second check wins and the result is "--".
            String readingsTxt = readingOn.toUpperCase() +
                    " ; " + readingKun;
            if(readingKun.equals("--")) {
                readingsTxt = readingOn.toUpperCase();
            }
            if(readingOn.equals("--")) {
                readingsTxt = readingKun;
            }
            wordPair = new Word(word, translation,
                    readingsTxt,"", 0, tag);
            // Applies the same combination rule to the readings field after the Word is
            // constructed.
            wordPair.readings = readingOn.toUpperCase()  + " ; "
                    + readingKun;
            if(readingKun.equals("--")) {
                wordPair.readings = readingOn.toUpperCase();
            }
            if(readingOn.equals("--")) {
                wordPair.readings = readingKun;
            }

            wordPair.lesson = category;
            // Joins the Japanese-script readings with the ideographic comma "、", keeps the one
            // present when the other is "--", and gives "--" when both are missing.
            String kanaReadings = onReadingOnlyTxt + "、" + kunReadingOnlyTxt;
            if(kunReadingOnlyTxt.equals("--")) {
                kanaReadings = onReadingOnlyTxt;
            }
            if(onReadingOnlyTxt.equals("--")) {
                kanaReadings = kunReadingOnlyTxt;
            }
            wordPair.kana = kanaReadings;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return wordPair;
    }

    /**
     * Open and Read the data file
     *
     */
    private String loadJSONFromAsset(String fName) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(fName);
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
     * Delegates straight to getExampleMap with the same asset file name.
     */
    public ArrayList<ExampleData> getExamples(String data) {
        ArrayList<ExampleData> maps = getExampleMap(data);
        return maps;

    }


    /**
     * Every record in the "data" array must have all seven keys; a missing key ends the loop and
     * returns the examples built before it.
     */
    public ArrayList<ExampleData> getExampleMap(String data) {
        ArrayList<ExampleData> list = new ArrayList<ExampleData>();

        try {
            JSONObject root = new JSONObject(loadJSONFromAsset(data));
            JSONArray jsonArray = root.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                String origin = jsonObj.getString("origin");
                String phrase = jsonObj.getString("text");
                String translate = jsonObj.getString("translate");
                // The transcript passed to the constructor comes from "en", tr_jp comes from
                // "kana", and tr_en and tr_ru take the "en" and "ru" values.
                String kanaTranscript = jsonObj.getString("en");
                String en_translate = jsonObj.getString("kana");
                String en_translate_obj = jsonObj.getString("en");
                String ru_translate_obj = jsonObj.getString("ru");

                ExampleData exam = new ExampleData(phrase, kanaTranscript, translate);
                exam.origin = origin;
                exam.tr_jp = en_translate;
                exam.tr_en = en_translate_obj;
                exam.tr_ru = ru_translate_obj;
                list.add(exam);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }


}
