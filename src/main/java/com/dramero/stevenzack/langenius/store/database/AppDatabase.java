package com.dramero.stevenzack.langenius.store.database;

import android.content.Context;

import c.q.f_2;

import app.cache.dao.BindingCallback;

/**
 * Holds one database instance for the whole process, reached through getInstance.
 */
abstract public class AppDatabase extends f_2 {
    public static volatile AppDatabase INSTANCE;
    public static AppDatabase getInstance(Context context){
        // Double-checked locking. The outer check skips the lock once the instance exists. The
        // field is volatile, so other threads never see a partly built instance.
        if (INSTANCE==null){
            synchronized (AppDatabase.class){
                if (INSTANCE==null){
                    INSTANCE = create(context);
                }
            }
        }
        return INSTANCE;
    }
    public abstract BindingCallback entityDao();
    private static AppDatabase create(Context context){
        f_2.a<AppDatabase> builder;
        builder = new f_2.a<>(context,AppDatabase.class, "app.db");
        // Upgrades from version 1 to 2 without dropping existing rows.
        builder.a(MIGRATION_1_2);
        return builder.b();
    }
    /**
     * The name index_entity_url here must match the one the schema check expects.
     */
    public static final c.q.k.a MIGRATION_1_2 = new c.q.k.a(1,2) {
        @Override
        public void a(c.t.a.b database) {
            // SQLite rejects a NOT NULL column added without a non-null default
            ((c.t.a.f.a) database).b.execSQL("alter table entity add column mime text NOT NULL DEFAULT ''");
            ((c.t.a.f.a) database).b.execSQL("alter table entity add column length  INTEGER NOT NULL DEFAULT 0");
            ((c.t.a.f.a) database).b.execSQL("create index index_entity_url on entity (url)");
        }
    };
}
