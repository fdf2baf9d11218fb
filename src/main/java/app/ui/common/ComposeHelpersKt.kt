@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.common

import analytics.AppPreferences
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.compose.ui.unit.sp
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import controller.AuthenticationController
import controller.ErrorTrackerController

/**
 * Helpers of the compose screens and of the dialog injectors that are called as static
 * functions.
 */
object ComposeHelpersKt {

    /** The int's 32 bits, unsigned, in the low half of a long. */
    @JvmStatic
    fun packIntToLong(value: Int): Long = value.toLong() and 0xFFFFFFFFL

    /** Decodes the image at [uri] through the content resolver. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun loadBitmapFromUri(context: Context, uri: Uri): Bitmap =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri))
        } else {
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        }

    /**
     * Compose's `value.sp` in its JVM form (TextUnitKt.getSp(int): the packed TextUnit as a long), under the outlined
     * name that theme/TypeScale.java calls for its font sizes and line heights.
     */
    @JvmStatic
    fun colorFromInt(value: Int): Long = value.sp.packedValue

    /** Injects the screen tracker preferences of a dialog. */
    @JvmStatic
    fun setOrderChatContext(fragment: BaseDialogFragment, preferences: AppPreferences?) {
        fragment.screenTracker = preferences
    }

    /** Injects the error tracker of a dialog. */
    @JvmStatic
    fun setTransitionListener(fragment: BaseDialogFragment, controller: ErrorTrackerController) {
        fragment.errorTrackerController = controller
    }

    /** Injects the authentication controller of a dialog. */
    @JvmStatic
    fun setUpdateListener(fragment: BaseDialogFragment, controller: AuthenticationController) {
        fragment.authenticationController = controller
    }
}
