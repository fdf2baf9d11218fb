/*
 * Runs one pass of the config worker. It fetches config, succeeds early if config is not required,
 * and saves a non-empty config. Any failure returns DeferredResult until retryCount reaches ten.
 */
package config.startup

import app.work.DeferredResult
import app.work.WorkResult
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker

suspend fun BasicConfigWorker.DoWorkCoroutine(): WorkResult {
  try {
    var saved = false
    val config = fetchConfig()
    if (!isConfigRequired()) {
      return WorkResult.success()
    }
    // A String config counts only when it is non-empty. Any other non-null value is passed to
    // saveConfig as it is.
    if (config != null && (config !is String || config.length != 0)) {
      saved = saveConfig(config)
    }
    if (saved) {
      return WorkResult.success()
    }
    if (shouldRetry()) {
      if (retryCount < 10) {
        retryCount++
        return DeferredResult()
      }
      return WorkResult.failure()
    }
    return WorkResult.failure()
  } catch (e: Exception) {
    logger.error("error on do work config", e)
    return if (retryCount < 10) {
      retryCount++
      DeferredResult()
    } else {
      WorkResult.failure()
    }
  }
}
