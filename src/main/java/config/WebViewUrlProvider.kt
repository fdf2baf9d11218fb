package config

/** A source of the web view URLs of the remote config (app.config.webview.WebViewUrlConfig). */
interface WebViewUrlProvider
