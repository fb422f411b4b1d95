/*
 * Supplies the location of the bundled database file and a SQLiteOpenHelper for it. The
 * constructor sets the shared static databasePath, which databaseExists and DataAdapter read, so a
 * helper must be built before either runs. onCreate and onUpgrade do nothing, leaving the copied
 * file's schema as it is, and close also closes the handle DataAdapter stores in database.
 */
package sala.x9.iqtest.logicaltest.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import java.io.File;

public final class DatabaseHelper extends SQLiteOpenHelper {
    static String tag = "DataBaseHelper";
    static String databasePath = "";
    static String databaseName = "logicaldb";
    SQLiteDatabase database;
    final Context context;

    public DatabaseHelper(Context cx) {

        // The version passed is 12; with onUpgrade empty, a file at an older version is opened
        // unchanged.
        super(cx, databaseName, null, 12);
        // From API 17 the path comes from the application's data directory; earlier releases build
        // it from the package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            databasePath = cx.getApplicationInfo().dataDir + "/databases/";
        } else {
            databasePath = "/data/data/" + cx.getPackageName() + "/databases/";
        }
        this.context = cx;
    }

    static boolean databaseExists() {
        File dbFile = new File(databasePath + databaseName);
        return dbFile.exists();
    }

    public final synchronized void close() {
        if (database != null) {
            database.close();
        }
        super.close();
    }

    public final void onCreate(SQLiteDatabase arg0) {
    }

    public final void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // On Android P and later each connection the helper opens has write-ahead logging turned
        // off, matching openDatabase.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            db.disableWriteAheadLogging();
        }
    }

    public final void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
    }
}
