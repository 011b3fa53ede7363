/*
 * Stores and reads FileItem records in the SQLite table `entity` through Room, turning each object
 * into one row and each row back into a new FileItem. The constructor builds one insertion adapter
 * and two reusable delete statements, all tied to the given RoomDatabase. insert and both deletes
 * each run inside their own transaction. The readers build a pooled RoomSQLiteQuery, run it
 * through DBUtil.query, look up every column index by name, and copy row values into fresh
 * FileItem objects. Each method closes or releases what it acquired even when it throws, so pooled
 * statements and cursors are returned on every path.
 */
package app.cache.dao;

import android.database.Cursor;

import app.file.model.FileItem;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements EntityDao with hand-written SQL. The column names used when binding and when reading
 * must match the `entity` table's columns exactly.
 */
public final class EntityDaoImpl implements EntityDao {
  /**
   * Every statement, query and transaction in this class runs against this database, so the class
   * holds no connection state of its own.
   */
  public final RoomDatabase database;

  /**
   * Owns the compiled INSERT statement and reuses it for every insert call instead of recompiling
   * the SQL each time.
   */
  public final EntityInsertionAdapter<FileItem> insertionAdapter;

  /**
   * A SharedSQLiteStatement hands out one compiled statement through acquire and takes it back
   * through release, so each acquire must be paired with a release or the statement stays checked
   * out.
   */
  public final SharedSQLiteStatement deleteByIdStatement;

