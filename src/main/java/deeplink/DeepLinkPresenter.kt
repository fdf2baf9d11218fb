/*
 * Routes an incoming deep link URI to a launch target, deciding off the main thread and reporting
 * each outcome to the view on the main dispatcher. A URI is handled only if its scheme is "mta" or
 * its host equals the configured base URL's host; any other URI goes straight to the view's
 * rejection callback. Remote config supplies two rule sets that are checked in order: exclusion
 * regexes, which send a match to the dashboard, then a JSON mapping list whose first usable match
 * gives the target, redirect type and parameters. Parameters come from path segment indexes and
 * query parameter names.
 */
package deeplink

import android.net.Uri
import analytics.CylaRiaRepository
import app.config2.DeepLinkPrefs
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.base.root.module.splashscreen.model.DeepLinkMappingItem
import com.midarix.blibli.mta.root.module.deeplink.view.impl.DeepLinkParserActivity
import com.google.gson.reflect.TypeToken
import contract.DeepLinkPresenterContract
import app.telemetry.EnvironmentSettingsRepository
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.remoteconfig.RemoteConfigStore
import app.remoteconfig.UrlConfigProvider
import deeplinkview.DeepLinkScreen as DeepLinkView

/**
 * Each callback casts view to DeepLinkParserActivity, so the view passed in must be that activity
 * or the cast throws inside the coroutine.
 */
