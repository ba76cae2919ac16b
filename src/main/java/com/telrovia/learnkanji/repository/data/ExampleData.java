/*
 * Holds one example sentence: its text, a transcription, a translation, its origin, and Japanese,
 * English and Russian transcriptions that default to empty.
 */
package com.telrovia.learnkanji.repository.data;

public class ExampleData {

    public String origin;
    public String text;
    public String transcribe;
    public String translate;

    public String tr_jp = "", tr_en = "", tr_ru = "";

    public ExampleData () { }

    public ExampleData(String _text, String _transcript, String _translate) {
        text = _text;
        transcribe = _transcript;
        translate = _translate;
    }
}
