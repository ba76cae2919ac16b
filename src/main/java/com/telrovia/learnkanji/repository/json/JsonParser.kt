/*
 * Turns WordDto records into Word entities, picking the readings format from the "transcript_type"
 * setting and falling back to a string resource. Each word gets text, translation and tag (with
 * null replaced by an empty string), plus readings, readings_en and kana built by the
 * WordJsonParser helpers.
 */
package com.telrovia.learnkanji.repository.json

import android.content.Context
import android.content.SharedPreferences

import com.telrovia.learnkanji.R
import com.telrovia.learnkanji.repository.data.Word

class JsonParser(val context: Context,
                 val appSettings: SharedPreferences) {

    private val defaultTranscribe = context.getString(R.string.default_transcribe)

    /**
     * The setting is read again for every word, so a changed mode applies on the next conversion;
     * the elvis guards a null return from getString.
     */
    private fun getTranscribeType() = appSettings.getString("transcript_type", defaultTranscribe
    ) ?: defaultTranscribe

    fun wordDtoToEntityList(list: List<WordDto>): List<Word> {
        return list.map { getWordFromDto(it) }
    }

    private fun getWordFromDto(wordDto: WordDto): Word {
        val text = wordDto.text ?: ""
        val translate = wordDto.translate ?: ""
        val readings = getTranscriptionData(wordDto,
                                            getTranscribeType())
        val tag = wordDto.tag ?: ""

        return Word(text,
                    translate,
                    readings).apply {
            this.tag = tag
            // lesson takes the same value as tag; no separate lesson field exists in WordDto.
            this.lesson = tag
            this.readings = readings
            readings_en = getReadingsEN(wordDto)
            kana = getKanaString(wordDto)
        }
    }

}
