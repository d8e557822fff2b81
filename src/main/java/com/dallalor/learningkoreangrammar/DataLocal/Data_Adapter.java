/*
 * Copies the grammar database from the app's assets into its database folder, then opens it
 * read-only and turns rows of the Grammar and ConfusingGrammar tables into model lists. Callers
 * must follow a fixed order: createDatabase, then open, then any number of queries, then close.
 * The queries share mDb, which stays null until open runs.
 */
package com.dallalor.learningkoreangrammar.DataLocal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dallalor.learningkoreangrammar.Model.ConfusingGrammarArticle;
import com.dallalor.learningkoreangrammar.Model.GrammarInformation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Reads the grammar database shipped in the assets. createDatabase copies it into the app's
 * database folder the first time; open and close wrap the reads.
 */
public class Data_Adapter {
    /**
     * One name serves as both the asset path and the database file name, so the copy and the open
     * always agree.
     */
    static String DB_NAME = "grammar_korean.db";

    Context mContext;
    SQLiteDatabase mDb;

    public Data_Adapter(Context context) {
        this.mContext = context;
    }

    public void createDatabase() {
        File dbFile = mContext.getDatabasePath(DB_NAME);
        // A file that is already there is kept, so the copy happens only once per install.
        if (dbFile.exists()) {
            return;
        }
        // On a fresh install the databases folder may not exist yet, and FileOutputStream cannot
        // create a file inside a missing folder.
        dbFile.getParentFile().mkdirs();
        try (InputStream input = mContext.getAssets().open(DB_NAME);
             OutputStream output = new FileOutputStream(dbFile)) {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at the end of the stream. A 20000-byte asset is written in three
            // chunks: 8192, 8192 and 3616 bytes.
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
        } catch (IOException e) {
            // The exception is rethrown unchecked, so callers need no try block, and a failed copy
            // stops the caller instead of leaving it with no database.
            throw new RuntimeException("Cannot copy " + DB_NAME, e);
        }
    }

    public void open() {
        mDb = SQLiteDatabase.openDatabase(mContext.getDatabasePath(DB_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
    }

    public void close() {
        mDb.close();
    }

    /**
     * The grammar items of one topic (their Type), in ID order.
     */
    public ArrayList<GrammarInformation> getdetailtoppic(String type) {
        ArrayList<GrammarInformation> arr = new ArrayList<GrammarInformation>();
        // The topic is bound through the ? parameter. The column order must match the
        // GrammarInformation constructor arguments read below.
        Cursor cursor = mDb.rawQuery("SELECT ID, Label, Information_En, Information_Vi, Type, Label_En"
                + " FROM Grammar WHERE Type = ? ORDER BY ID", new String[]{type});
        // The cursor starts before the first row, so a topic with no rows leaves the loop at once
        // and returns an empty list.
        while (cursor.moveToNext()) {
            arr.add(new GrammarInformation(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5)));
        }
        cursor.close();
        return arr;
    }

    /**
     * Each topic name once, in the order of its first item.
     */
    public ArrayList<String> getToppics() {
        ArrayList<String> arr = new ArrayList<String>();
        // GROUP BY gives one row per Type, and MIN(ID) sorts topics by their first item. For
        // example, if Particles has IDs 1 to 3 and Tenses has ID 6, Particles comes first.
        Cursor cursor = mDb.rawQuery("SELECT Type FROM Grammar GROUP BY Type ORDER BY MIN(ID)", null);
        while (cursor.moveToNext()) {
            arr.add(cursor.getString(0));
        }
        cursor.close();
        return arr;
    }

    public ArrayList<ConfusingGrammarArticle> getConfusingGrammar() {
        ArrayList<ConfusingGrammarArticle> arr = new ArrayList<ConfusingGrammarArticle>();
        Cursor cursor = mDb.rawQuery("SELECT ID, Title, Content_En, Difficulty_Level, Short_Description"
                + " FROM ConfusingGrammar ORDER BY ID", null);
        while (cursor.moveToNext()) {
            arr.add(new ConfusingGrammarArticle(cursor.getString(0), cursor.getString(1),
                    cursor.getString(2), cursor.getString(3), cursor.getString(4)));
        }
        cursor.close();
        return arr;
    }
}