  /**
   * Holds the unconditional delete as a reusable statement, following the same acquire and release
   * rule as deleteByIdStatement.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  public EntityDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FileItem>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0, so an unsaved FileItem with id 0 is
        // inserted without an explicit key. OR ABORT makes a constraint violation, such as a
        // duplicate key, throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `entity` (`id`,`parent_id`,`parent_ids`,`location`,`url`,`type`,`mime`,`is_sharing`,`name`,`path`,`size`,`length`,`last_modify_time`,`update_time`,`children_num`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FileItem entity) {  
        statement.bindLong(1, entity.id);  
        statement.bindLong(2, entity.parentId);  
        // A nullable String field is written as SQL NULL rather than as text, and readers get null
        // back through getString.
        if (entity.parentIds == null) {  
          statement.bindNull(3);  
        } else {  
          statement.bindString(3, entity.parentIds);  
        }  
        if (entity.location == null) {  
          statement.bindNull(4);  
        } else {  
          statement.bindString(4, entity.location);  
        }  
        if (entity.url == null) {  
          statement.bindNull(5);  
        } else {  
          statement.bindString(5, entity.url);  
        }  
        statement.bindLong(6, entity.type);  
        if (entity.mime == null) {  
          statement.bindNull(7);  
        } else {  
          statement.bindString(7, entity.mime);  
        }  
        final int _tmp;  
        // Booleans are stored as 1 or 0 in is_sharing. Every reader below treats any non-zero
        // value as true, so a stored 1 reads back as true.
        _tmp = entity.sharing ? 1 : 0;  
        statement.bindLong(8, _tmp);  
        if (entity.name == null) {  
          statement.bindNull(9);  
        } else {  
          statement.bindString(9, entity.name);  
        }  
        if (entity.path == null) {  
          statement.bindNull(10);  
        } else {  
          statement.bindString(10, entity.path);  
        }  
        // size is a String column kept separately from the numeric length column bound at index
        // 12.
        if (entity.size == null) {  
          statement.bindNull(11);  
        } else {  
          statement.bindString(11, entity.size);  
        }  
        // The long and int fields bound from here on have no null check because they are
        // primitives.
        statement.bindLong(12, entity.length);  
        statement.bindLong(13, entity.lastModifyTime);  
        statement.bindLong(14, entity.updateTime);  
        statement.bindLong(15, entity.childrenNum);  
        statement.bindLong(16, entity.createTime);  
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Deletes at most the row whose id matches the bound argument. An id with no matching row
        // changes nothing and does not throw.
        final String _query = "delete from entity where id=?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so executing it empties the whole table.
        final String _query = "delete from entity";
        return _query;
      }
    };
  }

  @Override
  public void insert(FileItem data) {
    // Room requires this check before blocking database work, so a call made inside a
    // coroutine-based transaction fails fast instead of running on the wrong connection.
    database.assertNotSuspendingTransaction();
    // Marking the transaction successful before endTransaction is what commits it. If
    // insertionAdapter.insert throws, the success mark is skipped and the insert is rolled back.
    database.beginTransaction();
    try {
      insertionAdapter.insert(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteById(long id) {
    database.assertNotSuspendingTransaction();
    // The argument is bound before the transaction starts. Because the statement is shared, no
    // other caller can use it until it is released below.
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    _stmt.bindLong(1, id);
    database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but the count is discarded here,
      // so callers cannot tell whether a row existed.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The release runs after endTransaction inside the finally block, so the shared statement is
      // handed back even when the delete or the commit throws.
      deleteByIdStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } catch (Throwable e) {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
      throw e;
    }
    database.endTransaction();
    deleteAllStatement.release(_stmt);
  }

  @Override
  public FileItem getById(long id) {
    final String _sql = "select * from entity where id=?";
    // The second argument of acquire is the number of bind parameters, which is 1 for the single
    // id placeholder. The query object comes from Room's pool and must be released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first. Passing null means no
    // cancellation signal is used.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // select * depends on the table's current columns. getColumnIndexOrThrow throws if a column
      // has been renamed or removed, so a schema mismatch fails here instead of silently reading
      // the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfParentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ids");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "mime");
      final int _cursorIndexOfSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sharing");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modify_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfChildrenNum = CursorUtil.getColumnIndexOrThrow(_cursor, "children_num");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final FileItem _result;
      // Only the first row is used. If no row matches, moveToFirst returns false and the method
      // returns null, so callers must handle a missing record.
      if(_cursor.moveToFirst()) {
        _result = new FileItem();  
        _result.id = _cursor.getLong(_cursorIndexOfId);  
        _result.parentId = _cursor.getLong(_cursorIndexOfParentId);  
        _result.parentIds = _cursor.getString(_cursorIndexOfParentIds);  
        _result.location = _cursor.getString(_cursorIndexOfLocation);  
        _result.url = _cursor.getString(_cursorIndexOfUrl);  
        _result.type = _cursor.getLong(_cursorIndexOfType);  
        _result.mime = _cursor.getString(_cursorIndexOfMime);  
        final int _tmp;  
        // This reverses the 1 or 0 encoding used by bind. For example, a stored 1 gives sharing
        // true.
        _tmp = _cursor.getInt(_cursorIndexOfSharing);  
        _result.sharing = _tmp != 0;  
        _result.name = _cursor.getString(_cursorIndexOfName);  
        _result.path = _cursor.getString(_cursorIndexOfPath);  
        _result.size = _cursor.getString(_cursorIndexOfSize);  
        _result.length = _cursor.getLong(_cursorIndexOfLength);  
        _result.lastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);  
        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);  
        // childrenNum is read with getInt but written with bindLong, so the column round-trips
        // correctly only while the stored value fits in an int.
        _result.childrenNum = _cursor.getInt(_cursorIndexOfChildrenNum);  
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);  
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to Room's pool. Both steps run even
      // if a getter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FileItem getByUrl(String url) {
    // limit 1 picks a single row when several rows share a url. With no order by, SQLite decides
    // which row that is.
    final String _sql = "select * from entity where url=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null url is bound as NULL. In SQL, url=NULL is never true, so a null argument always
    // returns null, even when rows with a NULL url exist.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfParentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ids");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "mime");
      final int _cursorIndexOfSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sharing");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modify_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfChildrenNum = CursorUtil.getColumnIndexOrThrow(_cursor, "children_num");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final FileItem _result;
      if(_cursor.moveToFirst()) {
        _result = new FileItem();  
        _result.id = _cursor.getLong(_cursorIndexOfId);  
        _result.parentId = _cursor.getLong(_cursorIndexOfParentId);  
        _result.parentIds = _cursor.getString(_cursorIndexOfParentIds);  
        _result.location = _cursor.getString(_cursorIndexOfLocation);  
        _result.url = _cursor.getString(_cursorIndexOfUrl);  
        _result.type = _cursor.getLong(_cursorIndexOfType);  
        _result.mime = _cursor.getString(_cursorIndexOfMime);  
        final int _tmp;  
        _tmp = _cursor.getInt(_cursorIndexOfSharing);  
        _result.sharing = _tmp != 0;  
        _result.name = _cursor.getString(_cursorIndexOfName);  
        _result.path = _cursor.getString(_cursorIndexOfPath);  
        _result.size = _cursor.getString(_cursorIndexOfSize);  
        _result.length = _cursor.getLong(_cursorIndexOfLength);  
        _result.lastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);  
        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);  
        _result.childrenNum = _cursor.getInt(_cursorIndexOfChildrenNum);  
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);  
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FileItem> getAll() {
    final String _sql = "select * from entity";
    // Zero bind arguments, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfParentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ids");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "mime");
      final int _cursorIndexOfSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sharing");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modify_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfChildrenNum = CursorUtil.getColumnIndexOrThrow(_cursor, "children_num");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      // The list is pre-sized to the cursor's row count. An empty table gives an empty list, never
      // null.
      final List<FileItem> _result = new ArrayList<FileItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileItem _item;
        // Each row becomes a new FileItem, mapped exactly as in getById, including the
        // non-zero-means-true rule for sharing.
        _item = new FileItem();        _item.id = _cursor.getLong(_cursorIndexOfId);        _item.parentId = _cursor.getLong(_cursorIndexOfParentId);        _item.parentIds = _cursor.getString(_cursorIndexOfParentIds);        _item.location = _cursor.getString(_cursorIndexOfLocation);        _item.url = _cursor.getString(_cursorIndexOfUrl);        _item.type = _cursor.getLong(_cursorIndexOfType);        _item.mime = _cursor.getString(_cursorIndexOfMime);        final int _tmp;        _tmp = _cursor.getInt(_cursorIndexOfSharing);        _item.sharing = _tmp != 0;        _item.name = _cursor.getString(_cursorIndexOfName);        _item.path = _cursor.getString(_cursorIndexOfPath);        _item.size = _cursor.getString(_cursorIndexOfSize);        _item.length = _cursor.getLong(_cursorIndexOfLength);        _item.lastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);        _item.childrenNum = _cursor.getInt(_cursorIndexOfChildrenNum);        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FileItem> getSharedRoots() {
    // Selects only top-level rows (parent_id 0) whose sharing flag is 1, newest first by
    // update_time. For example, rows with update_time 300 and 100 come back in that order.
    final String _sql = "select * from entity where parent_id=0 and is_sharing=1 order by update_time desc";
    // Both filter values are literals in the SQL, so the query takes no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfParentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ids");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "mime");
      final int _cursorIndexOfSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sharing");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modify_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfChildrenNum = CursorUtil.getColumnIndexOrThrow(_cursor, "children_num");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      // Pre-sized from getCount just like getAll. When no shared roots exist, the result is an
      // empty list rather than null.
      final List<FileItem> _result = new ArrayList<FileItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileItem _item;
        _item = new FileItem();        _item.id = _cursor.getLong(_cursorIndexOfId);        _item.parentId = _cursor.getLong(_cursorIndexOfParentId);        _item.parentIds = _cursor.getString(_cursorIndexOfParentIds);        _item.location = _cursor.getString(_cursorIndexOfLocation);        _item.url = _cursor.getString(_cursorIndexOfUrl);        _item.type = _cursor.getLong(_cursorIndexOfType);        _item.mime = _cursor.getString(_cursorIndexOfMime);        final int _tmp;        _tmp = _cursor.getInt(_cursorIndexOfSharing);        _item.sharing = _tmp != 0;        _item.name = _cursor.getString(_cursorIndexOfName);        _item.path = _cursor.getString(_cursorIndexOfPath);        _item.size = _cursor.getString(_cursorIndexOfSize);        _item.length = _cursor.getLong(_cursorIndexOfLength);        _item.lastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);        _item.childrenNum = _cursor.getInt(_cursorIndexOfChildrenNum);        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps the pool consistent
      // even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
