package module;

import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl;

import app.room.dao.EntityInsertAdapter;

/**
 * DAO of the more_menu_order table: holds the database and the insert adapter for its rows
 * (kind 1 of {@link EntityInsertAdapter}); the queries are run by their callers on these.
 */
public final class ModuleDao {
    public final AppDatabase_Impl database;
    public final EntityInsertAdapter insertAdapter;

    public ModuleDao(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertAdapter = new EntityInsertAdapter(appDatabase_Impl, 1);
    }
}
