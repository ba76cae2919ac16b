/*
 * Builds display strings from a WordDto's readings. Each missing value becomes the placeholder
 * "--", and separators next to placeholders are removed afterwards.
 */
package com.telrovia.learnkanji.repository.json

internal fun getTranscriptionData(wordDto: WordDto,
                                  transcribeType: String): String {
    val on = wordDto.on ?: "--"
    val kun = wordDto.kun ?: "--"
    val onRu = wordDto.on_ru ?: "--"
    val kunRu = wordDto.kun_ru ?: "--"
    val onJp = wordDto.on_jp ?: "--"
    val kunJp = wordDto.kun_jp ?: "--"

    // "ru" uses on_ru/kun_ru and "jp" uses on_jp/kun_jp, while any other value falls back to the
    // Latin on/kun. The on part is uppercased except in "jp".
    var readings = if (transcribeType == "ru") {
        "${onRu.uppercase()} ; $kunRu"
    } else if (transcribeType == "jp"){
        "$onJp ; $kunJp"
    } else {
        "${on.uppercase()} ; $kun"
    }
    // The strip checks look at the readings shown for the chosen mode. Example: on="ka",
    // kun=null gives "KA ; --", then "KA".
    readings = if (readings.endsWith(" ; --")) readings.replace(" ; --",
                                                 "") else readings
    // Example: on=null, kun="mizu" gives "-- ; mizu" and then "mizu". If both are null, the result
    // stays "--".
    return if (readings.startsWith("-- ; ")) readings.replace("-- ; ",
                                            "") else readings
}

/**
 * Example: on="ka", kun=null gives "ka --", then "ka " and, after trim, "ka".
 */
internal fun getReadingsEN(wordDto: WordDto): String =
        ((wordDto.on ?: "--") + " " + (wordDto.kun ?: "--"))
            .replace("--",
                     "")
            .trim()

/**
 * Example: on_jp="カ", kun_jp=null gives "カ、--" and then "カ". If both are null, the result is "--".
 */
internal fun getKanaString(wordDto: WordDto): String {
    val onJp = wordDto.on_jp ?: "--"
    val kunJp = wordDto.kun_jp ?: "--"
    return "$onJp、$kunJp"
            .replace("、--",
                     "")
            .replace("--、",
                     "")
}
