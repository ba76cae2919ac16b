/*
 * Loads a JSON asset whose top-level keys are category tags, each mapping to an array of entries,
 * and turns those entries into Word objects for full lists, section groupings, saved lists and
 * single lookups. Every public method re-reads and re-parses the whole asset through
 * loadJSONFromAsset and then walks the categories. Most of these walks skip categories whose key
 * contains "kana_" or "kana". Several methods append to the shared wordArr instead of a fresh
 * list, so repeated calls on one instance accumulate results. Reading strings depend on
 * transcribeType, which the constructors read from default shared preferences.
 */
package com.telrovia.learnkanji.repository.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.telrovia.learnkanji.R;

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
	 * Shared result list: getAllWordsData, getAllKanjiExData, getWordsDataBySections and
	 * getWordsByList all append to it and return it, so repeated calls on the same instance return
	 * a growing list.
	 */
	public ArrayList <Word> wordArr = new ArrayList<>();//general array of word objects from json file
	/**
	 * Chooses which reading fields are used: "ru" swaps in on_ru/kun_ru, "jp" swaps in
	 * on_jp/kun_jp, and any other value keeps on/kun.
	 */
	String transcribeType = "en";//current language type (for reading show)
	private Context context;
	/**
	 * kana_reading is set only by the kana constructor; getWordDataByText uses it to pick the
	 * translate field for kana entries.
	 */
	private String dataFile, on_txt, kun_txt, kana_reading = "";
	private String lang = "en";
	private Boolean proVersion = false;
	/**
	 * When true, the kanji list methods drop categories whose key contains "kanji_8"; only
	 * getAllKanjiExData(int) sets it.
	 */
	boolean excludeProKanji;

	/**
	 * Takes the data file name from resources and the transcription type from default shared
	 * preferences, falling back to the resource default.
	 */
	public WordJsonData(Context c) {
		context = c;
		dataFile = context.getString(R.string.app_data_file);
		String defaultTranscribe = context.getString(R.string.default_transcribe);

		SharedPreferences dictSettings = PreferenceManager.getDefaultSharedPreferences(context);
		transcribeType = dictSettings.getString("transcript_type", defaultTranscribe);

		on_txt = context.getString(R.string.on_txt);
		kun_txt = context.getString(R.string.kun_txt);

		excludeProKanji = false;
	}

	//kana data
	public WordJsonData(Context c, String data_source) {
		// Picks the kana asset from the kana_level_list_type preference: "extended", which is also
		// the default when unset, selects kana_data_plus.json, and any other value keeps
		// kana_data_base.json.
		context = c;
		dataFile = "kana_data_base.json";
		String defaultTranscribe = c.getString(R.string.default_transcribe);

		SharedPreferences dictSettings = PreferenceManager.getDefaultSharedPreferences(context);
		String levelList = dictSettings.getString("kana_level_list_type", "extended");
		if(levelList.equals("extended"))
			dataFile = "kana_data_plus.json";
		kana_reading = dictSettings.getString("kana_type", context.getString(R.string.set_kana_default));
		transcribeType = dictSettings.getString("transcript_type", defaultTranscribe);

		on_txt = c.getString(R.string.on_txt);
		kun_txt = c.getString(R.string.kun_txt);
		String languageToLoad = Locale.getDefault().getLanguage();
		lang = c.getString(R.string.lang);

		excludeProKanji = false;
	}


	/**
	 * Builds plain Words holding only text, translation and the optional tag, with each Word's
	 * category as its lesson; entries in categories containing "kana_" are read but not added.
	 */
	public ArrayList<Word> getAllWordsData() {
		String category;
		try {
			JSONObject obj = new JSONObject(loadJSONFromAsset(dataFile));
			String tagValue;
			Iterator<?> keys = obj.keys();
			while ( keys.hasNext() ) {
				category = (String) keys.next();// tag of col
				JSONArray wordsData = obj.getJSONArray(category);
				for(int i = 0; i < wordsData.length(); i++) {
					JSONObject wordData = wordsData.getJSONObject(i);
					String word = wordData.getString("text");
					String translate = wordData.getString("translate");
					if(wordData.has("tag"))
						tagValue = wordData.getString("tag");
					else
						tagValue = "";

					Word w = new Word(word, translate, "", "", 0, tagValue);
					w.lesson = category;
					if(!category.contains("kana_"))//exclude kana from word
						wordArr.add(w);
				}
			}
		} catch (JSONException e) {
			// A parse error ends the whole walk, and entries added before it remain in the
			// returned list.
			e.printStackTrace();
		}
		return wordArr;
	}//getAllWordsData

	//type 0 excludes the kanji_8 sections
	public ArrayList<Word> getAllKanjiExData(int proVersion) {
		// Any value other than 0 leaves the flag as it was, and once set it stays set for later
		// calls on this instance.
		if(proVersion == 0)
			excludeProKanji = true;
		return getAllKanjiExData();
	}

	/**
	 * Same walk as getAllWordsData, but each entry goes through getWordDataFromJson, so the Words
	 * also carry readings and kana.
	 */
	public ArrayList<Word> getAllKanjiExData() {
		String category;
		try {
			JSONObject obj = new JSONObject(loadJSONFromAsset(dataFile));
			Iterator<?> keys = obj.keys();

			while ( keys.hasNext() ) {
				category = (String) keys.next();// tag of col
				JSONArray wordsData = obj.getJSONArray(category);
				for(int i = 0; i < wordsData.length(); i++) {
					JSONObject wordData = wordsData.getJSONObject(i);
					Word w = getWordDataFromJson(wordData);
					w.lesson = category;
					//check and add only kanji section data
					if(!category.contains("kana_")) {
						boolean proSection = category.contains("kanji_8");
						if(excludeProKanji) {
							if(!proSection)
								wordArr.add(w);
						} else
							wordArr.add(w);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return wordArr;
	}//getAllKanjiExData

	/**
	 * Same filter as getAllKanjiExData, but it collects into a new local list, so calling it does
	 * not grow wordArr.
	 */
	public ArrayList<Word> fetchAllKanjiSearchData() {
		ArrayList<Word> wArr = new ArrayList<>();
		String category;
		try {
			JSONObject obj = new JSONObject(loadJSONFromAsset(dataFile));
			Iterator<?> keys = obj.keys();

			while ( keys.hasNext() ) {
				category = (String) keys.next();// tag of col
				JSONArray wordsData = obj.getJSONArray(category);
				for(int i = 0; i < wordsData.length(); i++) {
					JSONObject wordData = wordsData.getJSONObject(i);
					Word w = getWordDataFromJson(wordData);
					w.lesson = category;
					//check and add only kanji section data
					if(!category.contains("kana_")) {
						boolean proSection = category.contains("kanji_8");
						if(excludeProKanji) {
							if (!proSection)
								wArr.add(w);
						} else
							wArr.add(w);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return wArr;
	}

	//get all data for kanji object (with readings)
	private Word getWordDataFromJson(JSONObject wordData) {
		// Missing on/kun fields default to "--", which the joins below treat as absent; if text or
		// translate is missing, the exception is caught and this blank Word is returned.
		Word w = new Word();
		try {
			String word = wordData.getString("text");
			String translate = wordData.getString("translate");
			String on = "--", kun = "--", on_jp = "--", kun_jp = "--", tagValue = "";
			if(wordData.has("on"))
				on = wordData.getString("on");
			if(wordData.has("kun"))
				kun = wordData.getString("kun");
			if(wordData.has("on_jp"))
				on_jp = wordData.getString("on_jp");
			if(wordData.has("kun_jp"))
				kun_jp = wordData.getString("kun_jp");
			// The ru/jp substitution runs after the defaults, so a missing on_ru or kun_ru keeps
			// the plain on/kun value.
			if(transcribeType.equals("ru")) {
				if(wordData.has("on_ru"))
					on = wordData.getString("on_ru");
				if(wordData.has("kun_ru"))
					kun = wordData.getString("kun_ru");
			}
			if(transcribeType.equals("jp")) {
				if(wordData.has("on_jp"))
					on = wordData.getString("on_jp");
				if(wordData.has("kun_jp"))
					kun = wordData.getString("kun_jp");
			}
			if(wordData.has("tag"))
				tagValue = wordData.getString("tag");

			// Examples: on "ka" with kun "hana" gives "KA ; hana"; kun "--" gives "KA"; on "--"
			// gives "hana"; both "--" gives "--".
			String reading;
			if (!kun.equals("--"))
				reading = on.toUpperCase() + " ; " + kun;
			else
				reading = on.toUpperCase();

			if (on.equals("--"))
				reading = kun;

			w = new Word(word, translate, reading, "", 0, tagValue);

			w.readings = on.toUpperCase() + " ; " + kun;
			if (kun.equals("--"))
				w.readings = on.toUpperCase();
			if (on.equals("--"))
				w.readings = kun;
			// Uses the raw "on" and "kun" keys; a missing key counts as "--".
			w.readings_en = wordData.optString("on", "--") + " " + wordData.optString("kun", "--");
			// These "--" overrides test the possibly substituted on and kun: with on "ka" and no
			// kun, the raw value "ka --" becomes "KA".
			if (kun.equals("--"))
				w.readings_en = on.toUpperCase();
			if (on.equals("--"))
				w.readings_en = kun;
			// kana always comes from on_jp/kun_jp, joined with an ideographic comma, so "X" and
			// "Y" give "X、Y".
			w.kana = on_jp + "、" + kun_jp;
			if (kun_jp.equals("--"))
				w.kana = on_jp;
			if (on_jp.equals("--"))
				w.kana = kun_jp;

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return w;
	}

	//fill section obj with word arr
	public ArrayList<SectionCustomData> sortWordsBySections(ArrayList<SectionCustomData> sections,
															ArrayList<Word> words, Boolean fullData) {//fill section data words array
		// Distributes the caller's words into sections by matching entry text; matched words are
		// removed from the caller's words list, which is consumed as it goes.
		int indexToAdd;
		String category;
		try {
			JSONObject obj = new JSONObject(loadJSONFromAsset(dataFile));
			JSONObject wordData;
			Iterator<?> keys = obj.keys();

			while( keys.hasNext() ){
				category = (String)keys.next();// tag of col
				JSONArray wordsData = obj.getJSONArray(category);
				indexToAdd = -1;
				// There is no break, so when several section tags are substrings of the category,
				// the last matching index wins; for example, both "kanji_1" and "kanji_10" match
				// category "kanji_10".
				for(int i = 0; i < sections.size(); i++) {
					if(category.contains(sections.get(i).tag))
						indexToAdd = i;
				}

				if(indexToAdd > -1) {//if section is exists in current data
					for(int i = 0; i < wordsData.length(); i++){
						wordData = wordsData.getJSONObject(i);
						String word = wordData.getString("text");
						Word found = new Word();
						for(Word w1 : words) {
							if (w1.text.equals(word))  {//find word into sections -> add this word to section cat from category
								Word w;
								// With fullData, the Word is rebuilt with readings from the JSON
								// while the learner's rate and errors are carried over; otherwise
								// the caller's own Word object is placed in the section.
								if (fullData) {
									w = getWordDataFromJson(wordData);
									w.rate = w1.rate;
									w.errors = w1.errors;
									w.lesson = category;
								} else w = w1;

								sections.get(indexToAdd).words.add(w);
								found = w1;

								break;
							}
						}
						// Removing the matched word stops it from matching a later duplicate
						// entry; once the list is empty, both loops end without reading the
						// remaining categories.
						words.remove(found);
						if(words.size() == 0)
							break;
					}
					if(words.size() == 0)
						break;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return sections;
	}


	/**
	 * Reads only the categories each Section names, in the given order, and tags each Word with
	 * its category as lesson and its section's tag.
	 */
	public ArrayList<Word> getWordsDataBySections(ArrayList<Section> sections) {//fill section data words array
		String category, readingsTxt;
		try {
			JSONObject obj = new JSONObject(loadJSONFromAsset(dataFile));
			JSONObject wordData;
			String tagValue;

			for(Section section: sections) {
				for (String cat : section.categoryTags) {
					category = cat;// tag of col
					// getJSONArray throws when a named category is absent, which ends the whole
					// load and returns what has been gathered so far.
					JSONArray wordsData = obj.getJSONArray(category);
					for (int i = 0; i < wordsData.length(); i++) {
						wordData = wordsData.getJSONObject(i);
						String word = wordData.getString("text");
						String translate = wordData.getString("translate");
						String on = "--", kun = "--", on_jp = "--", kun_jp = "--";
						if (wordData.has("on"))
							on = wordData.getString("on");
						if (wordData.has("kun"))
							kun = wordData.getString("kun");
						if (wordData.has("on_jp"))
							on_jp = wordData.getString("on_jp");
						if (wordData.has("kun_jp"))
							kun_jp = wordData.getString("kun_jp");
						if (transcribeType.equals("ru")) {
							if (wordData.has("on_ru"))
								on = wordData.getString("on_ru");
							if (wordData.has("kun_ru"))
								kun = wordData.getString("kun_ru");
						}
						if (transcribeType.equals("jp")) {
							if (wordData.has("on_jp"))
								on = wordData.getString("on_jp");
							if (wordData.has("kun_jp"))
								kun = wordData.getString("kun_jp");
						}

						if (wordData.has("tag"))
							tagValue = wordData.getString("tag");
						else
							tagValue = "";

						Word w = new Word(word, translate, "", "", 0, tagValue);

						w.lesson = category;
						w.section = section.tag;

						//reading
						readingsTxt = on.toUpperCase() + " ; " + kun;

						// Unlike in getWordDataFromJson, both readings are always joined here, so
						// a missing kun yields "KA ; --".
						w.readings = readingsTxt;

						readingsTxt = on_jp + "、" + kun_jp;
						if (kun_jp.equals("--"))
							readingsTxt = on_jp;
						if (on_jp.equals("--"))
							readingsTxt = kun_jp;
						w.kana = readingsTxt;

						wordArr.add(w);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return wordArr;
	}

	//get Word full data from short saved list data-----------------------------------------------------------
	public ArrayList<Word> getWordsByList(ArrayList<Word> ids, Boolean favorite) {

		// Expands saved short Words into full ones and copies their progress, timing, order and
		// starred fields; categories containing "kana" are skipped, and ids is emptied as matches
		// are found.
		String category;
		try {
			JSONObject obj = new JSONObject(loadJSONFromAsset(dataFile));
			JSONObject wordData;
			Iterator<?> keys = obj.keys();
			while( keys.hasNext() ){
				category = (String)keys.next();// tag of col
				JSONArray wordsData = obj.getJSONArray(category);
				if(!category.contains("kana")) {
					for(int i = 0; i < wordsData.length(); i++){

						wordData = wordsData.getJSONObject(i);
						String word = wordData.getString("text");
						Word found = new Word();

						for(Word w : ids) {
							if (w.text.equals(word))  {//find saved word in data -> add full word data
								Word vocabWord = getWordDataFromJson(wordData);
								vocabWord.starred_time = w.starred_time;
								vocabWord.lesson = category;
								vocabWord.rate = w.rate;
								vocabWord.errors = w.errors;
								vocabWord.starred = w.starred;
								vocabWord.time = w.time;
								vocabWord.time_errors = w.time_errors;
								vocabWord.order = w.order;
								wordArr.add(vocabWord);
								found = w;
								break;
							}
						}
						ids.remove(found);
						if(ids.size() == 0)
							break;
					}
				}
				if(ids.size() == 0)
					break;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return wordArr;
	}

	public Word getWordDataByText(String sentKey) {
		// This empty Word is returned when no entry has the text or when a field read below
		// throws.
		Word word = new Word("", "");

		String category;
		try {
			JSONObject obj = new JSONObject(loadJSONFromAsset(dataFile));
			JSONObject wordData;
			String tagValue;
			Iterator<?> keys = obj.keys();
			// The first entry whose text matches, in key iteration order, is the one returned.
			while( keys.hasNext() ){
				category = (String)keys.next();// tag of col

				JSONArray wordsData = obj.getJSONArray(category);

				for(int i = 0; i < wordsData.length(); i++) {
					wordData = wordsData.getJSONObject(i);
					String sentText = wordData.getString("text");
					if(sentText.equals(sentKey)) {
						String translate = wordData.getString("translate");
						if(wordData.has("tag"))
							tagValue = wordData.getString("tag");
						else
							tagValue = "";

						// For kana entries, a kana_reading of "ru", "jp" or "en" overrides the
						// choice made from transcribeType; getString throws if the chosen
						// translate_ru or translate_jp field is missing.
						Boolean kanaTag = kanaByTag(tagValue);
						if(transcribeType.equals("ru") && kanaTag)
							translate = wordData.getString("translate_ru");
						if(transcribeType.equals("jp") && kanaTag)
							translate = wordData.getString("translate_jp");
						if(kanaTag) {
							if(kana_reading.equals("ru"))
								translate = wordData.getString("translate_ru");
							else if(kana_reading.equals("jp"))
								translate = wordData.getString("translate_jp");
							else if(kana_reading.equals("en"))
								translate = wordData.getString("translate");
						}
						String reading = "";
						if(kanaTag) {
							// Kana translations are shown upper-cased.
							translate = translate.toUpperCase();
							reading = reading.toUpperCase();
						}
						word = new Word(sentText, translate, reading, "", 0, tagValue);
						return word;
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return word;
	}//get word by text

	/**
	 * Reads the whole asset as UTF-8 and returns null if opening or reading it fails.
	 */
	private String loadJSONFromAsset(String file_name) {
		String json = null;
		try {
			InputStream is = context.getAssets().open(file_name);
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			json = new String(buffer, "UTF-8");
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return json;
	}

	//kana tags are "k" or "h" followed by four characters
	private Boolean kanaByTag(String tagText) {
		// A tag counts as kana when everything before its last four characters is exactly "k" or
		// "h", so only five-character tags qualify: "hABCD" is kana, "kk1234" is not.
		Boolean isKana = false;
		if(tagText.length() > 4) {
			String start = tagText.substring(0, tagText.length() - 4);
			if(start.equals("k") || start.equals("h")) isKana = true;
		}
		return isKana;
	}
}
