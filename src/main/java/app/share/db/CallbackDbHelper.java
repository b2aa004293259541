/*
 * Opens the share.db SQLite database at version 1 and creates the callback table the first time it
 * is opened.
 */
package app.share.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 描述：回调数据库
 */
public class CallbackDbHelper extends SQLiteOpenHelper {
	
	public static final String DATABASE_NAME = "share.db";

	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on databases already on the
	 * device.
	 */
	public static final int DATABASE_VERSION = 1;

    public Context context;
    /**
     * 构造函数
     * @param context Context
     */
	public CallbackDbHelper(Context context) {
		// A null cursor factory means the default cursors are used.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
        // 创建回调表
        db.execSQL(CallbackTable.CREATE_TABLE_SQL);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
