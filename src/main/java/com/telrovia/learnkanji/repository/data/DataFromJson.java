/*
 * Loads words, character codes and example sentences from JSON assets into Word and ExampleData
 * objects. Each constructor picks a data file and reads display settings from the default shared
 * preferences. It then fills wordArr straight away, from one of three sources: the array named by
 * the tag, every category of a section, or, for exercises, the tag's array while also collecting
 * the raw texts in catWordsTxt. collectWordData turns one JSON entry into a Word and picks
 * transcription and meaning from those settings, so they must be set before loading starts. JSON
 * errors are printed, and the lists keep whatever was read before the error.
 */
package com.telrovia.learnkanji.repository.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.repository.VocabStructure;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataFromJson {

    /**
     * Words loaded by the constructor, in file order; stays empty when the data file has no array
     * under the tag.
     */
    public ArrayList<Word> wordArr;

    public Context context;
    /**
     * Name of the JSON array to read; a tag containing "kana" also switches to the kana files and
     * the kana meaning rules.
     */
    String topic_tag;
    /**
     * True for kana tags; makes collectWordData take the meaning from a language-specific key and
     * upper-case it.
     */
    Boolean kana=false;

    /**
     * Transcription language from the "transcript_type" preference; "ru" or "jp" replace the on
     * and kun readings with the matching keys.
     */
    String transcribeType = "en";
    /**
     * Exercise type given to the three-argument constructor, where it picks the data file and the
     * loading path.
     */
    int exType = 1;
    /**
     * Kana meaning language from the "kana_type" preference; stays empty in the Boolean
     * constructor, so no kana override applies there.
     */
    private String kana_reading = "";

    private String lang = "en";

    private Boolean proVersion = false;

    /**
     * Asset read by the loaders; constructors may swap the app default for a kana or grid file
     * before loading.
     */
    String dataFile;
    String phraseDataFile;


    /**
     * Raw "text" values, filled only by getExerciseData and added in step with wordArr, so indexes
     * match.
     */
    public ArrayList<String> catWordsTxt;

    /**
     * Leaves context null, so the loaders that open assets need an instance built with a Context.
     */
    public DataFromJson() {
        kana=false;
        wordArr = new ArrayList<>();
        catWordsTxt = new ArrayList<>();
    }


    /**
     * Loads wordArr from the array named _tag; settings are read first because collectWordData
     * uses them for every word.
     */
    public DataFromJson(Context cont, String _tag) {
        wordArr = new ArrayList<>();
        catWordsTxt = new ArrayList<>();
        kana=false;

        context = cont;
        topic_tag = _tag;

        dataFile = context.getString(R.string.app_data_file);
        phraseDataFile = context.getString(R.string.app_phrase_file);
        String defKanaTranscribe = context.getString(R.string.default_transcribe);
        SharedPreferences settingsShared = PreferenceManager.getDefaultSharedPreferences(context);
        String langDevice = Locale.getDefault().getLanguage();
        String kana_level_list_type = settingsShared.getString("kana_level_list_type", "extended");

        // Kana tags read kana_data_base.json, or kana_data_plus.json when the list preference is
        // "extended", which is also its default.
        if (_tag.contains("kana")) {
            kana = true;
            dataFile = "kana_data_base.json";
            if (kana_level_list_type.equals("extended")) dataFile = "kana_data_plus.json";
        }
        lang = context.getString(R.string.lang);
        proVersion = false;

        if (langDevice.equals("ru")) transcribeType = settingsShared.getString("transcript_type", defKanaTranscribe);
        transcribeType = settingsShared.getString("transcript_type", defKanaTranscribe);


         kana_reading = settingsShared.getString("kana_type", context.getString(R.string.set_kana_default));

        on_txt = context.getString(R.string.on_txt);
        kun_txt = context.getString(R.string.kun_txt);

        // Runs last so that dataFile, kana, transcribeType and kana_reading are fixed before any
        // word is converted.
        getVocabData(false);


    }

    public DataFromJson(Context cont, String _tag, int _exType) {
        wordArr = new ArrayList<>();
        catWordsTxt = new ArrayList<>();
        kana=false;

        context = cont;
        topic_tag = _tag;
        dataFile = context.getString(R.string.app_data_file);
        phraseDataFile = context.getString(R.string.app_phrase_file);

        SharedPreferences settingsShared = PreferenceManager.getDefaultSharedPreferences(context);
        String kana_level_list_type = settingsShared.getString("kana_level_list_type", "extended");

        if (_tag.contains("kana")) {
            kana = true;
            dataFile = "kana_data_base.json";
            if (kana_level_list_type.equals("extended")) dataFile = "kana_data_plus.json";
        }


        String defKanaTranscribe = context.getString(R.string.default_transcribe);
        String langDevice = Locale.getDefault().getLanguage();
        lang = context.getString(R.string.lang);

        if (langDevice.equals("ru")) transcribeType = settingsShared.getString("transcript_type", defKanaTranscribe);
        transcribeType = settingsShared.getString("transcript_type", defKanaTranscribe);

        kana_reading = settingsShared.getString("kana_type", context.getString(R.string.set_kana_default));
        proVersion = false;

        on_txt = context.getString(R.string.on_txt);
        kun_txt = context.getString(R.string.kun_txt);

        exType = _exType;

        // Type 100 keeps the file chosen above, 200 and 201 use the base and plus grid files, and
        // 300 and 301 the base and plus kana files; each of these loads every category of the
        // section _tag, while any other type reads only the _tag array through getExerciseData.
        if (_exType==100) {
            getSectionData(topic_tag);
        }
        else if (_exType==200) {
            dataFile = "kana_data_grid_base.json";
            getSectionData(topic_tag);
        }
        else if (_exType==201) {
            dataFile = "kana_data_grid_plus.json";
            getSectionData(topic_tag);
        }

        else if (_exType==300) {
            dataFile = "kana_data_base.json";
            getSectionData(topic_tag);
        }
        else if (_exType==301) {
            dataFile = "kana_data_plus.json";
            getSectionData(topic_tag);
        }
        else getExerciseData();
    }

    /**
     * Unlike the other constructors, this one keeps the app data file for kana tags and reads no
     * kana_type, on or kun settings before loading the _tag array.
     */
    public DataFromJson(Context cont, String _tag, Boolean simpleJsonData) {
        wordArr = new ArrayList<>();
        catWordsTxt = new ArrayList<>();
        kana=false;

        context = cont;
        topic_tag = _tag;
        dataFile = context.getString(R.string.app_data_file);
        phraseDataFile = context.getString(R.string.app_phrase_file);
        if (_tag.contains("kana")) {
            kana = true;
        }
        String defKanaTranscribe = context.getString(R.string.default_transcribe);
        SharedPreferences settingsShared = PreferenceManager.getDefaultSharedPreferences(context);
        String langDevice = Locale.getDefault().getLanguage();
        if (langDevice.equals("ru")) transcribeType = settingsShared.getString("transcript_type", defKanaTranscribe);
        transcribeType = settingsShared.getString("transcript_type", defKanaTranscribe);
        getVocabData(simpleJsonData);
    }


    /**
     * Each converted Word and its raw text are added together; a JSON error stops the loop at that
     * entry, and the earlier entries are kept.
     */
    private void getExerciseData() {

        String target = topic_tag;
        String json_data = loadJSONFromAsset(dataFile);
        try {
            JSONObject jsonObject = new JSONObject(json_data);

            JSONArray jArray = jsonObject.getJSONArray(target);
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jWord = jArray.getJSONObject(i);

                String wordText = jWord.getString("text");
                Word w = collectWordData(jWord, target);

                wordArr.add(w);
                catWordsTxt.add(wordText);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps each character's "text" to its "code" from charcodes.json; a repeated text keeps the
     * last code, and a parse error returns the entries read so far.
     */
    public HashMap<String, String> getCharCodes() {

        String json_data = loadJSONFromAsset("charcodes.json");
        HashMap<String, String> charCodesHM = new HashMap<>();

        try {
            JSONObject jsonObject = new JSONObject(json_data);
            JSONArray jCharCodes = jsonObject.getJSONArray("codes");
            for (int i = 0; i < jCharCodes.length(); i++) {
                JSONObject jCharCode = jCharCodes.getJSONObject(i);
                String text = jCharCode.getString("text");
                String code = jCharCode.getString("code");
                charCodesHM.put(text, code);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return charCodesHM;
    }


    /**
     * Same loop as getExerciseData, but fills only wordArr.
     */
    private void getVocabData(Boolean simple_translate) {

        String target = topic_tag;
        String json_data = loadJSONFromAsset(dataFile);

        try {
            JSONObject jsonObject = new JSONObject(json_data);
            JSONArray jArray = jsonObject.getJSONArray(target);
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jWord = jArray.getJSONObject(i);

                Word w = collectWordData(jWord, target);

                wordArr.add(w);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the section in the kana or default VocabStructure and reads the JSON array for each
     * of its category tags. Only categories whose tag contains _tag are kept: section "x" loads
     * "x_1" but skips "y_1". The array is fetched before that check, so a category missing from
     * the file throws and ends loading for the rest.
     */
    private void getSectionData(String _tag) {
        String json_data = loadJSONFromAsset(dataFile);
        try {
            JSONObject jsonObject = new JSONObject(json_data);

            VocabStructure vStr;
            if (kana) vStr = new VocabStructure(context, "kana");
            else vStr = new VocabStructure(context);

            Section s = vStr.getSectionByTag(_tag);

            ArrayList<String> categoriesArr = s.categoryTags;
            for (int j = 0; j < categoriesArr.size(); j++) {
                String catTag = categoriesArr.get(j);

                JSONArray jArray = jsonObject.getJSONArray(catTag); // json words array
                if (catTag.contains(_tag)) {
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jWord = jArray.getJSONObject(i);

                        Word w = collectWordData(jWord, catTag);
                        wordArr.add(w);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String on_txt, kun_txt;


    /**
     * Missing on, kun, on_jp and kun_jp default to "--" and a missing tag to empty, but text and
     * translate are required. On a JSONException it returns the Word built so far, which is an
     * empty one if the error came before the full constructor.
     */
    private Word collectWordData(JSONObject jWord, String tagCat){

        Word w = new Word();

        try {
            String wText = jWord.getString("text");
            String wMeaning = jWord.getString("translate");
            String wOnTranscribe = "--";
            if (jWord.has("on")) wOnTranscribe = jWord.getString("on");
            String wKunTranscribe = "--";
            if (jWord.has("kun")) wKunTranscribe = jWord.getString("kun");
            String tag = "";
            if (jWord.has("tag")) tag = jWord.getString("tag");
            String wOnKana = "--";
            if (jWord.has("on_jp")) wOnKana = jWord.getString("on_jp");
            String wKunKana = "--";
            if (jWord.has("kun_jp")) wKunKana = jWord.getString("kun_jp");

            // Russian or Japanese transcription swaps in on_ru/kun_ru or on_jp/kun_jp where
            // present; for kana the matching translation key is required.
            if (transcribeType.equals("ru")) {
                if (jWord.has("on_ru")) wOnTranscribe = jWord.getString("on_ru");
                if (jWord.has("kun_ru")) wKunTranscribe = jWord.getString("kun_ru");
                if (kana) wMeaning = jWord.getString("translate_ru");
            }
            if (transcribeType.equals("jp")) {
                if (jWord.has("on_jp")) wOnTranscribe = jWord.getString("on_jp");
                if (jWord.has("kun_jp")) wKunTranscribe = jWord.getString("kun_jp");
                if (kana) wMeaning = jWord.getString("translate_jp");
            }


            // For kana, kana_reading then decides the meaning and overrides the choice above; any
            // other value keeps it.
            if (kana){
                if (kana_reading.equals("ru")) wMeaning = jWord.getString("translate_ru");
                else if (kana_reading.equals("jp")) wMeaning = jWord.getString("translate_jp");
                else if (kana_reading.equals("en")) wMeaning = jWord.getString("translate");
            }

            if (kana) wMeaning = wMeaning.toUpperCase();

            // Joins both readings with the on reading upper-cased, so on "nichi" and kun "hi" give
            // "NICHI ; hi". If one side is "--" only the other is used, and if both are "--" the
            // result is "--".
            String trReading = wOnTranscribe.toUpperCase() + " ; " + wKunTranscribe;
            if (wKunTranscribe.equals("--")) trReading = wOnTranscribe.toUpperCase();
            if (wOnTranscribe.equals("--")) trReading = wKunTranscribe;

            w = new Word(wText, wMeaning, trReading, "", 0, tag);

            // readings follows the same rule as the display reading passed to the constructor.
            w.readings = wOnTranscribe.toUpperCase() + " ; " + wKunTranscribe;
            if (wKunTranscribe.equals("--")) w.readings = wOnTranscribe.toUpperCase();
            if (wOnTranscribe.equals("--")) w.readings = wKunTranscribe;
            w.lesson = tagCat;

            // Kana forms are joined with an ideographic comma and follow the same "--" rule as the
            // readings.
            w.kana = wOnKana + "、" + wKunKana;
            if (wKunKana.equals("--")) w.kana = wOnKana;
            if (wOnKana.equals("--")) w.kana = wKunKana;


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return w;

    }


    /**
     * Reads the asset into a buffer of available() bytes and decodes it as UTF-8; returns null
     * when the asset cannot be opened or read.
     */
    private String loadJSONFromAsset(String filename) {
        String json = null;
        try {
            InputStream in = context.getAssets().open(filename);

            int size = in.available();
            byte[] buffer = new byte[size];
            in.read(buffer);
            in.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * fileName is passed on as an asset file name, not looked up as a word.
     */
    public ArrayList<ExampleData> getExamples(String fileName){
        return getExampleMap(fileName);
    }

    /**
     * Every entry needs all six keys, and the English transcription also fills transcribe; a JSON
     * error returns the examples read before it.
     */
    public ArrayList<ExampleData> getExampleMap(String target){
        ArrayList<ExampleData> examplesArr = new ArrayList<>();
        String json_data = loadJSONFromAsset(target);

        try {
            JSONObject jsonObject = new JSONObject(json_data);
            JSONArray jArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jArray.length(); i++){
                JSONObject jExample = jArray.getJSONObject(i);
                String origin 		 = jExample.getString("origin");
                String text 		 = jExample.getString("text");
                String translate 	 = jExample.getString("translate");
                String transcribeEn   = jExample.getString("en");
                String transcribeJp   = jExample.getString("kana");
                String transcribeRu   = jExample.getString("ru");


                ExampleData e = new ExampleData(text, transcribeEn, translate);
                e.origin        = origin;
                e.tr_jp         = transcribeJp;
                e.tr_en         = transcribeEn;
                e.tr_ru         = transcribeRu;

                examplesArr.add(e);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return examplesArr;
    }







}
