/*
 * Implements the abstract database for Room: it creates the entity table, checks an existing file
 * against the expected schema, and supplies the DAO. createOpenHelper wraps a RoomOpenHelper
 * delegate for schema version 2 inside the SQLite open helper made by the configuration's factory.
 * On open, the delegate stores the database handle and starts the invalidation tracker, which
 * watches only the entity table. The DAO is created lazily, once per database object, and shared
 * after that.
 */
package com.dramero.stevenzack.langenius.store.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.dao.EntityDao;
import app.cache.dao.EntityDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's databaseBuilder, called in AppDatabase.create, finds this class by its _Impl suffix and
 * instantiates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO. It is volatile so the unlocked read in entityDao sees an object that was fully
  // constructed under the lock.
  public volatile EntityDao _entityDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 2 here must match the migration target in AppDatabase. The strings passed after the
    // delegate are identity hashes that RoomOpenHelper compares with the value stored in
    // room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      // Runs on a fresh database. IF NOT EXISTS keeps a repeated run harmless. Every column here
      // is NOT NULL, and onValidateSchema expects exactly that.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parent_id` INTEGER NOT NULL, `parent_ids` TEXT NOT NULL, `location` TEXT NOT NULL, `url` TEXT NOT NULL, `type` INTEGER NOT NULL, `mime` TEXT NOT NULL, `is_sharing` INTEGER NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `size` TEXT NOT NULL, `length` INTEGER NOT NULL, `last_modify_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `children_num` INTEGER NOT NULL, `create_time` INTEGER NOT NULL)");
        // Five single-column, non-unique indices. Their names and columns must match the set
        // listed in onValidateSchema, or validation fails.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_entity_parent_id` ON `entity` (`parent_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_entity_parent_ids` ON `entity` (`parent_ids`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_entity_url` ON `entity` (`url`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_entity_is_sharing` ON `entity` (`is_sharing`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_entity_path` ON `entity` (`path`)");
        // Row 42 stores the identity hash, which must equal the first hash passed to
        // RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2bebd42dbb7e322fd67490af9319c602')");
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected column gives its name, SQL type, not-null flag and primary-key position,
        // which is 1 only for id and 0 for all others.
        final HashMap<String, TableInfo.Column> _columnsEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, 1));
        _columnsEntity.put("parent_ids", new TableInfo.Column("parent_ids", "TEXT", true, 0, null, 1));
        _columnsEntity.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, 1));
        _columnsEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsEntity.put("mime", new TableInfo.Column("mime", "TEXT", true, 0, null, 1));
        _columnsEntity.put("is_sharing", new TableInfo.Column("is_sharing", "INTEGER", true, 0, null, 1));
        _columnsEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsEntity.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsEntity.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, 1));
        _columnsEntity.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, 1));
        _columnsEntity.put("last_modify_time", new TableInfo.Column("last_modify_time", "INTEGER", true, 0, null, 1));
        _columnsEntity.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
        _columnsEntity.put("children_num", new TableInfo.Column("children_num", "INTEGER", true, 0, null, 1));
        _columnsEntity.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        // No foreign keys are expected, so an empty set takes part in the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntity = new HashSet<TableInfo.Index>(5);
        _indicesEntity.add(new TableInfo.Index("index_entity_parent_id", false, Arrays.asList("parent_id")));
        _indicesEntity.add(new TableInfo.Index("index_entity_parent_ids", false, Arrays.asList("parent_ids")));
        _indicesEntity.add(new TableInfo.Index("index_entity_url", false, Arrays.asList("url")));
        _indicesEntity.add(new TableInfo.Index("index_entity_is_sharing", false, Arrays.asList("is_sharing")));
        _indicesEntity.add(new TableInfo.Index("index_entity_path", false, Arrays.asList("path")));
        final TableInfo _infoEntity = new TableInfo("entity", _columnsEntity, _foreignKeysEntity, _indicesEntity);

        // Reads the actual columns, foreign keys and indices from the open file. Any difference
        // from the expected description makes the result invalid, and the message holds both
        // descriptions.
        final TableInfo _existingEntity = TableInfo.read(_db, "entity");
        if (! _infoEntity.equals(_existingEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "entity(com.dramero.stevenzack.langenius.store.entity.Entity).\n"
                  + " Expected:\n" + _infoEntity + "\n"
                  + " Found:\n" + _existingEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity table. room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `entity`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened handle on the base class before the tracker is initialized with it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, "2bebd42dbb7e322fd67490af9319c602", "eb098a7d5326054737de3b3e89f0ef56");
    final Context _context = config.context;
    final String _name = config.name;
    // The context is needed to build the SQLite helper configuration. A null one throws
    // IllegalArgumentException before any file is opened.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, the tracker reports changes only for the entity table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "entity");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row but keeps the table, its indices and the schema version.
    getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `entity`");
  }

  @Override
  public EntityDao entityDao() {
    // Returns without locking once the DAO exists. The re-check inside the lock keeps two threads
    // from building two DAOs.
    if (_entityDao != null) {
      return _entityDao;
    } else {
      synchronized(this) {
        if(_entityDao == null) {
          _entityDao = new EntityDaoImpl(this);
        }
        return _entityDao;
      }
    }
  }
}
