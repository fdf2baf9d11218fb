/*
 * Stateless UI helpers, several exposed to Java through @JvmStatic: dialog factories, guarded show
 * and dismiss calls, tinting, drawable comparison, and small number and price text helpers. Each
 * dialog factory builds its title from a string resource and passes it again as the format
 * argument of the content string, so the title text also appears inside the body. Drawable
 * comparison runs through toBitmap, then bytesEqualTo, then toBytes, and may recycle the bitmaps
 * it compares.
 */
package com.midarix.blibli.mta.lib.ui.util

import annotations.NeedToRefactor

import app.ui.ConfirmDialog

import app.ui.dialog.ModalDialogHelper

import androidx.core.graphics.drawable.DrawableCompat

import androidx.core.widget.ImageViewCompat as ImageViewTinter

import app.helper.hide
import app.helper.show

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment

import com.midarix.blibli.mta.lib.model.UpdateSessionStoreStateEnum
import com.midarix.blibli.mta.lib.ui.R

import java.io.ByteArrayOutputStream
import java.util.Arrays

import kotlin.math.roundToInt

@Keep
object ViewUtils {

    /**
     * Returns false without encoding when b2 is null or the sizes differ; otherwise both bitmaps
     * are JPEG-encoded and the byte arrays compared. Recycling happens only on that equal-size
     * path, and after it neither bitmap can be drawn again.
     */
    fun bytesEqualTo(b1: Bitmap, b2: Bitmap?, recycle: Boolean = false): Boolean {
        var result = false
        if (b2 != null && b1.width == b2.width && b1.height == b2.height) {
            val a = toBytes(b1)
            val b = toBytes(b2)

            result = Arrays.equals(a, b)

            if (recycle) {
                doRecycle(b1)
                doRecycle(b2)
            }
        }

        return result
    }

    /**
     * The primary button calls logout; no other action is attached here.
     */
    @JvmStatic
    fun createInvalidSessionBlue3Dialog(context: Context, logout: () -> Unit): ModalDialogHelper {
        val title = context.getString(R.string.error_invalid_session_title)
        return ModalDialogHelper(context, 2, title,
                context.getString(R.string.error_invalid_session_content, title)).apply {
            setPrimaryButton(context.getString(R.string.action_dialog_login)) { logout() }
        }
    }

    /**
     * ConfirmDialog counterpart of createInvalidSessionBlue3Dialog with the same strings, using
     * the positive button for logout.
     */
    @JvmStatic
    @NeedToRefactor
    fun createInvalidSessionDialog(context: Context, logout: () -> Unit): ConfirmDialog {
        val title = context.getString(R.string.error_invalid_session_title)
        return ConfirmDialog(context, 2, title,
                context.getString(R.string.error_invalid_session_content, title)).apply {
            setPositiveButton(context.getString(R.string.action_dialog_login)) { logout() }
        }
    }

