/*
 * Stores a learner's progress in a local SQLite database and rebuilds reference tables from
 * bundled data. Per-category exercise results go to cat_data and per-word score, error, starred
 * and time data go to words_data. Section membership and the example sentences in three languages
 * are regenerated by populateDB on every create and upgrade. Most public methods open the writable
 * database, run one or more queries keyed by a text tag, and close it before returning. Methods
 * that take a SQLiteDatabase argument instead work inside the caller's open database, as onCreate,
 * onUpgrade, the import flows and getSectionsProgress do. Word scores stay within 0..MAX_SCORE
 * through countScore, and the bands 1–2, 3–4 and above 4 drive the seen, familiar and known
 * groupings used by the statistics, section and list queries.
 */
package com.telrovia.learnkanji.userprofile;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.telrovia.learnkanji.Constants;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.presentation.home.MainActivity;
import com.telrovia.learnkanji.repository.VocabStructure;
import com.telrovia.learnkanji.repository.data.Category;
import com.telrovia.learnkanji.repository.data.DataFromJson;
import com.telrovia.learnkanji.repository.data.DataManagerJLPT;
import com.telrovia.learnkanji.repository.data.ExampleData;
import com.telrovia.learnkanji.repository.data.Section;
import com.telrovia.learnkanji.repository.data.SectionCustomData;
import com.telrovia.learnkanji.repository.data.UserStatsData;
import com.telrovia.learnkanji.repository.data.Word;
import com.telrovia.learnkanji.repository.data.WordJsonData;
import com.telrovia.learnkanji.files.DBImport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One helper owns the schema, the upgrade path and every read and write of user progress. Each
 * call opens and closes its own handle, so callers need no setup beyond constructing it with a
 * Context.
 */
