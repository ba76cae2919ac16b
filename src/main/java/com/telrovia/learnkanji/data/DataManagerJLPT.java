/*
 * Turns the comma-separated kanji lists held in each Category's desc into Word lists and progress
 * percentages. Categories and sections come from vocabStructure, which the constructor loads. Desc
 * text is joined, stripped of whitespace, split on commas, filled in through WordJsonData and
 * sorted back into list order. Progress methods first pass the words through
 * dbHelper.checkStarredList, then score them by rate in calculateCatProgress.
 */
package com.telrovia.learnkanji.data;

import android.content.Context;

import com.telrovia.learnkanji.Category;
import com.telrovia.learnkanji.DataFromJson;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.Section;
import com.telrovia.learnkanji.VocabStructure;
import com.telrovia.learnkanji.Word;
import com.telrovia.learnkanji.userprofile.DBHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class DataManagerJLPT {

    public VocabStructure vocabStructure;
    public DBHelper dbHelper;
    private Context context;

    /**
     * Restores the sequence the words had in the desc strings, using the order index set while
     * parsing.
     */
    private class OrderComparator implements Comparator<Word> {
        public int compare(Word left, Word right) {
            return left.order - right.order;
        }
    }


    public DataManagerJLPT(Context context, String vSructureKey) {
        this.context = context;
        this.dbHelper = new DBHelper(this.context);
        this.vocabStructure = new VocabStructure(this.context, vSructureKey);
    }

    public DataManagerJLPT(Context context) {
        this.context = context;
        this.dbHelper = new DBHelper(this.context);
        this.vocabStructure = new VocabStructure(this.context, "jlpt");
    }


    private Category getCatByTag(String tag) {

        // Relies on allCategoryTags and allCatsList sharing positions; an unknown tag gives -1,
        // and get then throws IndexOutOfBoundsException.
        int cat_index = vocabStructure.allCategoryTags.indexOf(tag);

        return vocabStructure.allCatsList.get(cat_index);

    }

    public ArrayList<Word> getKanjiListByTag(String tag) {

        Category cat = getCatByTag(tag);

        return getKanjiFromString(cat.desc);

    }

    public ArrayList<Word> getKanjiListByCatsList(ArrayList<String> tagsList) {

        String totalDesc = "";
        Category cat;

        for (String catTag : tagsList) {
            cat = getCatByTag(catTag);
            // The leading ", " means the joined text starts with a comma: descs "x, y" and "z"
            // give ", x, y, z", whose first token after splitting is empty.
            totalDesc += ", " + cat.desc;
        }

        return getKanjiFromString(totalDesc);

    }

    /**
     * Returns the words in the given categories for which WordJsonData returns no data.
     */
    public ArrayList<Word> getKanjiListMissing(ArrayList<String> tagsList) {

        String totalDesc = "";
        Category cat;

        for (String catTag : tagsList) {
            cat = getCatByTag(catTag);
            totalDesc += ", " + cat.desc;
        }

        return getKanjiFromStringMissin(totalDesc);

    }

    /**
     * Divides by the token count from getTotalKanjiBySection, not by the number of words returned,
     * so words without data lower the percentage as if they were unrated.
     */
    public int getSectionWordProgress(Section section) {
        String totalDesc = "";
        String[] totalCatWords;

        for (Category category : section.categoriesList) {
            totalDesc += ", " + category.desc;
        }

        totalCatWords = getTotalKanjiBySection(section);
        ArrayList<Word> wordsList = getKanjiFromString(totalDesc);
        wordsList = dbHelper.checkStarredList(wordsList);

        return calculateCatProgress(wordsList, totalCatWords.length);
    }

    public ArrayList<Word> getKanjiListBySectionTag(String tag) {

        Section section = vocabStructure.getSectionByTag(tag);
        String totalDesc = "";


        for (Category category : section.categoriesList) {
            totalDesc += ", " + category.desc;
        }

        return getKanjiFromString(totalDesc);

    }

    /**
     * A rate above 4 is "known", above 2 up to 4 is "familiar", and above 0 up to 2 is "seen".
     * Asking for "studied" matches any positive rate, and an empty status matches words whose rate
     * is not positive.
     */
    public ArrayList<Word> getListBySectionAndStatus(String tag, String status) {

        Section section = vocabStructure.getSectionByTag(tag);
        String totalDesc = "";
        ArrayList<Word> tempList, finalList = new ArrayList<>();
        String wordStatus;


        for (Category category : section.categoriesList) {
            totalDesc += ", " + category.desc;
        }

        tempList = getKanjiFromString(totalDesc);

        tempList = dbHelper.checkStarredList(tempList);

        for (Word word : tempList) {
            wordStatus = "";
            if (word.rate > 4) wordStatus = "known";
            if (word.rate > 2 && word.rate <= 4) wordStatus = "familiar";
            if (word.rate > 0 && word.rate <= 2) wordStatus = "seen";
            if (status.equals("studied") && word.rate > 0) wordStatus = "studied";

            if (status.equals(wordStatus)) finalList.add(word);

        }


        return finalList;

    }

    /**
     * No delimiter precedes the first category, so there is no empty leading token; a section
     * without categories still yields one empty token and a count of 1.
     */
    public int getTotalKanjiNumBySection(String tag) {
        Section section = this.vocabStructure.getSectionByTag(tag);
        String totalDesc = "";
        String delimiter;

        for (int i = 0; i < section.categoriesList.size(); i++) {
            delimiter = (i == 0) ? "" : ", ";
            totalDesc += delimiter + section.categoriesList.get(i).desc;
        }

        totalDesc = totalDesc.replaceAll("\\s", "");
        String wordsArr[] = totalDesc.split(",");

        return wordsArr.length;
    }

    public String[] getTotalKanjiBySection(Section section) {
        String totalDesc = "";
        String delimiter;

        for (int i = 0; i < section.categoriesList.size(); i++) {
            delimiter = (i == 0) ? "" : ", ";
            totalDesc += delimiter + section.categoriesList.get(i).desc;
        }

        totalDesc = totalDesc.replaceAll("\\s", "");

        return totalDesc.split(",");
    }


    /**
     * Numbers the tokens in desc order, including an empty first token when the caller's text
     * starts with a comma, then sorts the WordJsonData result back into that order.
     */
    private ArrayList<Word> getKanjiFromString(String catDesc) {

        catDesc = catDesc.replaceAll("\\s", "");
        String wordsArr[] = catDesc.split(",");
        int i = 0;
        ArrayList<Word> wordsList = new ArrayList<>();


        Word tmpWrd;

        for (String word : wordsArr) {
            tmpWrd = new Word(word);
            tmpWrd.order = i;
            wordsList.add(tmpWrd);
            i++;
        }

        WordJsonData wordJsonData = new WordJsonData(this.context);

        ArrayList<Word> tmpList = wordJsonData.getWordsByList(wordsList, false);
        Collections.sort(tmpList, new OrderComparator());

        return tmpList;
    }


    /**
     * Parses like getKanjiFromString but skips empty tokens while still counting them in the
     * order. A parsed word is kept only when its text matches none of the words WordJsonData
     * returned.
     */
    private ArrayList<Word> getKanjiFromStringMissin(String catDesc) {

        Boolean missing;
        catDesc = catDesc.replaceAll("\\s", "");
        String wordsArr[] = catDesc.split(",");
        int i = 0;
        ArrayList<Word> wordsListOld = new ArrayList<>();


        Word tmpWrd;

        for (String word : wordsArr) {
            tmpWrd = new Word(word);
            tmpWrd.order = i;
            i++;
            if (tmpWrd.text.equals("")) continue;
            wordsListOld.add(tmpWrd);
        }

        ArrayList<Word> wordsListOld2 = new ArrayList<>(wordsListOld);
        ArrayList<Word> tmpList;
        WordJsonData wordJsonData = new WordJsonData(this.context);

        tmpList = wordJsonData.getWordsByList(wordsListOld, false);
        Collections.sort(tmpList, new OrderComparator());

        ArrayList<Word> finalList = new ArrayList<>();

        for (Word word : wordsListOld2) {
            missing = true;
            for (Word word1 : tmpList) {
                if (word1.text.equals(word.text))
                    missing = false;
            }

            if (missing)
                finalList.add(word);
        }

        return finalList;
    }

    /**
     * For each category whose desc lists word.text, appends its sectionTitleFormal to info[0] and
     * its sectionCode plus lesson number to info[1], so a word in several categories gets
     * concatenated values. Descs are split on ", " exactly. The lesson number is the title with
     * "Урок ", "Lesson " or "Leçon " removed, e.g. "Lesson 3" gives "3".
     */
    public String[] getJLPTkanjiInfo(Word word) {

        String info[] = {"", ""};
        String lesson_code;
        String[] wordsArr;

        for (Category category : vocabStructure.allCatsList) {

            wordsArr = category.desc.split(", ");
            for (String mWord : wordsArr) {
                if (mWord.equals(word.text)) {
                    info[0] += category.sectionTitleFormal;
                    lesson_code = category.title.replace("Урок ", "");
                    lesson_code = lesson_code.replace("Lesson ", "");
                    lesson_code = lesson_code.replace("Leçon ", "");
                    info[1] += category.sectionCode + lesson_code;
                    break;
                }
            }

        }

        return info;

    }

    /**
     * Uses the first category with this tag: "jlpt" tags get "JLPT. " before the section title,
     * and "kanji" tags other than "kanji_8" ones get the kanji-level prefix in front. No match
     * gives an empty string.
     */
    public String getJLPTlessonInfo(String lessonTag) {
        String lessonInfo = "";

        for (Category category : vocabStructure.allCatsList) {
            if (lessonTag.equals(category.tag)) {
                if (lessonTag.contains("jlpt")) {
                    lessonInfo += "JLPT. " + category.sectionTitle;
                } else {
                    lessonInfo += category.sectionTitle;
                }

                String kanjiLevelPrfx = this.context.getResources().getString(R.string.section_title_kanji_level);
                if (lessonTag.contains("kanji") && !lessonTag.contains("kanji_8"))
                    lessonInfo = kanjiLevelPrfx + lessonInfo;

                break;
            }

        }

        return lessonInfo;

    }

    /**
     * Rates the whole section's words once, then for each category gathers the rated words listed
     * in its desc and stores the percentage on that Category. These are the section's own objects,
     * so they change in place, and the returned list holds the same objects.
     */
    public ArrayList<Category> getLessonsWithProgress(Section section) {
        ArrayList<Category> updatedList = new ArrayList<>();
        String totalDesc = "";

        for (Category category : section.categoriesList) {
            totalDesc += ", " + category.desc;
        }

        ArrayList<Word> wordsListStarred = getKanjiFromString(totalDesc);
        wordsListStarred = dbHelper.checkStarredList(wordsListStarred);
        ArrayList<Word> wordsListLesson;

        for (Category cat : section.categoriesList) {
            String desc = cat.desc;
            String[] totalCatWords = desc.split(", ");
            wordsListLesson = new ArrayList<>();

            for (String word : totalCatWords) {
                for (Word mWord : wordsListStarred) {

                    if (mWord.text.equals(word)) wordsListLesson.add(mWord);
                }
            }
            cat.progress = calculateCatProgress(wordsListLesson, totalCatWords.length);
            updatedList.add(cat);
        }

        return updatedList;
    }

    /**
     * Scores a word 100 for a rate above 4, 70 above 2 up to 4, 40 above 0 up to 2, and 0
     * otherwise, then integer-divides the sum by total: rates 5, 3 and 1 over a total of 4 give
     * 210 / 4 = 52. A total of 0 gives 0, and results are capped at 100.
     */
    private int calculateCatProgress(ArrayList<Word> wordsList, int total) {
        int totalProgress = 0;
        int progress;
        int finalTotalProgress = 0;

        for (Word word : wordsList) {

            progress = (word.rate > 4) ? 100 : 0;
            if (word.rate > 2 && word.rate <= 4) progress = (int) (100 * 0.7);
            if (word.rate > 0 && word.rate <= 2) progress = (int) (100 * 0.4);

            totalProgress += progress;
        }

        if (total != 0) finalTotalProgress = totalProgress / total;
        if (finalTotalProgress > 100) finalTotalProgress = 100;

        return finalTotalProgress;
    }

    /**
     * Builds the file name from the character's entry in the "codes" JSON map as "0" + code +
     * ".svg".
     */
    public String getCharSVGFile(String letter) {
        DataFromJson df = new DataFromJson(context, "codes");

        String fileNumber = "0" + df.getCharCodes().get(letter);

        return fileNumber + ".svg";

    }
}
