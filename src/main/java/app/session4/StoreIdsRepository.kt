package app.session4

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse

/**
 * Keeps the stores of the signed-in user's session (code, name, state) in the "StoreIds"
 * preferences, as JSON.
 */
class StoreIdsRepository(context: Context, private val gson: Gson) {

    private val preferences: SharedPreferences = context.getSharedPreferences("StoreIds", Context.MODE_PRIVATE)

    fun hasStoreIds(): Boolean = preferences.contains(KEY)

    fun saveStoreIds(stores: List<StoreResponse>) {
        preferences.edit().putString(KEY, gson.toJson(stores)).apply()
    }

    /** Replaces the saved stores with [stores]. */
    fun updateStoreIds(stores: List<StoreResponse>) {
        preferences.edit().remove(KEY).putString(KEY, gson.toJson(stores)).apply()
    }

    private companion object {
        const val KEY = "storeIds"
    }
}
