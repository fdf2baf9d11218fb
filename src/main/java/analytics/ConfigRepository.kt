/*
 * Lets one class stand in for several repositories. The integer type chooses the name reported by
 * implementationName, and source holds the object that role uses: settings, a config API, a
 * mime-type map or widget preferences. Each constructor fixes type and source together. Every
 * accessor casts source to the class it needs, so calling one on an instance built for another
 * role throws ClassCastException.
 */
package analytics

import android.content.Context
import android.net.Uri
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import mimetype.MimeTypeSettings
import preferences.SettingsPreferences
import remote.ConfigApi
import repository.ConfigRepo
import retrofit2.Response
import Ss.l_2

// One class backs several repositories: `type` selects the repository, `source` holds its backing object.
class ConfigRepository : BaseRepository, ConfigRepo, PreferenceRepository {

    companion object {
        // Drops the first two path segments and joins the rest with "/".
        @JvmStatic
        fun stripLeadingSegments(remoteUrl: String): String {
            val list = Uri.parse(remoteUrl).pathSegments
            // Example: a URL whose path is /a/b/c/d.png has segments a, b, c and d.png, and yields
            // "c/d.png"; two or fewer segments yield an empty string.
            return list.drop(2).joinToString("/")
        }

    }

    val type: Int
    var source: Any? = null

    /**
     * Type 3 with a null source, so only implementationName is usable on this instance.
     */
    constructor() : super(3) {
        type = 3
    }

    constructor(source: Any?, type: Int) : super(3) {
        this.type = type
        this.source = source
    }

    constructor(binds: MimeTypeSettings) : super(3) {
        type = 2
        // An empty settings list falls back to FileMimeTypes.defaults; otherwise each mime type
        // maps to its file extension, and a later duplicate type replaces an earlier one.
        source =
            if (binds.mimeTypes.isEmpty()) {
                FileMimeTypes.defaults
            } else {
                binds.mimeTypes.associate { it.type to it.fileExtension }
            }
    }

    constructor(context: Context, type: Int) : super(3) {
        this.type = type
        // Type 6 stores the Lazy wrapper itself, not its value, so readers must unwrap it; every
        // other type gets the "WIDGET" preferences in private mode.
        source = when (type) {
            6 -> lazy(ContextInitializer(context, 4))
            else -> context.getSharedPreferences("WIDGET", 0)
        }
    }

    fun getEnvironmentName(): String = (source as SettingsPreferences).environmentName

    val isFlag12Enabled: Boolean
        get() = (source as SettingsPreferences).flag12Enabled

    val isFlag4Enabled: Boolean
        get() = (source as SettingsPreferences).flag4Enabled

    val isFlag11Enabled: Boolean
        get() = (source as SettingsPreferences).flag11Enabled

    /**
     * Returns the value read back from the settings after the write.
     */
    fun updateFlag9(value: Boolean): Boolean {
        val y = source as SettingsPreferences
        y.flag9Enabled = value
        return y.flag9Enabled
    }

    fun setFlag12(value: Boolean) {
        val y = source as SettingsPreferences
        y.flag12Enabled = value
    }

    override val implementationName: String
        get() = when (type) {
            0 -> "com.midarix.blibli.mta.base.root.core.repository.WidgetRepository"
            1 -> "com.midarix.blibli.mta.root.core.repo.impl.ConfigRepoImpl"
            2 -> "com.midarix.blibli.mta.base.root.core.repository.impl.FileRepositoryV2Impl"
            3 -> "com.midarix.blibli.mta.base.root.core.repository.InAppUpdateRepositoryImpl"
            4 -> "com.midarix.blibli.mta.base.root.core.repository.impl.NotificationLocalRepositoryImpl"
            5 -> "com.midarix.blibli.mta.base.root.core.repository.impl.PushNotificationRepositoryImpl"
            6 -> "com.midarix.blibli.mta.base.root.core.repository.impl.ReportIssueRepositoryImpl"
            7 -> "com.midarix.blibli.mta.promotion.repository.impl.PromoRepoImpl"
            8 -> "com.midarix.blibli.mta.root.core.repo.impl.SecurityRepoImpl"
            else -> "com.midarix.blibli.mta.root.core.repo.impl.SellerRatingRepositoryImpl"
        }

    fun fetchConfig(storeSuffix: String): l_2<Response<GdnRestSingleResponse<Map<String, Any>>>> =
            (source as ConfigApi).getConfig(storeSuffix)
}