class DeepLinkPresenter(
  private val view: DeepLinkView,
  private val remoteConfig: RemoteConfigStore,
  private val environmentSettingsRepository: EnvironmentSettingsRepository,
  urlConfig: UrlConfigProvider,
  cylaRiaRepository: CylaRiaRepository
) : DeepLinkPresenterContract, BasePresenter() {
    override fun getLogTag(): String = "com.midarix.blibli.mta.root.module.deeplink.presenter.impl.DeepLinkParserActivity"

    fun handleDeeplink(uri: Uri) {
        // The decision runs on Dispatchers.Default, and every view call is posted separately to
        // Dispatchers.Main.
        CoroutineScope(Dispatchers.Default).launch {
            val currentUrl = Uri.parse(environmentSettingsRepository.getBaseUrl()).host ?: ""
            if ("mta" == uri.scheme || (uri.host ?: "") == currentUrl) {
                // An "mta" link always goes through the rules, but an own-host link whose path is
                // "/" or empty skips them and launches DEFAULT with no parameters.
                if ("mta" == uri.scheme || !("/" == uri.path || uri.path?.length == 0)) {
                    // This cast throws if the preferences object is not a DeepLinkPrefs.
                    val config = remoteConfig.preferences as DeepLinkPrefs
                    val deepLinkExceptions = config.deepLinkExclusions
                    var mapping: List<DeepLinkMappingItem> = emptyList()
                    try {
                        mapping = remoteConfig.gson.fromJson(
                            config.deepLinkMapping,
                            object : TypeToken<List<DeepLinkMappingItem>>() {}.type
                        )
                    } catch (e: Throwable) {
                        // an unreadable mapping leaves the list empty
                    }
                    val paths = if ("mta" == uri.scheme) {
                        uri.toString().substring(((uri.scheme ?: "") + "://").length).split("/")
                    } else uri.pathSegments

                    var targetApp: String? = null
                    var redirectUrl: String? = null
                    var paramsMap: MutableMap<String, String>? = null

                    // Pattern.matches needs the whole URI string to match. An invalid regex
                    // throws, is logged, and ends the exclusion scan with nothing excluded.
                    if (deepLinkExceptions != null) {
                        var excluded = false
                        try {
                            for (deepLinkException in deepLinkExceptions) {
                                if (Pattern.matches(deepLinkException, uri.toString())) {
                                    targetApp = "dashboard"
                                    excluded = true
                                    break
                                }
                            }
                        } catch (e: NullPointerException) {
                            logger.logError("null pointer exception parseDeeplink: ${e.message}", e)
                        } catch (e: Exception) {
                            logger.logError("exception on parseDeeplink: ${e.message}", e)
                        }
                        if (excluded) {
                            CoroutineScope(Dispatchers.Main).launch { (view as DeepLinkParserActivity).openDashboard() }
                            // Returning here ends the outer coroutine, so no mapping launch
                            // follows the dashboard.
                            return@launch
                        }
                    }

                    try {
                        // Items are tried in list order. A matching item with a null target does
                        // not stop the scan, and any parameters it collected can carry over to a
                        // later match.
                        for (deepLinkMappingItem in mapping) {
                            if (matchesDeeplink(deepLinkMappingItem.pattern, uri)) {
                                targetApp = deepLinkMappingItem.target
                                redirectUrl = deepLinkMappingItem.type

                                // Each pathParam entry maps an output key to a segment index, and
                                // indexes past the end are skipped; with {"id": 1} and ["product",
                                // "123"], id becomes "123".
                                if (paths != null && deepLinkMappingItem.pathParam != null && deepLinkMappingItem.pathParam?.isEmpty() == false) {
                                    paramsMap = HashMap()
                                    for ((key, value) in deepLinkMappingItem.pathParam!!) {
                                        if (paths.size > value) {
                                            paramsMap[key] = paths[value.toInt()]
                                        }
                                    }
                                }
                                // Each urlParam entry maps an output key to a query parameter
                                // name. Names absent from the query are skipped, and the whole
                                // step runs only when the URI has a query.
                                if (uri.query != null && deepLinkMappingItem.urlParam != null) {
                                    paramsMap = paramsMap ?: HashMap()
                                    for ((key, value) in deepLinkMappingItem.urlParam!!) {
                                        if (uri.getQueryParameter(value) != null) {
                                            paramsMap[key] = uri.getQueryParameter(value) ?: ""
                                        }
                                    }
                                }
                                if (targetApp != null) {
                                    paramsMap = paramsMap ?: mutableMapOf()
                                    // webviewTarget is always set on a match and defaults to
                                    // "VeltaZaWeb".
                                    paramsMap.put("webviewTarget", deepLinkMappingItem.webViewTarget ?: "VeltaZaWeb")

                                    if (targetApp == "VeltaZaWeb") {
                                        paramsMap["target"] = "VeltaZaWeb"
                                        paramsMap["webviewTarget"] = deepLinkMappingItem.webViewTarget ?: "VeltaZaWeb"
                                    }
                                    // Only a match with a non-null target ends the scan.
                                    break
                                }
                            }
                        }
                    } catch (e: NullPointerException) {
                        logger.logError("null pointer exception parseDeeplink: ${e.message}", e)
                    } catch (e: Exception) {
                        logger.logError("exception on parseDeeplink: ${e.message}", e)
                    }
                    try {
                        // DEFAULT is used only with no match, version 0 and an empty mapping. Any
                        // other miss falls back to "VeltaZaWeb" below.
                        if (targetApp == null && config.deepLinkVersion == 0 && mapping.isEmpty()) {
                            targetApp = "DEFAULT"
                        }
                        // The matched item's type is passed as the redirect, together with the
                        // full URI string and the parameters, which may still be null.
                        CoroutineScope(Dispatchers.Main).launch {
                          (view as DeepLinkParserActivity).handleLaunch(targetApp ?: "VeltaZaWeb", redirectUrl, uri.toString(), paramsMap)
                    }
                    } catch (e: NullPointerException) {
                        logger.logError("null pointer exception parseDeeplink: ${e.message}", e)
                    } catch (e: Exception) {
                        logger.logError("exception on parseDeeplink: ${e.message}", e)
                    }
                } else {
                    // The root-path case of an own-host link.
                    CoroutineScope(Dispatchers.Main).launch {
                        (view as DeepLinkParserActivity).handleLaunch("DEFAULT", null, uri.toString(), null)
                    }
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch { (view as DeepLinkParserActivity).onNotVeltaZaUrl(uri) }
            }
        }
    }

    private fun matchesDeeplink(pattern: String?, uri: Uri): Boolean {
        var result = false
        if(pattern != null) {
            val fullUrl = "${uri}"
            val path = uri.path.toString()
            result = Pattern.matches(pattern, fullUrl) || Pattern.matches(pattern, path)
        }
        return result
    }

}
