package com.midarix.blibli.mta.root.core.startup.config

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.logging3.Logger2
import app.work.WorkEnqueuer
import dagger.android.HasAndroidInjector
import featureflag.FeatureFlagRepository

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

    /**
     * Name the worker is logged and scheduled under. The subclasses give it under one of three
     * names (workerName, workerClassName or getClassName()); each falls back on the next.
     */
    open val workerName: String get() = workerClassName

    open val workerClassName: String get() = getClassName()

    open fun getClassName(): String = javaClass.name

    val logger: Logger2 by lazy { Logger2(workerName) }

    /** Set by the members injectors on every config worker (component.remoteConfigRepository()). */
    lateinit var remoteConfigRepository: FeatureFlagRepository

    /** Set by the members injectors on every config worker (the app's one WorkEnqueuer). */
    lateinit var workEnqueuer: WorkEnqueuer

    /** Retries already made for this work; a run that retries counts one more. */
    var retryCount: Int = workerParameters.runAttemptCount

    /*
     * The subclasses name the three steps of a run in several ways: each group below is one step,
     * and a member that a subclass does not override hands on to the next name of its group.
     */

    /**
     * True when the stored config is missing or stale, so a fetch is needed (isConfigEmpty,
     * isConfigEnabled, shouldFetchConfig, shouldFetch); by default always.
     */
    open fun isConfigRequired(): Boolean = isConfigEmpty()

    open fun isConfigEmpty(): Boolean = isConfigEnabled()

    open fun isConfigEnabled(): Boolean = shouldFetchConfig()

    open fun shouldFetchConfig(): Boolean = shouldFetch()

    open fun shouldFetch(): Boolean = true

    /** The fetched config (fetchRemoteConfig, fetch); null when there is none. */
    open suspend fun fetchConfig(): T? = fetchRemoteConfig()

    open suspend fun fetchRemoteConfig(): T? = fetch()

    open suspend fun fetch(): T? = null

    /** Stores [value] (handleResponse, applyConfig, processConfig, handleResult); true when it was saved. */
    open fun saveConfig(value: T): Boolean = handleResponse(value)

    open fun handleResponse(data: T): Boolean = applyConfig(data)

    open fun applyConfig(value: T): Boolean = processConfig(value)

    open fun processConfig(value: T): Boolean = handleResult(value)

    open fun handleResult(result: T): Boolean = false

    /** Whether a run that saved nothing is retried (canProceed). */
    open fun shouldRetry(): Boolean = canProceed()

    open fun canProceed(): Boolean = true

    /** Logs that the config under [key] was fetched and taken. */
    fun succeedToLog(key: String) {
        logger.info("success fetch remote config with key $key")
    }

    override suspend fun doWork(): Result {
        // The config fields come from the app's injector, as BaseWorker.injectDependencies takes them.
        (applicationContext as HasAndroidInjector).androidInjector().inject(this)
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