    /**
     * A null context yields null rather than a dialog. The dialog cannot be closed by back or by
     * an outside touch, so the caller must dismiss it, for example through dismissDialog.
     */
    @JvmStatic
    fun createLoadingDialog(context: Context?): Dialog? {
        return context?.let {
            Dialog(it).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.view_loading)
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                // A transparent window background leaves only the view_loading layout visible.
                window?.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    @JvmStatic
    fun createNoAccessDialog(context: Context, message: String): ConfirmDialog {
        return ConfirmDialog(context, 4, context.getString(R.string.error_label_no_access), message)
    }

    /**
     * Same shape as the invalid-session dialog, but with the session-expired strings and the okay
     * label; the button still calls logout.
     */
    @JvmStatic
    fun createSessionExpiredBlue3Dialog(context: Context, logout: () -> Unit): ModalDialogHelper {
        val title = context.getString(R.string.error_label_session_expired)
        return ModalDialogHelper(context, 2, title, context.getString(R.string.error_session_expired_content, title)).apply {
            setPrimaryButton(context.getString(R.string.label_error_okay)) { logout() }
        }
    }

    @JvmStatic
    @NeedToRefactor
    fun createSessionExpiredDialog(context: Context, logout: () -> Unit): ConfirmDialog {
        val title = context.getString(R.string.error_label_session_expired)
        return ConfirmDialog(context, 2, title, context.getString(R.string.error_session_expired_content, title)).apply {
            setPositiveButton(context.getString(R.string.label_error_okay)) { logout() }
        }
    }

    /**
     * STATE_CHANGED_TO_ACTIVE selects the unblock strings, and every other enum value selects the
     * block strings. businessPartnerName fills the title, and the button's action is empty.
     */
    @JvmStatic
    fun createStoreStateChangedBlue3Dialog(context: Context, businessPartnerName: String, updateSessionResult: UpdateSessionStoreStateEnum): ModalDialogHelper {
        return if (updateSessionResult == UpdateSessionStoreStateEnum.STATE_CHANGED_TO_ACTIVE) {
            val title = context.getString(R.string.info_toko_berubah_unblock, businessPartnerName)
            ModalDialogHelper(context, 2, title, context.getString(R.string.desc_toko_berubah_unblock, title)).apply {
                setPrimaryButton(context.getString(R.string.product_dialog_button_primary)) { }
            }
        } else {
            val title = context.getString(R.string.info_toko_berubah_block, businessPartnerName)
            ModalDialogHelper(context, 2, title, context.getString(R.string.desc_toko_berubah_block, title)).apply {
                setPrimaryButton(context.getString(R.string.product_dialog_button_primary)) { }
            }
        }
    }

    /**
     * ConfirmDialog twin of createStoreStateChangedBlue3Dialog with the same branching.
     */
    @JvmStatic
    @NeedToRefactor
    fun createStoreStateChangedDialog(context: Context, businessPartnerName: String, updateSessionResult: UpdateSessionStoreStateEnum): ConfirmDialog {
        return if (updateSessionResult == UpdateSessionStoreStateEnum.STATE_CHANGED_TO_ACTIVE) {
            val title = context.getString(R.string.info_toko_berubah_unblock, businessPartnerName)
            ConfirmDialog(context, 2, title, context.getString(R.string.desc_toko_berubah_unblock, title)).apply {
                setPositiveButton(context.getString(R.string.product_dialog_button_primary)) { }
            }
        } else {
            val title = context.getString(R.string.info_toko_berubah_block, businessPartnerName)
            ConfirmDialog(context, 2, title, context.getString(R.string.desc_toko_berubah_block, title)).apply {
                setPositiveButton(context.getString(R.string.product_dialog_button_primary)) { }
            }
        }
    }

    /**
     * The ?. together with == true makes a null dialog count as not showing, so only a visible
     * dialog is dismissed.
     */
    @JvmStatic
    fun dismissDialog(dialog: Dialog?) {
        if (dialog?.isShowing == true) {
            dialog.dismiss()
        }
    }

    /**
     * This two-argument Html.fromHtml overload exists from API level 24.
     */
    @JvmStatic
    fun formatHtml(htmlText: String): Spanned {
        return Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
    }

    @JvmStatic
    fun isDialogShowing(dialog: Dialog?): Boolean {
        return dialog?.isShowing == true
    }

    /**
     * view.background must be non-null because DrawableCompat.setTint takes a non-null Drawable;
     * the tint is applied to the view's existing drawable.
     */
    @JvmStatic
    fun setBackgroundDrawableTint(view: View, color: Int) {
        DrawableCompat.setTint(view.background, color)
    }

    /**
     * The color is wrapped in a single-color ColorStateList, so it applies in every view state.
     */
    @JvmStatic
    fun setImageViewTint(view: ImageView, color: Int) {
        ImageViewTinter.setImageTintList(view, ColorStateList.valueOf(color))
    }

    /**
     * Shows the dialog only when it exists, is not already showing, and its context is not an
     * Activity that is both finishing and destroyed. A context that is not an Activity skips the
     * lifecycle check.
     */
    @JvmStatic
    fun showDialog(dialog: Dialog?) {
        val activity = (dialog?.context as? Activity)
        val isActivityDestroyed = activity?.let {
            it.isFinishing && it.isDestroyed
        } ?: false
        if (dialog?.isShowing == false && !isActivityDestroyed) {
            dialog.show()
        }
    }

    /**
     * A BitmapDrawable yields its bitmap directly. Any other drawable is drawn onto a new
     * ARGB_8888 bitmap of its intrinsic size, which must be positive because createBitmap rejects
     * zero or negative dimensions.
     */
    private fun <T : Drawable> toBitmap(drawable: T): Bitmap {
        return if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            drawable.run {
                Bitmap.createBitmap(
                        intrinsicWidth,
                        intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                ).also {
                    val canvas = Canvas(it)
                    setBounds(0, 0, canvas.width, canvas.height)
                    draw(canvas)
                }
            }
        }
    }

    /**
     * A null fragment, a null dialog or a hidden dialog is left alone.
     */
    @JvmStatic
    fun dismissDialog(fragment: DialogFragment?) {
        if (fragment?.dialog?.isShowing == true) {
            fragment.dismiss()
        }
    }

    /**
     * Both drawables are converted, and the call always passes recycle = true; a null d2 gives
     * false.
     */
    fun <T : Drawable> T.bytesEqualTo(d2: T?): Boolean {
        val b1: Bitmap = toBitmap(this)
        val b2: Bitmap? = d2?.let { toBitmap(it) }

        return bytesEqualTo(b1, b2, true)
    }

    /**
     * Already recycled bitmaps are skipped, so passing the same bitmap as both arguments recycles
     * it only once.
     */
    private fun doRecycle(b: Bitmap) {
        if (!b.isRecycled) {
            b.recycle()
        }
    }

