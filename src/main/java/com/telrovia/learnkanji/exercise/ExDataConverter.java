package com.telrovia.learnkanji.exercise;

import com.telrovia.learnkanji.repository.data.Word;

import java.util.ArrayList;

// Вспомогательный класс подготовки данных для разных режимов упражнения
public class ExDataConverter {
    ArrayList<Word> words = new ArrayList<>();
    // Объявляем массивы для хранения подготовленных данных.
    public ArrayList<ExDataItem> directData = new ArrayList<>();
    public ArrayList<ExDataItem> inverseData = new ArrayList<>();
    public ArrayList<ExDataItem> addData = new ArrayList<>();

    public ExDataConverter(ArrayList<Word> ex_words) {
        // The list is kept by reference, not copied, so later changes to ex_words are visible in
        // words.
        this.words = ex_words;
        convert();
    }

    /**
     * Appends without clearing, so a second call duplicates every item. After one call, each list
     * holds one item per word in the order of words, so index k in all three refers to
     * words.get(k).
     */
    public void convert() {
        // Режим изучения. Прямой порядок.
        for (Word w : words) {
            directData.add(new ExDataItem(w.text, w.transcribe, w.translate, w.text));
        }

        // Режим изучения. Обратный порядок.
        for (Word w : words) {
            inverseData.add(new ExDataItem(w.translate, w.text, w.text));
        }

        // Режим дополнения.
        for (Word w : words) {
            addData.add(new ExDataItem(w.text, w.transcribe, w.text));
        }
    }
}
