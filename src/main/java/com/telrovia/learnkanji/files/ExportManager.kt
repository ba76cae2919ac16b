/*
 * Starts the system document picker to create or open a backup file, and writes a CSV export of a
 * database into a chosen document. init must run first, because every other method reads the
 * lateinit activity. createFile and openFile only launch the picker, and the chosen document comes
 * back to that activity under their request code.
 */
package com.telrovia.learnkanji.files

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.database.sqlite.SQLiteDatabase
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns

import androidx.core.app.ActivityCompat.startActivityForResult

import com.telrovia.learnkanji.R

import java.io.FileNotFoundException
import java.io.FileWriter
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ExportManager {

    lateinit var activity: Activity

    /**
     * Request codes that let the activity tell apart the results of the create and open pickers.
     */
    companion object {
        const val CREATE_FILE = 1
        const val PICK_BACKUP_FILE = 2
    }

    fun init(activity: Activity) {
        this.activity = activity
    }

    @SuppressLint("SimpleDateFormat")
    fun createFile() {
        val dateFormat: DateFormat =
            SimpleDateFormat("yyMMdd-HHmmss", Locale.US)
        val currentDate = dateFormat.format(Date())
        // Only the suggested title. The user may rename the file in the picker.
        val fileName = activity.getString(R.string.backup_dated_file_name, currentDate)
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_TITLE, fileName)
        }
        startActivityForResult(activity, intent, CREATE_FILE, null)
    }

    fun openFile() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
        }
        startActivityForResult(activity, intent, PICK_BACKUP_FILE, null)
    }

    fun alterDocument(uri: Uri, db: SQLiteDatabase) {
        val resolver = activity.applicationContext.contentResolver
        val exportCSV = ExportCSV(activity)
        // The document's display name is read before writing and handed to the CSV writer.
        val fileName = getFileName(activity, uri)

        try {
            // Opened for writing. If the resolver returns null, nothing is written.
            val pfd: ParcelFileDescriptor = resolver.openFileDescriptor(uri, "w") ?: return
            // Write the CSV through the document's file descriptor
            pfd.use {
                FileWriter(pfd.fileDescriptor).use {
                    exportCSV.writeCsv(it, db, fileName)
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Content URIs take DISPLAY_NAME from the first query row, and file URIs take the last path
     * segment. Any other scheme, a null cursor or an empty cursor gives null.
     */
    fun getFileName(context: Context, uri: Uri): String? =
        if(uri.scheme == "content") context.contentResolver.query(uri, null, null, null,null)?.use {
            if (it.moveToFirst()) {
                it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }else null
        }
        else if (uri.scheme == "file") uri.lastPathSegment
        else null

}
