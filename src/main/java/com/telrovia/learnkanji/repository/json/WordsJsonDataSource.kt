/*
 * Supplies the word list by loading DTOs through JsonUtil, converting them with JsonParser and
 * then dropping kana entries. If loading fails, the list is empty.
 */
package com.telrovia.learnkanji.repository.json

import com.telrovia.learnkanji.repository.data.Word

interface WordsJsonDataSource {
    suspend fun getWords(): List<Word>

    class Base(
            private val jsonUtil: JsonUtil,
            private val jsonParser: JsonParser
    ) : WordsJsonDataSource {

        override suspend fun getWords(): List<Word> {
            return jsonUtil
                    .getWordsFromJson()
                    .let { wordDtoList -> jsonParser.wordDtoToEntityList(wordDtoList) }
                    .let { currentWordSet -> kanjiFiltered(currentWordSet) }
        }

        private fun kanjiFiltered(words: List<Word>): List<Word> =
                words.filter { notKana(it) }

        // The match is a substring anywhere in the tag. A null DTO tag became "" in JsonParser, so
        // such words are kept.
        private fun notKana(word: Word): Boolean {
            return !word.tag.contains("kana_")
        }
    }

}
