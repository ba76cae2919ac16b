package com.telrovia.learnkanji.files

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.opencsv.CSVWriter

import java.io.Writer

/**
 * Writes the user's results as the CSV that DBImport reads back: for cat_data and then words_data
 * a "table=<name>" row, a row of column names and a row for each record.
 */
class ExportCSV(val context: Context) {

    fun writeCsv(writer: Writer, db: SQLiteDatabase, fileName: String?) {
        val csv = CSVWriter(writer)
        for (table in listOf("cat_data", "words_data")) {
            db.query(table, null, null, null, null, null, null).use { cursor ->
                csv.writeNext(arrayOf("table=$table"))
                csv.writeNext(cursor.columnNames)
                while (cursor.moveToNext()) {
                    csv.writeNext(Array(cursor.columnCount) { cursor.getString(it) ?: "" })
                }
            }
        }
        csv.flush()
    }
}
