package dao

import androidx.room.RoomDatabase
import app.room.dao.EntityInsertAdapter
import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl

/**
 * DAO of the category_v2 table of the app database (the categories the product form keeps):
 * the database and the table's insert-or-replace adapter (kind 0 of [EntityInsertAdapter]),
 * which [tasks.CategoryTask] runs.
 */
class CategoryDao(appDatabase: AppDatabase_Impl) {

    @JvmField
    val database: RoomDatabase = appDatabase

    @JvmField
    val insertAdapter: EntityInsertAdapter = EntityInsertAdapter(appDatabase, 0)
}
