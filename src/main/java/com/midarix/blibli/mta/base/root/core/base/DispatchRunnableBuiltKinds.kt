// The kinds of DispatchRunnable that live code builds (1: BaseFragment3's deferred back press, 22: DiscountActivity's first page
// selection), copied unchanged from DispatchRunnable.kt, which stays out whole: its other kinds are built only by stays-out files (21)
// or by nothing (0, 2, 3, 7, 20).
package com.midarix.blibli.mta.base.root.core.base

import app.main.PageChangeListener

/**
 * Runs one of several posted tasks on [target], chosen by [taskId].
 */
class DispatchRunnable(private val target: Any?, private val taskId: Int) : Runnable, Any() {
    override fun run() {
        when (taskId) {
            1 -> (target as BaseFragment3).activity?.onBackPressed()
            22 -> (target as PageChangeListener).onPageSelected(0)
        }
    }
}
