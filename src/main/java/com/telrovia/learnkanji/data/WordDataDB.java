/*
 * Mirrors one word's database record as integer counters and flags, all starting at 0. The
 * no-argument constructor leaves text null for the caller to set.
 */
package com.telrovia.learnkanji.data;

public class WordDataDB {

    public String text;

    public int progress;
    public int errors;
    public int score;
    public int status;
    public int starred;
    public int updated;
    public int time_starred;

    public WordDataDB(String text) {
        super();
        this.text = text;
        this.progress = 0;
        this.errors = 0;
        this.score = 0;
        this.status = 0;
        this.starred = 0;
        this.updated = 0;
        this.time_starred = 0;

    }

    public WordDataDB() {
        super();
        this.progress = 0;
        this.errors = 0;
        this.score = 0;
        this.status = 0;
        this.starred = 0;
        this.updated = 0;
        this.time_starred = 0;

    }

}
