/*
 * Shows a snackbar whose text is a string resource formatted with the argument 10; invoking
 * suspends until showSnackbar returns.
 */
package app.directreturn.submit

import android.content.Context
import androidx.compose.material3.SnackbarHostState

class ShowItemLimitCoroutine(private val snackbarHostState: SnackbarHostState, private val context: Context) {

    suspend operator fun invoke() {
        // Show the snackbar with the item limit message
        snackbarHostState.showSnackbar(
            message = context.getString(
                2131953507, 10
            )
        )
    }
}