    /**
     * JPEG at quality 100 is still lossy and drops alpha, so the comparison works on encoded
     * bytes, not raw pixels. Returning inside use still closes the stream.
     */
    private fun toBytes(b: Bitmap): ByteArray {
        val bos = ByteArrayOutputStream()
        bos.use {
            b.compress(Bitmap.CompressFormat.JPEG, 100, it)
            return bos.toByteArray()
        }
    }

    /**
     * getLocationOnScreen fills index 0 with x and index 1 with y.
     */
    fun View.getCoordinateLocationOnScreen(): Point {
        val result = IntArray(2).also { this.getLocationOnScreen(it) }
        return Point(result[0], result[1])
    }

    /**
     * Applies the show extension to each view in argument order; with no arguments nothing
     * happens.
     */
    fun showMultipleViews(vararg views: View) {
        views.forEach { view -> view.show() }
    }

    fun hideMultipleViews(vararg views: View) {
        views.forEach { target ->
            target.hide()
        }
    }

    /**
     * start and end index into text and must satisfy 0 <= start <= end <= text.length, or setSpan
     * throws. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the color.
     */
    fun TextView.setSpannableTextWithColor(text: String, color: Int, start: Int, end: Int) {
        val spantext = SpannableStringBuilder(text)
        spantext.setSpan(
                ForegroundColorSpan(color), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.text = spantext
    }

    /**
     * Rewrites the EditText in place: empty input becomes "0", and a leading zero, or with
     * maxDigit 1 a trailing zero, is stripped with trimStart. For example, "05" becomes "5" and
     * the cursor goes to 2 - 1 = 1, its end.
     */
    fun onInputNumberTextChange(targetView: EditText, editable: CharSequence?, maxDigit: Int) {
        if (editable == null) return
        if (editable.isNotEmpty()) {
            val finalValue = editable.toString()
            // For "05" the leading zero is detected; only leading zeros are removed, so "0105"
            // becomes "105".
            val hasLeadingZero = finalValue.length > 1 && finalValue.startsWith("0")
            // With maxDigit 1, "0" is stripped to empty text; "10" also matches endsWith, but
            // trimStart leaves it unchanged.
            val doesNotHaveNumberGreaterThanZero = maxDigit == 1 && finalValue.endsWith("0")
            if (hasLeadingZero || doesNotHaveNumberGreaterThanZero) {
                targetView.setText(finalValue.trimStart('0'))
                try {
                    // The index assumes exactly one zero was removed. For "007" it is 2 while "7"
                    // has length 1, so setSelection throws and the cursor falls back to 0.
                    targetView.setSelection(finalValue.length - 1)
                } catch (e: IndexOutOfBoundsException) {
                    targetView.setSelection(0)
                }
            }
        } else {
            targetView.setText("0")
        }
    }

    // Removes the leading zeros from a number input that starts with zero, or from a zero in a one-digit input
    fun getInputNumber(editable: CharSequence?, maxDigit: Int): String {
        // Null or empty input gives "0". For example, "007" gives "7", and "0" gives an empty
        // string with maxDigit 1 but stays "0" with any other maxDigit.
        var result = "0"
        if (editable == null) return result
        if (editable.isNotEmpty()) {
            val finalValue = editable.toString()
            val hasLeadingZero = finalValue.length > 1 && finalValue.startsWith("0")
            val doesNotHaveNumberGreaterThanZero = maxDigit == 1 && finalValue.endsWith("0")
            result = if (hasLeadingZero || doesNotHaveNumberGreaterThanZero) {
                finalValue.trimStart('0')
            } else {
                finalValue
            }
        }
        return result
    }

    /**
     * Returns the label_rupiah string, or null when no context is given.
     */
    fun getRupiahText(context: Context?): String? {
        context?.also { c ->
            return c.getString(R.string.label_rupiah)
        }
        return null
    }

    fun getPriceText(context: Context?, price: String): String {
        return "${getRupiahText(context)} $price"
    }

    /**
     * Removes every comma and dot, whether used for grouping or as a decimal mark: "1.250.000"
     * gives "1250000" and "1.250,50" gives "125050".
     */
    fun String.getRawTextFormat(): String {
        var result = this
        result = result.replace(",", "")
        result = result.replace(".", "")
        return result
    }

    /**
     * Divides by the display density and rounds half up: at density 2.0, 45 px gives 22.5, which
     * rounds to 23 dp.
     */
    fun pxToDp(context: Context, px: Int): Int {
        val density = context.resources.displayMetrics.density
        return (px / density).roundToInt()
    }

    /**
     * Scales by the physical horizontal dpi over DENSITY_DEFAULT (160) rather than by density:
     * with xdpi 320, 10 dp gives 20 px.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        val densityDpi = context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT
        return (dp * densityDpi).roundToInt()
    }
}
