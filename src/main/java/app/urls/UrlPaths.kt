package app.urls

/** Builds URLs from their parts. */
object UrlPaths {

    /**
     * The non-empty parts joined with one "/" between each two: ("https://host/", "/assets",
     * "page.html") gives "https://host/assets/page.html".
     */
    @JvmStatic
    fun join(vararg parts: String?): String =
        parts.filterNot { it.isNullOrEmpty() }.map { it!! }.fold("") { url, part ->
            when {
                url.isEmpty() -> part
                else -> url.trimEnd('/') + "/" + part.trimStart('/')
            }
        }
}
