package app.share.db;

import android.provider.BaseColumns;

/**
 *
 * 描述：回调表
 */
public class CallbackTable {
    /**
     * 表名
     */
    public static final String TABLE_NAME = "callback";

    /**
     * 列名：id
     */
    public static final String COLUMN_ID = BaseColumns._ID;
    
    /**
     * 列名：回调地址
     */
    public static final String COLUMN_URL = "callback_url";

    

    /**
     * 创建表的SQL语句
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE " + TABLE_NAME + " (" 
    		+ COLUMN_ID + " INTEGER PRIMARY KEY," 
    		+ COLUMN_URL + " TEXT" + ")";

    /**
     * drop表
     */
    public static final String DROP_TABLE_SQL = "drop table if exists " + TABLE_NAME;
}
