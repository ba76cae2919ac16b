package com.telrovia.learnkanji.utils

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * The text with its HTML tags applied, e.g. "<b>mizu</b>" in bold.
 */
fun asHTML(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
