/*
 * Base for coroutine workers that log under a name subclasses choose and can inject themselves
 * through Dagger.
 */
package com.midarix.blibli.mta.base.root.core.base

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.android.HasAndroidInjector
import app.logging3.Logger2 as Logger

abstract class BaseCoroutineWorker(
    val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    /**
     * Set during construction, before subclass fields exist, so an overridden getWorkerName must
     * not read them.
     */
    val logger = Logger(logTag)

    fun injectDependencies() {
        (context as HasAndroidInjector).androidInjector().inject(this)
    }

    /** The name the worker logs under; the workers give it as [getWorkerName]. */
    open val logTag: String
        get() = getWorkerName()

    open fun getWorkerName(): String = javaClass.name
}
