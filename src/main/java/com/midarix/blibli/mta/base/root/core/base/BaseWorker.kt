/*
 * Base for blocking workers that collect Rx subscriptions, clear them when the work is stopped,
 * and inject themselves through Dagger.
 */
package com.midarix.blibli.mta.base.root.core.base

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import dagger.android.HasAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import app.logging3.Logger2 as Logger

abstract class BaseWorker(
    val context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    /**
     * Lazy, so the overridable tag is first read on use, after subclass construction has finished.
     */
    val logger by lazy { Logger(logTag) }
    val disposables = CompositeDisposable()

    final override fun onStopped() {
        disposables.clear()
    }

    /**
     * The context must implement HasAndroidInjector, or the cast throws.
     */
    fun injectDependencies() {
        (context as HasAndroidInjector).androidInjector().inject(this)
    }

    /** The name the worker logs under; the workers give it as [getWorkerName]. */
    open val logTag: String
        get() = getWorkerName()

    open fun getWorkerName(): String = javaClass.name
}
