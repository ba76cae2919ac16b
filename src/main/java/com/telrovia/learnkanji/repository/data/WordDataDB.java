/*
 * Holds one word's database values keyed by its text. Every counter starts at 0, and text stays
 * null unless the one-argument constructor sets it.
 */
package com.telrovia.learnkanji.repository.data;

public class WordDataDB
{
    public String text;
    public int progress = 0;
    public int errors = 0;
    public int score = 0;
    public int status = 0;
    public int starred = 0;
    public int updated = 0;
    public int time_starred = 0;

    public WordDataDB() {}
    public WordDataDB(String _text) {
        text = _text;
    }
}
