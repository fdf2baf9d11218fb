package analytics

import io.reactivex.Observable
import android.content.Context
import android.content.SharedPreferences
import api.CylaRiaApi
import api.SessionApi
import com.google.gson.Gson
import com.midarix.blibli.mta.lib.model.request.cylaria.FilterPickupPointRequest
import com.midarix.blibli.mta.lib.model.request.cylaria.SelectedPickupPointChatRoomRequest
import com.google.gson.reflect.TypeToken
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import retrofit2.Response
import java.util.regex.Pattern

class CylaRiaRepository(
    context: Context,
    private val chatApi: SessionApi,
    private val chatConfig: CylaRiaApi
) : LoadNotificationsCoroutine(3) {

    private val gson: Gson = Gson()
    private val preferences: SharedPreferences =
        context.getSharedPreferences("cylaRia", Context.MODE_PRIVATE)



    /**
     * Stored patterns are JSON-encoded strings and are decoded before use; the built-in default is
     * decoded the same way. Pattern.matches must match the whole URL, and a null URL is tested as
     * an empty string.
     */
    fun matchesConversationList(url: String?): Boolean {
        val pattern =
            preferences.getString("conversationListPattern", null)?.parseJsonString()
                ?: "\".+\\\\b\\\\/conversations(?:\\\\/|\\\\?.+)|.+\\\\b\\\\/conversations\"".parseJsonString()
        return Pattern.matches(pattern, url ?: "")
    }

    fun matchesConversationDetail(url: String?): Boolean =
        Pattern.matches(
            preferences.getString("conversationDetailPattern", null)?.parseJsonString()
                ?: "\".+\\\\b\\\\/conversations\\\\/\\\\d.\"".parseJsonString(),
            url ?: ""
        )

    fun matchesDetailAppLink(link: String?): Boolean =
        Pattern.matches(
            preferences.getString("cylaRiaDetailAppLinkPattern", null)?.parseJsonString()
                ?: "\"mta:\\\\/\\\\/seller-chat\\\\/.+\"".parseJsonString(),
            link ?: ""
        )

    fun matchesListAppLink(link: String?): Boolean =
        Pattern.matches(
            preferences.getString("cylaRiaListAppLinkPattern", null)?.parseJsonString()
                ?: "\"mta:\\\\/\\\\/seller-chat(?:\\\\/|\\\\?.+)|mta:\\\\/\\\\/seller-chat\"".parseJsonString(),
            link ?: ""
        )

    fun sendTextMessage(text: String): Observable<*> =
        chatApi.maskText(mapOf("text" to text))

    /** The chat rooms of the selected pickup points (the chat list's request). */
    fun chatConfig(request: SelectedPickupPointChatRoomRequest) = chatConfig.listSelectedPickupPointChatRooms(request)

    /** The store's quick chat analytics (the chat performance sheet). */
    fun getQuickSellerAnalytics(storeCode: String?) = chatConfig.getQuickSellerAnalytics(storeCode)

    /** A page of the store's pickup points for the chat list filter. */
    fun getFilterPickupPoints(request: FilterPickupPointRequest, page: Int, size: Int) =
        chatConfig.filterPickupPoints(request, page, size)

    /**
     * Each value is stored as JSON, which is why every reader decodes through Gson.
     */
    fun saveChatSettings(settingsMap: Map<String, Any?>) {
        settingsMap.forEach {
            preferences.edit().putString(it.key, gson.toJson(it.value)).apply()
        }
    }

    override fun repositoryName(): String {
        return "com.midarix.blibli.mta.base.root.core.repository.CylaRiaRepository"
    }

    /**
     * Falls back to 300 characters when no limit has been stored.
     */
    fun getMaximumCharacter(): Int =
        preferences.getString("maximumCharacter", null)?.let {
            gson.fromJson(it, Int::class.java) as Int
        } ?: run {
            300
        }

    /** The stored chat settings themselves (what saveChatSettings writes); an empty store has not been fetched yet. */
    val cylaRia: SharedPreferences get() = preferences

    /**
     * The shortest reply the chat takes; 0 (no minimum, the remote config's default) when no limit
     * has been stored.
     */
    val minimumCharacter: Int
        get() = preferences.getString("minimumCharacter", null)?.let { gson.fromJson(it, Int::class.java) as Int } ?: 0

    /** Stores the values of a fetched "cylaRia" config, as the config worker does. */
    fun saveConfig(response: Response<GdnRestSingleResponse<Map<String, Any>>>) {
        response.body()?.value?.let { saveChatSettings(it) }
    }

    fun getCylaRiaPath(): String =
        preferences.getString("cylaRiaPath", null)?.parseJsonString()
            ?: run {
                "\"conversations\"".parseJsonString()
            }

    /**
     * The pattern of the review reminder page, which the chat web page keeps inside itself; the
     * web page matches it against the whole URL, so with none stored nothing matches.
     */
    fun getCylaRiaReviewReminderPath(): String =
        preferences.getString("cylaRiaReviewReminderPath", null)?.parseJsonString() ?: ""

    /**
     * Decodes a JSON string literal; a JSON null gives an empty string, and malformed input throws
     * from Gson.
     */
    fun String.parseJsonString(): String =
        gson.fromJson<String?>(this, object : TypeToken<String>() {}.type) ?: ""
}
