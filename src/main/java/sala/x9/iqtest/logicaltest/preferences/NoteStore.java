/*
 * Stores and reads string notes in one private SharedPreferences file, keyed by a caller-chosen
 * string such as a question id or topic title. getNote returns an empty string for a key with
 * nothing saved. saveNote replaces any old value and writes with commit, which blocks until the
 * write is done.
 */
package sala.x9.iqtest.logicaltest.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class NoteStore {
    static String prefsName = "DataNote_English_Kids";

    public static String getNote(Context context, String type) {
        SharedPreferences prefs = context
                .getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        String note = prefs.getString(type, "");
        return note;
    }

    public static void saveNote(Context context, String type, String note) {
        SharedPreferences prefs = context
                .getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prefs.edit();
        ed.remove(type);
        ed.putString(type, note);
        ed.commit();
    }
}
