package app.share.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

/**
 *
 * 描述：回调数据库管理类
 */
public class CallbackManager {
	/**
	 * A single shared instance. getInstance creates it lazily and release clears it.
	 */
	public static CallbackManager instance;
	
	public Context context;
	
	public CallbackDbHelper dbHelper;
	
	/**
	 * 构造方法
	 * @param ctx 上下文
	 */
	public CallbackManager(Context ctx) {
		context = ctx;
		dbHelper = new CallbackDbHelper(context);
	}
	
	/**
	 * Only the first caller's context is kept. Later calls return the same instance whatever
	 * context they pass.
	 */
	public synchronized static CallbackManager getInstance(Context context) {
		if(instance == null) {
			instance = new CallbackManager(context);
		}
		
		return instance;
	}
	
	/**
	 * 释放
	 */
	public synchronized static void release() {
		// close closes the database. After release, the next getInstance builds a new manager
		// with a new helper.
		if(instance != null) {
			instance.close();
			instance = null;
		}
	}
	
	
    /**
     * 向数据库中写一条记录
     * @return 记录的id
     */
    public long addRecord(CallbackRecord record) {
        // Returns the new row id, or -1 if the insert fails or the manager has been closed.
        return insert(CallbackTable.TABLE_NAME, null, CallbackConverter.toContentValues(record));
    }
    
    /**
     * 删除一条数据
     */
    public int deleteRecord(long id) {
    	// The id is a long, so joining it into the where clause gives a plain numeric comparison.
    	// Returns the number of rows removed, which is 0 if none matched or the manager is closed.
    	return delete(CallbackTable.TABLE_NAME, CallbackTable.COLUMN_ID + " = " + id, null);
    }

    /**
     * 查询所有的等待回调
     */
    public ArrayList<CallbackRecord> queryAll() {

        ArrayList<CallbackRecord> records = new ArrayList<CallbackRecord>();

        // query returns null after close, so the result is then an empty list rather than an
        // error.
        Cursor cursor = query(CallbackTable.TABLE_NAME, null, null, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    // 构造实体对象
                    CallbackRecord record = CallbackConverter.fromCursor(cursor);

                    if (record != null) {
                        records.add(record);
                    }

                } while (cursor.moveToNext());
            }

            cursor.close();
        }

        return records;
    }

    /**
     * These four helpers are synchronized on the instance, so database calls made through one
     * manager run one at a time.
     */
    public synchronized long insert(String table, String nullColumnHack, ContentValues values) {
        if (dbHelper != null) {
            return dbHelper.getWritableDatabase().insert(table, nullColumnHack, values);
        }

        return -1;
    }

    public synchronized int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        if (dbHelper != null) {
            return dbHelper.getWritableDatabase().update(table, values, whereClause, whereArgs);
        }

        return 0;
    }

    public synchronized int delete(String table, String whereClause, String[] whereArgs) {
        if (dbHelper != null) {
            return dbHelper.getWritableDatabase().delete(table, whereClause, whereArgs);
        }

        return 0;
    }

    public synchronized Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        if (dbHelper != null) {
            return dbHelper.getReadableDatabase().query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
        }

        return null;
    }
    
    /**
     * Closes the database, waiting for a data method in progress. Once dbHelper is null, each data
     * method returns its fallback of -1, 0 or null.
     */
    public synchronized void close() {
    	if (dbHelper != null) dbHelper.close();
    	context = null;
    	dbHelper = null;
    }
}
