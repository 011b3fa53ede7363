/*
 * Declares the Room database that holds the entity table and hands out one shared instance, built
 * on first request from the given Context into the file app.db. Opening a version 1 file runs
 * MIGRATION_1_2, which brings the entity table up to the version 2 schema.
 */
package com.dramero.stevenzack.langenius.store.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.cache.dao.EntityDao;

abstract public class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase INSTANCE;
    public static AppDatabase getInstance(Context context){
        // Double-checked locking. The volatile field lets the unlocked check see a fully built
        // instance, and the second check inside the lock stops two threads that both saw null from
        // building two databases.
        if (INSTANCE==null){
            synchronized (AppDatabase.class){
                if (INSTANCE==null){
                    INSTANCE = create(context);
                }
            }
        }
        return INSTANCE;
    }
    public abstract EntityDao entityDao();
    private static AppDatabase create(Context context){
        RoomDatabase.Builder<AppDatabase> builder;
        builder = Room.databaseBuilder(context,AppDatabase.class, "app.db");
        builder.addMigrations(MIGRATION_1_2);
        return builder.build();
    }
    public static final Migration MIGRATION_1_2 = new Migration(1,2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite rejects a NOT NULL column added without a non-null default
            database.execSQL("alter table entity add column mime text NOT NULL DEFAULT ''");
            database.execSQL("alter table entity add column length  INTEGER NOT NULL DEFAULT 0");
            // Same index name and column as the version 2 schema check expects for url.
            database.execSQL("create index index_entity_url on entity (url)");
        }
    };
}
