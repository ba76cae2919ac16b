/*
 * Gson target for one word entry. Every field is nullable and defaults to null, so missing keys
 * stay null.
 */
package com.telrovia.learnkanji.repository.json

data class WordDto(
        val text: String? = null,
        val translate: String? = null,
        val on: String? = null,
        val kun: String? = null,
        val on_ru: String? = null,
        val kun_ru: String? = null,
        val on_jp: String? = null,
        val kun_jp: String? = null,
        val tag: String? = null
)
