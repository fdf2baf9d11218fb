package app.inapp

import webviewutil.WebViewUrlUtil

/**
 * The web view URL helper that the members injectors hand to the web view screens (their
 * webViewUrlUtil), built with the glue's case number. The API module's provide methods
 * (ChatHelper) take one as their module instance and read nothing from it.
 */
class WebViewUrlHelper @JvmOverloads constructor(kind: Int = 0) : WebViewUrlUtil()
