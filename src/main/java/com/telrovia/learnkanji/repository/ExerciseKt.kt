/*
 * Builds the shuffled, size-capped word list for an exercise from a topic tag and three mode
 * flags. Revision is checked before custom, and custom before the user list and the plain topic,
 * so the first true case picks the word source. Kana tags are read through DataFromJson, and other
 * tags go through DataManagerJLPT with the "jlpt" or "norm" source. All reads run on
 * Dispatchers.IO, and the final cap depends on the flags.
 */
@file:JvmName("ExerciseKt")

package com.telrovia.learnkanji.repository

import com.telrovia.learnkanji.Constants
import com.telrovia.learnkanji.repository.data.DataFromJson
import com.telrovia.learnkanji.repository.data.DataManagerJLPT
import com.telrovia.learnkanji.repository.data.UserWordList
import com.telrovia.learnkanji.repository.data.Word
import com.telrovia.learnkanji.repository.data.WordJsonData
import com.telrovia.learnkanji.userprofile.DBHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Repository.getTestWords(
    topic: String,
    _revision: Boolean,
    _testing: Boolean,
    _custom: Boolean,
    _revLimit: Int): ArrayList<Word> = withContext(Dispatchers.IO) {
    val arrWords = ArrayList<Word>()
    val arrSubTagsTmp = ArrayList<String>()
    if (_revision) {
        val vocabStructure = if (topic.contains("kana_")) {
            VocabStructure(appContext, "kana")
        } else if (topic.contains("jlpt")) {
            VocabStructure(appContext, "jlpt")
        } else {
            VocabStructure(appContext)
        }
        // Finds the section that owns the category tag topic. Its category tags decide which
        // categories feed the revision.
        val sec = vocabStructure.getSectionByCatTag(topic)

        val arrCatTags = sec.categoryTags

        if(_testing) {
            for (catTag in arrCatTags) {
                arrSubTagsTmp.add(catTag)
            }
        } else {
            // reverse() turns the section's tag list around in place, so the slice below runs from
            // topic backwards. With tags [a, b, c, d, e, f] and topic e, the reversed list is [f,
            // e, d, c, b, a], the index is 1, and subList(1, 5) gives [e, d, c, b]. topic has to
            // be among the tags, because indexOf returns -1 otherwise and subList rejects it.
            arrCatTags.reverse()
            val categoryIndex = arrCatTags.indexOf(topic)
            val catTagsSlice = arrCatTags.subList(categoryIndex,
                minOf((categoryIndex + 4),arrCatTags.size))

            for (cat in catTagsSlice) {
                arrSubTagsTmp.add(cat)
            }
        }
        val arrCatWords = ArrayList<String>()
        // In a test, the words come from the whole section by topic, not from the collected
        // category tags.
        if(_testing) {
            if (topic.contains("kana")) {
                val dataFromJson = DataFromJson(appContext, topic, 100)
                arrWords.addAll(dataFromJson.wordArr)
            } else {
                val dataSource = if (topic.contains("jlpt")) {
                    "jlpt"
                } else {
                    "norm"
                }
                val dataManagerJLPT = DataManagerJLPT(appContext, dataSource)
                arrWords.addAll(dataManagerJLPT.getKanjiListBySectionTag(topic))
            }
        } else {
            var dataSource = "norm"
            if (topic.contains("jlpt")) {
                dataSource = "jlpt"
            } else if (topic.contains("kana")) {
                dataSource = "kana"
            }
            if (topic.contains("kana")) {
                for (catTag in arrSubTagsTmp) {
                    val dataFromJson = DataFromJson(appContext, catTag, 1)
                    arrWords.addAll(dataFromJson.wordArr)
                    arrCatWords.addAll(dataFromJson.catWordsTxt)
                }
            } else {
                val dataManagerJLPT = DataManagerJLPT(appContext, dataSource)
                arrWords.addAll(dataManagerJLPT.getKanjiListByCatsList(arrSubTagsTmp))
            }
        }

    } else if (_custom) {
        if (topic == "studied") {
            arrWords.addAll(DBHelper(appContext).getAllStudiedItems())
        } else {
            val wordJsonData = WordJsonData(appContext)
            arrWords.addAll(wordJsonData.getAllKanjiExData(0))
        }
    } else if (topic.contains("user")) {
        arrWords.addAll(UserWordList(appContext, false).wordArr)
    } else {
        val dataSource = if (topic.contains("jlpt")) {"jlpt"} else {"norm"}
        if (topic.contains("kana")) {
            val dataFromJson = DataFromJson(appContext, topic, 1)
            arrWords.addAll(dataFromJson.wordArr)
        } else {
            val dataManagerJLPT = DataManagerJLPT(appContext, dataSource)
            arrWords.addAll(dataManagerJLPT.getKanjiListByTag(topic))
        }
    }
    arrWords.shuffle()
    // The cap is CUSTOM_TEST_NUM for custom runs even when _testing is also set, TEST_NUM for
    // other tests, and _revLimit otherwise. For example, 30 shuffled words with _revLimit 20
    // return a new list of the first 20, while 12 words come back whole.
    val limit = if(_testing) Constants.TEST_NUM else _revLimit
    if (arrWords.size > (if (_custom) Constants.CUSTOM_TEST_NUM else limit)) {
        ArrayList(arrWords.subList(0, if (_custom) Constants.CUSTOM_TEST_NUM else limit))
    } else {
        arrWords
    }
}
