/*
 * Answers kanji-list and progress queries for the lessons and sections of a VocabStructure. Kanji
 * come from each Category's desc: the descs are joined with commas, stripped of whitespace and
 * split. The pieces become Words, which are passed to WordJsonData.getWordsByList and sorted back
 * into list order by their order field. Progress combines those words with the stored ratings from
 * DBHelper.checkStarredList and turns each rating band into points. setVocabStructure swaps the
 * structure, and every lookup reads whichever structure is current.
 */
package com.telrovia.learnkanji.repository.data;

import android.content.Context;
import android.util.Log;

import com.telrovia.learnkanji.Constants;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.repository.VocabStructure;
import com.telrovia.learnkanji.userprofile.DBHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Objects;

public class DataManagerJLPT {

    private final Context context;
    public VocabStructure vocabStructure;
    /**
     * Name last passed to setVocabStructure; it starts empty even when a constructor loads a named
     * structure, so the first call with a non-empty name always rebuilds.
     */
    private String fileName = "";

    public DBHelper dbHelper;


    /**
     * Uses the "jlpt" structure; DBHelper supplies the stored ratings used for progress.
     */
    public DataManagerJLPT(Context _context) {
        context = _context;
        dbHelper = new DBHelper(context);
        vocabStructure = new VocabStructure(context, "jlpt");
    }

    public DataManagerJLPT(Context _context, String fileName) {
        context = _context;
        dbHelper = new DBHelper(context);
        vocabStructure = new VocabStructure(context, fileName);
    }

    /**
     * Rebuilds only when the name differs from the one last passed here.
     */
    public void setVocabStructure(String fileName) {
        if (!Objects.equals(this.fileName, fileName)) {
            vocabStructure = new VocabStructure(context, fileName);
            this.fileName = fileName;
        }
    }

    /**
     * Finds the lesson by its position in allCategoryTags; an unknown tag gives index -1, and the
     * get call then throws.
     */
    private Category getCatByTag(String _tag){

        int c_index = vocabStructure.allCategoryTags.indexOf(_tag);
        return vocabStructure.allCatsList.get(c_index);
    }

    public ArrayList<Word> getKanjiListByTag(String _tag){

        String kanjiTxt = "";
        Log.d("", "tag - " + _tag + " , this - ." + fileName + ".");

        Category cat = getCatByTag(_tag);

        kanjiTxt = cat.desc;
        return getKanjiFromString(kanjiTxt);
    }

    /**
     * Each desc is prefixed with ", ", so after splitting there is one empty piece before the
     * first kanji.
     */
    public ArrayList<Word> getKanjiListByCatsList(ArrayList<String> catTagsList){

        String kanjiTxt = "";

        for (String _tag : catTagsList){
            Category cat = getCatByTag(_tag);
            kanjiTxt = kanjiTxt + ", " + cat.desc;
        }

        return getKanjiFromString(kanjiTxt);
    }

    /**
     * Same join as getKanjiListByCatsList, but returns the kanji that the word lookup did not
     * return.
     */
    public ArrayList<Word> getKanjiListMissing(ArrayList<String> catTagsList){

        String kanjiTxt = "";

        for (String _tag : catTagsList){
            Category cat = getCatByTag(_tag);
            kanjiTxt = kanjiTxt + ", " + cat.desc;
        }

        return getKanjiFromStringMissing(kanjiTxt);
    }

    /**
     * Scores a section from the ratings of its kanji, divided by the section's kanji count.
     */
    public int getSectionWordProgress(Section s){

        String kanjiTxt = "";
        for (Category cat : s.categoriesList) kanjiTxt = kanjiTxt + ", " + cat.desc;

        // allQ counts the section's kanji, without the empty leading piece: "日, 月" gives 2.
        String[] catWords = getTotalKanjiBySection(s);

        ArrayList<Word> kanjiList = getKanjiFromString(kanjiTxt);

        ArrayList<Word> testList = dbHelper.checkStarredList(kanjiList);
        int allQ = catWords.length;

        return calculateCatProgress(testList, allQ);
    }


    public ArrayList<Word> getKanjiListBySectionTag(String _tag){

        Section s = vocabStructure.getSectionByTag(_tag);

        String kanjiTxt = "";
        for (Category cat : s.categoriesList){
            kanjiTxt = kanjiTxt + ", " + cat.desc;
        }

        return getKanjiFromString(kanjiTxt);
    }

