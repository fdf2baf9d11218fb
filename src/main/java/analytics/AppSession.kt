package analytics

import app.core.AppSessionRepository
import core.ApplicationContextHolder

/**
 * Holds the app's one AppSessionRepository for code that is not injected (response observers,
 * error handlers). The dependency-injection factory sets [instance] when it builds the repository;
 * until then the first read builds it from the application context.
 */
object AppSession {
    @JvmStatic
    var instance: AppSessionRepository? = null

    @JvmStatic
    val appSessionRepository: AppSessionRepository
        get() = instance ?: AppSessionRepository(ApplicationContextHolder.appContext).also { instance = it }

    @JvmStatic
    fun repository(): AppSessionRepository = appSessionRepository
}
