/*
 * Pairs a level title with a progress percentage and its display text, which the constructor
 * builds once: 45 gives "45%", and -1 gives " %".
 */
package com.telrovia.learnkanji.data;

public class LevelData {

    public String title;
    public int progress;
    public String progressTxt;
    public String tag;

    public LevelData(String title, int progress) {
        super();
        this.title = title;
        this.progress = progress;
        this.progressTxt = progress + "%";
        if (this.progress == -1) this.progressTxt = " %";

    }

    public LevelData() {
        this.progress = 0;
        this.progressTxt = "0%";

    }
}
