/*
 * Converts callback records to and from database rows, and parses share messages from JSON.
 * toContentValues and fromCursor are the two directions for a CallbackRecord and use the column
 * names from CallbackTable, while parseShareMessages applies parseShareMessage to each array
 * element.
 */
package app.share.db;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *
 * 描述：Cursor与对象之间的转换类
 */
public class CallbackConverter {

    /**
     * Only the URL is written; the id column is left out, so SQLite assigns the INTEGER PRIMARY
     * KEY on insert.
     */
    public static ContentValues toContentValues(CallbackRecord call) {
        if (call == null)
            return null;

        ContentValues values = new ContentValues();
        values.put(CallbackTable.COLUMN_URL, call.getUrl());

        return values;
    }
    
    /**
     * 将cursor转换为CallbackRecord
     * @param cursor {@link Cursor}
     * @return CallbackRecord
     */
    public static CallbackRecord fromCursor(Cursor cursor) {
        if (cursor == null)
            return null;

        CallbackRecord call = new CallbackRecord();

        // Reads only the row the cursor is on, so the caller must position it first; both columns
        // must be in the cursor's projection, or getColumnIndex returns -1.
        call.setId(cursor.getLong(cursor.getColumnIndex(CallbackTable.COLUMN_ID)));
        call.setUrl(cursor.getString(cursor.getColumnIndex(CallbackTable.COLUMN_URL)));

        return call;
    }

    public static ArrayList<ShareMessage> parseShareMessages(JSONArray array) {
        // A null or empty array yields null rather than an empty list, so callers must check for
        // null.
        if (array == null || array.length() == 0) {
            return null;
        }

        ArrayList<ShareMessage> messages = new ArrayList<ShareMessage>();

        int length = array.length();
        for (int i = 0; i < length; i++) {
            // optJSONObject gives null for elements that are not objects, and those are skipped,
            // so the list can be shorter than the array.
            ShareMessage message = parseShareMessage(array.optJSONObject(i));
            if (message != null) {
                messages.add(message);
            }
        }



        return messages;
    }

    public static ShareMessage parseShareMessage(JSONObject object) {
        if (object == null) {
            return null;
        }

        ShareMessage message = new ShareMessage();
        message.setTitle(object.optString("title"));
        message.setContent(object.optString("content"));
        message.setIcon(object.optString("icon"));
        message.setUrl(object.optString("url"));
        message.setCallback(object.optString("callback"));
        message.setChannel(object.optInt("channel"));

        return message;

    }
}
