/*
 * Gives read access to a bundled SQLite database of topics and questions. createDatabase copies
 * the database file from the app assets into the app's databases directory when it is not there
 * yet. openDatabase then opens it and stores the handle, which getTopics and getQuestions need;
 * called earlier, they find database null. Rows come back ordered by id as Topic and Question
 * objects, and SQL errors are logged and rethrown.
 */
package sala.x9.iqtest.logicaltest.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import sala.x9.iqtest.logicaltest.model.Question;
import sala.x9.iqtest.logicaltest.model.Topic;

public final class DataAdapter {

    public DatabaseHelper helper;
    private final Context context;
    private SQLiteDatabase database;

    public DataAdapter(Context cx) {
        this.context = cx;
        helper = new DatabaseHelper(this.context);
    }

    //  This method is used to retrieve quiz question
    public final ArrayList<Question> getQuestions(String topic) {
        try {
            String sql =
                    "SELECT * FROM ques where topic = ? order by id" ;
            // The topic is passed as a bind argument, so it is matched as a value and not spliced
            // into the SQL text.
            Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(topic)});

            if (cursor != null) {
                // Moving from the before-first position lands on the first row, or past the end
                // when nothing matched, in which case the loop adds nothing and an empty list is
                // returned.
                cursor.moveToNext();
            }

            ArrayList<Question> resultArray = new ArrayList<>();

            while (!cursor.isAfterLast()) {
                // The first eight columns are trimmed and passed to Question by position, so the
                // column order of the ques table decides which field gets which value; a NULL
                // column gives getString null and trim throws.
                resultArray.add(new Question(cursor.getString(0).trim(),
                        cursor.getString(1).trim(),
                        cursor.getString(2).trim(),
                        cursor.getString(3).trim(),
                        cursor.getString(4).trim(),
                        cursor.getString(5).trim(),
                        cursor.getString(6).trim(),
                        cursor.getString(7).trim()));
                cursor.moveToNext();
            }
            cursor.close();
            return resultArray;
        } catch (SQLException sqlException) {
            Log.e("DataAdapter", "getTestData >>" + sqlException.toString());
            throw sqlException;
        }
    }

    //  This method is used to create/install database
    public final DataAdapter createDatabase() {
        // databaseExists checks the path set by the DatabaseHelper constructor, which this class's
        // constructor has already run.
        if (!DatabaseHelper.databaseExists()) {
            // The bundled database is copied from the assets on first run
            helper.getReadableDatabase();
            helper.close();
            try {
                // getReadableDatabase above creates the databases directory and an empty database
                // file, which close releases; the asset copy then overwrites that file byte for
                // byte.
                InputStream input = helper.context.getAssets().open(DatabaseHelper.databaseName);
                String outFileName = DatabaseHelper.databasePath + DatabaseHelper.databaseName;
                OutputStream output = new FileOutputStream(outFileName);
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of stream, ending the loop; each pass writes only the
                // bytes actually read, at most 1024.
                while ((length = input.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }
                output.flush();
                output.close();
                input.close();
                Log.e(DatabaseHelper.tag, "createDatabase database created");
            } catch (IOException e) {
                // Any copy failure becomes an Error, which catch blocks for Exception do not
                // catch.
                throw new Error("ErrorCopyingDataBase");
            }
        }
        return this;
    }

    //  This method is used to open database
    public final DataAdapter openDatabase() {
        try {
            String path = DatabaseHelper.databasePath + DatabaseHelper.databaseName;
            // On Android P and later the file is first opened read-only with write-ahead logging
            // off; on both branches helper.close then closes that handle, and the one kept in
            // database comes from getReadableDatabase, which passes through onOpen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                helper.database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
                helper.database.disableWriteAheadLogging();
            } else {
                helper.database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
            }
            helper.close();
            database = helper.getReadableDatabase();
        } catch (SQLException mSQLException) {
            Log.e("DataAdapter", "open >>" + mSQLException.toString());
            throw mSQLException;
        }
        return this;
    }

    public final ArrayList<Topic> getTopics() {
        try {
            String sql =
                    "SELECT * from topics order by id";
            Cursor cursor = database.rawQuery(sql, null);

            if (cursor != null) {
                cursor.moveToNext();
            }

            ArrayList<Topic> resultArray = new ArrayList<>();

            while (!cursor.isAfterLast()) {
                // Columns 0 to 2 map to id, title and question count in that order; with no topics
                // an empty list is returned.
                resultArray.add(new Topic(cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2)));
                cursor.moveToNext();
            }
            cursor.close();
            return resultArray;
        } catch (SQLException sqlException) {
            Log.e("DataAdapter", "getTestData >>" + sqlException.toString());
            throw sqlException;
        }
    }
}
