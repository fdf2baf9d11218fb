/*
 * Dispatches each StateKind emitted by a BaseViewModel to one of two fragment base classes, and
 * the selector fixed at construction decides which one. Both branches map the same states to
 * matching methods: loading on and off, session dialogs, the no-internet dialog, the timeout
 * dialog, error-page navigation and retryable system errors. The no-internet dialog is built
 * inline here, not through the fragment's show method, and gets a retry callback bound to the view
 * model. The branches differ in how ApiError is shown and in what happens to states they do not
 * list.
 */
package com.midarix.blibli.mta.base.root.core.base

import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.dialog2.NoInternetConnectionDialog
import app.product.ui.ContextShowListener
import app.model.status.ApiError
import app.model.status.ClosedState
import app.model.status.ExpiredState
import app.model.status.InvalidSession
import app.model.status.Loading
import app.model.status.Maintenance
import app.model.status.PendingState
import app.model.status.ServerDown
import app.model.status.SessionExpired
import app.model.status.StateKind
import app.model.status.SuspendedState
import app.model.status.Unauthorized
import app.util4.ApiResponses

/**
 * Forwards the view states emitted by a [BaseViewModel] to the fragment that observes them.
 * Selector 0 targets a [BaseDialogFragment]; any other selector targets a [BaseBottomSheetFragment].
 */
class BaseStateObserver(
    private val target: BottomSheetDialogFragment,
    private val viewModel: BaseViewModel,
    private val selector: Int,
) : Observer<StateKind> {

    /**
     * The target is cast on every change, so a selector that does not match the target's real type
     * throws ClassCastException when the first state arrives.
     */
    override fun onChanged(value: StateKind) {
        when (selector) {
            0 -> {
                // --- BaseDialogFragment path ---
                val self = target as BaseDialogFragment
                when (value) {
                    is Loading -> {
                        // The same loadingType is passed both ways, so one Loading state turns on
                        // and later turns off the indicator of the same mode.
                        if (value.isLoading) {
                            self.showLoading(value.loadingType)
                        } else {
                            self.dismissLoading(value.loadingType)
                        }
                    }

                    is SessionExpired -> self.showSessionExpiredDialog(
                        value.apiPath,
                        value.httpStatusCode
                    )

                    is InvalidSession -> self.showInvalidSessionDialog(
                        value.apiPath,
                        value.httpStatusCode
                    )

                    is ClosedState -> {
                        // Uses the activity rather than the fragment's context and skips the whole
                        // step when the activity is missing, finishing or destroyed.
                        self.activity?.let { activity ->
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                if (self.noInternetDialog == null) {
                                    self.noInternetDialog =
                                        NoInternetConnectionDialog(activity)
                                }
                                self.noInternetDialog?.apply {
                                    // Retry selector 1 is set on every ClosedState, replacing any
                                    // callback from an earlier showNoInternetConnectionDialog call
                                    // on the same dialog.
                                    callback = ViewModelRetryCallback(self, viewModel, 1)
                                    setConnected(true)
                                    // Listener selector 8 on this path, while the bottom-sheet
                                    // path passes 13.
                                    setOnShowListener(
                                        ContextShowListener(8, self, activity)
                                    )
                                    show()
                                }
                                // The loading dialog is dismissed after the no-internet dialog is
                                // shown, so one of the two stays visible throughout.
                                self.dismissLoadingDialog()
                            }
                        }
                    }

                    is ExpiredState -> {
                        self.showConnectionTimeoutDialog(true)
                    }

                    is Unauthorized -> self.onUnauthorized(value.apiPath, value.httpStatusCode)

                    is Maintenance -> self.showMaintenanceDialog(
                        value.apiPath,
                        value.httpStatusCode
                    )

                    is ServerDown -> self.showServerDown(value.errorMessage)

                    is PendingState -> {
                        // Retry selector 0 here against 1 for ClosedState, so the two retry paths
                        // can act differently on the same view model.
                        self.showErrorSystemDialog(
                            ViewModelRetryCallback(self, viewModel, 0)
                        )
                    }

                    is ApiError -> {
                        val errorCode = value.errorCode
                        // When ApiResponses.isStackTraceText accepts the code, the code and
                        // message are joined into a banner with a close action; otherwise only the
                        // message goes into the formatted system-error text.
                        if (ApiResponses.isStackTraceText(errorCode)) {
                            self.showErrorWithCloseAction(
                                ApiResponses.appendDetail(errorCode, value.message)
                            )
                        } else {
                            self.showSystemError(value.message)
                        }
                    }

                    is SuspendedState -> {
                        // no-op
                    }

                    else -> {
                        // no-op
                    }
                }
            }

            else -> {
                // --- BaseBottomSheetFragment path ---
                val self = target as BaseBottomSheetFragment
                // Mirrors the branch above, calling the matching members of
                // BaseBottomSheetFragment.
                when (value) {
                    is Loading -> {
                        if (value.isLoading) {
                            self.showLoading(value.loadingType)
                        } else {
                            self.dismissLoading(value.loadingType)
                        }
                    }

                    is SessionExpired -> self.showSessionExpiredDialog(
                        value.apiPath,
                        value.httpStatusCode
                    )

                    is InvalidSession -> self.showInvalidSessionDialog(
                        value.apiPath,
                        value.httpStatusCode
                    )

                    is ClosedState -> {
                        self.activity?.let { activity ->
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                if (self.noInternetConnectionDialog == null) {
                                    self.noInternetConnectionDialog =
                                        NoInternetConnectionDialog(activity)
                                }
                                self.noInternetConnectionDialog?.apply {
                                    // Same retry selector as the dialog path, so a retry from
                                    // either base class reaches the view model the same way.
                                    callback = ViewModelRetryCallback(self, viewModel, 1)
                                    setConnected(true)
                                    setOnShowListener(
                                        ContextShowListener(13, self, activity)
                                    )
                                    show()
                                }
                                self.dismissLoadingDialog()
                            }
                        }
                    }

                    is ExpiredState -> {
                        self.showConnectionTimeoutDialog(true)
                    }

                    is Unauthorized -> self.onUnauthorized(value.apiPath, value.httpStatusCode)

                    is Maintenance -> self.showMaintenanceDialog(
                        value.apiPath,
                        value.httpStatusCode
                    )

                    is ServerDown -> self.showServerDown(value.errorMessage)

                    is PendingState -> {
                        self.showErrorSystemDialog(
                            ViewModelRetryCallback(self, viewModel, 0)
                        )
                    }

                    is ApiError -> {
                        // A null message becomes an empty string, and the error code goes along
                        // unchanged so the sheet can decide how to show it.
                        self.showError(value.message.orEmpty(), value.errorCode)
                    }

                    is SuspendedState -> {
                        // no-op
                    }

                    else -> {
                        // Unlisted states reach the sheet's optional hook only if one is set,
                        // while the dialog path ignores them.
                        self.onUnhandledState?.invoke()
                    }
                }
            }
        }
    }
}
