/*
 * Holds one word or kanji entry: content such as text, readings and tag, plus per-user stats such
 * as starred, rate, errors and timestamps. It can be passed in a Parcel, but only text, translate,
 * transcribe, readings and readings_en travel. A Word rebuilt from a Parcel has every other field
 * at its default. equals compares all fields.
 */
package com.telrovia.learnkanji.repository.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Word  implements Parcelable
{
    public String text = "";
    public String translate = "";
    public String transcribe = "";
    public String readings = "";
    public String readings_en = "";
    public String onn = "";
    public String kun = "";
    public String form = "";
    public String tag  = "";

    public int starred  = 0;
    public int rate  = 0;
    public int errors  = 0;
    public long time  = 0;
    public long starred_time  = 0;
    public long time_errors  = 0;
    public String lesson = "";
    public String section = "";
    public String kana = "";
    /**
     * Defaults to "single"; only the four-string constructor sets another value.
     */
    public String ph_layout = "single";
    public int order = 0;

    public static final Creator CREATOR = new Creator() {
        public Word createFromParcel(Parcel in) {
            return new Word(in);
        }

        public Word[] newArray(int size) {
            return new Word[size];
        }
    };
    @Override
    public int describeContents() {
        // No flags, because the object carries no file descriptors.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(translate);
        dest.writeString(transcribe);
        dest.writeString(readings);
        dest.writeString(readings_en);
    }
    public Word(Parcel parcel) {
        text = parcel.readString();
        translate = parcel.readString();
        transcribe = parcel.readString();
        readings = parcel.readString();
        readings_en = parcel.readString();
    }



    public Word () {
    }

    /**
     * Sets only text, translate, transcribe and form; all other fields keep their defaults.
     */
    public Word (String _text, String _translate, String _transcribe, String _form, int f) {
        text = _text;
        translate = _translate;
        transcribe = _transcribe;
        form = _form;
    }

    public Word (String _text, String _translate, String _transcribe, String _form, int f, String _tag) {
        text = _text;
        translate = _translate;
        transcribe = _transcribe;
        form = _form;
        tag = _tag;
    }


    /**
     * Sets starred from _starred; time, starred_time and form keep their defaults.
     */
    public Word (String _text, String _translate, String _transcribe, String _tag, int _starred, long _time_start) {
        text = _text;
        translate = _translate;
        transcribe = _transcribe;
        tag = _tag;
        starred = _starred;
    }



    public Word (String _text, String _translate) {
        text = _text;
        translate = _translate;

    }

    public Word (String _text) {
        text = _text;
    }

    public Word (String _text, String _translate, String _transcribe) {
        text = _text;
        translate = _translate;
        transcribe = _transcribe;
    }

    public Word (String _text, String _translate, String _transcribe, String phLayout) {
        text = _text;
        translate = _translate;
        transcribe = _transcribe;
        ph_layout = phLayout;
    }

    /**
     * Compares every field, counters and timestamps included, so two entries for the same text
     * with different stats are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Word word = (Word) o;
        return starred == word.starred &&
                rate == word.rate &&
                errors == word.errors &&
                time == word.time &&
                starred_time == word.starred_time &&
                time_errors == word.time_errors &&
                order == word.order &&
                Objects.equals(text, word.text) &&
                Objects.equals(translate, word.translate) &&
                Objects.equals(transcribe, word.transcribe) &&
                Objects.equals(readings, word.readings) &&
                Objects.equals(readings_en, word.readings_en) &&
                Objects.equals(onn, word.onn) &&
                Objects.equals(kun, word.kun) &&
                Objects.equals(form, word.form) &&
                Objects.equals(tag, word.tag) &
                Objects.equals(lesson, word.lesson) &
                Objects.equals(section, word.section) &&
                Objects.equals(kana, word.kana) &&
                Objects.equals(ph_layout, word.ph_layout);
    }
}
