/*
 * Collects SMS events from the retriever's repository and dismisses the loading dialog on each
 * event. It runs until its coroutine is cancelled.
 */
package app.onboarding

import app.onboarding.RegisterWebViewFragment
import app.coroutine3.SmsRepositoryImpl

class SmsWaitAction(
    private val fragment: RegisterWebViewFragment
) {
    suspend fun run() {
        (fragment.smsRetrieverController.smsRepository as SmsRepositoryImpl).smsEventFlow.collect {
            fragment.dismissLoadingDialog()
        }
    }

}
