package app.inapp

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher-provider role (kind 16, the only kind the program builds); its library copies are in CampaignStorageCopies.kt. */
class CampaignMarshaller(val kind: Int) {

    /** The main-thread dispatcher (the MFA view model's callbacks switch to it). */
    val main: CoroutineDispatcher
        get() = Dispatchers.Main

    /** The default dispatcher (the MFA code-expiry countdown runs on it). */
    val default: CoroutineDispatcher
        get() = Dispatchers.Default
}