    /**
     * Keeps the rated words whose band equals status: rate above 4 is "known", above 2 up to 4 is
     * "familiar", and above 0 up to 2 is "seen". "studied" matches any rate above 0, and a word
     * rated 0 or less only matches an empty status.
     */
    public ArrayList<Word> getListBySectionAndStatus(String sectionTag, String status){

        ArrayList<Word> finalKanjiList;

        Section s = vocabStructure.getSectionByTag(sectionTag);

        String kanjiTxt = "";
        for (Category cat : s.categoriesList){
            kanjiTxt = kanjiTxt + ", " + cat.desc;
        }

        ArrayList<Word> kanjiList = getKanjiFromString(kanjiTxt);
        ArrayList<Word> testList = dbHelper.checkStarredList(kanjiList);

        finalKanjiList = new ArrayList<>();

        for (Word w : testList){

            String wordLevel = "";

            if (w.rate>4)                           wordLevel = "known";    // known
            if (w.rate>2 && w.rate<=4)              wordLevel = "familiar"; // meaning
            if (w.rate>0 && w.rate<=2)              wordLevel = "seen";     // seen
            if (status.equals("studied") && w.rate>0)  wordLevel = "studied";

            if (status.equals(wordLevel)) {
                finalKanjiList.add(w);
            }
        }
        return finalKanjiList;
    }

    /**
     * Joins descs with ", " only between lessons, removes whitespace and splits, so "日, 月" and "火"
     * give "日,月,火" and a count of 3.
     */
    public int getTotalKanjiNumBySection(String _tag){

        Section s = vocabStructure.getSectionByTag(_tag);

        String kanjiTxt = "";
        for (Category cat : s.categoriesList){
            int index = s.categoriesList.indexOf(cat);
            String separator = "";
            if (index!=0) separator = ", ";
            kanjiTxt = kanjiTxt + separator + cat.desc;
        }

        String formattedTxt = kanjiTxt.replaceAll("\\s","");

        return formattedTxt.split(",").length;
    }

    /**
     * Same join as getTotalKanjiNumBySection, but returns the pieces themselves.
     */
    public String[] getTotalKanjiBySection(Section s){


        String kanjiTxt = "";
        for (Category cat : s.categoriesList){
            int index = s.categoriesList.indexOf(cat);
            String separator = "";
            if (index!=0) separator = ", ";
            kanjiTxt = kanjiTxt + separator + cat.desc;
        }

        String formattedTxt = kanjiTxt.replaceAll("\\s","");
        return formattedTxt.split(",");
    }


    /**
     * Numbers every piece by position, empty ones included, passes them to getWordsByList and
     * sorts the result back into input order.
     */
    private ArrayList<Word> getKanjiFromString(String kanjiTxt){

        String[] kanjiArr = kanjiTxt.replaceAll("\\s","").split(",");
        ArrayList<Word> kanjiList = new ArrayList<>();
        int counter = 0;
        for (String text : kanjiArr){
            Word kWord = new Word(text);
            kWord.order = counter;
            kanjiList.add(kWord);
            counter++;
        }

        WordJsonData wData = new WordJsonData(context);
        ArrayList<Word> fullWordList = wData.getWordsByList(kanjiList, false);
        Collections.sort(fullWordList, new OrderComparator());

        return  fullWordList;
    }

    /**
     * Numbers every piece but drops empty ones, so order values keep their original positions;
     * returns the requested kanji whose text is not in the looked-up list, in input order.
     */
    private ArrayList<Word> getKanjiFromStringMissing(String kanjiTxt){

        String[] kanjiArr = kanjiTxt.replaceAll("\\s","").split(",");
        ArrayList<Word> kanjiList = new ArrayList<>();
        int counter = 0;
        for (String text : kanjiArr){
            Word kWord = new Word(text);
            kWord.order = counter;
            counter++;
            if (!kWord.text.equals("")) kanjiList.add(kWord);
        }

        ArrayList<Word> allKanjiList = new ArrayList<>(kanjiList);

        WordJsonData wData = new WordJsonData(context);
        ArrayList<Word> fullWordList = wData.getWordsByList(kanjiList, false);
        Collections.sort(fullWordList, new OrderComparator());

        ArrayList<Word> missingItems = new ArrayList<>();

        for (Word w : allKanjiList){
            boolean found = false;
            for (Word f : fullWordList){
                if (f.text.equals(w.text)) found = true;
            }
            if (!found) missingItems.add(w);
        }
        return  missingItems;
    }

    private class OrderComparator implements Comparator<Word> {
        @Override
        public int compare(Word a, Word b) {
            return a.order - b.order;
        }
    }

