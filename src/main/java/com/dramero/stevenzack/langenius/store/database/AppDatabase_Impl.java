package com.dramero.stevenzack.langenius.store.database;

import android.content.Context;
import android.database.Cursor;

import c.q.e_2;
import c.q.g_2;
import c.q.l.c_2;

import app.cache.dao.BindingCallback;
import app.cache.dao.EntityDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Creates and validates the schema for "entity" at version 2. The statements and the expected
 * column and index list must describe the same table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile because entityDao() reads it outside the lock.
  public volatile BindingCallback _entityDao;

  @Override
  public c.t.a.c_2 e(c.q.a config) {
    // 2 matches the version that MIGRATION_1_2 upgrades to.
    final g_2 _openCallback = new g_2(config, new g_2.a(2) {
      // Runs on a fresh database. IF NOT EXISTS keeps a repeated run harmless. Every column here
      // is NOT NULL, and b() expects exactly that.
      @Override
      public void a(c.t.a.b _db) {
        final c.t.a.f.a _database = (c.t.a.f.a) _db;
        _database.b.execSQL("CREATE TABLE IF NOT EXISTS `entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parent_id` INTEGER NOT NULL, `parent_ids` TEXT NOT NULL, `location` TEXT NOT NULL, `url` TEXT NOT NULL, `type` INTEGER NOT NULL, `mime` TEXT NOT NULL, `is_sharing` INTEGER NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `size` TEXT NOT NULL, `length` INTEGER NOT NULL, `last_modify_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `children_num` INTEGER NOT NULL, `create_time` INTEGER NOT NULL)");
        _database.b.execSQL("CREATE INDEX IF NOT EXISTS `index_entity_parent_id` ON `entity` (`parent_id`)");
        _database.b.execSQL("CREATE INDEX IF NOT EXISTS `index_entity_parent_ids` ON `entity` (`parent_ids`)");
        // Same index name as the migration, so upgraded and freshly created databases compare
        // equal.
        _database.b.execSQL("CREATE INDEX IF NOT EXISTS `index_entity_url` ON `entity` (`url`)");
        _database.b.execSQL("CREATE INDEX IF NOT EXISTS `index_entity_is_sharing` ON `entity` (`is_sharing`)");
        _database.b.execSQL("CREATE INDEX IF NOT EXISTS `index_entity_path` ON `entity` (`path`)");
        _database.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 stores the identity hash. It must equal the first hash string passed to this
        // constructor.
        _database.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2bebd42dbb7e322fd67490af9319c602')");
      }

      @Override
      public g_2.b b(c.t.a.b _db) {
        // 16 columns. Only "id" has primary key position 1; every other column has 0.
        final HashMap<String, c_2.a> _columnsEntity = new HashMap<String, c_2.a>(16);
        _columnsEntity.put("id", new c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsEntity.put("parent_id", new c_2.a("parent_id", "INTEGER", true, 0, null, 1));
        _columnsEntity.put("parent_ids", new c_2.a("parent_ids", "TEXT", true, 0, null, 1));
        _columnsEntity.put("location", new c_2.a("location", "TEXT", true, 0, null, 1));
        _columnsEntity.put("url", new c_2.a("url", "TEXT", true, 0, null, 1));
        _columnsEntity.put("type", new c_2.a("type", "INTEGER", true, 0, null, 1));
        _columnsEntity.put("mime", new c_2.a("mime", "TEXT", true, 0, null, 1));
        _columnsEntity.put("is_sharing", new c_2.a("is_sharing", "INTEGER", true, 0, null, 1));
        _columnsEntity.put("name", new c_2.a("name", "TEXT", true, 0, null, 1));
        _columnsEntity.put("path", new c_2.a("path", "TEXT", true, 0, null, 1));
        _columnsEntity.put("size", new c_2.a("size", "TEXT", true, 0, null, 1));
        _columnsEntity.put("length", new c_2.a("length", "INTEGER", true, 0, null, 1));
        _columnsEntity.put("last_modify_time", new c_2.a("last_modify_time", "INTEGER", true, 0, null, 1));
        _columnsEntity.put("update_time", new c_2.a("update_time", "INTEGER", true, 0, null, 1));
        _columnsEntity.put("children_num", new c_2.a("children_num", "INTEGER", true, 0, null, 1));
        _columnsEntity.put("create_time", new c_2.a("create_time", "INTEGER", true, 0, null, 1));
        // No foreign keys are expected, so any key found in the table fails the comparison.
        final HashSet<c_2.b> _foreignKeysEntity = new HashSet<c_2.b>(0);
        final HashSet<c_2.d_2> _indicesEntity = new HashSet<c_2.d_2>(5);
        _indicesEntity.add(new c_2.d_2("index_entity_parent_id", false, Arrays.asList("parent_id")));
        _indicesEntity.add(new c_2.d_2("index_entity_parent_ids", false, Arrays.asList("parent_ids")));
        _indicesEntity.add(new c_2.d_2("index_entity_url", false, Arrays.asList("url")));
        _indicesEntity.add(new c_2.d_2("index_entity_is_sharing", false, Arrays.asList("is_sharing")));
        _indicesEntity.add(new c_2.d_2("index_entity_path", false, Arrays.asList("path")));
        final c_2 _infoEntity = new c_2("entity", _columnsEntity, _foreignKeysEntity, _indicesEntity);

        // Read the schema currently stored in the database from SQLite pragmas
        final c.t.a.f.a _database = (c.t.a.f.a) _db;
        final Cursor _columnsCursor = _database.d(new c.t.a.a("PRAGMA table_info(`entity`)"));
        final HashMap<String, c_2.a> _existingColumns = new HashMap<String, c_2.a>();
        try {
          // A missing table yields no columns. The empty map then fails the comparison instead of
          // throwing.
          if (_columnsCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnsCursor.getColumnIndex("name");
            final int _typeIndex = _columnsCursor.getColumnIndex("type");
            final int _notNullIndex = _columnsCursor.getColumnIndex("notnull");
            final int _pkIndex = _columnsCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnsCursor.getColumnIndex("dflt_value");
            while (_columnsCursor.moveToNext()) {
              final String _name = _columnsCursor.getString(_nameIndex);
              final String _type = _columnsCursor.getString(_typeIndex);
              final boolean _notNull = _columnsCursor.getInt(_notNullIndex) != 0;
              final int _primaryKeyPosition = _columnsCursor.getInt(_pkIndex);
              final String _defaultValue = _columnsCursor.getString(_defaultValueIndex);
              _existingColumns.put(_name, new c_2.a(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnsCursor.close();
        }

        final HashSet<c_2.b> _existingForeignKeys = new HashSet<c_2.b>();
        final Cursor _foreignKeysCursor = _database.d(new c.t.a.a("PRAGMA foreign_key_list(`entity`)"));
        try {
          final int _idIndex = _foreignKeysCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeysCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeysCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeysCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeysCursor.getColumnIndex("on_update");
          // All key mappings are read up front. A multi-column key spans several rows that share
          // one id. Only the row with seq 0 adds the key, so each key is counted once, with all
          // its columns.
          final List<c_2.c_3> _mappings = c_2.a(_foreignKeysCursor);
          final int _count = _foreignKeysCursor.getCount();
          for (int _i = 0; _i < _count; _i++) {
            _foreignKeysCursor.moveToPosition(_i);
            if (_foreignKeysCursor.getInt(_seqIndex) == 0) {
              final int _id = _foreignKeysCursor.getInt(_idIndex);
              final ArrayList<String> _fromColumns = new ArrayList<String>();
              final ArrayList<String> _toColumns = new ArrayList<String>();
              for (c_2.c_3 _mapping : _mappings) {
                if (_mapping.b == _id) {
                  _fromColumns.add(_mapping.d);
                  _toColumns.add(_mapping.e);
                }
              }
              _existingForeignKeys.add(new c_2.b(_foreignKeysCursor.getString(_tableIndex),
                  _foreignKeysCursor.getString(_onDeleteIndex), _foreignKeysCursor.getString(_onUpdateIndex),
                  _fromColumns, _toColumns));
            }
          }
        } finally {
          _foreignKeysCursor.close();
        }

        // Null means the indices could not be read. If any single index can't be read, the whole
        // set becomes null.
        HashSet<c_2.d_2> _existingIndices = null;
        final Cursor _indicesCursor = _database.d(new c.t.a.a("PRAGMA index_list(`entity`)"));
        try {
          final int _nameIndex = _indicesCursor.getColumnIndex("name");
          final int _originIndex = _indicesCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indicesCursor.getColumnIndex("unique");
          if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            _existingIndices = new HashSet<c_2.d_2>();
            while (_indicesCursor.moveToNext()) {
              // Only origin "c" counts, meaning indexes made by CREATE INDEX. SQLite reports "u"
              // for UNIQUE constraints and "pk" for primary keys, and these aren't in the expected
              // set.
              if (!"c".equals(_indicesCursor.getString(_originIndex))) {
                continue;
              }
              final c_2.d_2 _index = c_2.b(_database, _indicesCursor.getString(_nameIndex),
                  _indicesCursor.getInt(_uniqueIndex) == 1);
              if (_index == null) {
                _existingIndices = null;
                break;
              }
              _existingIndices.add(_index);
            }
          }
        } finally {
          _indicesCursor.close();
        }

        final c_2 _existingEntity = new c_2("entity", _existingColumns, _existingForeignKeys, _existingIndices);
        if (! _infoEntity.equals(_existingEntity)) {
          return new g_2.b(false, "entity(com.dramero.stevenzack.langenius.store.entity.Entity).\n"
                  + " Expected:\n" + _infoEntity + "\n"
                  + " Found:\n" + _existingEntity);
        }
        return new g_2.b(true, null);
      }
    }, "2bebd42dbb7e322fd67490af9319c602", "eb098a7d5326054737de3b3e89f0ef56");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context throws here, before the helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final c.t.a.c_2.b _sqliteConfig = new c.t.a.c_2.b(_context, _name, _openCallback);
    final c.t.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  // No shadow tables and no views. "entity" is the only table.
  @Override
  public e_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new e_2(this, _shadowTablesMap, _viewTables, "entity");
  }

  @Override
  public BindingCallback entityDao() {
    // Lazy creation by double-checked locking. Once _entityDao is set, later calls return it
    // without locking.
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
