/*
 * Loading flag with its display mode, which is DIALOG by default; @JvmOverloads lets Java callers
 * omit the mode.
 */
package app.model.status

import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode

data class Loading @JvmOverloads constructor(
    @JvmField val isLoading: Boolean,
    @JvmField val loadingType: ErrorDisplayMode = ErrorDisplayMode.DIALOG
) : StateKind()
