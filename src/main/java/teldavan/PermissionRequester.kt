/*
 * Runs the notification-permission flow for an activity or a fragment held through weak
 * references. checkAndRequest either reports a grant at once or asks the host with request code 8
 * and marks a result as pending. The host must forward its result to onRequestPermissionsResult,
 * which reports a grant or shows a rationale or settings dialog. The dialog field holds the dialog
 * currently shown, and DialogDismissAction feeds the rationale buttons back here.
 */
package teldavan

import app.util4.orElse
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui.dialog.ModalDialogHelper
import app.util4.toBooleanOrFalse
import java.lang.ref.WeakReference

internal class PermissionRequester(
    val activityRef: WeakReference<Activity>? = null,
    private val fragmentRef: WeakReference<Fragment>? = null,
    private val onGranted: () -> Unit,
    val onDenied: () -> Unit,
    private val source: String,
    private val rationale: (() -> Unit)? = null,
    private val onDismiss: (() -> Unit)? = null,
) {

    /**
     * Null below API 33 (TIRAMISU), where POST_NOTIFICATIONS is not a runtime permission, and
     * isPermissionGranted then falls back to PERMISSION_GRANTED.
     */
    private val permission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.POST_NOTIFICATIONS else null

    var dialog: ModalDialogHelper? = null
    /**
     * True while a request or its follow-up dialog is pending, and checkAndRequest returns early
     * while it is set. Only a grant or the rationale dialog's deny button clears it.
     */
    var awaitingResult = false

    private fun getContext(): Context? =
        activityRef?.get() ?: fragmentRef?.get()?.context

    /**
     * With neither a live activity nor a fragment context this reports false, so checkAndRequest
     * goes on to request.
     */
    private fun isPermissionGranted(): Boolean {
        val context = getContext() ?: return false
        return permission?.let {
            ContextCompat.checkSelfPermission(context, it)
        }.orElse { PackageManager.PERMISSION_GRANTED } == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Passing a dialog dismisses that one and fires onDismiss. With no argument the stored dialog
     * closes without onDismiss. Either way the stored reference is cleared.
     */
    fun dismissDialog(d: ModalDialogHelper? = null) {
        if (d != null) {
            d.dismissDialog()
            onDismiss?.invoke()
        } else {
            dialog?.dismissDialog()
        }
        dialog = null
    }

    /**
     * When the permission is already granted, onGranted runs at once and awaitingResult stays
     * false.
     */
    fun checkAndRequest() {
        if (awaitingResult) return
        when {
            isPermissionGranted() -> onGranted()
            else -> {
                requestPermissionFromHost()
                rationale?.invoke()
                awaitingResult = true
            }
        }
    }

    /**
     * The source string selects the host, and the literal 8 must match the check in
     * onRequestPermissionsResult. Any other source sends nothing.
     */
    fun requestPermissionFromHost() {
        when (source) {
            "launchFromActivity" -> activityRef?.get()?.let {
                ActivityCompat.requestPermissions(it, arrayOf(permission), 8)
            }
            "launchFromFragment" -> fragmentRef?.get()?.requestPermissions(arrayOf(permission), 8)
            else -> {}
        }
    }

    /**
     * Only grantResults[0] is read, and an empty array counts as a denial. If the platform says a
     * rationale should be shown, the rationale dialog offers a retry, otherwise the settings
     * dialog appears. An unknown source goes straight to settings.
     */
    fun onRequestPermissionsResult(grantResults: IntArray, requestCode: Int) {
        if (requestCode != 8) return

        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onGranted()
            awaitingResult = false
            return
        }

        when (source) {
            "launchFromActivity" -> {
                activityRef?.get()?.let { act ->
                    awaitingResult = true
                    val shouldRationale = permission?.let {
                        ActivityCompat.shouldShowRequestPermissionRationale(act, it)
                    }.toBooleanOrFalse()
                    if (shouldRationale) showRationaleDialog() else showSettingsDialog()
                }
            }

            "launchFromFragment" -> {
                fragmentRef?.get()?.let { frag ->
                    awaitingResult = true
                    val shouldRationale = permission?.let {
                        frag.shouldShowRequestPermissionRationale(it)
                    }.toBooleanOrFalse()
                    if (shouldRationale) showRationaleDialog() else showSettingsDialog()
                }
            }

            else -> showSettingsDialog()
        }
    }

    /**
     * Closes any stored dialog first so that only one is held. Selector 0 retries and 1 denies.
     * Nothing shows once the context is gone.
     */
    private fun showRationaleDialog() {
        getContext()?.let { ctx ->
            dismissDialog()
            val title = ctx.getString(2131953802)
            val message = ctx.getString(2131953799)

            dialog = ModalDialogHelper(ctx, 1, title, message).apply {
                setPrimaryButton(ctx.getString(2131955342), DialogDismissAction(this@PermissionRequester, 0))
                setSecondaryButton(ctx.getString(2131953304), DialogDismissAction(this@PermissionRequester, 1))
            }
            dialog?.showDialog(false)
        }
    }

    /**
     * Neither button clears awaitingResult or calls onDenied. The primary button opens this app's
     * details page in system settings.
     */
    private fun showSettingsDialog() {
        getContext()?.let { ctx ->
            dismissDialog()
            val title = ctx.getString(2131953801)
            val message = ctx.getString(2131953800)

            dialog = ModalDialogHelper(ctx, 2, title, message).apply {
                setPrimaryButton(ctx.getString(2131953086)) { shown ->
                    shown.dismissDialog()
                    ctx.startActivity(
                        Intent(
                            "android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.fromParts("package", ctx.packageName, null)
                        )
                    )
                }
                setSecondaryButton(ctx.getString(2131952286)) { shown ->
                    shown.dismissDialog()
                }
            }
            dialog?.showDialog(false)
        }
    }

}
