package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * A database holding one table, named by the subclass with its CREATE statement. Rows are keyed
 * by the _id column.
 */
public abstract class SqliteTableHelper extends SQLiteOpenHelper {

    public static final int VERSION = 1;

    public final String table;
    public final String createSql;

    public SqliteTableHelper(Context context, String table, String createSql) {
        super(context, table + ".db", null, VERSION);
        this.table = table;
        this.createSql = createSql;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(createSql);
    }

    public abstract boolean removeById(long id);

    public abstract long insertRecord(String time, String content);

    public abstract ArrayList<?> queryPage(int num, int size);

    public boolean deleteRow(long id) {
        return getWritableDatabase().delete(table, "_id=?", new String[]{String.valueOf(id)}) > 0;
    }

    public long insertValues(ContentValues values) {
        return getWritableDatabase().insert(table, null, values);
    }

    /**
     * Page num (from 0) of size rows, newest first by the given column.
     */
    public Cursor queryCursor(String orderColumn, int num, int size) {
        return getReadableDatabase().query(table, null, null, null, null, null,
                orderColumn + " DESC", (num * size) + "," + size);
    }
}
