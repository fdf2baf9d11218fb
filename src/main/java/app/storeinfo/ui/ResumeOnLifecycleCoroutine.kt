/*
 * Each time the view lifecycle reaches RESUMED, invokes a new SmsRetrieverStartCoroutine; leaving
 * RESUMED cancels it.
 */
package app.storeinfo.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun AddEditProductSuspendAction.ResumeOnLifecycleCoroutine() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        SmsRetrieverStartCoroutine(this@ResumeOnLifecycleCoroutine)()
    }
}
