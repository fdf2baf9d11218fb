package webviewutil

/** What the web view screens report their pages' analytics events through. */
interface AnalyticsUtil
