package product.addedit

// The kind of product.addedit.GarneMexAction that live code builds (copied unchanged from GarneMexAction.kt, which
// stays out: its other kinds are built by nothing live): 0, the storage settings that the preview's save-error dialog
// opens (ShowPreviewErrorCoroutine), and the else branch the `when` needs. Only this comment and the imports are new.

import android.content.Context
import android.content.Intent
import android.provider.Settings
import app.router.LevelRouter

/**
 * Each id runs one fixed action. Some actions only return a value, such as a state holder,
 * component member or language code, and start nothing. An id outside 0 to 9 opens main tab 6.
 */
class GarneMexAction(
        private val context: Context,
        private val id: Int
): Function0<Any> {

    override fun invoke(): Any = when (id) {
        0 -> {
            context.startActivity(Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS))
        }
        else -> {
            LevelRouter.openMainTab(context, 6)
        }
    }
}
