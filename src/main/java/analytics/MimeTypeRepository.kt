package analytics

import app.logging3.Logger2

/**
 * The base of the locally stored repositories built with a [kind] (CylaRiaNotificationRepository: 3): each
 * names its log with [getLoggerName], and [logger] reports under that name.
 */
abstract class MimeTypeRepository(@JvmField val kind: Int) {

    open fun getLoggerName(): String = javaClass.name

    val logger: Logger2 by lazy(LazyThreadSafetyMode.NONE) { Logger2(getLoggerName()) }
}
