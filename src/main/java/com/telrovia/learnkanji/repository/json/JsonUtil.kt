/*
 * Loads the word list from a bundled asset whose name comes from a string resource. readWordJson
 * runs on Dispatchers.IO and has Gson parse the file as a map of group keys to WordDto lists. It
 * then flattens all groups into one list, and callers receive only DTOs.
 */
package com.telrovia.learnkanji.repository.json

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader

import java.io.InputStreamReader

import com.telrovia.learnkanji.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface JsonUtil {

    suspend fun getWordsFromJson(): List<WordDto>

    class Base(
            private val context: Context
    ) : JsonUtil {

        override suspend fun getWordsFromJson(): List<WordDto> {
            return readWordJson(getFileName())
        }

        private suspend fun readWordJson(dataFile: String): List<WordDto> = withContext(Dispatchers.IO) {
            try {
                context.assets
                        .open(dataFile)
                        .use {
                        JsonReader(InputStreamReader(it, Charsets.UTF_8)).use { jsonReader ->
                            val type = object : TypeToken<Map<String, List<WordDto>>>() {}.type
                            val data = Gson().fromJson<Map<String, List<WordDto>>>(jsonReader, type)
                            // Group keys are dropped here and only their lists are concatenated.
                            data.values.flatten()
                        }
                    }
            } catch (e: Exception) {
                Log.e("JsonUtil",
                      "Error reading json: ${e.message}")
                listOf()
            }
        }

        private fun getFileName(): String {
            return context.getString(R.string.app_data_file)
        }
    }
}
