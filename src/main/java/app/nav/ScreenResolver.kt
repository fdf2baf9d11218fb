package app.nav

/**
 * Works out where a parsed deep link goes (DeepLinkParserActivity.routeDeepLink): the screen is the link's target
 * (a web-page link's is "VeltaZaWeb"), the page address is the link itself.
 */
class ScreenResolver {

    fun resolveScreen(target: String, map: Map<String, Any?>?, uriString: String): String = target

    fun resolveUrl(uriString: String, target: String, targetName: String, map: Map<String, Any?>?): String = uriString
}
