package com.wt.madhouse.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history kept in a local SQLite database. save stores a term (a term searched again moves
 * to the front instead of being stored twice) and get returns the terms, newest first.
 */
public class DbUtil extends SQLiteOpenHelper {

    private static final String DB_NAME = "search.db";
    private static final int VERSION = 1;
    private static final String TABLE = "search_history";

    private static DbUtil instance;

    private final Context context;

    /**
     * One helper per application: a new application (the app started again) gets a new one.
     */
    public static synchronized DbUtil getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new DbUtil(app);
        }
        return instance;
    }

    private DbUtil(Context context) {
        super(context, DB_NAME, null, VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * 保存搜索记录
     */
    public void save(String name) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE, "name = ?", new String[]{name});
        ContentValues values = new ContentValues();
        values.put("name", name);
        db.insert(TABLE, null, values);
    }

    /**
     * 获取搜索记录, 最新的在前
     */
    public List<String> get() {
        List<String> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"name"}, null, null,
                null, null, "_id DESC");
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }
}
