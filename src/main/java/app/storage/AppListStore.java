/*
 * Stores timestamped text records in the SQLite table app_list3 through the SqliteTableHelper base
 * and turns query cursors into lists of AppListItem. Rows are inserted with their time and
 * content, removed by _id, and read back a page at a time.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class AppListStore extends SqliteTableHelper {

    public AppListStore(Context ctx) {
        super(ctx, "app_list3", "Create table if not exists app_list3(" +
                "_id Integer primary key AUTOINCREMENT," +
                "time VARCHAR(50)," +
                "content TEXT" +
                ");");
    }

    @Override
    public boolean removeById(long id) {
        return deleteRow(id);
    }

    /**
     * Does not close the cursor, which stays the caller's to close. Column indices are looked up
     * once, and reading starts from the cursor's current position, so a fresh cursor yields every
     * row.
     */
    public final ArrayList<AppListItem> cursorToList(Cursor cursor) {
        ArrayList<AppListItem> emails = new ArrayList<>();
        if (cursor == null) {
            return emails;
        }
        if (cursor.getCount() == 0) {
            return emails;
        }

        int idIndex = cursor.getColumnIndex("_id");
        int timeIndex = cursor.getColumnIndex("time");
        int contentIndex = cursor.getColumnIndex("content");

        while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            String time = cursor.getString(timeIndex);
            String json = cursor.getString(contentIndex);
            emails.add(new AppListItem(id, time, json));
        }
        return emails;
    }

    @Override
    public long insertRecord(String time, String content) {
        ContentValues values = new ContentValues();
        values.put("time", time);
        values.put("content", content);
        return insertValues(values);
    }

    @Override
    public ArrayList<AppListItem> queryPage(int num, int size) {
        // The page number and size are passed through unchanged, and the cursor is closed here
        // once its rows have been converted.
        Cursor cursor = queryCursor("time", num, size);
        ArrayList<AppListItem> records = cursorToList(cursor);
        if (cursor != null) {
            cursor.close();
        }
        return records;
    }

}
