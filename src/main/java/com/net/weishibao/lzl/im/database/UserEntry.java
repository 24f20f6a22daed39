/*
 * Keeps a local SQLite record of username and app key pairs in the users table of im_users.db.
 * getUser looks a pair up and returns an entry carrying its row id, and save inserts an entry that
 * has no row id yet or updates the row it already has. DbHelper is a lazily created, synchronized
 * singleton bound to the application context, so both paths share one open helper.
 */
package com.net.weishibao.lzl.im.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.net.weishibao.classroot.core.YhApplication;

/**
 * 本地登录过聊天的用户(用户名 + AppKey)，存在 SQLite 表 users 中。
 */
public class UserEntry {

    /**
     * Row id, where -1 means not yet stored; getUser fills it from the query and save sets it from
     * the insert.
     */
    private long id = -1;
    public final String username;
    public final String appKey;

    public UserEntry(String username, String appKey) {
        this.username = username;
        this.appKey = appKey;
    }

    /**
     * 按用户名和 AppKey 查找，没有时返回 null。
     */
    public static UserEntry getUser(String username, String appKey) {
        SQLiteDatabase db = DbHelper.get().getReadableDatabase();
        Cursor cursor = db.query(DbHelper.TABLE, new String[]{"_id"}, "username=? AND appkey=?",
                new String[]{username == null ? "" : username, appKey == null ? "" : appKey}, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                UserEntry user = new UserEntry(username, appKey);
                user.id = cursor.getLong(0);
                return user;
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * 新记录插入，已保存过的更新。
     */
    public void save() {
        SQLiteDatabase db = DbHelper.get().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("username", username == null ? "" : username);
        values.put("appkey", appKey == null ? "" : appKey);
        // db.insert returns -1 on failure, which leaves id negative so the next save tries an
        // insert again.
        if (id < 0) {
            id = db.insert(DbHelper.TABLE, null, values);
        } else {
            // The update rewrites both columns of the row matched by id.
            db.update(DbHelper.TABLE, values, "_id=?", new String[]{String.valueOf(id)});
        }
    }

    private static class DbHelper extends SQLiteOpenHelper {
        static final String TABLE = "users";
        private static DbHelper instance;

        static synchronized DbHelper get() {
            if (instance == null) {
                instance = new DbHelper(YhApplication.getInstance());
            }
            return instance;
        }

        private DbHelper(Context context) {
            super(context, "im_users.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, appkey TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
