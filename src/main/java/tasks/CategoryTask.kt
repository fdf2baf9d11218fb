package tasks

import com.midarix.blibli.mta.base.root.core.model.entity.CategoryV2Entity
import dao.CategoryDao
import java.util.concurrent.Callable

/**
 * Saves one category of the product form to the category_v2 table in its own transaction
 * (insert or replace through the DAO's adapter). ProductEditRepository.saveRecentCategory
 * passes kind 7, the only kind any caller uses.
 */
class CategoryTask(
    @JvmField val kind: Int,
    @JvmField val dao: CategoryDao,
    @JvmField val entity: CategoryV2Entity,
) : Callable<Unit> {

    override fun call() {
        val database = dao.database
        database.beginTransaction()
        try {
            dao.insertAdapter.insert(entity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
