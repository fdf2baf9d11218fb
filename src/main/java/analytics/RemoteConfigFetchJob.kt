/*
 * Copies remote configuration values into local preferences in four steps that run in order. The
 * steps cover the per-store environment URL JSON, the common-config JSON, the chat database path
 * JSON and a single secret string. Each JSON step parses into a map and writes only what decodes,
 * so a missing or unparsable value leaves the earlier stored value in place. A failure in one JSON
 * decode does not stop the later steps.
 */
package analytics

import com.midarix.blibli.mta.base.model.SellerApiEnvUrlModel
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import remoteconfig.RemoteConfigManager
import java.util.HashMap

class RemoteConfigFetchJob(private val configHolder: RemoteConfigManager) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val constants = configHolder.remoteValues
        val decodeString = constants.sellerApiEnvUrl
        // Malformed JSON leaves the map null and skips saving the environment URLs.
        val map: MutableMap<String, SellerApiEnvUrlModel>? = try {
            configHolder.gson().fromJson<MutableMap<String, SellerApiEnvUrlModel>>(
                decodeString,
                object : TypeToken<MutableMap<String, SellerApiEnvUrlModel>?>() {}.type
            )
        } catch (e: Exception) {
            null
        }
        configHolder.logger.log("success fetch firebase remote config with key sellerApiEnvUrl")
        map?.let {
            val mtaMap = HashMap<String, String>()
            val nakupanterMap = HashMap<String, String>()
            val sellerMap = HashMap<String, String>()
            val salesCentralMap = HashMap<String, String>()
            val mtaMicroServiceMap = HashMap<String, String>()
            val staticContentV2Url = HashMap<String, String>()
            val staticImageCatalogFull = HashMap<String, String>()
            val staticImageV2 = HashMap<String, String>()
            val staticContentV2APILogoSVG = HashMap<String, String>()
            val staticContentV2APICategoryIcon = HashMap<String, String>()
            // Each store code from the decoded map becomes a key in all ten maps, one map per URL
            // field, so a store's URLs share the same key across preferences. mtaApi fills both
            // the mta and the microservice map.
            map.forEach { (storeCode, envUrl) ->
                mtaMap[storeCode] = envUrl.mtaApi
                nakupanterMap[storeCode] = envUrl.blibliApi
                sellerMap[storeCode] = envUrl.parnersApi
                salesCentralMap[storeCode] = envUrl.veltaZa
                mtaMicroServiceMap[storeCode] = envUrl.mtaApi
                staticContentV2Url[storeCode] = envUrl.staticSrc.url
                staticImageCatalogFull[storeCode] = envUrl.staticSrc.paths.imagesCatalogFull
                staticImageV2[storeCode] = envUrl.staticSrc.paths.imagesSource
                staticContentV2APILogoSVG[storeCode] = envUrl.staticSrc.paths.asset
                staticContentV2APICategoryIcon[storeCode] = envUrl.staticSrc.paths.coreasset
            }
            // Each map is stored as its own JSON object, for example one store code "S1" mapped to
            // its mtaApi value. The previous value is replaced whole, so stores absent from this
            // fetch are dropped.
            configHolder.envUrlPreferences.mtaApiUrls = configHolder.gson().toJson(HashMap(mtaMap))
            configHolder.envUrlPreferences.blibliApiUrls = configHolder.gson().toJson(HashMap(nakupanterMap))
            configHolder.envUrlPreferences.partnersApiUrls = configHolder.gson().toJson(HashMap(sellerMap))
            configHolder.envUrlPreferences.veltaZaUrls = configHolder.gson().toJson(HashMap(salesCentralMap))
            configHolder.envUrlPreferences.mtaMicroserviceUrls = configHolder.gson().toJson(HashMap(mtaMicroServiceMap))
            configHolder.envUrlPreferences.staticSrcUrls = configHolder.gson().toJson(HashMap(staticContentV2Url))
            configHolder.envUrlPreferences.imagesCatalogFullUrls = configHolder.gson().toJson(HashMap(staticImageCatalogFull))
            configHolder.envUrlPreferences.imagesSourceUrls = configHolder.gson().toJson(HashMap(staticImageV2))
            configHolder.envUrlPreferences.assetUrls = configHolder.gson().toJson(HashMap(staticContentV2APILogoSVG))
            configHolder.envUrlPreferences.coreAssetUrls = configHolder.gson().toJson(HashMap(staticContentV2APICategoryIcon))
            configHolder.logger.log("finish save firebase remote configs to localStorage")
        }
        // The common-config step runs whether or not the URL step decoded anything.
        val decodeString2 = constants.commonConfig
        configHolder.logger.log("success fetch firebase remote config with key commonConfig value : $decodeString2")
        // Each common-config key is applied only when present and held as a string. A present
        // value of another type makes the as-String cast throw ClassCastException out of invoke.
        val commonConfigMap: Map<String, Any>? = configHolder.parseJsonMap(decodeString2)
        (commonConfigMap?.get("defaultWebviewTitle") as String?)?.let { title ->
            configHolder.commonConfigPreferences.defaultWebviewTitle = title
        }
        (commonConfigMap?.get("otpResendCountdown") as String?)?.let { resendCountdown ->
            configHolder.commonConfigPreferences.otpResendCountdown = try {
                // Numbers are parsed as base-ten longs, so a value such as "2m" fails and stores
                // the 120000 fallback instead.
                java.lang.Long.parseLong(resendCountdown)
            } catch (e2: Exception) {
                120000L
            }
        }
        (commonConfigMap?.get("otpSmsPattern") as String?)?.let { smsPattern ->
            configHolder.commonConfigPreferences.otpSmsPattern = smsPattern
        }
        (commonConfigMap?.get("maxEmailAttachmentSize") as String?)?.let { maxEmail ->
            configHolder.commonConfigPreferences.maxEmailAttachmentSize = try {
                // Falls back to 120000 as well when the size text does not parse.
                java.lang.Long.parseLong(maxEmail)
            } catch (e3: Exception) {
                120000L
            }
        }
        (commonConfigMap?.get("screenCapturePreviewDelay") as String?)?.let { captureDelay ->
            configHolder.commonConfigPreferences.screenCapturePreviewDelay = try {
                // An unparsable delay stores 6000.
                java.lang.Long.parseLong(captureDelay)
            } catch (e4: Exception) {
                6000L
            }
        }
        (commonConfigMap?.get("clearWebViewCache") as String?)?.let { clearCache ->
            configHolder.commonConfigPreferences.clearWebViewCache = try {
                // toBoolean ignores case: "TRUE" gives true, while "yes" or "1" give false.
                clearCache.toBoolean()
            } catch (e5: Exception) {
                true
            }
        }
        (commonConfigMap?.get("guardTimeOutInMillis") as String?)?.let { timeOut ->
            configHolder.commonConfigPreferences.guardTimeOutInMillis = try {
                // Unparsable text stores 20000 here and 3000 for the wait time below.
                java.lang.Long.parseLong(timeOut)
            } catch (e6: Exception) {
                20000L
            }
        }
        (commonConfigMap?.get("windowObjectWaitTimeInMillis") as String?)?.let { waitTime ->
            configHolder.commonConfigPreferences.windowObjectWaitTimeInMillis = try {
                 java.lang.Long.parseLong(waitTime)
            } catch (e7: Exception) {
                3000L
            }
        }
        val decodeString3 = constants.cylaRiaRtdbPath
        configHolder.logger.log("success fetch firebase remote config with key cylaRiaRTDBPath value : $decodeString3")
        // Each chat path is read as a string when present and written only then, so a missing key
        // keeps the path stored by an earlier run; a null map skips all five.
        val chatPathMap: Map<String, Any>? = configHolder.parseJsonMap(decodeString3)
        val userOnline = chatPathMap?.get("userOnlineStateRtdbPath") as String?
        val lastConnection = chatPathMap?.get("userLastConnectionDateRtdbPath") as String?
        val chatRoom = chatPathMap?.get("chatRoomRtdbPath") as String?
        val customerSession = chatPathMap?.get("customerChatSessionRtdbPath") as String?
        val storeSession = chatPathMap?.get("storeChatSessionRtdbPath") as String?
        userOnline?.let {
            configHolder.commonConfigPreferences.userOnlineStateRtdbPath = it
        }
        lastConnection?.let {
            configHolder.commonConfigPreferences.userLastConnectionDateRtdbPath = it
        }
        customerSession?.let {
            configHolder.commonConfigPreferences.customerChatSessionRtdbPath = it
        }
        storeSession?.let {
            configHolder.commonConfigPreferences.storeChatSessionRtdbPath = it
        }
        chatRoom?.let {
            configHolder.commonConfigPreferences.chatRoomRtdbPath = it
        }
        val decodeString4 = constants.getString("instagramBasicSecret")
        configHolder.logger.log("success fetch firebase remote config with key instagramBasicSecret")
        // A blank value is replaced by the fixed placeholder text, so the stored secret is never
        // blank.
        val instagramSecret = if (decodeString4.isBlank()) "YOUR_INSTAGRAM_BASIC_SECRET" else decodeString4
        configHolder.secretPreferences.instagramBasicSecret = instagramSecret
    }
}
