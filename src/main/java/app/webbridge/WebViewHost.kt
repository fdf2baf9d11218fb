package app.webbridge

/**
 * A web view screen that a [SellerWebBridge] can be attached to.
 */
interface WebViewHost
