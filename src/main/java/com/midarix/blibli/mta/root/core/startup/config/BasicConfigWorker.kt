package com.midarix.blibli.mta.root.core.startup.config

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.logging3.Logger2

/**
 * Base of the startup workers that fetch one piece of remote or API config and store it.
 *
 * A run does nothing when [isConfigRequired] says the stored config is still good. Otherwise the
 * value from [fetchConfig] is handed to [saveConfig]; a null or empty value is not saved. When
 * nothing was saved, or the run threw, the work is retried up to 10 times (only after a failed
 * save if [shouldRetry] allows it), then it fails.
 */
abstract class BasicConfigWorker<T>(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    /** Name the worker is logged and scheduled under. */
    abstract val workerName: String

    val logger: Logger2 by lazy { Logger2(workerName) }

    /** Retries already made for this work; a run that retries counts one more. */
    var retryCount: Int = workerParameters.runAttemptCount

    /** True when the stored config is missing or stale, so a fetch is needed; by default always. */
    open fun isConfigRequired(): Boolean = true

    abstract suspend fun fetchConfig(): T?

    /** Stores [value]; true when it was saved. */
    abstract fun saveConfig(value: T): Boolean

    /** Whether a run that saved nothing is retried. */
    open fun shouldRetry(): Boolean = true

    /** Logs that the config under [key] was fetched and taken. */
    fun succeedToLog(key: String) {
        logger.info("success fetch remote config with key $key")
    }

    override suspend fun doWork(): Result {
        return try {
            if (!isConfigRequired()) {
                return Result.success()
            }
            val config = fetchConfig()
            val saved = config != null && (config !is String || config.isNotEmpty()) && saveConfig(config)
            when {
                saved -> Result.success()
                shouldRetry() -> retryOrFail()
                else -> Result.failure()
            }
        } catch (e: Exception) {
            logger.error("error on do work config", e)
            retryOrFail()
        }
    }

    private fun retryOrFail(): Result {
        if (retryCount < 10) {
            retryCount++
            return Result.retry()
        }
        return Result.failure()
    }
}
