package com.midarix.blibli.mta.base.root.core.base

import app.task.Task2
import baseview.BaseView

/**
 * Sends each upstream error through ErrorHandlingFunction, so the retry decision is made per
 * error.
 */
internal class ErrorHandlingTransformer(
    private val retryEnabled: Boolean,
    private val task: Task2,
    private val view: BaseView
) : Xs.n_2<Ss.l_2<Throwable>, Ss.l_2<Any>> {
    override fun apply(throwableFlowable: Ss.l_2<Throwable>): Ss.l_2<Any> {
        return throwableFlowable.flatMap(ErrorHandlingFunction(retryEnabled, task, view))
    }
}
