package app.data

import io.reactivex.Completable

/** A database write run to its end on the calling thread (ProductFormCallbacks kind 3 stores each category so). */
class SyncTask private constructor(private val task: Completable) {

    /** Waits until the write has finished; a failed write throws its error. */
    fun await() {
        task.blockingAwait()
    }

    companion object {
        fun of(task: Completable): SyncTask = SyncTask(task)
    }
}
