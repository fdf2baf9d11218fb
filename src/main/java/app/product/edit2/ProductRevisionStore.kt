/*
 * Keeps a product's revision info in a MutableStateFlow and turns vendor error field names and
 * notes into what the form shows. markFieldError and resetState emit new
 * ProductRevisionInfoUiModel values, getHiddenErrorFields reads the current errorFields back, and
 * asStateFlow exposes a read-only view. buildErrorFieldMap and joinLabels read their mappings from
 * dependencies.preferences, cast to AddEditProductPrefs, so they throw when that object is of
 * another type.
 */
package app.product.edit2

import com.midarix.blibli.mta.product.model.ui.ProductRevisionInfoUiModel
import analytics.ConfigRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.settings.LanguageStore as LanguageProvider
import app.config2.AddEditProductPrefs
import com.google.gson.reflect.TypeToken

class ProductRevisionStore(
    val dependencies: ConfigRepository,
    val labelResolver: LanguageProvider,
) {
    /**
     * Being internal, this flow can be emitted to from other code in the same module, not only
     * through this class.
     */
    internal val revisionState = MutableStateFlow(ProductRevisionInfoUiModel())

    /**
     * Copies the current map, sets the field to true and emits a new model. Marking the same field
     * twice leaves the map unchanged.
     */
    suspend fun markFieldError(str: String) {
        val requireNonNull = revisionState.value.errorFields
        val md = requireNonNull.toMutableMap()
        md[str] = true
        revisionState.emit(revisionState.value.copy(errorFields = md))
    }

    suspend fun resetState() {
        revisionState.emit(ProductRevisionInfoUiModel())
    }

    // Field names without "-" are looked up by value in the vendor error fields and replaced by their key.
    fun buildErrorFieldMap(list: List<String>): LinkedHashMap<String, Boolean> {
        val preferences = dependencies.preferences as AddEditProductPrefs
        val vendorErrorFields = preferences.errorFieldMapping
        val iterator = list.iterator()
        val arrayList = ArrayList<String>()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val containsKey: String?
            if (!next.contains("-")) {
                val set = vendorErrorFields.entries
                // Only the first entry whose value matches is used. For example, with the mapping
                // {name-1 -> Product name}, the input [Product name, price-2, stock] yields name-1
                // and price-2, and stock is dropped because nothing matches it.
                val match = set.firstOrNull { it.value == next }
                containsKey = match?.key
            } else {
                containsKey = next
            }
            if (containsKey != null) {
                arrayList.add(containsKey)
            }
        }

        // Every kept field starts as false. Duplicate names collapse to a single key, which keeps
        // the position where it first appeared.
        val linkedHashMap = LinkedHashMap<String, Boolean>()
        for (item in arrayList) {
            linkedHashMap[item] = false
        }
        return linkedHashMap
    }

    /**
     * Keeps only the entries whose key contains a dash, together with their current true/false
     * value, in the order errorFields iterates them.
     */
    fun getHiddenErrorFields(): LinkedHashMap<String, Boolean> {
        val errorFields = revisionState.value.errorFields
        val linkedHashMap = LinkedHashMap<String, Boolean>()
        val entrySet = errorFields.entries

        for (entry in entrySet) {
            val containsKey = entry.key
            if (containsKey.contains("-")) {
                val key = entry.key
                val value = entry.value
                linkedHashMap[key] = value
            }
        }
        return linkedHashMap
    }

    /**
     * A note with no label in the current language is skipped. For example, [a, b] where only a
     * has the label X gives "X", and an empty list gives "". The stored JSON is parsed again for
     * each note.
     */
    fun joinLabels(list: List<String>): String {
        val iterator = list.iterator()

        val arrayList = ArrayList<String>()
        while (iterator.hasNext()) {
            val pathMap = noteLabels(iterator.next())
            val string = labelResolver.getLanguage()
            val get = pathMap[string]
            if (get != null) {
                arrayList.add(get)
            }
        }
        return arrayList.joinToString(", ")
    }

    /**
     * The labels of one vendor note by language, from the stored "vendorNotesTranslation" JSON object
     * (note -> language -> label) of the same add/edit product config; empty when there is none.
     */
    private fun noteLabels(note: String): Map<String, String> {
        val preferences = dependencies.preferences as AddEditProductPrefs
        return try {
            preferences.gson.fromJson<Map<String, Map<String, String>>>(
                preferences.vendorNotesTranslation,
                object : TypeToken<Map<String, Map<String, String>>>() {}.type
            )?.get(note) ?: emptyMap()
        } catch (e: Exception) {
            emptyMap()
        }
    }

    fun asStateFlow(): StateFlow<ProductRevisionInfoUiModel> {
        val stateFlow = revisionState
        return stateFlow.asStateFlow()
    }
}
