/*
 * Holds one example sentence with its reading and translation; both constructors set tr_jp, tr_en
 * and tr_ru to empty strings, while origin starts null.
 */
package com.telrovia.learnkanji.data;

public class ExampleData {

    public String text;
    public String transcribe;
    public String translate;
    public String origin;
    public String tr_jp;
    public String tr_en;
    public String tr_ru;

    public ExampleData(String text, String transcribe, String translate) {
        super();
        this.text = text;
        this.transcribe = transcribe;
        this.translate = translate;
        tr_jp = "";
        tr_en = "";
        tr_ru = "";
    }

    public ExampleData() {
        tr_jp = "";
        tr_en = "";
        tr_ru = "";

    }
}
