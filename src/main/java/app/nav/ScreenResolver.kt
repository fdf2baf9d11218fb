package app.nav

/**
 * Works out where a parsed deep link goes (DeepLinkParserActivity.routeDeepLink): the screen is the link's
 * target, or for a web-page link ("VeltaZaWeb") the page it names ("webviewTarget"); the page address is the link.
 */
class ScreenResolver {

    fun resolveScreen(target: String, map: Map<String, Any?>?, uriString: String): String =
        if (target == "VeltaZaWeb") (map?.get("webviewTarget") as? String) ?: target else target

    fun resolveUrl(uriString: String, target: String, targetName: String, map: Map<String, Any?>?): String = uriString
}
