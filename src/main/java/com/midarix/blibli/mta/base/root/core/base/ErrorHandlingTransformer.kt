/*
 * Applies ErrorHandlingFunction to each throwable through flatMap, so every upstream error becomes
 * whichever retry, empty or error stream that function returns.
 */
package com.midarix.blibli.mta.base.root.core.base

import app.task.Task2
import baseview.BaseView

class ErrorHandlingTransformer(
    private val retryEnabled: Boolean,
    private val task: Task2,
    private val view: BaseView
) : io.reactivex.functions.Function<io.reactivex.Observable<Throwable>, io.reactivex.Observable<Any>> {
    override fun apply(throwableFlowable: io.reactivex.Observable<Throwable>): io.reactivex.Observable<Any> {
        return throwableFlowable.flatMap(ErrorHandlingFunction(retryEnabled, task, view))
    }
}
