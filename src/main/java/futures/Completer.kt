package futures

import androidx.concurrent.futures.CallbackToFutureAdapter

/** The completer of a CallbackToFutureAdapter future, as CampaignRepository's future-callback variants use it. */
typealias Completer = CallbackToFutureAdapter.Completer<Any?>
