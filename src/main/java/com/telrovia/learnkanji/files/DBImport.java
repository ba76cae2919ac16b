/*
 * Reads a CSV export through the content resolver into rows, splits them into named tables at
 * marker rows whose first cell contains "table=", then maps the "cat_data" and "words_data" tables
 * into typed line objects that DBHelper writes to the local database. importCSV drives the flow:
 * it reads the file and hands the rows to parseData. parseData then runs updateCatDataTable before
 * updateUserItemsDataTable, and each of these opens and closes its own writable database. A row
 * shorter than expected throws IndexOutOfBoundsException, which parseData catches to show the
 * incompatible-file toast, so category data may already be written when the words table fails.
 */
package com.telrovia.learnkanji.files;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.widget.Toast;

import com.opencsv.CSVReader;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.userprofile.DBHelper;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DBImport {
    private Context context;
    private Uri uri;
    DBHelper dbHelper;
    private File file;

    public DBImport(Context c, Uri u) {
        context = c;
        uri = u;
        file = new File(u.getPath());
        dbHelper = new DBHelper(context);
    }

    /**
     * Turns the path into a file Uri so that importCSV opens it through the content resolver, the
     * same way as a Uri passed to the other constructor.
     */
    public DBImport(Context c, String u) {
        context = c;
        file = new File(u);
        uri = Uri.fromFile(file);
        dbHelper = new DBHelper(context);
    }

    // Метод для импорта БД с помощью файла CSV.
    public void importCSV() {
        // Read failures are only logged; whatever rows were collected still go to parseData, and
        // an empty list ends in the incompatible-file toast.
        List<List<String>> dataList = new ArrayList<List<String>>();
        String[] nextLine;
        CSVReader reader = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream != null) {
                reader = new CSVReader(new InputStreamReader (inputStream));
            }
            while ((nextLine = reader.readNext()) != null) {
                dataList.add(new ArrayList<String>(Arrays.asList(nextLine)));
            }
        } catch (Exception e) {e.printStackTrace();}
        finally {
            // Closing the CSVReader also closes the InputStreamReader it wraps, so the raw stream
            // is closed directly only when no reader was created.
            try {
                if (reader != null) {
                    reader.close();
                } else if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {e.printStackTrace();}
        }

        // Передаем полученные данные для разбора.
        parseData(dataList);
    }

    class ImportedDB {
        String dbVersion;
        ArrayList<ImportedTable> tables = new ArrayList<>();
    }

    /**
     * The default name "empty" lets parseData tell whether any marker row named the current table.
     */
    class ImportedTable {
        String tableName = "empty";
        String tableVersion;
        List<String> columns = new ArrayList<>();
        List<List<String>> lines = new ArrayList<>();
    }

    public class CatDataTable {
        ArrayList<CatDataLine> lines = new ArrayList<>();
    }

    public class CatDataLine {
        public String catId;
        public String catTag;
        public String catProgress;
        public String exTxtTr;
        public String exTrTxt;
        public String exTxtTrsb;
        public String revTxtTr;
        public String revTrTxt;
        public String revTxtTrsb;
    }

    public class UserItemsDataTable {
        ArrayList<UserItemData> lines = new ArrayList<>();
    }

    public class UserItemData {
        public String id;
        public String itemTxt;
        public String itemInfo;
        public String itemProgress;
        public String itemErrors;
        public String itemScore;
        public String itemStatus;
        public String itemStarred;
        public String itemTime;
        public String itemTimeStarred;
        public String itemTimeError;
    }

    private void parseData(List<List<String>> list){
        ImportedDB importedDB = new ImportedDB();
        ImportedTable importedTable = new ImportedTable();
        // Проходим по всему полученному списку
        int i = 0;
        // i counts rows since the last marker, so the first row after it becomes the header and
        // the rest become data; e.g. rows "table=cat_data", "id,tag,...", "1,n5,..." give a table
        // named cat_data with one header row and one data line.
        for (List<String> l : list) {
            // Если встречаем тег начала таблицы, то пишем эту таблицу в импортированный объект
            if (l.get(0).contains("table=")) {
                // A finished table is kept at the next marker only if it has data lines, so a
                // header-only table that is followed by another marker is dropped.
                if (importedTable.lines.size() > 0) {
                    importedDB.tables.add(importedTable);
                }
                i = 0;
                importedTable = new ImportedTable();
                importedTable.tableName = l.get(0).replace("table=", "");
                continue;
            }
            // указываем первую строку с названиями колонок. Остальные строки пишем в массив lines
            if (i == 0) {
                importedTable.columns.addAll(l);
            } else {
                importedTable.lines.add(l);
            }
            i++;
        }
        // The last table is kept whenever it was named, even with no data lines, since no later
        // marker triggers the check above.
        if (!importedTable.tableName.equals("empty")) {
            importedDB.tables.add(importedTable);
        }
        if (importedDB.tables.size() < 1) {
            Toast.makeText(context, R.string.file_incompatible, Toast.LENGTH_SHORT).show();
        } else {
            try {
                updateCatDataTable(importedDB);
                updateUserItemsDataTable(importedDB);
            } catch (IndexOutOfBoundsException e) {
                Toast.makeText(context, R.string.file_incompatible, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void updateCatDataTable(ImportedDB imported) {
        ImportedTable catDataImported = new ImportedTable();
        CatDataTable catDataTable = new CatDataTable();
        // Проходим по всем местам в прочитанных данных, ищем таблицу cat_data и берем ее в виде ImportedTable
        for (ImportedTable table: imported.tables) {
            // If several tables share the name, the last one wins; if none matches, the empty
            // ImportedTable yields no lines and an empty list is passed to importCatData.
            if (table.tableName.equals("cat_data")) {
                catDataImported = table;
            }
        }
        // Проходим по всем строкам и вносим данные в массив строк "CatDataTable"
        for (List<String> l: catDataImported.lines) {
            CatDataLine line = new CatDataLine();
            // Cells are taken by fixed position 0 to 8, and the header columns are not consulted;
            // a row with fewer than nine cells throws IndexOutOfBoundsException back to parseData.
            line.catId = l.get(0);
            line.catTag = l.get(1);
            line.catProgress = l.get(2);
            line.exTxtTr = l.get(3);
            line.exTrTxt = l.get(4);
            line.exTxtTrsb = l.get(5);
            line.revTxtTr = l.get(6);
            line.revTrTxt = l.get(7);
            line.revTxtTrsb = l.get(8);
            catDataTable.lines.add(line);
        }
        // The database is opened only after every row has been mapped, so a short row stops this
        // method before anything is written.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        dbHelper.importCatData(db, catDataTable.lines);
        db.close();

    }

    private void updateUserItemsDataTable(ImportedDB imported) {
        ImportedTable userItemsDataImported = new ImportedTable();
        UserItemsDataTable userItemsDataTable = new UserItemsDataTable();
        // Проходим по всем местам в прочитанных данных, ищем таблицу words_data и берем ее в виде ImportedTable
        for (ImportedTable table: imported.tables) {
            if (table.tableName.equals("words_data")) {
                userItemsDataImported = table;
            }
        }
        // Проходим по всем строкам и вносим данные в массив строк "UserItemsDataTable"
        for (List<String> l: userItemsDataImported.lines) {
            UserItemData line = new UserItemData();
            // Same fixed-position mapping as the category table, but with eleven cells, indexes 0
            // to 10.
            line.id = l.get(0);
            line.itemTxt = l.get(1);
            line.itemInfo = l.get(2);
            line.itemProgress = l.get(3);
            line.itemErrors = l.get(4);
            line.itemScore = l.get(5);
            line.itemStatus = l.get(6);
            line.itemStarred = l.get(7);
            line.itemTime = l.get(8);
            line.itemTimeStarred = l.get(9);
            line.itemTimeError = l.get(10);
            userItemsDataTable.lines.add(line);
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        dbHelper.importUserData(db, userItemsDataTable.lines);
        db.close();

    }

    private void checkImportItem(UserItemData importItem) {
    }
}
