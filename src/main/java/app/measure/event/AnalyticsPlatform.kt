package app.measure.event

/**
 * The kinds of performance trace a page records. Each kind's short name is the suffix it adds to
 * a trace key ("£PLT" for the page load trace, and so on).
 */
enum class AnalyticsPlatform {
    FIREBASE_WEB_VITAL,
    FIREBASE_FRAGMENT,
    FIREBASE_ACTIVITY,
    FIREBASE_PAGE,
    FIREBASE_API,
    FIREBASE_INTERNAL_API,
    FIREBASE_JS_API,
    FIREBASE_JS_FETCH,
    FIREBASE_ALL_PAGES,
    FIREBASE_BACKGROUND,
    FIREBASE_FAILED_GET_PAGE_URL,
    FIREBASE_ASYNC;

    companion object {
        // The same kinds under their short names.
        @JvmField val WE = FIREBASE_WEB_VITAL
        @JvmField val PRO = FIREBASE_FRAGMENT
        @JvmField val BUF = FIREBASE_ACTIVITY
        @JvmField val PLT = FIREBASE_PAGE
        @JvmField val API = FIREBASE_API
        @JvmField val INT = FIREBASE_INTERNAL_API
        @JvmField val JS = FIREBASE_JS_API
        @JvmField val FJS = FIREBASE_JS_FETCH
        @JvmField val ALL = FIREBASE_ALL_PAGES
        @JvmField val BG = FIREBASE_BACKGROUND
        @JvmField val FAIL = FIREBASE_FAILED_GET_PAGE_URL
        @JvmField val AS = FIREBASE_ASYNC

        /**
         * The traces a web page starts when it begins loading: web vitals, page load, buffer and
         * JS (the lists of IdReaderImpl.getPrimaryEventTypes).
         */
        @JvmStatic
        fun startPlatforms(): List<AnalyticsPlatform> = listOf(WE, PLT, BUF, JS)

        /**
         * The traces a web page stops once it has loaded: page load, buffer, JS, internal API and
         * all pages (IdReaderImpl.getAlternateEventTypes).
         */
        @JvmStatic
        fun stopPlatforms(): List<AnalyticsPlatform> = listOf(PLT, BUF, JS, INT, ALL)
    }
}
