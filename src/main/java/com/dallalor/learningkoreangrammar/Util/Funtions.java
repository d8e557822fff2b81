/*
 * Reads and writes string notes by key in one private SharedPreferences file; both methods open it
 * under the shared Record name, so getDataNote returns what setDataNote last saved.
 */
package com.dallalor.learningkoreangrammar.Util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class Funtions {
 static  String Record = "Data_Grammar_Korean";
    public static String getDataNote(Context mContext, String name) {
        SharedPreferences sharedPref = mContext.getSharedPreferences(Record, Activity.MODE_PRIVATE);
        // A key that was never saved yields an empty string.
        return sharedPref.getString(name, "");
    }
    public static void setDataNote(Context mContext, String name, String value) {

        SharedPreferences sharedPref = mContext.getSharedPreferences(Record, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(name);
        editor.putString(name, value);
        // commit writes synchronously, so the value is stored before this method returns.
        editor.commit();
    }
}
