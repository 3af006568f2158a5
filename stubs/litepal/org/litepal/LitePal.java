// Stand-in for LitePal 3.x (not served): only the members this app calls, over android.database.sqlite.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.ModelTable;

import java.util.Arrays;
import java.util.List;

/**
 * Entry point of the ORM: one SQLite database (litepal.db) in the app's data folder, with one
 * table per model class, made on first use.
 */
public class LitePal {

    private static final String DB_NAME = "litepal.db";

    private static Context sContext;
    private static SQLiteOpenHelper sHelper;

    private LitePal() {
    }

    public static void initialize(Context context) {
        synchronized (LitePal.class) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (sHelper != null) {
                sHelper.close();
            }
            sHelper = null;
        }
    }

    /** The database, opened on first use. */
    public static SQLiteDatabase getDatabase() {
        synchronized (LitePal.class) {
            if (sContext == null) {
                throw new IllegalStateException("LitePal.initialize(context) was not called");
            }
            if (sHelper == null) {
                sHelper = new SQLiteOpenHelper(sContext, DB_NAME, null, 1) {
                    @Override
                    public void onCreate(SQLiteDatabase db) {
                        // tables are made per model class on first use
                    }

                    @Override
                    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                };
            }
            return sHelper.getWritableDatabase();
        }
    }

    /** Every stored row of this model, in the order they were saved. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return ModelTable.of(modelClass).findAll(getDatabase());
    }

    /**
     * Deletes the rows that match the conditions (a where clause, then its values), or every row
     * when none are given. Returns how many were deleted.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String where = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        return ModelTable.of(modelClass).delete(getDatabase(), where, args);
    }
}
