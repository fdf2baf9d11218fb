package metrics

import app.di2.ErrorView

/**
 * Values sent with the end of a page-load trace.
 */
object PageLoadMetrics {

    /** 1 when the screen's first load succeeded, else 0. */
    @JvmStatic
    fun measure(view: ErrorView): Int = if (view.getFirstSuccessLoad()) 1 else 0
}
