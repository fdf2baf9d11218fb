/*
 * A function object turns a more-menu result into a menu ordering. With type 0 the value is a
 * Retrofit response: on success the server order is mapped, sorted, stored in the local
 * more_menu_order table and then applied to the menu; on failure the stored order for the same
 * username is read back and applied instead. With any other type the value is taken as a
 * Throwable, and the menu items from the remote config holder are passed to applyFbbFlags. The
 * session username keys both the stored rows and the lookup, and every database step must run off
 * the main thread.
 */
package moremenu

import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl
import com.midarix.blibli.mta.base.root.core.model.entity.MoreMenuOrderEntity
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.moremenu.MoreMenuResponse
import com.midarix.blibli.mta.moremenu.model.MoreMenuOrder
import analytics.SessionPreferences
import app.util4.orDefault
import comparators.MoreMenuOrderComparator
import app.productform.ProductFormBinding as ComponentHolder
import app.remoteconfig2.MoreMenuConfig
import androidx.room.util.getColumnIndexOrThrow
import app.room.dao.EntityInsertAdapter
import moremenu.MoreMenuLocalSource
import androidx.room.RoomDatabase as Database
import androidx.room.RoomSQLiteQuery as RoomStatement
import androidx.room.util.query as roomQuery
import retrofit2.Response

// type 0 maps the API response; any other type maps a failure to the configured menu items
class MoreMenuSyncMapper(
    val dependencies: ComponentHolder,
    val type: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // The result is whatever sortMenuByOrder or applyFbbFlags returns for the chosen branch.
        return when (type) {
            0 -> {
                // This cast is unchecked, so a value that is not a Response fails only later,
                // where its members are used.
                val response = value as Response<PartnersRestListResponse<MoreMenuResponse>>
                if (response.isSuccessful) {

                    // Mapping response to list object model
                    val list = response.body()?.content.orEmpty()
                        .map { MoreMenuOrder(it.permissionCode.orEmpty(), it.order.orDefault { 0 }) }
                        .sortedWith(MoreMenuOrderComparator(15))

                    // Convert to entity object and save each data to local db
                    val username = (dependencies.second as SessionPreferences).userUsername.orEmpty()
                    // Every stored row is tagged with the current username, or an empty string
                    // when none is set, so the failure branch can find it again.
                    val moreMenuOrderList = list.map { MoreMenuOrderEntity(username, it.permissionCode, it.order) }
                    val orderDao = (dependencies.fourth as MoreMenuLocalSource).dao
                    val database: Database = orderDao.database as AppDatabase_Impl
                    // Room throws here when called on the main thread, unless main-thread queries
                    // were allowed.
                    database.assertNotMainThread()
                    // The insert runs in one transaction: if it throws, setTransactionSuccessful
                    // is skipped and endTransaction rolls back every row.
                    database.beginTransaction()
                    try {
                        (orderDao.insertAdapter as EntityInsertAdapter).insert(moreMenuOrderList)
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }

                    // Sort more menu items by its API's order
                    dependencies.sortMenuByOrder(list)

                } else {

                    // If getting data from API is failed, then get data from more menu order db
                    val localSource = dependencies.fourth as MoreMenuLocalSource
                    val username = (dependencies.second as SessionPreferences).userUsername.orEmpty()
                    val orderDao = localSource.dao
                    // The statement is acquired for one bind argument, which matches the single
                    // placeholder.
                    val query = RoomStatement.acquire(
                        "SELECT * FROM more_menu_order WHERE username = ? ORDER BY order_menu ASC",
                        1
                    )
                    // Bind indexes start at 1, so this fills the username placeholder.
                    query.bindString(1, username)
                    val database: Database = orderDao.database as AppDatabase_Impl
                    database.assertNotMainThread()
                    // The rows come back already sorted ascending by order_menu, so no further
                    // sorting happens before they are applied.
                    val cursor = roomQuery(database, query, false)
                    val entities: ArrayList<MoreMenuOrderEntity>
                    try {
                        // Each lookup throws IllegalArgumentException when the column is missing
                        // from the cursor.
                        val usernameIndex = getColumnIndexOrThrow(cursor, "username")
                        val permissionCodeIndex = getColumnIndexOrThrow(cursor, "permission_code")
                        val orderIndex = getColumnIndexOrThrow(cursor, "order_menu")
                        // The list is sized to the row count; with no stored rows it stays empty,
                        // and an empty list goes to sortMenuByOrder.
                        entities = ArrayList(cursor.count)
                        while (cursor.moveToNext()) {
                            entities.add(
                                MoreMenuOrderEntity(
                                    cursor.getString(usernameIndex),
                                    cursor.getString(permissionCodeIndex),
                                    cursor.getInt(orderIndex)
                                )
                            )
                        }
                    } finally {
                        // Closing the cursor and releasing the statement back to Room's pool run
                        // even when reading a row throws.
                        cursor.close()
                        query.release()
                    }
                    val menuItems = entities.map { MoreMenuOrder(it.permissionCode, it.order) }

                    // Sort more menu items by its local db's order
                    dependencies.sortMenuByOrder(menuItems)

                }
            }
            else -> {
                // The cast throws ClassCastException for a non-Throwable value; otherwise the
                // error itself is not used.
                value as Throwable
                dependencies.applyFbbFlags((dependencies.third as MoreMenuConfig).getMenuItems())
            }
        }
    }
}