public class DBHelper extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 96;
    // Database Name
    private static final String DATABASE_NAME = "userProgress";
    // Table Names
    public static final String TABLE_CAT_DATA = "cat_data";
    /**
     * Rows are looked up by word_text rather than by id. The insert-or-update methods first query
     * by text and insert only when nothing matches, which keeps one row per word for words that
     * only pass through those methods.
     */
    public static final String TABLE_WORDS_DATA = "words_data";
    public static final String TABLE_SECTIONS_DATA = "sections_data";
    public static final String TABLE_EXAMPLES_EN = "examples_en";
    public static final String TABLE_EXAMPLES_FR = "examples_fr";
    public static final String TABLE_EXAMPLES_RU = "examples_ru";
    // Common column names
    private static final String KEY_PRIMARY_ID = "id";

    // CAT_DATA Table Column names
    private static final String KEY_CAT_PROGRESS = "progress";
    private static final String KEY_CAT_TAG = "tag";
    /**
     * These six cat_data columns hold per-exercise results. setExResult receives one of these
     * names as its ex argument and reads that column by name, so ex must be one of exactly these
     * strings.
     */
    public static final String KEY_EX_TXT_TRSB = "ex_txt_trsb";
    public static final String KEY_EX_TXT_TR = "ex_txt_tr";
    public static final String KEY_EX_TR_TXT = "ex_tr_txt";
    public static final String KEY_REV_TXT_TRSB = "rev_txt_trsb";
    public static final String KEY_REV_TXT_TR = "rev_txt_tr";
    public static final String KEY_REV_TR_TXT = "rev_tr_txt";
    // WORDS_DATA Table Column names
    public static final String KEY_WORD_TXT = "word_text";
    /**
     * word_progress counts every correct answer with no upper limit, unlike word_score, which is
     * clamped.
     */
    public static final String KEY_WORD_PROGRESS = "word_progress";
    public static final String KEY_WORD_ERRORS = "word_errors";
    public static final String KEY_WORD_STARRED = "word_starred";
    public static final String KEY_WORD_STATUS = "word_status";
    /**
     * word_score is kept within 0..MAX_SCORE by countScore. The queries below read it as bands:
     * 1–2 seen, 3–4 familiar, above 4 known, and above 0 studied.
     */
    public static final String KEY_WORD_SCORE = "word_score";
    public static final String KEY_WORD_TIME = "word_time";
    public static final String KEY_WORD_TIME_STARRED = "word_time_starred";
    public static final String KEY_WORD_TIME_ERROR = "word_time_error";
    public static final String KEY_WORD_INFO = "word_info";

    // SECTIONS_DATA Table Column names
    private static final String KEY_SECTION_ID = "section_id";
    /**
     * This column is named word_txt, while words_data uses word_text. The joins in
     * getSectionProgress and getSectionWordsCount pair a.word_txt with b.word_text.
     */
    private static final String KEY_SECTION_WORD = "word_txt";
    // EXAMPLES Table Column names
    private static final String KEY_ID = "id";
    public static final String KEY_EXAMPLE_ORIGIN = "example_orig";
    public static final String KEY_EXAMPLE_TXT = "example_txt";
    public static final String KEY_EXAMPLE_TRANSLATE = "example_trans";
    public static final String KEY_EXAMPLE_TR_JP = "example_tr_jp";
    public static final String KEY_EXAMPLE_TR_EN = "example_tr_en";
    public static final String KEY_EXAMPLE_TR_RU = "example_tr_ru";

    /**
     * Upper clamp for word_score. When setWordResult brings a score up to this value it also
     * resets the word's error count to 0. With a cap of 6, the "above 4" known band means 5 or 6.
     */
    private int MAX_SCORE = 6;
    /**
     * Cat_data table create statement
     */
    private String CREATE_CATDATA_TABLE = "CREATE TABLE " + TABLE_CAT_DATA
            + "(" + KEY_PRIMARY_ID + " INTEGER PRIMARY KEY,"
            + KEY_CAT_TAG + " TEXT,"
            + KEY_CAT_PROGRESS + " INTEGER,"
            + KEY_EX_TXT_TR + " INTEGER,"
            + KEY_EX_TR_TXT + " INTEGER,"
            + KEY_EX_TXT_TRSB + " INTEGER,"
            + KEY_REV_TXT_TR + " INTEGER,"
            + KEY_REV_TR_TXT + " INTEGER,"
            + KEY_REV_TXT_TRSB + " INTEGER"
            + ")";

    int counter = MainActivity.counter;
    /**
     * Sections_data table create statement
     */
    private static final String TABLE_SECTIONS_STRUCTURE = TABLE_SECTIONS_DATA + "("
            + KEY_PRIMARY_ID + " INTEGER PRIMARY KEY,"
            + KEY_SECTION_ID + " TEXT,"
            + KEY_SECTION_WORD + " TEXT"
            + ")";

    /**
     * User item_data table create statement
     */
    private static final String TABLE_WORD_STRUCTURE = TABLE_WORDS_DATA + "("
            + KEY_PRIMARY_ID + " INTEGER PRIMARY KEY,"
            + KEY_WORD_TXT + " TEXT,"
            + KEY_WORD_INFO + " TEXT,"
            + KEY_WORD_PROGRESS + " INTEGER DEFAULT 0,"
            + KEY_WORD_ERRORS + " INTEGER DEFAULT 0,"
            + KEY_WORD_SCORE + " INTEGER DEFAULT 0,"
            + KEY_WORD_STATUS + " INTEGER DEFAULT 0,"
            + KEY_WORD_STARRED + " INTEGER DEFAULT 0,"
            + KEY_WORD_TIME + " INTEGER DEFAULT 0,"
            + KEY_WORD_TIME_STARRED + " INTEGER DEFAULT 0,"
            + KEY_WORD_TIME_ERROR + " INTEGER DEFAULT 0"
            + ")";

    /**
     * Examples data table create statements
     */
    private static final String TABLE_EXAMPLES_ITEM = "(" + "" +
            KEY_EXAMPLE_ORIGIN + " TEXT," +
            KEY_EXAMPLE_TXT + " TEXT," +
            KEY_EXAMPLE_TRANSLATE + " TEXT," +
            KEY_EXAMPLE_TR_JP + " TEXT," +
            KEY_EXAMPLE_TR_EN + " TEXT," +
            KEY_EXAMPLE_TR_RU + " TEXT" +
            ")";

    /**
     * All three example tables share one column list and differ only in name. They have no primary
     * key, so their rows are identified only by content.
     */
    private static final String TABLE_EXAMPLES_STRUCTURE = TABLE_EXAMPLES_EN + TABLE_EXAMPLES_ITEM;
    private static final String TABLE_EXAMPLES_STRUCTURE_FR = TABLE_EXAMPLES_FR + TABLE_EXAMPLES_ITEM;
    private static final String TABLE_EXAMPLES_STRUCTURE_RU = TABLE_EXAMPLES_RU + TABLE_EXAMPLES_ITEM;

    /**
     * Creating tables statements
     */
    public static final String CREATE_SECTIONS_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_SECTIONS_STRUCTURE;
    /**
     * The plain CREATE TABLE throws if words_data already exists. It is used only where the table
     * was just dropped, renamed away or never made. The IF NOT EXISTS form on the next line covers
     * the cases where the table may already be there.
     */
    public static final String CREATE_WORDS_TABLE = "CREATE TABLE " + TABLE_WORD_STRUCTURE;
    public static final String CREATE_WORDS_TABLE_IF_EXISTS = "CREATE TABLE IF NOT EXISTS " + TABLE_WORD_STRUCTURE;
    private static final String CREATE_EXAMPLES_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_EXAMPLES_STRUCTURE;
    private static final String CREATE_EXAMPLES_TABLE_FR = "CREATE TABLE IF NOT EXISTS " + TABLE_EXAMPLES_STRUCTURE_FR;
    private static final String CREATE_EXAMPLES_TABLE_RU = "CREATE TABLE IF NOT EXISTS " + TABLE_EXAMPLES_STRUCTURE_RU;

    private Context context;
    /**
     * Adds word_time_error as a plain INTEGER with no DEFAULT, unlike the same column in
     * TABLE_WORD_STRUCTURE.
     */
    private static final String DATABASE_ALTER_WORD_3 = "ALTER TABLE "
            + TABLE_WORDS_DATA + " ADD COLUMN " + KEY_WORD_TIME_ERROR + " INTEGER";

    /**
     * The context is kept for later resource, preference and bundled-data lookups in getExamples,
     * sanitizeDB, getAllStudiedItems, the import methods and populateDB.
     */
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Runs once, when the database file does not exist yet. sections_data is not created here but
     * inside populateDB. The three example tables made here are dropped and recreated again by
     * populateExamples right after.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_CATDATA_TABLE);
        db.execSQL(CREATE_WORDS_TABLE);
        db.execSQL(CREATE_EXAMPLES_TABLE);
        db.execSQL(CREATE_EXAMPLES_TABLE_FR);
        db.execSQL(CREATE_EXAMPLES_TABLE_RU);
        populateDB(db);
    }

    /**
     * Runs when the stored version is below DATABASE_VERSION. A version below 2 loses all word
     * progress, because the table is dropped. Versions 2 to 9 keep every matching column through
     * getUpdatedTable. Version 10 and up keep words_data unchanged. In every case, sanitizeDB then
     * removes words no longer in the bundled data and populateDB rebuilds sections and examples.
     * cat_data is never touched here. Example: upgrading from 5 takes the getUpdatedTable branch.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        if (oldVersion < 2) {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_WORDS_DATA);
            sqLiteDatabase.execSQL(CREATE_WORDS_TABLE);
        } else if (oldVersion < 10) {
            getUpdatedTable(sqLiteDatabase);
        }
        sanitizeDB(sqLiteDatabase);
        populateDB(sqLiteDatabase);
    }

    /**
     * Migrates words_data to the current column set. It renames the table aside, creates a fresh
     * table, copies over the columns both schemas share, then drops the old copy. The sequence
     * runs in one transaction, so a failure at any step rolls back to the original table.
     */
    public void getUpdatedTable(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.beginTransaction();
        try {
            /*
             first rename old table and create new one
             then get colomn names from old table and join the same names with new table
             insert data from old to new table with the same column names
             */
            sqLiteDatabase.execSQL(CREATE_WORDS_TABLE_IF_EXISTS);
            // Any table already named temp_words_data is dropped first so the RENAME below cannot
            // collide with it.
            String temp_table_name = "temp_" + TABLE_WORDS_DATA;
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + temp_table_name);
            // Column names must be read before the rename, while the table still has its original
            // name.
            List<String> columns = GetColumns(sqLiteDatabase, TABLE_WORDS_DATA);
            sqLiteDatabase.execSQL("ALTER TABLE " + TABLE_WORDS_DATA + " RENAME TO " + temp_table_name);
            sqLiteDatabase.execSQL(CREATE_WORDS_TABLE);
            // retainAll keeps only columns present in both the old and the new schema, in the old
            // order. Example: old {id, word_text, extra} against new {id, word_text,
            // word_time_error, …} gives {id, word_text}. New columns missing from the old table
            // get their DEFAULT 0.
            columns.retainAll(GetColumns(sqLiteDatabase, TABLE_WORDS_DATA));
            String cols = dbJoin(columns, ",");
            // The "temp_%s" pattern rebuilds the same name as temp_table_name, so the copy reads
            // from the renamed table.
            sqLiteDatabase.execSQL(String.format("INSERT INTO %s (%s) SELECT %s from temp_%s",
                    TABLE_WORDS_DATA, cols, cols, TABLE_WORDS_DATA));
            sqLiteDatabase.execSQL("DROP TABLE " + temp_table_name);
            // Without this call, endTransaction in the finally block would roll back the rename,
            // the create and the copy.
            sqLiteDatabase.setTransactionSuccessful();
        } finally {
            sqLiteDatabase.endTransaction();
        }
    }

    /**
     * A "limit 1" query is enough, because a cursor reports column names even when the table has
     * no rows. If the query throws, the exception is logged and null is returned.
     */
    public static List<String> GetColumns(SQLiteDatabase db, String tableName) {
        List<String> ar = null;
        Cursor c = null;
        try {
            c = db.rawQuery("select * from " + tableName + " limit 1", null);
            if (c != null) {
                // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList so
                // that callers such as getUpdatedTable can call retainAll on it.
                ar = new ArrayList<String>(Arrays.asList(c.getColumnNames()));
            }
        } catch (Exception e) {
            Log.v(tableName, e.getMessage(), e);
            e.printStackTrace();
        } finally {
            if (c != null)
                c.close();
        }
        return ar;
    }

    /**
     * Joins list items with delim and puts no delimiter before the first item. Example:
     * ["id","word_text"] with "," gives "id,word_text". An empty list gives an empty string.
     */
    public static String dbJoin(List<String> list, String delim) {
        int llen;
        StringBuilder out = new StringBuilder();
        llen = list.size();
        for (int pos = 0; pos < llen; pos++) {
            if (pos != 0) out.append(delim);
            out.append(list.get(pos));
        }
        return out.toString();
    }

    /**
     * Records one exercise result for a category tag. If no row exists, it inserts one built from
     * new CatData(tag, ex, exValue). If a row exists, it updates only when exValue beats the
     * stored value in column ex, or when repeat is true. Example: stored ex_txt_tr 60, exValue 45,
     * repeat false leaves the row unchanged. The same values with repeat true overwrite it.
     */
    public void setExResult(String tag, String ex, int exValue, Boolean repeat) {
        SQLiteDatabase db = this.getWritableDatabase();
        String action = "nothing";
        // Results are capped at 100 before any comparison. Example: 120 is stored and compared as
        // 100.
        if (exValue > 100) {
            exValue = 100;
        }
        CatData catData = new CatData(tag, ex, exValue);

        Cursor cursor = db.query(TABLE_CAT_DATA, null,
                KEY_CAT_TAG + " = ?", new String[]{tag},
                null, null, null);

        if (cursor.moveToFirst()) {
            cursor.moveToFirst();
            // Reads the stored value of the exercise named by ex, which is then compared with the
            // new result.
            int res = cursor.getInt(cursor.getColumnIndex(ex));
            if (exValue > res || repeat) {
                action = "update";
                // All six stored values are loaded into catData before updateData, because the
                // update below writes every column from catData.
                catData.ex_tr_txt = cursor.getInt(cursor.getColumnIndex(KEY_EX_TR_TXT));
                catData.ex_txt_tr = cursor.getInt(cursor.getColumnIndex(KEY_EX_TXT_TR));
                catData.ex_txt_trsb = cursor.getInt(cursor.getColumnIndex(KEY_EX_TXT_TRSB));
                catData.rev_tr_txt = cursor.getInt(cursor.getColumnIndex(KEY_REV_TR_TXT));
                catData.rev_txt_tr = cursor.getInt(cursor.getColumnIndex(KEY_REV_TXT_TR));
                catData.rev_txt_trsb = cursor.getInt(cursor.getColumnIndex(KEY_REV_TXT_TRSB));
                catData.updateData(ex, exValue);
            }
        } else {
            action = "insert";
        }

        ContentValues values = new ContentValues();
        values.put(KEY_CAT_TAG, catData.tag);
        values.put(KEY_CAT_PROGRESS, catData.progress);
        values.put(KEY_EX_TXT_TR, catData.ex_txt_tr);
        values.put(KEY_EX_TR_TXT, catData.ex_tr_txt);
        values.put(KEY_EX_TXT_TRSB, catData.ex_txt_trsb);
        values.put(KEY_REV_TXT_TR, catData.rev_txt_tr);
        values.put(KEY_REV_TR_TXT, catData.rev_tr_txt);
        values.put(KEY_REV_TXT_TRSB, catData.rev_txt_trsb);

        // action stays "nothing" when an existing result was not beaten, and then no write happens.
        if (action.equals("update")) {
            db.update(TABLE_CAT_DATA, values, KEY_CAT_TAG + " = ?", new String[]{tag});
        } else if (action.equals("insert")) {
            db.insert(TABLE_CAT_DATA, null, values);
        }

        cursor.close();
        // The handle is closed after each call, so every result opens a fresh connection.
        db.close();
    }

    /**
     * Defaults to the non-TRES mode, in which every correct answer raises the score.
     */
    public void setWordResult(String tag) {
        setWordResult(tag, false);
    }

    /**
     * Records a correct answer for a word. An existing row gets progress + 1. Its score rises by 1
     * up to MAX_SCORE, except in TRES mode, where only a score of 0 is raised to 1. A new word is
     * inserted with progress 1 and score 1. word_time is stamped in every case. Example: TRES with
     * score 3 keeps 3, but progress still goes up by 1.
     */
    public void setWordResult(String tag, boolean isTRES) {
        SQLiteDatabase db = this.getWritableDatabase();
        int progress = 0;
        int score = 0;
        String action = "none";
        Cursor cursor = db.query(TABLE_WORDS_DATA, null,
                KEY_WORD_TXT + " = ?", new String[]{tag},
                null, null, null);
        // Captured once and written to word_time, which getUserStatsFromDB sorts on for its
        // recent-words list.
        long time = System.currentTimeMillis();

        if (cursor.moveToFirst()) {
            cursor.moveToFirst();
            progress = cursor.getInt(cursor.getColumnIndex(KEY_WORD_PROGRESS));
            score = cursor.getInt(cursor.getColumnIndex(KEY_WORD_SCORE));
            if (isTRES) {// if reviewed in TRES mode and it ever was reviewed
                Log.i("Res", "Tres: " + score);
                if (score < 1) {// might be over 1 by other mode - add to progress but dont add to score
                    score = countScore(score, 1);
                }
            } else {// non-TRES mode
                score = countScore(score, 1);
            }
            progress = progress + 1;
            action = "update";
        } else {
            progress = 1;
            score = 1;
            action = "insert";
        }
        ContentValues values = new ContentValues();
        values.put(KEY_WORD_TXT, tag);
        values.put(KEY_WORD_PROGRESS, progress);
        values.put(KEY_WORD_SCORE, score);
        values.put(KEY_WORD_TIME, time);
        // word_errors is included only when the score reaches MAX_SCORE. Otherwise an update
        // leaves the stored error count alone, and an insert gets the column's default 0. Example:
        // score 5 → 6 resets errors to 0.
        if (score >= MAX_SCORE) {
            values.put(KEY_WORD_ERRORS, 0);
        }

        if (action.equals("update")) {
            db.update(TABLE_WORDS_DATA, values, KEY_WORD_TXT + " = ?", new String[]{tag});
        } else if (action.equals("insert")) {
            db.insert(TABLE_WORDS_DATA, null, values);
        }
        cursor.close();
        db.close();
    }

    /**
     * Records a wrong answer. An existing row gets errors + 1 and its score lowered by 1, floored
     * at 0, while progress is written back unchanged. A new word is inserted with progress 0,
     * errors 1 and score 0. Both word_time and word_time_error are stamped. Example: score 0 gives
     * countScore(0, -1) = 0.
     */
    public void setError(String tag) {
        SQLiteDatabase db = this.getWritableDatabase();
        int progress = 0;
        int error = 0;
        int score = 0;
        String action = "none";
        Cursor cursor = db.query(TABLE_WORDS_DATA, null,
                KEY_WORD_TXT + " = ?", new String[]{tag},
                null, null, null);
        long time = System.currentTimeMillis();

        if (cursor.moveToFirst()) {
            cursor.moveToFirst();
            error = cursor.getInt(cursor.getColumnIndex(KEY_WORD_ERRORS));
            progress = cursor.getInt(cursor.getColumnIndex(KEY_WORD_PROGRESS));
            error = error + 1;
            score = cursor.getInt(cursor.getColumnIndex(KEY_WORD_SCORE));
            // countScore floors the result at zero, so repeated errors never push a score below 0.
            score = countScore(score, -1);
            action = "update";
        } else {
            progress = 0;
            error = 1;
            score = 0;
            action = "insert";
        }

        ContentValues values = new ContentValues();
        values.put(KEY_WORD_TXT, tag);
        values.put(KEY_WORD_PROGRESS, progress);
        values.put(KEY_WORD_ERRORS, error);
        values.put(KEY_WORD_SCORE, score);
        values.put(KEY_WORD_TIME, time);
        values.put(KEY_WORD_TIME_ERROR, time);
        if (action.equals("update")) {
            db.update(TABLE_WORDS_DATA, values,
                    KEY_WORD_TXT + " = ? ", new String[]{tag});
        } else if (action.equals("insert")) {
            db.insert(TABLE_WORDS_DATA, null, values);
        }
        cursor.close();
        db.close();
    }

    /**
     * Stars or unstars a word. Starring is allowed only while fewer than
     * Constants.getStarredLimit() rows have word_starred = 1. Unstarring is always allowed.
     * Returns 1 when a row was written and 0 when starring was refused. Re-starring a word that is
     * already starred is refused at the limit as well, since the count includes that word.
     */
    public int setStarred(String tag, Boolean starred) {
        int progress;
        int addToList = 0; // 1 if the word was updated, 0 if the starred limit is reached
        SQLiteDatabase db = this.getWritableDatabase();
        String action = "none";

        Cursor cursor_starred = db.query(TABLE_WORDS_DATA, null,
                KEY_WORD_STARRED + " = ?", new String[]{"1"},
                null, null, null);
        int lengthStarred = cursor_starred.getCount();
        cursor_starred.close();

        // `!starred` lets an unstar through even when the count is at or above the limit.
        if (lengthStarred < Constants.getStarredLimit() || !starred) {
            Cursor cursor = db.query(TABLE_WORDS_DATA, null,
                    KEY_WORD_TXT + " = ?", new String[]{tag},
                    null, null, null);
            long time = System.currentTimeMillis();
            int star = (starred) ? 1 : 0;

            if (cursor.moveToFirst()) {
                cursor.moveToFirst();
                progress = cursor.getInt(cursor.getColumnIndex(KEY_WORD_PROGRESS));
                action = "update";
            } else {
                progress = 0;
                action = "insert";
            }
            ContentValues values = new ContentValues();
            values.put(KEY_WORD_TXT, tag);
            // Progress is written back with its stored value, or 0 for a new row. A new row
            // created here gets score 0 from the column defaults, so it does not count as studied.
            values.put(KEY_WORD_PROGRESS, progress);
            values.put(KEY_WORD_STARRED, star);
            // The time is stamped on unstar as well as star. getStarredFromDB orders starred words
            // by this column.
            values.put(KEY_WORD_TIME_STARRED, time);
            if (action.equals("update")) {
                db.update(TABLE_WORDS_DATA, values,
                        KEY_WORD_TXT + " = ? ", new String[]{tag});
            } else if (action.equals("insert")) {
                db.insert(TABLE_WORDS_DATA, null, values);
            }
            cursor.close();
            addToList = 1;
        }

        db.close();
        return addToList;
    }

    /**
     * Counts rows with word_starred = 1, the same condition setStarred uses for its limit.
     * getStarredFromDB uses > 0 instead; the two agree for the 0 and 1 that setStarred writes.
     */
    public int checkStarredSize() {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query(TABLE_WORDS_DATA, null,
                KEY_WORD_STARRED + " = ?", new String[]{"1"},
                null, null, null);
        int size = cursor.getCount();
        cursor.close();
        db.close();

        return size;
    }

    /**
     * Returns false when the word has no row, the same as when it is unstarred.
     */
    public Boolean checkStarred(String tag) {
        Boolean starred = false;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query(TABLE_WORDS_DATA, null,
                KEY_WORD_TXT + " = ? ", new String[]{tag},
                null, null, null);

        if (cursor.moveToFirst()) {
            cursor.moveToFirst();
            int result = cursor.getInt(cursor.getColumnIndex(KEY_WORD_STARRED));
            if (result > 0) {
                starred = true;
            }
        }

        cursor.close();
        db.close();

        return starred;
    }

    /**
     * Fills starred, starred_time, score and errors into the given Word objects in place, with one
     * query per item, and returns the same list. Words with no row keep whatever those fields
     * already held.
     */
    public ArrayList<Word> checkStarredList(ArrayList<Word> itemlist) {
        SQLiteDatabase db = this.getWritableDatabase();

        for (Word item : itemlist) {
            Cursor cursor = db.query(TABLE_WORDS_DATA, null,
                    KEY_WORD_TXT + " = ? ", new String[]{item.text},
                    null, null, null);

            if (cursor.moveToFirst()) {
                cursor.moveToFirst();
                item.starred = cursor.getInt(cursor.getColumnIndex(KEY_WORD_STARRED));
                item.starred_time = cursor.getLong(cursor.getColumnIndex(KEY_WORD_TIME_STARRED));
                item.rate = cursor.getInt(cursor.getColumnIndex(KEY_WORD_SCORE));
                item.errors = cursor.getInt(cursor.getColumnIndex(KEY_WORD_ERRORS));
            }
            cursor.close();
        }
        db.close();

        return itemlist;
    }

    /**
     * Single-word form of checkStarredList. It fills the same four fields in place and leaves them
     * untouched when no row matches.
     */
    public Word checkWordStats(Word item) {
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.query(TABLE_WORDS_DATA, null,
                KEY_WORD_TXT + " = ? ", new String[]{item.text},
                null, null, null);

        if (cursor.moveToFirst()) {
            cursor.moveToFirst();
            item.starred = cursor.getInt(cursor.getColumnIndex(KEY_WORD_STARRED));
            item.starred_time = cursor.getLong(cursor.getColumnIndex(KEY_WORD_TIME_STARRED));
            item.rate = cursor.getInt(cursor.getColumnIndex(KEY_WORD_SCORE));
            item.errors = cursor.getInt(cursor.getColumnIndex(KEY_WORD_ERRORS));
        }
        cursor.close();
        db.close();
        return item;
    }

    /**
     * Loads stats into each word of sectionList, then adds the word to the catList entries whose
     * tag matches its section when its score fits the band named by sectionName. Bands: studied
     * above 0, known 5–6, familiar 3–4, seen 1–2. Words with no row, and any other sectionName,
     * add nothing. Example: a word with rate 4 and "familiar" is added.
     */
    public ArrayList<SectionCustomData> checkSections(ArrayList<SectionCustomData> catList, ArrayList<Word> sectionList, String sectionName) {
        SQLiteDatabase db = this.getWritableDatabase();

        for (Word section_word : sectionList) {
            Cursor cursor = db.query(TABLE_WORDS_DATA, null,
                    KEY_WORD_TXT + " = ? ", new String[]{section_word.text},
                    null, null, null);

            if (cursor.moveToFirst()) {
                cursor.moveToFirst();
                section_word.starred = cursor.getInt(cursor.getColumnIndex(KEY_WORD_STARRED));
                section_word.starred_time = cursor.getLong(cursor.getColumnIndex(KEY_WORD_TIME_STARRED));
                section_word.rate = cursor.getInt(cursor.getColumnIndex(KEY_WORD_SCORE));
                section_word.errors = cursor.getInt(cursor.getColumnIndex(KEY_WORD_ERRORS));
                if (sectionName.equals("studied") && section_word.rate > 0) {
                    addWordToSection(section_word, catList);
                }
                if (sectionName.equals("known") && section_word.rate > 4 && section_word.rate < 7) {
                    addWordToSection(section_word, catList);
                }
                if (sectionName.equals("familiar") && section_word.rate > 2 && section_word.rate < 5) {
                    addWordToSection(section_word, catList);
                }
                if (sectionName.equals("seen") && section_word.rate > 0 && section_word.rate < 3) {
                    addWordToSection(section_word, catList);
                }
            }
            cursor.close();
        }
        db.close();
        return catList;
    }

    /**
     * Adds the word to every entry whose tag equals word.section, so two entries sharing a tag
     * both receive it. A word whose section matches no entry is dropped.
     */
    private void addWordToSection(Word word, ArrayList<SectionCustomData> catList) {
        for (SectionCustomData data : catList) {
            if (word.section.equals(data.tag)) {
                data.words.add(word);
            }
        }
    }

    /**
     * Starred words, newest star first. Only text and starred_time are set on each returned Word.
     */
    public ArrayList<Word> getStarredFromDB() {
        ArrayList<Word> starredList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query(TABLE_WORDS_DATA, null,
                KEY_WORD_STARRED + " > ?", new String[]{"0"},
                null, null, KEY_WORD_TIME_STARRED + " DESC");

        try {
            while (cursor.moveToNext()) {
                String tag = cursor.getString(cursor.getColumnIndex(KEY_WORD_TXT));
                long time_starred = cursor.getLong(cursor.getColumnIndex(KEY_WORD_TIME_STARRED));
                Word item = new Word(tag);
                item.starred_time = time_starred;
                starredList.add(item);
            }
        } finally {
            cursor.close();
        }
        db.close();

        return starredList;
    }

    /**
     * Builds all profile statistics in one pass over several queries. It gets counts for the
     * studied, seen, familiar and known bands, plus three lists of up to 30 words each: most
     * recently practised, most recent errors, and errors ordered by error time and then by count.
     */
    public UserStatsData getUserStatsFromDB() {
        UserStatsData statsData = new UserStatsData();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursorStudied = db.query(TABLE_WORDS_DATA,
                new String[]{KEY_WORD_SCORE},
                KEY_WORD_SCORE + " > ? ", new String[]{"0"},
                null, null, null);

        // The studied count is kept both as display text and as an int.
        statsData.studiedWords = String.valueOf(cursorStudied.getCount());
        statsData.studiedWordsSize = cursorStudied.getCount();
        cursorStudied.close();

        Cursor cursorSeen = db.query(TABLE_WORDS_DATA,
                new String[]{KEY_WORD_SCORE},
                KEY_WORD_SCORE + " > ? AND " + KEY_WORD_SCORE + " < ?", new String[]{"0", "3"},
                null, null, null);

        statsData.seenWords = String.valueOf(cursorSeen.getCount());
        cursorSeen.close();

        // Only the lower bound 2 is bound to a placeholder; the upper bound 5 is written into the
        // SQL. Together they match scores 3 and 4.
        Cursor cursorFamiliar = db.query(TABLE_WORDS_DATA,
                new String[]{KEY_WORD_SCORE},
                KEY_WORD_SCORE + " > ? AND " + KEY_WORD_SCORE + " < 5", new String[]{"2"},
                null, null, null);

        statsData.familiarWords = String.valueOf(cursorFamiliar.getCount());
        cursorFamiliar.close();

        // No upper bound is given, and scores cap at MAX_SCORE, so this counts scores 5 and 6.
        Cursor cursorKnown = db.query(TABLE_WORDS_DATA,
                new String[]{KEY_WORD_SCORE},
                KEY_WORD_SCORE + " > ? ", new String[]{"4"},
                null, null, null);

        statsData.knownWords = String.valueOf(cursorKnown.getCount());

        // Takes every row regardless of score. Rows created only by setStarred keep word_time 0
        // from the default, so they sort last.
        Cursor cursorRecent = db.query(TABLE_WORDS_DATA, null,
                null, null,
                null, null, KEY_WORD_TIME + " DESC", "30");

        try {
            while (cursorRecent.moveToNext()) {
                Word item = getWordFromCursor(cursorRecent);
                statsData.recentWords.add(item);
            }
        } finally {
            cursorRecent.close();
        }

        Cursor cursorErrors = db.query(TABLE_WORDS_DATA, null,
                KEY_WORD_ERRORS + " > ? ", new String[]{"0"},
                null, null, KEY_WORD_TIME_ERROR + " DESC", "30");
        try {
            while (cursorErrors.moveToNext()) {
                Word item = getWordFromCursor(cursorErrors);
                statsData.errorsWords.add(item);
            }
        } finally {
            cursorErrors.close();
        }

        // word_errors is only a tiebreaker here. Rows are ordered by word_time_error first, so a
        // higher error count moves a word up only among rows with the same error time.
        Cursor cursorMostErrors = db.query(TABLE_WORDS_DATA, null,
                KEY_WORD_ERRORS + " > ? ", new String[]{"0"},
                null, null, KEY_WORD_TIME_ERROR + " DESC, " + KEY_WORD_ERRORS + " DESC", "30");
        try {
            while (cursorMostErrors.moveToNext()) {
                Word item = getWordFromCursor(cursorMostErrors);
                statsData.mostErrorsWords.add(item);
            }
        } finally {
            cursorMostErrors.close();
        }

        cursorKnown.close();
        db.close();

        return statsData;
    }

    /**
     * Returns full Word rows for a band name. studied is score > 0, seen is 1–2, familiar is 3–4
     * and known is > 4. An unknown status keeps catCode -1 and reaches the default case with the
     * initial bounds {"0","3"}, so it returns the seen band.
     */
    public ArrayList<Word> getWordsByStatus(String status) {
        ArrayList<Word> wordsList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;
        String[] scoreRange = {"0", "3"};
        int catCode = -1;
        String scoreRangeCode = KEY_WORD_SCORE + " > ?";
        switch (status) {
            case "studied":
                catCode = 0;
                break;
            case "seen":
                catCode = 1;
                break;
            case "familiar":
                catCode = 2;
                break;
            case "known":
                catCode = 3;
                break;
        }
        // The seen case keeps the initial scoreRange {"0","3"} and only switches to the
        // two-placeholder condition.
        switch (catCode) {
            case 0:
                scoreRange = new String[]{"0"};
                scoreRangeCode = KEY_WORD_SCORE + " > ?";
                break;
            case 1:
                scoreRangeCode = KEY_WORD_SCORE + " > ? AND " + KEY_WORD_SCORE + " < ?";
                break;
            case 2:
                scoreRange = new String[]{"2", "5"};
                scoreRangeCode = KEY_WORD_SCORE + " > ? AND " + KEY_WORD_SCORE + " < ?";
                break;
            case 3:
                scoreRange = new String[]{"4"};
                scoreRangeCode = KEY_WORD_SCORE + " > ?";
                break;
            default:
                scoreRangeCode = KEY_WORD_SCORE + " > ? AND " + KEY_WORD_SCORE + " < ?";
                break;
        }
        // For familiar this passes the same bounds scoreRange already holds, so both branches
        // build the same query for it.
        if (status.equals("familiar")) {
            cursor = db.query(TABLE_WORDS_DATA, null,
                    scoreRangeCode,
                    new String[]{"2", "5"},
                    null, null, null);
        } else {
            cursor = db.query(TABLE_WORDS_DATA, null,
                    scoreRangeCode,
                    scoreRange,
                    null, null, null);
        }

        try {
            while (cursor.moveToNext()) {
                Word item = getWordFromCursor(cursor);
                wordsList.add(item);
            }
        } finally {
            cursor.close();
        }
        db.close();

        return wordsList;
    }

    /**
     * Needs a cursor that includes every column it reads, which is why callers query with a null
     * projection. starred_time is not filled here.
     */
    private Word getWordFromCursor(Cursor cursor) {
        Word item = new Word();
        item.text = cursor.getString(cursor.getColumnIndex(KEY_WORD_TXT));
        item.starred = cursor.getInt(cursor.getColumnIndex(KEY_WORD_STARRED));
        item.rate = cursor.getInt(cursor.getColumnIndex(KEY_WORD_SCORE));
        item.errors = cursor.getInt(cursor.getColumnIndex(KEY_WORD_ERRORS));
        item.time = cursor.getLong(cursor.getColumnIndex(KEY_WORD_TIME));
        item.time_errors = cursor.getLong(cursor.getColumnIndex(KEY_WORD_TIME_ERROR));
        return item;
    }

    /**
     * Returns the total number of rows deleted across all tags. A tag repeated in the array counts
     * once, because the second delete finds nothing. "TAG" matches the tag column, since SQLite
     * column names are case-insensitive.
     */
    public int deleteCatData(String[] catTags) { // deletes data from cat_data table
        int returnval = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        for (String catTag : catTags) {
            returnval += db.delete(TABLE_CAT_DATA,
                    "TAG = ?", new String[]{catTag});
        }
        db.close();
        return returnval;
    }

    /**
     * Deletes word rows by text and returns the total number of rows removed.
     */
    public int deleteWordsData(String[] words) { // deletes data from words_data table
        // Each word is deleted separately and the per-call counts are summed, so a word repeated
        // in the array contributes once.
        int returnval = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        for (String word : words) {
            returnval += db.delete(TABLE_WORDS_DATA,
                    KEY_WORD_TXT + " = ?", new String[]{word});
        }
        db.close();
        return returnval;
    }

    /**
     * Returns 0 when the category has no row yet.
     */
    public int getCatProgress(String section) {
        int progress = 0;
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.query(TABLE_CAT_DATA,
                new String[]{KEY_CAT_PROGRESS},
                KEY_CAT_TAG + " = ?", new String[]{section},
                null, null, null);

        if (cursor.moveToFirst()) {
            progress = cursor.getInt(cursor.getColumnIndex(KEY_CAT_PROGRESS));
        }

        cursor.close();
        db.close();

        return progress;
    }
    /**
     * A category with no row gets a CatData with progress and all six exercise values at 0, so
     * callers never receive null.
     */
    public CatData getCatData(String tag) {
        CatData data;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query(TABLE_CAT_DATA, null,
                KEY_CAT_TAG + " = ?", new String[]{tag},
                null, null, null);

        if (cursor.moveToFirst()) {
            int progress = cursor.getInt(cursor.getColumnIndex(KEY_CAT_PROGRESS));
            int ex_txt_tr = cursor.getInt(cursor.getColumnIndex(KEY_EX_TXT_TR));
            int ex_tr_txt = cursor.getInt(cursor.getColumnIndex(KEY_EX_TR_TXT));
            int ex_txt_trsb = cursor.getInt(cursor.getColumnIndex(KEY_EX_TXT_TRSB));
            int rev_txt_tr = cursor.getInt(cursor.getColumnIndex(KEY_REV_TXT_TR));
            int rev_tr_txt = cursor.getInt(cursor.getColumnIndex(KEY_REV_TR_TXT));
            int rev_txt_trsb = cursor.getInt(cursor.getColumnIndex(KEY_REV_TXT_TRSB));
            data = new CatData(tag, progress, ex_txt_tr, ex_tr_txt, ex_txt_trsb, rev_txt_tr, rev_tr_txt, rev_txt_trsb);
        } else {
            data = new CatData(tag, 0, 0, 0, 0, 0, 0, 0);
        }

        cursor.close();
        db.close();

        return data;
    }

    /**
     * Same rows and fields as getStarredFromDB, but with no ORDER BY, so the order is whatever
     * SQLite returns.
     */
    public ArrayList<Word> getWordsList() {
        ArrayList<Word> starredList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.query(TABLE_WORDS_DATA, null, KEY_WORD_STARRED + " > ?",
                new String[]{String.valueOf(0)}, null, null, null);

        try {
            while (cursor.moveToNext()) {
                String tag = cursor.getString(cursor.getColumnIndex(KEY_WORD_TXT));
                long time_starred = cursor.getLong(cursor.getColumnIndex(KEY_WORD_TIME_STARRED));
                Word item = new Word(tag);
                item.starred_time = time_starred;
                starredList.add(item);
            }
        } finally {
            cursor.close();
        }
        db.close();

        return starredList;
    }
    /**
     * Returns example sentences containing word. The table is chosen by the R.string.lang
     * resource: "fr" and "ru" use their own tables, and anything else uses the English table. The
     * transcription shown comes from the "transcript_type" preference. Example: lang "ru" and
     * transcript "jp" read examples_ru and set transcribe to tr_jp.
     */
    public ArrayList<ExampleData> getExamples(String word){
        ArrayList<ExampleData> exampleDataList = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        String transcript = settings.getString("transcript_type",context.getString(R.string.default_transcribe));
        String lang = context.getString(R.string.lang);
        String exTable = TABLE_EXAMPLES_EN;
        if(lang.equals("fr")){
            exTable =  TABLE_EXAMPLES_FR;
        }
        if(lang.equals("ru")){
            exTable =  TABLE_EXAMPLES_RU;
        }
        String selectQuery = "SELECT * FROM " + exTable + " WHERE "
                + KEY_EXAMPLE_TXT + " LIKE ? ";
        // The word is bound as a parameter and wrapped in %, so LIKE matches it anywhere in the
        // sentence. A % or _ inside word also acts as a wildcard.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + word + "%"});
        try {
            while (cursor.moveToNext()) {
                ExampleData item = new ExampleData();
                String origin = cursor.getString(cursor.getColumnIndex(KEY_EXAMPLE_ORIGIN));
                String text = cursor.getString(cursor.getColumnIndex(KEY_EXAMPLE_TXT));
                String translate = cursor.getString(cursor.getColumnIndex(KEY_EXAMPLE_TRANSLATE));
                String tr_en = cursor.getString(cursor.getColumnIndex(KEY_EXAMPLE_TR_EN));
                String tr_jp = cursor.getString(cursor.getColumnIndex(KEY_EXAMPLE_TR_JP));
                String tr_ru = cursor.getString(cursor.getColumnIndex(KEY_EXAMPLE_TR_RU));
                item.origin = origin;
                item.text = text;
                item.translate = translate;
                item.tr_jp = tr_jp;
                item.tr_en = tr_en;
                item.tr_ru = tr_ru;
                // tr_en is used when the preference is anything other than "ru" or "jp".
                item.transcribe = tr_en;// default
                if(transcript.equals("ru")){
                    item.transcribe = tr_ru;
                }
                if(transcript.equals("jp")){
                    item.transcribe = tr_jp;
                }
                exampleDataList.add(item);
            }
        } finally {
            cursor.close();
        }
        db.close();

        return exampleDataList;
    }

    /**
     * Copies stored progress into each Category in place, with one query per entry. Categories
     * with no row keep their current progress value.
     */
    public ArrayList<Category> getCatListProgress(ArrayList<Category> catList) {
        SQLiteDatabase db = this.getWritableDatabase();

        for (int i = 0; i < catList.size(); i++) {
            String nextTag = catList.get(i).tag;
            Cursor cursor = db.query(TABLE_CAT_DATA,
                    new String[]{KEY_CAT_TAG, KEY_CAT_PROGRESS},
                    KEY_CAT_TAG + " = ?", new String[]{nextTag},
                    null, null, null);
            if (cursor.moveToFirst()) {
                catList.get(i).progress = cursor.getInt(cursor.getColumnIndex(KEY_CAT_PROGRESS));
            }
            cursor.close();
        }
        db.close();
        return catList;
    }
    /**
     * Adds plus to score and clamps the result to 0..MAX_SCORE. Examples: (6, +1) → 6, (0, -1) →
     * 0, (2, +1) → 3.
     */
    private int countScore(int score,int plus){
        int count = score + plus;
        if(count < 0){
            count = 0;
        }
        if(count > MAX_SCORE){
            count = MAX_SCORE;
        }
        return count;
    }

    /**
     * Returns CatDetails only for categories with stored progress above 0, in catList order.
     * Repeated tags are kept once, as their first occurrence. Only ex_txt_tr and ex_tr_txt are
     * copied from the six exercise columns.
     */
    public List getStudiedCatsData(List<Category> catList) {
        List<CatDetails> catDetailsList = new ArrayList<>();
        ArrayList<String> tagList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        for (int i = 0; i < catList.size(); i++) {
            String tag = catList.get(i).tag;
            Cursor cursor = db.query(TABLE_CAT_DATA, null, KEY_CAT_TAG + " = ?",
                    new String[]{tag}, null, null, null);

            if (cursor.moveToFirst()) {
                int progress = cursor.getInt(cursor.getColumnIndex(KEY_CAT_PROGRESS));
                if (progress > 0) {
                    CatDetails catDetails = new CatDetails();
                    catDetails.tag = tag;
                    catDetails.title = catList.get(i).title;
                    catDetails.progress = progress;
                    catDetails.ex_txt_tr = cursor.getInt(cursor.getColumnIndex(KEY_EX_TXT_TR));
                    catDetails.ex_tr_txt = cursor.getInt(cursor.getColumnIndex(KEY_EX_TR_TXT));
                    // tagList tracks tags already added, so a category listed twice in catList
                    // yields one entry.
                    if (!tagList.contains(catDetails.tag)) {
                        tagList.add(catDetails.tag);
                        catDetailsList.add(catDetails);
                    }
                }
            }
            cursor.close();
        }
        db.close();
        return catDetailsList;
    }

    /**
     * Deletes progress rows whose word text is not in the bundled word list. It works on the
     * caller's open database, as during onUpgrade, and does not close it. Each matched bundled
     * word is removed from mainList, so a second progress row with the same text finds no match
     * and is deleted too.
     */
    public void sanitizeDB(SQLiteDatabase sqLiteDatabase){
        WordJsonData dataManager = new WordJsonData(this.context);
        ArrayList<Word> mainList = dataManager.getAllWordsData();
        SQLiteDatabase db = sqLiteDatabase;
        // if word in userDB but not exist in db of new version - remove it from user progress db
        Cursor cursor = db.query(DBHelper.TABLE_WORDS_DATA,
                new String[]{DBHelper.KEY_WORD_TXT}, null, null, null, null, null);
        String tag;
        try {

            while (cursor.moveToNext()) {
                tag = cursor.getString(cursor.getColumnIndex(DBHelper.KEY_WORD_TXT));
                Boolean hasWordInDB = false;
                Word matchingValue = new Word();
                // Linear search through the remaining bundled words for each row, so the cost
                // grows with the number of rows times the size of the list.
                for (Word word : mainList) {
                    if (word.text.equals(tag)) {
                        hasWordInDB = true;
                        matchingValue = word;
                        break;
                    }
                }
                if (hasWordInDB) { // if so, cut it out of base list
                    mainList.remove(matchingValue);
                } else { // the word is only in the progress db - delete it
                    db.delete(DBHelper.TABLE_WORDS_DATA, DBHelper.KEY_WORD_TXT + " = ?",
                            new String[]{tag});
                }
            }
        }finally {
            cursor.close();
        }

        cursor.close();
    }

    /**
     * Returns the bundled Word objects, not database rows, for words with score above 0, in cursor
     * order. Studied rows whose text is missing from getAllKanjiExData are skipped. As in
     * sanitizeDB, each bundled word is matched at most once.
     */
    public ArrayList<Word> getAllStudiedItems(){
        ArrayList<Word> wordsList = new ArrayList<>();
        WordJsonData dataManager = new WordJsonData(this.context);
        ArrayList<Word> mainList = dataManager.getAllKanjiExData();

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.query(TABLE_WORDS_DATA,
                new String[]{KEY_WORD_TXT, DBHelper.KEY_WORD_SCORE},
                KEY_WORD_SCORE + " > ? ", new String[]{"0"},
                null, null, null);

        try {
            while (cursor.moveToNext()) {
                String dbWord = cursor.getString(cursor.getColumnIndex(KEY_WORD_TXT));
                Boolean hasWordInDB = false;
                Word matchingValue = new Word();
                for (Word word : mainList) {
                    if (word.text.equals(dbWord)) {
                        hasWordInDB = true;
                        matchingValue = word;
                        break;
                    }
                }
                if (hasWordInDB) {
                    mainList.remove(matchingValue);
                    wordsList.add(matchingValue);
                }

            }
        } finally {
            cursor.close();
        }

        cursor.close();
        db.close();
        return wordsList;
    }

    /**
     * Replaces all word progress with the imported items and shows a Toast with dataList.size().
     * The drop and create run before beginTransaction, so they are not part of the transaction
     * that wraps the inserts. The caller supplies the open database.
     */
    public void importUserData(SQLiteDatabase sqLiteDatabase, List<DBImport.UserItemData> dataList) {
        SQLiteDatabase db = sqLiteDatabase;
        String itemsImported = this.context.getString(R.string.updated_items_txt);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WORDS_DATA);// delete data
        db.execSQL(CREATE_WORDS_TABLE_IF_EXISTS);
        db.beginTransaction();
        try {
            for (DBImport.UserItemData itemData : dataList) {
                insertImportedUserItem(db, itemData);
            }
            db.setTransactionSuccessful();
            Toast.makeText(this.context, itemsImported + dataList.size(), Toast.LENGTH_SHORT).show();

        } finally {
            db.endTransaction();
        }
    }

    /**
     * Empty time strings are replaced with "0" on the passed object itself before insertion.
     * Imported ids are written as the primary key, so the table keeps the source's ids.
     */
    private void insertImportedUserItem(SQLiteDatabase sqLiteDatabase, DBImport.UserItemData userItemData) {
        SQLiteDatabase db = sqLiteDatabase;
        // check case when time values come empty
        if(userItemData.itemTime.equals("")){
            userItemData.itemTime = "0";
        }
        if(userItemData.itemTimeStarred.equals("")){
            userItemData.itemTimeStarred = "0";
        }
        if(userItemData.itemTimeError.equals("")){
            userItemData.itemTimeError = "0";
        }
        ContentValues values = new ContentValues();
        values.put(KEY_PRIMARY_ID, userItemData.id);
        values.put(KEY_WORD_TXT, userItemData.itemTxt);
        values.put(KEY_WORD_INFO, userItemData.itemInfo);
        values.put(KEY_WORD_PROGRESS, userItemData.itemProgress);
        values.put(KEY_WORD_ERRORS, userItemData.itemErrors);
        values.put(KEY_WORD_SCORE, userItemData.itemScore);
        values.put(KEY_WORD_STATUS, userItemData.itemStatus);
        values.put(KEY_WORD_STARRED, userItemData.itemStarred);
        values.put(KEY_WORD_TIME, userItemData.itemTime);
        values.put(KEY_WORD_TIME_STARRED, userItemData.itemTimeStarred);
        values.put(KEY_WORD_TIME_ERROR, userItemData.itemTimeError);
        db.insert(TABLE_WORDS_DATA, null, values);

    }
    /**
     * Replaces all category results with the imported lines, using the same drop, create, then
     * transactional insert order as importUserData, but without a Toast.
     */
    public void importCatData(SQLiteDatabase sqLiteDatabase, List<DBImport.CatDataLine> catDataLines){
        SQLiteDatabase db = sqLiteDatabase;
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CAT_DATA);// delete data
        db.execSQL(CREATE_CATDATA_TABLE);
        db.beginTransaction();
        try {
            for (DBImport.CatDataLine catItem : catDataLines) {
                insertImportedCatData(db, catItem);
            }
            db.setTransactionSuccessful();

        } finally {
            db.endTransaction();
        }
    }
    /**
     * The imported catId becomes the primary key, so ids match the source data.
     */
    private void insertImportedCatData(SQLiteDatabase sqLiteDatabase, DBImport.CatDataLine catDataLine){
        SQLiteDatabase db = sqLiteDatabase;
        ContentValues values = new ContentValues();
        values.put(KEY_PRIMARY_ID, catDataLine.catId);
        values.put(KEY_CAT_PROGRESS, catDataLine.catProgress);
        values.put(KEY_CAT_TAG, catDataLine.catTag);
        values.put(KEY_EX_TXT_TR, catDataLine.exTxtTr);
        values.put(KEY_EX_TR_TXT, catDataLine.exTrTxt);
        values.put(KEY_EX_TXT_TRSB, catDataLine.exTxtTrsb);
        values.put(KEY_REV_TXT_TR, catDataLine.revTxtTr);
        values.put(KEY_REV_TR_TXT, catDataLine.revTrTxt);
        values.put(KEY_REV_TXT_TRSB, catDataLine.revTxtTrsb);
        db.insert(TABLE_CAT_DATA, null, values);
    }
    /**
     * Public entry point that opens and closes its own handle. The private overload is the one
     * called inside onCreate and onUpgrade, where the handle belongs to SQLiteOpenHelper.
     */
    public void populateDB() {
        SQLiteDatabase db = this.getWritableDatabase();
        populateDB(db);
        db.close();
    }

    /**
     * One handle is shared by all getSectionProgress calls and closed once at the end, which is
     * why getSectionProgress takes the database as a parameter.
     */
    public ArrayList<Section> getSectionsProgress(ArrayList<Section> sectionList) {
        SQLiteDatabase db = this.getWritableDatabase();

        for (Section sectionItem : sectionList) {
            sectionItem.progress = getSectionProgress(db, sectionItem);
        }
        db.close();
        return sectionList;
    }

    /**
     * Counts the section's words that are known (score > 4), familiar (3–4) and seen (1–2). It
     * weights each count by its Constants.POINTS value, sums them and divides by the number of
     * words in the section using integer division. Example: 10 words with 2 known, 1 familiar and
     * 3 seen gives (2·K + 1·F + 3·S) / 10, truncated.
     */
    public int getSectionProgress(SQLiteDatabase db, Section sectionItem) {
        int secKnown;
        int secFamiliar;
        int secSeen;
        int secMax;

        int progress = 0;
        Cursor cursor;
        String query;

        // Each sections_data row is joined to the words_data row with the same text, so a word
        // listed twice in a section counts twice. Section words with no progress row do not
        // appear.
        query = "SELECT * FROM " +
                TABLE_SECTIONS_DATA + " a INNER JOIN " +
                TABLE_WORDS_DATA + " b ON a." +
                KEY_SECTION_WORD + "=b." +
                KEY_WORD_TXT + " WHERE (a." +
                KEY_SECTION_ID + " = '" +
                sectionItem.tag + "') AND (b." +
                KEY_WORD_SCORE + " > ?)";
        cursor = db.rawQuery(query, new String[]{"4"});
        secKnown = cursor.getCount();
        cursor.close();

        query = "SELECT * FROM " +
                TABLE_SECTIONS_DATA + " a INNER JOIN " +
                TABLE_WORDS_DATA + " b ON a." +
                KEY_SECTION_WORD + "=b." +
                KEY_WORD_TXT + " WHERE (a." +
                KEY_SECTION_ID + " = '" +
                sectionItem.tag + "') AND (b." +
                KEY_WORD_SCORE + " > ? AND b." + KEY_WORD_SCORE + " < ?)";
        cursor = db.rawQuery(query, new String[]{"2", "5"});
        secFamiliar = cursor.getCount();
        cursor.close();

        query = "SELECT * FROM " +
                TABLE_SECTIONS_DATA + " a INNER JOIN " +
                TABLE_WORDS_DATA + " b ON a." +
                KEY_SECTION_WORD + "=b." +
                KEY_WORD_TXT + " WHERE (a." +
                KEY_SECTION_ID + " = '" +
                sectionItem.tag + "') AND (b." +
                KEY_WORD_SCORE + " > ? AND b." + KEY_WORD_SCORE + " < ?)";
        cursor = db.rawQuery(query, new String[]{"0", "3"});
        secSeen = cursor.getCount();
        cursor.close();

        // The denominator counts every word listed for the section, studied or not.
        query = "SELECT * FROM " +
                TABLE_SECTIONS_DATA + " WHERE " + KEY_SECTION_ID + " = '" + sectionItem.tag + "'";
        cursor = db.rawQuery(query, new String[]{});
        secMax = cursor.getCount();

        // weighted progress: known 100%, familiar 70%, seen 40%
        progress = (Constants.POINTS_KNOWN * secKnown + Constants.POINTS_FAMILIAR * secFamiliar + Constants.POINTS_SEEN * secSeen)/secMax;

        cursor.close();
        return progress;
    }

    /**
     * Returns {total words in the section, words of the section in the band named by catName},
     * both as strings. Bands: familiar 3–4, seen 1–2, all and studied 1–6, the default above 4.
     */
    public String[] getSectionWordsCount(String tag, String catName) {
        // Example: a section with 20 listed words, 3 of them scored 1 or 2, queried with "seen"
        // returns {"20","3"}.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;
        String query;
        String scoreStart;
        String scoreFinish;
        int bandCount;
        int section_words_size;
        String[] counters = new String[2];

        // These bounds stay in place for any name not checked below, giving scores 5–6.
        scoreStart = "4";
        scoreFinish = "7";
        if (catName.equals("familiar")) {
            scoreStart = "2";
            scoreFinish = "5";
        }
        if (catName.equals("seen")) {
            scoreStart = "0";
            scoreFinish = "3";
        }
        if (catName.equals("all") || catName.equals("studied")) {
            scoreStart = "0";
            scoreFinish = "7";
        }
        // known and studied use only the lower bound: known gives score > 4 and studied gives > 0.
        // Any other name uses both bounds exclusively.
        if(catName.equals("known")||catName.equals("studied")) {
            query = "SELECT * FROM " +
                    TABLE_SECTIONS_DATA + " a INNER JOIN " +
                    TABLE_WORDS_DATA + " b ON a." +
                    KEY_SECTION_WORD + "=b." +
                    KEY_WORD_TXT + " WHERE (a." +
                    KEY_SECTION_ID + " = '" +
                    tag + "') AND (b." +
                    KEY_WORD_SCORE + " > ?)";
            cursor = db.rawQuery(query, new String[]{scoreStart});
        } else {
            query = "SELECT * FROM " +
                    TABLE_SECTIONS_DATA + " a INNER JOIN " +
                    TABLE_WORDS_DATA + " b ON a." +
                    KEY_SECTION_WORD + "=b." +
                    KEY_WORD_TXT + " WHERE (a." +
                    KEY_SECTION_ID + " = '" +
                    tag + "') AND (b." +
                    KEY_WORD_SCORE + " > ? AND b." + KEY_WORD_SCORE + " < ?)";
            cursor = db.rawQuery(query, new String[]{scoreStart, scoreFinish});
        }
        bandCount = cursor.getCount();
        cursor.close();
        // The total counts every sections_data row for the tag, whether or not the word has a
        // progress row.
        query = "SELECT * FROM " + TABLE_SECTIONS_DATA + " WHERE "
                + KEY_SECTION_ID + " = '" + tag + "'";
        cursor = db.rawQuery(query, new String[]{});
        section_words_size = cursor.getCount();
        cursor.close();
        counters[0] = String.valueOf(section_words_size);
        counters[1] = String.valueOf(bandCount);

        db.close();
        return counters;
    }
    /**
     * Rebuilds sections_data from the "normal" and "jlpt" vocabulary structures, with one row per
     * (section tag, word) pair. It drops, creates and inserts inside one transaction. A section
     * present in both lists has its words inserted twice. populateExamples then runs in its own
     * transaction, after this one has ended.
     */
    private void populateDB(SQLiteDatabase db) {
        VocabStructure vocabStructure = new VocabStructure(this.context, "normal");
        VocabStructure vocabStructureJLPT = new VocabStructure(this.context, "jlpt");
        DataManagerJLPT jlptDataManager = new DataManagerJLPT(this.context);

        ArrayList<Section> sectionList = new ArrayList<>();
        sectionList.addAll(vocabStructure.sectionsList);
        sectionList.addAll(vocabStructureJLPT.sectionsList);
        SQLiteDatabase sqlDB = db;
        sqlDB.beginTransaction();

        try {
            //Delete All Rows first
            sqlDB.execSQL("DROP TABLE IF EXISTS " + TABLE_SECTIONS_DATA);
            sqlDB.execSQL(CREATE_SECTIONS_TABLE);
            for (Section sectionItem : sectionList) {
                String[] kanjiSet = jlptDataManager.getTotalKanjiBySection(sectionItem);
                for (String word : kanjiSet) {
                    ContentValues values = new ContentValues();
                    values.put(KEY_SECTION_ID, sectionItem.tag);
                    values.put(KEY_SECTION_WORD, word);
                    sqlDB.insert(TABLE_SECTIONS_DATA, null, values);
                }
            }
            sqlDB.setTransactionSuccessful();
        } finally {
            sqlDB.endTransaction();
        }
        // Called after endTransaction, so the example reload is not nested in the sections
        // transaction.
        populateExamples(sqlDB);
    }

    /**
     * Drops, recreates and refills the English, French and Russian example tables from their
     * bundled JSON files. Because the drops sit inside the transaction, an exception while reading
     * or inserting rolls all three tables back to their previous contents.
     */
    private void populateExamples(SQLiteDatabase db) {
        DataFromJson dataManager = new DataFromJson();
        dataManager.context = this.context;
        SQLiteDatabase sqlDB = db;
        sqlDB.beginTransaction();
        try {
            //Delete All Rows first
            sqlDB.execSQL("DROP TABLE IF EXISTS " + TABLE_EXAMPLES_EN);
            sqlDB.execSQL(CREATE_EXAMPLES_TABLE);
            sqlDB.execSQL("DROP TABLE IF EXISTS " + TABLE_EXAMPLES_FR);
            sqlDB.execSQL(CREATE_EXAMPLES_TABLE_FR);
            sqlDB.execSQL("DROP TABLE IF EXISTS " + TABLE_EXAMPLES_RU);
            sqlDB.execSQL(CREATE_EXAMPLES_TABLE_RU);

            ArrayList<ExampleData> exampleDataList = dataManager.getExamples("examples_en.json");
            insertExamplesInTable(sqlDB, exampleDataList, TABLE_EXAMPLES_EN);

            ArrayList<ExampleData> exampleDataListFr = dataManager.getExamples("examples_fr.json");
            insertExamplesInTable(sqlDB, exampleDataListFr, TABLE_EXAMPLES_FR);

            ArrayList<ExampleData> exampleDataListRu = dataManager.getExamples("examples_ru.json");
            insertExamplesInTable(sqlDB, exampleDataListRu, TABLE_EXAMPLES_RU);
            
            sqlDB.setTransactionSuccessful();
        } finally {
            sqlDB.endTransaction();
        }
    }

    /**
     * Inserts one row per example with no transaction of its own, relying on the caller's
     * transaction. An empty list inserts nothing.
     */
    private void insertExamplesInTable(SQLiteDatabase sqLiteDatabase, ArrayList<ExampleData> exampleDataList, String tableName) {
        SQLiteDatabase db = sqLiteDatabase;
        for(ExampleData exampleData : exampleDataList) {
            ContentValues values = new ContentValues();
            values.put(DBHelper.KEY_EXAMPLE_ORIGIN, exampleData.origin);
            values.put(DBHelper.KEY_EXAMPLE_TXT, exampleData.text);
            values.put(DBHelper.KEY_EXAMPLE_TRANSLATE, exampleData.translate);
            values.put(DBHelper.KEY_EXAMPLE_TR_JP, exampleData.tr_jp);
            values.put(DBHelper.KEY_EXAMPLE_TR_EN, exampleData.tr_en);
            values.put(DBHelper.KEY_EXAMPLE_TR_RU, exampleData.tr_ru);
            db.insert(tableName, null, values);
        }
    }
}
