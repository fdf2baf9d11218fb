package app.chat2

import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

/**
 * Cancellation handler of [CylaRiaRepository]'s suspend reads: takes [listener] off [query] when the
 * caller is cancelled before an answer arrives. [kind] is the handler number the repository passes
 * (0: all sessions, 1: a page of sessions).
 */
class AsyncTaskHandler(
    private val query: Query,
    private val listener: ValueEventListener,
    val kind: Int
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        query.removeEventListener(listener)
    }
}
