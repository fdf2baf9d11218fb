package dao

import androidx.room.RoomDatabase
import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl

/**
 * DAO of the restricted_keyword table of the app database: holds the database that its caller
 * queries (ProductEditRepository.getRestrictedKeywords reads every keyword).
 */
class RestrictedKeywordDao(appDatabase: AppDatabase_Impl) {

    @JvmField
    val db: RoomDatabase = appDatabase
}
