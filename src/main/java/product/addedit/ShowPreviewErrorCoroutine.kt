/*
 * Reacts to a product-preview result code: a non-blank code shows one of two error dialogs, and a
 * blank code opens the preview screen. It takes its context from the held fragment first and the
 * current activity second, and does nothing when neither exists. Both holders are read through the
 * host controller on every access.
 */
package product.addedit

import android.content.Intent
import app.router.LevelRouter
import app.seller.dialog.ActivityHolder
import app.ui.dialog.ModalDialogHelper as MessageDialog
import com.midarix.blibli.mta.R
import fragmentstate.FragmentManagerHolder as FragmentVisibilityHolder
import com.midarix.blibli.mta.product.view.ProductPreviewActivity

class ShowPreviewErrorCoroutine(
        private val errorCode: String,
        private val host: ProductPreviewController,
        private val openPreview: Boolean
) {
    suspend operator fun invoke() {
        val currentFragment = fragmentManager.fragmentReference.get()
        val context = currentFragment?.context
                ?: activityManager.currentActivity()

        if(context!=null) {
            val typedRef = fragmentManager.fragmentReference.get()
            if(!errorCode.isBlank()) {
                // Only this exact code gets the storage-settings button, which runs GarneMexAction
                // id 0 to open internal storage settings. Any other non-blank code gets an
                // acknowledgement dialog whose button does nothing.
                if(errorCode=="ERROR_SAVE_PRODUCT_PREVIEW") {
                    val str = context.getString(R.string.cannot_show_product_preview_title)
                    val message = context.getString(R.string.cannot_show_product_preview_message)
                    val buttonMessage = context.getString(R.string.try_again_button)
                    val openStorageSettings = GarneMexAction(context, 0)
                    MessageDialog(context, 4, str, message).apply {
                        setPrimaryButton(buttonMessage) { openStorageSettings() }
                        show(false)
                    }
                } else {

                    val str2 = context.getString(R.string.cannot_show_variant_title)
                    val message2 = context.getString(R.string.cannot_show_variant_error)
                    val buttonMessage2 = context.getString(R.string.understand_error)
                    MessageDialog(context, 4, str2, message2).apply {
                        setPrimaryButton(buttonMessage2) { }
                        show(false)
                    }
                }
            } else {
                val typedRef2 = typedRef
                // With openPreview set, the preview starts from the fragment with request code 101
                // so that the fragment gets the result, and without a fragment nothing opens.
                if(this.openPreview) {
                    if(typedRef2!=null) {
                        try {
                            val context2 = typedRef2.context
                            val intent = Intent(context2, ProductPreviewActivity::class.java)
                            intent.putExtra("productRecommendationPreview", true)
                            typedRef2.startActivityForResult(intent, 101)
                            return
                        } catch(ex: Exception) {
                            // A failed start is logged and swallowed, leaving the user on the
                            // current screen.
                            LevelRouter.logger.error(ex.message, ex)
                        }
                        return
                    }
                    return
                }
                try {
                    // Without openPreview, the plain preview with no extra starts from the
                    // resolved context, which may be the activity when no fragment is held.
                    context.startActivity(Intent(context, ProductPreviewActivity::class.java))
                    return
                } catch(ex2: Exception) {
                    LevelRouter.logger.error(ex2.message, ex2)
                    return
                }
            }
        }
    }

    private val fragmentManager: FragmentVisibilityHolder
        get() = host.fragmentManager

    private val activityManager: ActivityHolder
        get() = host.activityManager

}
