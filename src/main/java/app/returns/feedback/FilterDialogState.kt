/*
 * Keeps a dialog's input as Compose state, along with its button list and an action holder. The
 * show methods replace the whole input, while reset only clears its showDialog flag and keeps the
 * other fields.
 */
package app.returns.feedback

import app.storeinfo.ui.ClickActions as ClickActionRunner
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.compose.BliButtonInput
import app.ui.compose.DialogInput
import app.di.ComponentProvider

class FilterDialogState(val context: Context) {
    val state: MutableState<DialogInput> = mutableStateOf(DialogInput())
    var items: ArrayList<Pair<BliButtonInput, () -> Unit>> = arrayListOf(
        Pair(BliButtonInput(), ComponentProvider(21))
    )
    val onAction: MutableState<() -> Unit> = mutableStateOf(ComponentProvider(21))

    fun reset() {
        state.value = state.value.copy(showDialog = false)
    }

    fun setItems(items: List<Pair<BliButtonInput, () -> Unit>>) {
        // Each button keeps its input, but its action becomes a ClickActionRunner built with 7,
        // the original pair and this state, so the caller's lambdas are not stored directly.
        this.items = items.mapTo(ArrayList(items.size), {
            Pair(it.first, ClickActionRunner(
                7,
                it,
                this
            )
            )
        })
    }

    /**
     * When no image is given, 0 is passed in that position, the same value showResourceDialog
     * uses.
     */
    @JvmOverloads
    fun showDialog(
        title: String?, description: String?, icon: Int, image: Int = 0
    ) {
        state.value = DialogInput(
            title,
            description,
            true,
            true,
            true,
            image,
            0,
            icon
        )
    }

    /**
     * Both strings are resolved through the context at call time, so an unknown id throws from
     * getString.
     */
    fun showResourceDialog(@StringRes titleRes: Int, @StringRes descRes: Int, @DrawableRes icon: Int) {
        state.value = DialogInput(
            context.getString(titleRes),
            context.getString(descRes),
            true,
            true,
            true,
            0,
            0,
            icon
        )
    }
}
