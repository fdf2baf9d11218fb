package app.product.edit

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ui.dialog.ModalDialogHelper
import com.midarix.blibli.mta.R

/**
 * Extends [ProductEditFlagActivity] with unsaved changes protection.
 *
 * ## Purpose
 * Shows a confirmation dialog when the user attempts to navigate away while
 * [shouldConfirmExit] returns `true`.
 *
 * - **abstract [toolbar]**: Each subclass declares its toolbar instance, used by [setupToolbar].
 *
 * - **open [shouldConfirmExit]**: Defines when an unsaved-changes dialog should appear.
 *   Default is `false`.
 *
 * - **open [onDiscardChanges]**: Called after the user confirms discard.
 *
 * ## Discard Flow
 * 1. [onBackPressed] checks [shouldConfirmExit] and `changesDiscarded` flag
 * 2. If changes exist, shows [ModalDialogHelper] dialog
 * 3. User clicks discard → [onDiscardChanges] is called, which goes back again
 */
abstract class UnsavedChangesActivity : ProductEditFlagActivity() {

    /**
     * Used to prevent showing the discard dialog again.
     * Set to `true` when the user confirms discarding changes.
     */
    private var changesDiscarded = false

    /**
     * Called when the user confirms discarding changes; marks the changes as discarded
     * and repeats the back navigation.
     */
    open fun onDiscardChanges() {
        // Flag is set before calling onBackPressed, so the second pass skips the dialog and really
        // goes back.
        logger.log("discardChanges")
        changesDiscarded = true
        onBackPressed()
    }

    /**
     * Determines if the unsaved-changes dialog should be shown. Default is `false`.
     *
     * @return `true` if a confirmation dialog should appear on back press
     */
    open fun shouldConfirmExit(): Boolean = false

    /**
     * Checks if the soft keyboard is currently visible.
     *
     * @return `true` if the keyboard is visible
     */
    fun isImeVisible(): Boolean {
        val rootView = findViewById<View>(android.R.id.content)
        // Returns false when insets are not yet available, e.g. before the view is attached.
        return ViewCompat.getRootWindowInsets(rootView ?: return false)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
    }

    /**
     * Sets [toolbar] as the support action bar and handles its navigation button.
     */
    open fun setupToolbar() {
        val toolbar = toolbar.apply {
            setSupportActionBar(this)
        }
        toolbar.setNavigationOnClickListener {
            // Calls onBackPressed so the toolbar button follows the same back handling as
            // the system back key.
            onBackPressed()
        }
    }

    /**
     * Handles the back press action.
     *
     * If [shouldConfirmExit] returns `true` and changes have not been discarded,
     * shows a [ModalDialogHelper] confirmation dialog.
     * Otherwise, allows normal back navigation via `super.onBackPressed()`.
     */
    override fun onBackPressed() {
        // Once the user has discarded, later back presses are never intercepted again.
        if (shouldConfirmExit() && !changesDiscarded) {
            ModalDialogHelper(
                this,
                2,
                getString(R.string.are_you_sure_want_to_discard_changes),
                getString(R.string.this_action_cannot_be_reverted)
            ).apply {
                setPrimaryButton(
                    getString(R.string.are_you_sure_want_to_discard_changes)
                ) {
                    onDiscardChanges()
                }
                // Cancel only closes the dialog; nothing is marked discarded.
                setSecondaryButton(getString(R.string.action_cancel)
                ) { }
            }.showDialog()
            // Back navigation stops here until the user chooses discard.
            return
        }
        super.onBackPressed()
    }

    abstract val toolbar: Toolbar
}
