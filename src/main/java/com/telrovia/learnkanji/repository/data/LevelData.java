/*
 * Holds a level's title, tag and progress percent with its display label; a progress of -1 shows "
 * %" instead of "-1%".
 */
package com.telrovia.learnkanji.repository.data;

public class LevelData
{
    public String title;
    public String tag;
    public int progress = 0;
    public String progressTxt = "0%";

    public LevelData () {};

    public LevelData (String _text, int _progress) {
        title = _text;
        progress = _progress;
        progressTxt = _progress + "%";
        if (progress == -1) progressTxt = " %";
    }

}
