/*
 * Places a phone call through ACTION_CALL once CALL_PHONE is granted. checkCallPermission either
 * calls at once or asks for the permission with request code 2, through the activity or the
 * fragment named by launchSource. The host must pass the result to onRequestPermissionsResult,
 * which calls on grant or, on denial, shows one of two modal dialogs.
 */
package teldavan

import android.Manifest.permission.CALL_PHONE
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.order.actions.ResponseLambda
import androidx.core.app.ActivityCompat
import app.ui.dialog.ModalDialogHelper
import androidx.activity.result.ActivityResultLauncher
import java.lang.ref.WeakReference

class PhoneCallUtil(
    val activityRef: WeakReference<Activity>? = null,
    val fragmentRef: WeakReference<Fragment>? = null,
    phoneNumberUrl: String,
    val launchSource: String?,
    val permissionNeededPopupMessage: String,
    val permissionDeniedPopupMessage: String,
    val resultCallback: ActivityResultLauncher<String>? = null
) {
    /**
     * Holds the URI string that startCall parses; it is set once in init.
     */
    var telUrl = ""

    init {
        // Encodes each # so Uri.parse keeps it in the number rather than reading it as the start
        // of a fragment; for example *123# becomes *123%23.
        val cleanedPhoneNumber = phoneNumberUrl.replace("#", Uri.encode("#"))
        if (phoneNumberUrl.startsWith("")) {
            telUrl = cleanedPhoneNumber
        } else {
            telUrl = "$cleanedPhoneNumber"
        }
    }

    fun startCall() {
        val intent = Intent(Intent.ACTION_CALL, Uri.parse(telUrl))
        // Does nothing when no context is reachable; within this class it is reached only after
        // CALL_PHONE is held or granted.
        getContext()?.startActivity(intent)
    }

    fun checkCallPermission() {
        getContext()?.let { ctx ->
            if (ContextCompat.checkSelfPermission(ctx, CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                startCall()
            } else {
                requestCallPermission()
            }
        }
    }

    // Prefers the activity, then falls back to the fragment's context
    fun getContext(): Context? {
        activityRef?.get()?.let { return it }
        // A detached fragment's context is null, so this path can also return null.
        fragmentRef?.get()?.let { return it.context }
        return null
    }

    fun onRequestPermissionsResult(
        grantResults: IntArray
    ) {
        // An empty grantResults counts as a denial.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCall()
        } else {
            when (launchSource) {
                "launchFromActivity" -> {
                    activityRef?.get()?.let { act ->
                        val takeAction =
                            ActivityCompat.shouldShowRequestPermissionRationale(act, CALL_PHONE)
                        if (takeAction) {
                            showPermissionNeededDialog()
                        } else {
                            showPermissionDeniedDialog()
                        }
                    }
                }
                "launchFromFragment" -> {
                    fragmentRef?.get()?.let { fr ->
                        val takeAction = fr.shouldShowRequestPermissionRationale(CALL_PHONE)
                        if (takeAction) {
                            showPermissionNeededDialog()
                        } else {
                            showPermissionDeniedDialog()
                        }
                    }
                }
                else -> {
                    showPermissionDeniedDialog()
                }
            }
        }
    }

    fun requestCallPermission() {
        // Only the two known launchSource values send a request; any other value makes this a
        // no-op, so no result ever arrives.
        when (launchSource) {
            "launchFromActivity" -> {
                activityRef?.get()?.let {
                    ActivityCompat.requestPermissions(it, arrayOf(CALL_PHONE), 2)
                }
            }
            "launchFromFragment" -> {
                // The fragment's own request delivers the result to the fragment rather than the
                // activity.
                fragmentRef?.get()?.requestPermissions(arrayOf(CALL_PHONE), 2)
            }
        }
    }

    fun showPermissionDeniedDialog() {
        val ctx = getContext() ?: return
        // A type 2 dialog carrying the caller-supplied denial message, whose primary button is
        // handled by DialerAction in mode 1.
        ModalDialogHelper(
            context = ctx,
            type = 2,
            title = ctx.getString(2131954140),
            message = permissionDeniedPopupMessage,
            orientation = 2
        ).apply {
            setPrimaryButton(
                text = ctx.getString(2131952148),
                listener = DialerAction(this@PhoneCallUtil, 1)
            )
            setSecondaryButton(
                text = ctx.getString(2131952286),
                listener = { ResponseLambda(21).invoke(it) }
            )
            showDialog(true)
        }
    }

    fun showPermissionNeededDialog() {
        val ctx = getContext() ?: return
        // A type 1 dialog carrying the caller-supplied message, whose primary button is handled by
        // DialerAction in mode 0.
        ModalDialogHelper(
            context = ctx,
            type = 1,
            title = ctx.getString(2131953666),
            message = permissionNeededPopupMessage,
            orientation = 2
        ).apply {
            setPrimaryButton(
                text = ctx.getString(2131954651),
                listener = DialerAction(this@PhoneCallUtil, 0)
            )
            setSecondaryButton(
                text = ctx.getString(2131953303),
                listener = { ResponseLambda(20).invoke(it) }
            )
            showDialog(true)
        }
    }
}
