/*
 * Declares the entity table's operations on FileItem rows: insert, delete one by id or all, look
 * up by id or url, and list either all rows or only the shared roots.
 */
package app.cache.dao;

import app.file.model.FileItem;

import java.util.List;

/**
 * The DAO of the entity table, as AppDatabase.entityDao() hands it out; EntityDaoImpl implements it.
 */
public interface EntityDao {
    void insert(FileItem data);

    void deleteById(long id);

    void deleteAll();

    FileItem getById(long id);

    FileItem getByUrl(String url);

    List<FileItem> getAll();

    List<FileItem> getSharedRoots();
}