    /**
     * Returns section titles and lesson codes for every lesson whose list holds item.text exactly.
     * The lesson number is the title with the Russian, English or French word for lesson removed,
     * so "Lesson 3" adds "3" after sectionCode; a kanji found in several lessons gets their values
     * concatenated.
     */
    public String[] getJLPTkanjiInfo (Word item){

        String[] kanjiInfo = {"",""};

        for (Category cat : vocabStructure.allCatsList){
            // Splits on ", " exactly, unlike the whitespace-stripping split used elsewhere.
            String[] kanjiArr = cat.desc.split(", ");

            for (String k : kanjiArr){
                if (k.equals(item.text)){

                    kanjiInfo[0] =  kanjiInfo[0] + cat.sectionTitleFormal;

                    String lessonNum = cat.title;
                    lessonNum = lessonNum.replace("Урок ", "");
                    lessonNum = lessonNum.replace("Lesson ", "");
                    lessonNum = lessonNum.replace("Leçon ", "");

                    kanjiInfo[1] =  kanjiInfo[1] + cat.sectionCode + lessonNum;

                    // Leaves only this lesson's inner loop; the remaining lessons are still
                    // checked.
                    break;
                }
            }
        }
        return kanjiInfo;
    }

    /**
     * Returns the section title of the lesson with this tag, prefixed with "JLPT. " for jlpt tags
     * and with the kanji level label for kanji tags other than kanji_8; an unknown tag returns
     * empty.
     */
    public String getJLPTlessonInfo (String tag){

        String lessonInfo = "";
        for (Category cat : vocabStructure.allCatsList){

            if (tag.equals(cat.tag)) {

                if (tag.contains("jlpt")) lessonInfo = "JLPT. " + cat.sectionTitle;
                else  lessonInfo = "" + cat.sectionTitle;

                String levelTxt = context.getResources().getString(R.string.section_title_kanji_level);
                if (tag.contains("kanji") && !tag.contains("kanji_8")) lessonInfo = levelTxt + lessonInfo;

                break;
            }
        }
        return lessonInfo;
    }

    /**
     * Sets progress in place on the section's own Category objects and returns them in section
     * order. Ratings are fetched once for the whole section; each lesson then collects the rated
     * words matching its kanji and divides by its kanji count.
     */
    public ArrayList<Category> getLessonsWithProgress (Section s){

        String kanjiTxt = "";
        for (Category cat : s.categoriesList) kanjiTxt = kanjiTxt + ", " + cat.desc;

        ArrayList<Word> kanjiList = getKanjiFromString(kanjiTxt);
        ArrayList<Word> testList = dbHelper.checkStarredList(kanjiList);

        ArrayList<Category> categoriesArr = new ArrayList<>();

        for (Category cat : s.categoriesList)
        {
            String[] catKanji = cat.desc.split(", ");

            ArrayList<Word> catTestList = new ArrayList<>();
            for (String ws : catKanji)
            {
                for (Word w : testList)
                {
                    if (w.text.equals(ws)) catTestList.add(w);
                }
            }
            cat.progress = calculateCatProgress(catTestList, catKanji.length);
            categoriesArr.add(cat);
        }

        return categoriesArr;
    }

    /**
     * A rate above 4 earns POINTS_KNOWN, above 2 up to 4 earns POINTS_FAMILIAR, above 0 up to 2
     * earns POINTS_SEEN, and anything else earns 0. The sum is divided by all using integer
     * division and capped at 100; one known and one seen word in a lesson of 4 give (POINTS_KNOWN
     * + POINTS_SEEN) / 4, and all of 0 gives 0.
     */
    private int calculateCatProgress (ArrayList<Word> catTestList, int all){

        int itemRate = 0;
        int allItemRate = 0;
        for (Word w : catTestList){
            itemRate = Constants.POINTS_KNOWN;                             // known
            if (w.rate<=4)               itemRate = 0;
            if (w.rate>2 && w.rate<=4)   itemRate = Constants.POINTS_FAMILIAR;     // meaning
            if (w.rate>0 && w.rate<=2)   itemRate = Constants.POINTS_SEEN;     // seen
            allItemRate = allItemRate + itemRate;
        }

        int catProgress = 0;
        if (all!=0) catProgress = allItemRate/all;

        if (catProgress>100) catProgress = 100;

        return catProgress;
    }

    /**
     * Looks up the character's code from charcodes.json and builds the file name "0" + code +
     * ".svg".
     */
    public String getCharSVGFile(String _text) {
        DataFromJson dataFromJson = new DataFromJson(context,"codes");
        HashMap<String, String> chCodes = dataFromJson.getCharCodes();
        String code_txt = chCodes.get(_text);
        return "0" + code_txt + ".svg";
    }


}
