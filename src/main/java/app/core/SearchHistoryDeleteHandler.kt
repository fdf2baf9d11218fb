/*
 * A function object that logs the outcome of search history deletions through the DAO's logger.
 * The action given at construction selects both the operation named and the log level, so each
 * outcome gets its own instance. Actions 0, 1, 3, 5, 7 and 10 log at debug and ignore the
 * argument. Actions 2, 4, 6, 8, 9 and any other value cast the argument to Throwable and log an
 * error, so these must receive a non-null Throwable.
 */
package app.core

import app.chat.SearchHistoryDaoImpl
import app.logging3.Logger2 as Firelog

class SearchHistoryDeleteHandler(val dao: SearchHistoryDaoImpl, val action: Int) : (Any?) -> Unit {

    override operator fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                dao.logger.d("Search History Delete All")
            }
            1 -> {
                dao.logger.d("Search History Delete Oldest One")
            }
            2 -> {
                val t = p1 as Throwable
                dao.logger.e("Search History Delete Oldest One", t)
            }
            3 -> {
                dao.logger.d("Search History Delete All By Type")
            }
            4 -> {
                val t = p1 as Throwable
                dao.logger.e("Search History Delete All By Type", t)
            }
            5 -> {
                dao.logger.d("Search History Delete Oldest One By Type")
            }
            6 -> {
                val t = p1 as Throwable
                dao.logger.e("Search History Delete Oldest One By Type", t)
            }
            7 -> {
                dao.logger.d("Search History Delete By Keyword")
            }
            8 -> {
                val t = p1 as Throwable
                dao.logger.e("Search History Delete By Keyword", t)
            }
            // This is the error case for Delete All, whose success case is action 0, so the pairs
            // are not numbered in order.
            9 -> {
                val t = p1 as Throwable
                dao.logger.e("Search History Delete All", t)
            }
            10 -> {
                dao.logger.d("Search History Delete By Type and Keyword")
            }
            else -> {
                val t = p1 as Throwable
                val logger: Firelog = dao.logger
                logger.e("Search History Delete By Type and Keyword", t)
            }
        }
    }
}
