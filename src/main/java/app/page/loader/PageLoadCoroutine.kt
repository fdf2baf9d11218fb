package app.page.loader

import android.content.Context
import app.order.ui3.ButtonSection
import x0.W_2

/**
 * Keeps trying to load the page until it loads or the state is stopped, asking the retry callback before every
 * attempt after a failure.
 */
suspend fun pageLoadCoroutine(
    retry: suspend (retryCount: Int, error: Throwable) -> Boolean,
    context: Context,
    presenter: ProductPresenter,
    folder: String?,
    pkg: String?,
    endpoint: String,
    type: String,
    state: W_2<PageLoadState>
) {
    var retryCount = 0
    var error: Throwable? = null

    while (!state.value.stopped.value) {
        if (retryCount != 0) {
            // The error is never null here, because the retry count only grows in the catch that
            // also sets the error.
            if (!retry.invoke(retryCount, error!!)) {
                // Stop when the retry callback declines another attempt
                break
            }
        }

        try {
            val component = ButtonSection.loadPage(
                context = context,
                presenter = presenter,
                folder = if (folder.isNullOrBlank()) {
                    null
                } else if (folder.startsWith('/')) {
                    folder
                } else "/$folder",
                pkg = if (pkg.isNullOrBlank()) {
                    null
                } else if (pkg.startsWith('/')) {
                    pkg
                } else "/$pkg",
                endpoint = if (endpoint.isBlank() || endpoint.endsWith(".")) {
                    endpoint
                } else "$endpoint.",
                type = type
            )

            state.value.run {
                // The cancelled check and the swap of composition and recomposer happen under one
                // lock on the state, so a cancel can't come between them.
                synchronized(this) {
                    // An already finished state is not replaced
                    if (cancelled.value) return@run

                    this@run.composition.value = component
                    recomposer.attach(component)
                }
            }
            error = null
            retryCount = 0
            break
        } catch (e: Throwable) {
            // Remember the failure and count it for the next retry
            error = e
            retryCount++
        }
    }

    // Report the last failure
    error?.let { e ->
        state.value.run {
            // Checked once before taking the lock and again inside it, since cancellation may
            // happen in between.
            if (cancelled.value) return@run

            synchronized(this) {
                if (cancelled.value) return@run

                this.error.value = e
                recomposer.cancelWith(e)
            }
        }
    }
}
