/*
 * Implements one-argument callbacks whose behaviour is chosen by callbackType and which share
 * state through a Kotlin Ref.ObjectRef. Type 0 handles a call-permission result for a
 * PhoneCallUtil held in the ref, type 1 stores a string into the ref, and every other type
 * dismisses a ModalStatus dialog and runs the function held in the ref.
 */
package app.order.ui2

import android.app.Activity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref
import app.ui.dialog.ModalDialogHelper as ModalStatus
import teldavan.PhoneCallUtil

class PermissionCallback(private val ref: Ref.ObjectRef<Any?>, private val callbackType: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (callbackType) {
            0 -> {
                // value must be the Boolean grant result.
                val res = value as Boolean
                // A null ref element turns the whole result into a no-op.
                val phoneCallDialog = ref.element as PhoneCallUtil?
                if (phoneCallDialog != null) {
                    if (res) {
                        phoneCallDialog.startCall()
                    } else {
                        // On denial, the launch source decides how the rationale check is made;
                        // any other source shows the denied dialog directly.
                        val launchSource = phoneCallDialog.launchSource
                        if (launchSource == "launchFromActivity") {
                            val navigationActivity = phoneCallDialog.activityRef
                            if (navigationActivity != null) {
                                // If activityRef or the object it yields is null, no dialog is
                                // shown at all.
                                val activity = navigationActivity.get() as Activity?
                                if (activity != null) {
                                    // A true rationale answer shows the permission-needed dialog;
                                    // false shows the denied dialog.
                                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CALL_PHONE")) {
                                        phoneCallDialog.showPermissionNeededDialog()
                                    } else {
                                        phoneCallDialog.showPermissionDeniedDialog()
                                    }
                                }
                            }
                        } else if (launchSource == "launchFromFragment") {
                            val fragment = phoneCallDialog.fragmentRef
                            if (fragment != null) {
                                // Same rule as the activity path, but the rationale is asked of
                                // the fragment; a null fragment shows nothing.
                                val callbackRegistrar = fragment.get() as Fragment?
                                if (callbackRegistrar != null) {
                                    if (callbackRegistrar.shouldShowRequestPermissionRationale("android.permission.CALL_PHONE")) {
                                        phoneCallDialog.showPermissionNeededDialog()
                                    } else {
                                        phoneCallDialog.showPermissionDeniedDialog()
                                    }
                                }
                            }
                        } else {
                            phoneCallDialog.showPermissionDeniedDialog()
                        }
                    }
                }
            }
            1 -> {
                // Overwrites the shared ref, so later readers of the same ref see the latest
                // string; value must be a String.
                ref.element = value as String
            }
            2 -> {
                val blue3ModalStatus = value as ModalStatus
                // Type 2 dismisses first and then calls the stored function, which must be
                // non-null here.
                blue3ModalStatus.dismissDialog()
                (ref.element as () -> Unit).invoke()
            }
            else -> {
                // Other types call the stored function first, skipping it when null, and dismiss
                // afterwards.
                val blue3ModalStatus = value as ModalStatus
                (ref.element as (() -> Unit)?)?.invoke()
                blue3ModalStatus.dismissDialog()
            }
        }
    }
}
